/*
 * Binds exercise records to list rows. Each row shows a 1-based position, a title rendered from
 * HTML, a rounded pass-rate percentage, a difficulty badge and a type label. convert drives each
 * row: it calls parseHtmlText, bindDifficulty and bindType in turn, then installs a click handler
 * that passes the item and its current position to the listener stored by setClickListener. Inline
 * title images go through loadCoverDrawable, which gives Html a placeholder at once and fills it
 * when the bitmap arrives. It then re-sets the TextView's text so the title is laid out again.
 */
package com.huawei.android.klt.home.index.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.home.data.bean.ExerciseListBean;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import d.g.a.b.c2.popup.PopupUtils;
import app.util.DensityUtils;
import app.image.ImageLoaderHub;
import app.image.ImageCallback;
import app.image.ImageRequest;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.ids.ViewIds;

import org.jetbrains.annotations.NotNull;

public class HomeExerciseListAdapter extends BaseQuickAdapter<ExerciseListBean.DataBean.RecordsBean, BaseViewHolder> {

    public HomeExerciseListAdapter() {
        // Every item is inflated from this one row layout.
        super(LayoutIds.home_exercise_list_item);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void convert(@NotNull BaseViewHolder holder, ExerciseListBean.DataBean.RecordsBean item) {
        // A null item returns before anything is bound, so a recycled row keeps whatever the
        // previous item put into its views.
        if (item == null) return;
        // The number is the layout position plus one: position 0 shows "1." and position 4 shows
        // "5.".
        holder.setText(ViewIds.tv_position, (holder.getLayoutPosition() + 1) + ".");
        TextView tvContent = holder.findView(ViewIds.tv_content);
        if (tvContent != null) {
            String subjectTitle = item.subjectTitle;
            // A null title becomes an empty string before parsing. The TextView is passed along so
            // the image callbacks can re-set its text once a bitmap arrives.
            tvContent.setText(parseHtmlText(subjectTitle == null ? "" : subjectTitle, tvContent));
        }

        // passRate must be a decimal number string holding a fraction. It is scaled to a
        // percentage and rounded with no decimals: "0.856" becomes 85.6, which prints as "86".
        String passRate = String.format("%.0f", Float.parseFloat(item.passRate) * 100);

        // The rounded percentage is inserted into the localized pass-rate template.
        holder.setText(ViewIds.tv_pass_rate, String.format(getContext().getString(StringResources.home_exercise_pass_rate), passRate));

        bindDifficulty(holder, item);

        bindType(holder, item);

        // The lambda captures the item rather than the position, so the position is looked up when
        // the click happens and stays correct after the list changes.
        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
    }

    /**
     * Each image source found in the title is resolved through loadCoverDrawable. No tag handler
     * is given, so Html's own handling applies to every tag.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final Spanned parseHtmlText(String subjectTitle, TextView textView) {
        return Html.fromHtml(subjectTitle, source -> loadCoverDrawable(source, textView), null);
    }

    /**
     * Returns an empty LevelListDrawable at once so Html can lay out the text; the bitmap is added
     * later at level 1 when the load completes, and the text is set again so it is laid out with
     * the image. Until then the image takes no space.
     */
    private Drawable loadCoverDrawable(String imageCoverUrl, TextView textView) {
        // Html embeds this same object in the text. The callback below adds a level to it and
        // changes its bounds, so the image appears without building new text.
        LevelListDrawable levelDrawable = new LevelListDrawable();
        // The image is requested as a bitmap sized to 50 by 50 dp, converted to pixels.
        ImageLoaderHub.getInstance().fromPath(imageCoverUrl).with(getContext())
                .override(DensityUtils.dpToPx(50), DensityUtils.dpToPx(50)).asBitmap()
                .cacheable(false)
                .listener(new ImageCallback() {
                    @Override
                    public boolean onBitmapReady(Bitmap resource, ImageRequest imageRequest) {
                        // Nothing is drawn once the activity is destroyed. The cast requires the
                        // adapter's context to be an Activity.
                        if (!PopupUtils.isActivityDestroyed((Activity) getContext())) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                            levelDrawable.addLevel(1, 1, bitmapDrawable);
                            // The bounds take the bitmap's intrinsic size. The placeholder had
                            // none, which is why it took no space before.
                            levelDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(),
                                    bitmapDrawable.getIntrinsicHeight());
                            levelDrawable.setLevel(1);
                            // Setting the same text again makes the TextView lay the title out
                            // anew, so the line grows to fit the image.
                            textView.setText(textView.getText());
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFinished(boolean success, Exception exception) {
                        return false;
                    }
                })
                .start();
        return levelDrawable;
    }

    /**
     * Difficulty 1 is green, 2 and 3 share blue, and 4 and 5 share red. Each fill is the text
     * color with a 1A alpha prefix, about 10% opacity. Any other value leaves the badge's text and
     * colors as a recycled row had them.
     */
    public final void bindDifficulty(BaseViewHolder holder, ExerciseListBean.DataBean.RecordsBean item) {
        ShapeTextView tvDifficulty = holder.findView(ViewIds.tv_difficulty);
        if (tvDifficulty != null) {
            if (item.difficulty == 1) {
                tvDifficulty.setText(getContext().getString(StringResources.home_exercise_degree_1));
                tvDifficulty.setTextColor(Color.parseColor("#5ACCAA"));
                tvDifficulty.setFillColor(Color.parseColor("#1A5ACCAA"));
            } else if (item.difficulty == 2) {
                tvDifficulty.setText(getContext().getString(StringResources.home_exercise_degree_2));
                tvDifficulty.setTextColor(Color.parseColor("#689BF0"));
                tvDifficulty.setFillColor(Color.parseColor("#1A689BF0"));
            } else if (item.difficulty == 3) {
                tvDifficulty.setText(getContext().getString(StringResources.home_exercise_degree_3));
                tvDifficulty.setTextColor(Color.parseColor("#689BF0"));
                tvDifficulty.setFillColor(Color.parseColor("#1A689BF0"));
            } else if (item.difficulty == 4) {
                tvDifficulty.setText(getContext().getString(StringResources.home_exercise_degree_4));
                tvDifficulty.setTextColor(Color.parseColor("#F36F64"));
                tvDifficulty.setFillColor(Color.parseColor("#1AF36F64"));
            } else if (item.difficulty == 5) {
                tvDifficulty.setText(getContext().getString(StringResources.home_exercise_degree_5));
                tvDifficulty.setTextColor(Color.parseColor("#F36F64"));
                tvDifficulty.setFillColor(Color.parseColor("#1AF36F64"));
            }
        }
    }

    /**
     * Type codes 1, 2, 3, 4 and 6 have labels. Any other code, including 5, leaves the label as a
     * recycled row had it.
     */
    public final void bindType(BaseViewHolder holder, ExerciseListBean.DataBean.RecordsBean item) {
        ShapeTextView tvType = holder.findView(ViewIds.tv_type);
        if (tvType != null) {
            if (item.subjectType == 1) {
                tvType.setText(getContext().getString(StringResources.home_exercise_type_1));
            } else if (item.subjectType == 2) {
                tvType.setText(getContext().getString(StringResources.home_exercise_type_2));
            } else if (item.subjectType == 3) {
                tvType.setText(getContext().getString(StringResources.home_exercise_type_3));
            } else if (item.subjectType == 4) {
                tvType.setText(getContext().getString(StringResources.home_exercise_type_4));
            } else if (item.subjectType == 6) {
                tvType.setText(getContext().getString(StringResources.home_exercise_type_6));
            }
        }
    }

    /**
     * Stays null until setClickListener gets a non-null value, and until then clicks do nothing.
     */
    public OnItemClickListener mClickListener;

    public interface OnItemClickListener {
        void onItemClick(int pos, ExerciseListBean.DataBean.RecordsBean MyTrainingBean);
    }

    /**
     * A null argument is ignored, so once set, the listener cannot be cleared through this method.
     */
    public void setClickListener(OnItemClickListener mClickListener) {
        if (mClickListener != null) {
            this.mClickListener = mClickListener;
        }
    }

    /**
     * The position comes from looking the item up in the adapter's current data at click time.
     */
    private void onItemClicked(ExerciseListBean.DataBean.RecordsBean item, View view) {
        if (mClickListener != null) {
            mClickListener.onItemClick(getItemPosition(item), item);
        }
    }

}
