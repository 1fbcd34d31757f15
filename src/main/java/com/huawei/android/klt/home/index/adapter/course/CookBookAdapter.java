/*
 * Binds a two-level expandable list of course textbooks in which parent rows and child rows are
 * both GetCoursebookBean items. The constructor passes the parent and child layouts, the parent
 * list and a CookBookItemBinder to BaseKltExpandAdapter, which calls bindParentItem and
 * bindChildView for each row. A row whose definitions has a non-empty fileId with isShow set shows
 * its file details and a download layer. A parent row without such a file shows an expand arrow
 * and stays clickable. Both row kinds cap the attachment name width after layout and answer a tap
 * on the download layer with a toast instead of a download.
 */
package com.huawei.android.klt.home.index.adapter.course;

import android.content.Context;
import android.graphics.Color;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.data.bean.GetCoursebookBean;
import com.huawei.android.klt.home.databinding.CourseTextbookListItemBinding;
import com.huawei.android.klt.home.databinding.CourseTextbookListSubItemBinding;
import com.huawei.android.klt.widget.expandadapter.BaseKltExpandAdapter;
import com.huawei.android.klt.widget.expandadapter.ChildViewHolder;
import com.huawei.android.klt.widget.expandadapter.ParentViewHolder;

import app.util.DensityUtils;
import app.util.ViewUtils2;
import app.util.ScreenUtils;
import app.widget.util.ToastUtils;
import app.resources.ColorIds;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringResources;

import java.util.ArrayList;
import java.util.List;

/**
 * 教材列表adapter
 */
public class CookBookAdapter extends BaseKltExpandAdapter<GetCoursebookBean, GetCoursebookBean> {

    /**
     * Accepts a raw List, which the base adapter uses as the parent rows, paired with the item
     * layout for parents and the sub-item layout for children.
     */
    public CookBookAdapter(@NonNull List parents) {
        super(LayoutIds.course_textbook_list_item, LayoutIds.course_textbook_list_sub_item, parents,
            new CookBookItemBinder());
    }

    /**
     * Starts with an empty mutable list so the adapter can be created before any data arrives.
     */
    public CookBookAdapter() {
        this(new ArrayList<>());
    }

    /**
     * Calls applyParentState first to get hasFile and set the click and layer state, then fills
     * the texts. A null definitions object or an empty field falls back to an empty string, or to
     * "0B" for the size. The attachment name and size views are visible only when hasFile is true.
     */
    public static void bindParent(ParentViewHolder holder, GetCoursebookBean data, CourseTextbookListItemBinding binding) {
        boolean hasFile = applyParentState(holder, data, binding);
        binding.contentView.setText((data.definitions != null && !TextUtils.isEmpty(data.definitions.displayName))
            ? data.definitions.displayName : "");

        binding.attachmentNameView.setVisibility(hasFile ? View.VISIBLE : View.GONE);
        binding.attachmentNameView.setText((data.definitions != null && !TextUtils.isEmpty(data.definitions.attachName))
            ? data.definitions.attachName : "");
        binding.attachmentSizeView.setVisibility(hasFile ? View.VISIBLE : View.GONE);
        binding.attachmentSizeView.setText((data.definitions != null && !TextUtils.isEmpty(data.definitions.fileSize))
            ? data.definitions.fileSize : "0B");
    }

    /**
     * Returns true only when definitions is non-null, fileId is non-empty and isShow is set.
     * Example: a non-empty fileId with isShow false returns false, so the arrow branch runs. On
     * the file branch the row is made unclickable and the download layer replaces the arrow layer.
     * Otherwise the arrow is hidden for leaf items and, for the rest, tinted up while expanded and
     * down while collapsed.
     */
    public static boolean applyParentState(ParentViewHolder holder, GetCoursebookBean data, CourseTextbookListItemBinding binding) {
        boolean hasFile = (data.definitions != null && !TextUtils.isEmpty(data.definitions.fileId)
            && data.definitions.isShow);
        if (hasFile) {
            holder.itemView.setClickable(false);
            binding.downloadLayer.setVisibility(View.VISIBLE);
            binding.arrowLayer.setVisibility(View.GONE);
        } else {
            holder.itemView.setClickable(true);
            binding.downloadLayer.setVisibility(View.GONE);
            binding.arrowLayer.setVisibility(View.VISIBLE);
            binding.arrowIcon.setVisibility(data.isLeaf() ? View.GONE : View.VISIBLE);
            binding.arrowIcon.setImageDrawable(ViewUtils2.getTintedDrawable(
                holder.isExpanded() ? DrawableRes2.home_arrow_up : DrawableRes2.home_arrow_down, ColorIds.exam_999999));
        }
        return hasFile;
    }

