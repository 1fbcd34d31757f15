/*
 * Fills a long horizontal card for a knowledge entry: author and avatar, title, view count, status
 * badge, background colour and an optional cover with a blurred overlay. Each setter returns the
 * view for chaining. setCover switches between two layouts. With a cover, the count sits under it
 * and the title gets two lines. Without one, the cover block is hidden, the count moves to a
 * header view, and the title is moved lower and limited to one line.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

import app.ui.palette.PaletteColor;
import d.g.a.b.c2.y0.blur.BlurredViewOverlay;
import app.util.ImageUtils;
import app.util.ViewUtils2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.ids.ViewIds;
import app.home.helper.ImageLoaderHelper;
import app.home.helper.LearnHomeUtils;

public class KnowledgeCardView extends BaseCardViewNew {
    public final BlurredViewOverlay blurHelper;

    public KnowledgeCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KnowledgeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewUtils2.applyRoundOutline(this, dpToPx(12));
        // The card is rounded like the other cards, but the blur sizes are specific to this
        // layout. The overlay is created last because it needs the inflated iv_blur.
        getBlurLayout().setCoverAndBlurSizesWithParams(12, 128, 72, 128, 0x1C);
        ImageView iv = findViewById(ViewIds.iv_blur);
        this.blurHelper = new BlurredViewOverlay(iv, this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_long_horizontal_card_item;
    }

    public KnowledgeCardView setAuthor(String author) {
        ((TextView)findViewById(ViewIds.tv_author)).setText(author);
        return this;
    }

    public KnowledgeCardView setAvatar(String url) {
        // The avatar is loaded resized to 16 by 16 dp, with the default avatar drawable as
        // placeholder.
        ImageLoaderHelper.loadImageResized(((ImageView)findViewById(ViewIds.iv_head)), url, DrawableRes2.common_default_avatar_fill, dpToPx(16), dpToPx(16));
        return this;
    }

    public KnowledgeCardView setSpannedTitle(Spanned title) {
        ((TextView)findViewById(ViewIds.tv_card_title)).setMaxLines(2);
        ((TextView)findViewById(ViewIds.tv_card_title)).setText(title);
        return this;
    }

    public KnowledgeCardView setTitle(String title) {
        ((TextView)findViewById(ViewIds.tv_card_title)).setMaxLines(2);
        ((TextView)findViewById(ViewIds.tv_card_title)).setText(title);
        return this;
    }

    /**
     * String.valueOf turns a null count into the text null before it reaches the formatter.
     */
    public KnowledgeCardView setViewCount(String viewCount) {
        ((TextView)findViewById(ViewIds.tv_view_count)).setText(getContext().getString(StringResources.home_card_view_count, LearnHomeUtils.formatPeopleCount(String.valueOf(viewCount))));
        return this;
    }

    public KnowledgeCardView setCover(String cover) {
        if (TextUtils.isEmpty(cover)) {
            findViewById(ViewIds.tv_view_count).setVisibility(GONE);
            findViewById(ViewIds.custom_blur_layout).setVisibility(GONE);
            findViewById(ViewIds.tv_head_view_count).setVisibility(VISIBLE);
            setTitleParams(false);
            LearnHomeUtils.setTopMargin(findViewById(ViewIds.iv_head), 7);
            LearnHomeUtils.setTopMargin(findViewById(ViewIds.tv_author), 7.5f);
            // Clearing both Glide targets stops any earlier cover, for example one requested for a
            // reused card, from loading into the hidden views. The overlay is then refreshed with
            // no cover.
            Glide.with(getContext()).clear(getBlurLayout().getCoverView());
            Glide.with(getContext()).clear(getBlurLayout().getBlurView());
            this.blurHelper.scheduleRefresh();
        } else {
            setTitleParams(true);
            findViewById(ViewIds.tv_view_count).setVisibility(VISIBLE);
            findViewById(ViewIds.custom_blur_layout).setVisibility(VISIBLE);
            findViewById(ViewIds.tv_head_view_count).setVisibility(GONE);
            // The knowledge placeholder shows until the cover loads, and the overlay is refreshed
            // once the load reports back.
            ImageUtils.loadImageWithListener(getBlurLayout().getCoverView(), getBlurLayout().getBlurView(), cover, DrawableRes2.common_knowledge_place_holder, this.blurHelper::scheduleRefresh);
        }
        return this;
    }

    private void setTitleParams(boolean coverExist) {
        TextView tvTitle = findViewById(ViewIds.tv_card_title);
        // With a cover the title gets a top margin of 13 and up to two lines; without one it gets
        // 32 and a single line.
        LearnHomeUtils.setTopMargin(tvTitle, coverExist ? 13 : 32);
        tvTitle.setMaxLines(coverExist ? 2 : 1);
    }

    public KnowledgeCardView setHeadViewCount(String viewCount) {
        ((TextView)findViewById(ViewIds.tv_head_view_count)).setText(getContext().getString(StringResources.home_card_view_count, LearnHomeUtils.formatPeopleCount(String.valueOf(viewCount))));
        return this;
    }


    public KnowledgeCardView setBackgroundColor2(int color) {
        // The argument is stored in backgroundColor as given and used as a palette index, not as a
        // colour value.
        this.backgroundColor = color;
        ((ImageView)findViewById(ViewIds.iv_card_bg)).setBackgroundColor(PaletteColor.colorForIndex(color));
        return this;
    }

    public KnowledgeCardView setDefaultStatus(@ColorInt int textColor, String status) {
        // Passes the translucent white fill, which makes setStatus show the blur image.
        return setStatus(textColor, translucentWhite, status);
    }

    public KnowledgeCardView setStatus(@ColorInt int textColor, @ColorInt int stateColor, String status) {
        ((LottieAnimationView)findViewById(ViewIds.iv_living)).setVisibility(GONE);
        ((TextView)findViewById(ViewIds.tv_status)).setText(status);
        // A value of -1 leaves the fill colour, or the text colour below, unchanged.
        if (stateColor != -1) {
            ((ShapeConstraintLayout)findViewById(ViewIds.scl_status)).setFillColorState(stateColor, false);
        }
        if (textColor != -1) {
            ((TextView)findViewById(ViewIds.tv_status)).setTextColor(textColor);
        }
        // The blur image shows only for the translucent white fill. Any other fill, including a -1
        // skip, hides it.
        setImageVisible(findViewById(ViewIds.iv_blur), stateColor == translucentWhite);
        return this;
    }
}
