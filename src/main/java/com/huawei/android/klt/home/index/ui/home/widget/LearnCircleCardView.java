/*
 * Shows one learning-circle post as a rounded card with the author's avatar and name, a friendly
 * time, the text, a tagged cover title, the like state and count, a view count and a recommended
 * cover image. Tapping the cover sends the image to the school bridge's previewImages. Callers
 * build the card by chaining setters that each return it. The constructor inflates the layout
 * first, so those setters can look up their views. setCardStyle switches between a dark live
 * palette and a light default one and records liveStyle. The cover click reads liveStyle later, so
 * set the style before the user can tap.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.android.klt.home.data.bean.HomePageLearnCircleBean;
import com.huawei.android.klt.widget.custom.LocalShadowLayout;
import com.huawei.android.klt.widget.custom.RadiusImageView;
import com.huawei.android.klt.widget.image.HeadIconView;
import com.huawei.android.klt.widget.loading.KltLoadingView;

import app.school.bridge.SchoolBridgeHolder;
import app.image.ImageCallback;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.common.SystemUtil;
import app.util.DateTimeUtils;
import app.util.StringUtils;
import app.config.remote.RemoteConfigLoader;
import app.obs.image.ObsUtils;
import app.util.DensityUtils;
import app.learn.client.base.home.DimenRes;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.ids.ViewIds;
import app.home.helper.ImageLoaderHelper;
import app.utils.PictureUtil;
import d.g.a.b.c2.span.TagSpan;
import app.content.TimeClock;

public class LearnCircleCardView extends LocalShadowLayout {
    /**
     * In this class only setCardStyle writes this flag. It stays false until setCardStyle(true)
     * runs, so a card whose style was never set opens its cover preview the non-live way.
     */
    public boolean liveStyle = false;

    public LearnCircleCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating in the constructor is what lets every setter below find its child view. Only
        // the XML-inflation constructor exists.
        initView();
    }

    /**
     * 点击封面图片
     */
    private void openUrl(String url, View view) {
        // Live cards ask the remote switch first. The third argument to previewImages is true when the switch
        // is off and false when it is on. Non-live cards always pass true.
        if (liveStyle) {
            // The preview opens inside the callback, so on live cards nothing is shown until the
            // remote check answers.
            RemoteConfigLoader.checkFeatureEnabled("LIVE_WATERMARK_SWITCH", enabled -> {
                boolean fromClickSource = !enabled;
                SchoolBridgeHolder.getInstance().previewImages(view.getContext(), new String[]{url}, fromClickSource);
            });
        } else {
            SchoolBridgeHolder.getInstance().previewImages(view.getContext(), new String[]{url}, true);
        }
    }

    /**
     * 初始化信息
     */
    public final void initView() {
        // Passing this card as the parent attaches the inflated views directly under it.
        inflate(getContext(), LayoutIds.home_learn_circle_card, this);
    }

    /**
     * 设置直播和精品课的背景图片
     */
    public LearnCircleCardView setBackgroundByLive(boolean isLiveCategory) {
        // Only the ivExperienceBg image changes here. The text palette and liveStyle are left
        // alone, so call setCardStyle separately.
        if (isLiveCategory) {
            ((ImageView) findViewById(ViewIds.ivExperienceBg)).setImageResource(DrawableRes2.learn_common_live_bg);
        } else {
            ((ImageView) findViewById(ViewIds.ivExperienceBg)).setImageResource(DrawableRes2.learn_common_experience_bg);
        }
        return this;
    }

    public LearnCircleCardView setContent(String content) {
        ((TextView) findViewById(ViewIds.tvContent)).setText(StringUtils.isEmpty(content) ? "" : content);
        return this;
    }

    /**
     * Shows tag and text as one string and draws only the tag prefix as a bordered chip. For
     * example, tag "Live" and text "Intro" give "LiveIntro" with the span over characters 0 to 4.
     * An empty tag gives a zero-length span, so only the plain text shows.
     */
    public void setTagText(TextView tagTv, String tag, String text, int textSize, int textColor) {
        SpannableString spannableString = new SpannableString(tag + text);
        TagSpan tagSpan = new TagSpan(tag)
            .setHorizontalPadding(8);
        tagSpan.setTextSize(textSize);
        tagSpan.setTextColor(textColor);
        // The border color is fixed and does not follow textColor.
        tagSpan.setBorderColor(Color.parseColor("#40F4EDCC"));
        spannableString.setSpan(tagSpan, 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tagTv.setText(spannableString);
    }

    /**
     * 推荐视频封面展示
     */
    public LearnCircleCardView setRecommendCover(String imageUrl) {
        // The spinner is shown until the image loader reports that the load has finished.
        KltLoadingView loadingView = findViewById(ViewIds.ivLoading);
        loadingView.setLoadingStyle(11);
        loadingView.setVisibility(View.VISIBLE);
        final RadiusImageView coverImage = findViewById(ViewIds.ivCoverRecommend);
        coverImage.setStyleType(3);
        findViewById(ViewIds.tvContentRecommend).setVisibility(GONE);
        // INVISIBLE rather than GONE keeps the cover in layout, so it can already have a size when
        // onBitmapReady reads its width and height.
        coverImage.setVisibility(INVISIBLE);
        // The URL is resized to the 240dp dimension in pixels. The same resized URL is loaded here
        // and later passed to the preview on click.
        String resizedUrl = ObsUtils.getInstance().resizeUrl(imageUrl,
            (int) getContext().getResources().getDimension(DimenRes.course_dp_240));
        ImageLoaderHub.getInstance().fromPath(resizedUrl).withContext(getContext())
            .setListener(new ImageCallback() {
                @Override
                public boolean onLoadFinished(boolean success, Exception exception) {
                    // Success and failure both reveal the cover and drop the spinner. Only a
                    // failure adds the placeholder as the background.
                    coverImage.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    if (!success) {
                        coverImage.setBackgroundResource(DrawableRes2.common_placeholder);
                    }
                    return false;
                }

                @Override
                public boolean onBitmapReady(Bitmap bitmap, ImageRequest info) {
                    try {
                        int height = coverImage.getHeight();
                        int width = coverImage.getWidth();
                        // Height is passed before width. A view that is not laid out yet reports
                        // 0, so the code falls back to 132dp high and 240dp wide.
                        Bitmap scale = PictureUtil.scaleBitmap(bitmap,
                            height <= 0 ? (int) getContext().getResources().getDimension(
                                DimenRes.course_dp_132) : height,
                            width <= 0 ? (int) getContext().getResources().getDimension(
                                DimenRes.course_dp_240) : width);
                        // Skips a null scale result and never touches the view once the hosting
                        // activity is destroyed.
                        if (scale != null && !SystemUtil.isActivityDestroyed(getContext())) {
                            coverImage.setImageBitmap(scale);
                        }
                    } catch (Exception ignored) {
                    }
                    return false;
                }
            }).load();
        // The click previews the resized image, not the raw imageUrl.
        coverImage.setOnClickListener((view) -> openUrl(resizedUrl, view));
        return this;
    }

    /**
     * 头像
     */
    public LearnCircleCardView setHeadIcon(HomePageLearnCircleBean.DataBean.RecordBean record, String defaultAvatar) {
        HeadIconView headIconView = findViewById(ViewIds.ivHead);
        // record is read directly, so it must not be null.
        headIconView.loadAvatar(record.created_by, record.avatarUrl, TimeClock.getInstance().currentTime(defaultAvatar));
        return this;
    }


    /**
     * 非直播和精品课的样式
     */
    public final void applyDefaultStyle() {
        // applyDefaultStyle and applyLiveStyle recolor the same seven text views and two
        // backgrounds. A view recolored in only one palette would keep the other palette's color
        // after a switch.
        setGradientDrawable(new int[]{0xfff3fdfd, 0xffffffff});
        findViewById(ViewIds.rlRecommend).setBackgroundResource(DrawableRes2.learn_grey_round_bg);
        ((TextView) findViewById(ViewIds.tvEdit)).setBackgroundResource(DrawableRes2.learn_grey_edit_bg);
        setTextColorHex(ViewIds.tvNiceName, "#403A33");
        setTextColorHex(ViewIds.tvTime, "#403A33");
        setTextColorHex(ViewIds.tvContent, "#403A33");
        setTextColorHex(ViewIds.tvRecommend, "#403A33");
        setTextColorHex(ViewIds.tvCoverTitle, "#999999");
        setTextColorHex(ViewIds.tvPublishCount, "#403A33");
        setTextColorHex(ViewIds.tvEdit, "#999999");
    }

    /**
     * 点赞状态
     */
    public LearnCircleCardView setLikeState(boolean isLike) {
        ((ImageView) findViewById(ViewIds.ivLearnLike)).setImageResource(
            isLike ? DrawableRes2.learn_common_like : DrawableRes2.learn_common_like_default);
        return this;
    }

    /**
     * 点赞数
     */
    public LearnCircleCardView setLikeCount(int likeCount, boolean isLike) {
        ((TextView) findViewById(ViewIds.tvLikeCount)).setText(
            likeCount <= 0 ? getContext().getString(StringResources.learn_circle_like) : (likeCount + ""));
        // The count color follows the liked state: red-toned when liked, a muted translucent color
        // otherwise.
        if (isLike) {
            setTextColorHex(ViewIds.tvLikeCount, "#F36F64");
        } else {
            setTextColorHex(ViewIds.tvLikeCount, "#B3F4EDCC");
        }
        return this;
    }

    /**
     * 直播和精品课的样式
     */
    public final void applyLiveStyle() {
        // A dark top-to-bottom gradient, with light cream text set below.
        setGradientDrawable(new int[]{0xff17243c, 0xff334366});
        findViewById(ViewIds.rlRecommend).setBackgroundResource(DrawableRes2.learn_live_grey_round_bg);
        ((TextView) findViewById(ViewIds.tvEdit)).setBackgroundResource(DrawableRes2.learn_live_grey_edit_bg);
        setTextColorHex(ViewIds.tvNiceName, "#B3F4EDCC");
        setTextColorHex(ViewIds.tvTime, "#B3F4EDCC");
        setTextColorHex(ViewIds.tvContent, "#F4EDCC");
        setTextColorHex(ViewIds.tvRecommend, "#F4EDCC");
        setTextColorHex(ViewIds.tvCoverTitle, "#B3F4EDCC");
        setTextColorHex(ViewIds.tvPublishCount, "#B3F4EDCC");
        setTextColorHex(ViewIds.tvEdit, "#B3F4EDCC");
    }

    /**
     * 用户呢称
     */
    public LearnCircleCardView setNiceName(String niceName) {
        ((TextView) findViewById(ViewIds.tvNiceName)).setText(StringUtils.isEmpty(niceName) ? "" : niceName);
        return this;
    }

    /**
     * 查看总数
     */
    public LearnCircleCardView setPublishCount(int count) {
        ((TextView) findViewById(ViewIds.tvPublishCount)).setText(
            getContext().getString(StringResources.learn_circle_publish_view_count, count));
        return this;
    }

    /**
     * 封面
     */
    public LearnCircleCardView setCover(String url) {
        View imageView = findViewById(ViewIds.ivCover);
        ImageLoaderHelper.loadImage(imageView, url, DrawableRes2.common_placeholder);
        return this;
    }

    /**
     * 标签
     */
    public LearnCircleCardView setCoverTitle(String bgRes, String text) {
        TextView tagTv = findViewById(ViewIds.tvCoverTitle);
        // bgRes is a tag code, not a resource. For example, "0" yields the live label followed by
        // the text, with the chip drawn at size 10.
        setTagText(tagTv, getLabelText(bgRes), TextUtils.isEmpty(text) ? "" : text, 10,
            Color.parseColor("#F4EDCC"));
        return this;
    }

    public LearnCircleCardView setTime(String time) {
        // The raw time string is converted by DateTimeUtils before it is shown. There is no empty
        // check here.
        time = DateTimeUtils.formatFriendlyDate(time);
        ((TextView) findViewById(ViewIds.tvTime)).setText(time);
        return this;
    }

    /**
     * 通过资源id设置此字体颜色.
     *
     * @param colorHex 颜色值
     * @param viewId   资源id
     */
    public void setTextColorHex(int viewId, String colorHex) {
        ((TextView) findViewById(viewId)).setTextColor(Color.parseColor(colorHex));
    }

    /**
     * 设置字体
     */
    public LearnCircleCardView setTypefaceById(Typeface typeface, int viewId) {
        // A null typeface leaves the view's current typeface in place.
        if (typeface != null) {
            ((TextView) findViewById(viewId)).setTypeface(typeface);
        }
        return this;
    }

    public void setCardStyle(boolean isLive) {
        // The flag is stored before the palette is applied. The apply methods do not set it
        // themselves.
        this.liveStyle = isLive;
        if (isLive) {
            applyLiveStyle();
        } else {
            applyDefaultStyle();
        }
    }

    /**
     * 设置渐变背景
     */
    @SuppressLint("WrongConstant")
    public void setGradientDrawable(int[] legacyColor) {
        // The first color is drawn at the top and the second at the bottom.
        GradientDrawable gradientDrawable =
            new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, legacyColor);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // A 12dp corner radius, converted to pixels. Setting this drawable replaces the card's
        // whole background.
        gradientDrawable.setCornerRadius(DensityUtils.dpToPx(12f));
        setBackground(gradientDrawable);
    }

    public String getLabelText(String tag) {
        // Null or empty gives an empty label. "0" gives the live string, and any other value gives
        // the knowledge string.
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        return tag.equals("0") ? getContext().getResources().getString(StringResources.learn_live) :
            getContext().getResources().getString(StringResources.learn_knowledge);
    }

}