    /**
     * Holds no fields, so a single instance can serve every row the base adapter binds.
     */
    public static class CookBookItemBinder
        implements BaseKltExpandAdapter.ExpandItemBinder<GetCoursebookBean, GetCoursebookBean> {

        /**
         * Only the exact value "standard" selects the standard label; any other non-empty type
         * selects the test label.
         */
        public final void bindSubType(GetCoursebookBean data, Context context, CourseTextbookListSubItemBinding binding) {
            // A missing definitions object or an empty type hides the tag.
            if (data.definitions == null || TextUtils.isEmpty(data.definitions.type)) {
                binding.tagView.setText("");
                binding.tagView.setVisibility(View.GONE);
            } else {
                binding.tagView.setText(TextUtils.equals(data.definitions.type, "standard")
                    ? context.getString(StringResources.course_book_type_standard)
                    : context.getString(StringResources.course_book_type_test));
                binding.tagView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Recreates the view binding from holder.itemView on every call. The download layer
         * depends only on a non-empty fileId, while the name and size also need isShow, because
         * bindSubFileInfo receives the same test as applyParentState.
         */
        @Override
        public void bindChildView(BaseKltExpandAdapter adapter, ChildViewHolder holder, int parentPos, int pos, GetCoursebookBean data) {
            Context context = holder.itemView.getContext();
            CourseTextbookListSubItemBinding binding = CourseTextbookListSubItemBinding.bind(holder.itemView);

            // The width cap is computed on the next global layout, after the size text set below
            // is in place. Example: on a 1080 px screen at density 3, the fixed offsets are 48 +
            // 15 + 177 = 240 px. A 60 px size text then leaves 1080 - 240 - 60 = 780 px for the
            // name.
            holder.itemView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int attachSizeWidth = (int) StaticLayout.getDesiredWidth(binding.attachmentSizeView.getText(),
                            binding.attachmentSizeView.getPaint());
                        binding.attachmentNameView
                            .setMaxWidth(ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 16.0F)
                                - attachSizeWidth - DensityUtils.dpToPx(context, 5.0F) - DensityUtils.dpToPx(context, 59.0F));
                        // Removing the listener after one run stops the cap from being recomputed
                        // on later layout passes of this view.
                        holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

            binding.subContentView.setText((data.definitions != null && !TextUtils.isEmpty(data.definitions.displayName))
                ? data.definitions.displayName : "");

            binding.downloadLayer
                .setVisibility(data.definitions != null && !TextUtils.isEmpty(data.definitions.fileId) ? View.VISIBLE
                    : View.GONE);
            bindSubFileInfo(data, binding, data.definitions != null && !TextUtils.isEmpty(data.definitions.fileId)
                && data.definitions.isShow);
            bindSubType(data, context, binding);

            // A tap only shows a fixed toast message; nothing is downloaded here.
            binding.downloadLayer
                .setOnClickListener(view -> ToastUtils.makeToast(context, "\u8bf7\u524d\u5f80pc\u7aef\u4e0b\u8f7d").show());
        }

        /**
         * Shared texts and click state come from bindParent, and the width cap, tag and toast are
         * then applied the same way as for child rows.
         */
        @Override
        public void bindParentItem(BaseKltExpandAdapter adapter, ParentViewHolder holder, int pos, GetCoursebookBean data) {
            Context context = holder.itemView.getContext();
            CourseTextbookListItemBinding binding = CourseTextbookListItemBinding.bind(holder.itemView);

            CookBookAdapter.bindParent(holder, data, binding);

            holder.itemView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int attachSizeWidth = (int) StaticLayout.getDesiredWidth(binding.attachmentSizeView.getText(),
                            binding.attachmentSizeView.getPaint());
                        binding.attachmentNameView
                            .setMaxWidth(ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 16.0F)
                                - attachSizeWidth - DensityUtils.dpToPx(context, 5.0F) - DensityUtils.dpToPx(context, 59.0F));
                        holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

            // Like bindParent, a parent without definitions is tolerated and shows no tag.
            if (data.definitions == null || TextUtils.isEmpty(data.definitions.type)) {
                binding.tagView.setText("");
                binding.tagView.setVisibility(View.GONE);
            } else {
                binding.tagView.setText(TextUtils.equals(data.definitions.type, "standard")
                    ? context.getString(StringResources.course_book_type_standard)
                    : context.getString(StringResources.course_book_type_test));
                binding.tagView.setVisibility(View.VISIBLE);
            }

            // Leaf parents stay white whatever their expand state. Other parents use #F9F9F9 while
            // expanded and white while collapsed.
            if (data.isLeaf()) {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor(holder.isExpanded() ? "#F9F9F9" : "#FFFFFF"));
            }

            binding.downloadLayer.setOnClickListener(view -> ToastUtils.makeToast(context, "\u8bf7\u524d\u5f80pc\u7aef\u4e0b\u8f7d").show());
        }

        /**
         * The caller passes true only after checking that definitions is non-null, so the true
         * branch reads its fields without a null check. The progress bar is set only on that
         * branch. The false branch resets the texts to empty and "0B", so a reused row shows no
         * values left over from an earlier item.
         */
        public final void bindSubFileInfo(GetCoursebookBean data, CourseTextbookListSubItemBinding binding,
                                     boolean hasFile) {
            if (hasFile) {
                binding.attachmentNameView.setVisibility(View.VISIBLE);
                binding.attachmentSizeView.setVisibility(View.VISIBLE);
                binding.attachmentNameView.setText(
                    !TextUtils.isEmpty(data.definitions.attachName) ? data.definitions.attachName : "");
                binding.attachmentSizeView.setText(
                    !TextUtils.isEmpty(data.definitions.fileSize) ? data.definitions.fileSize : "0B");
                binding.progressBar.setProgress(data.definitions.progress);
            } else {
                binding.attachmentNameView.setVisibility(View.GONE);
                binding.attachmentSizeView.setVisibility(View.GONE);
                binding.attachmentNameView.setText("");
                binding.attachmentSizeView.setText("0B");
            }
        }

    }
}
