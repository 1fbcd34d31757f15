/*
 * Shows a recommended video card with a cover, a blurred backdrop, a duration, play and like
 * counters, and an embedded IjkVideoView player. The constructor rounds the background and the
 * player container, builds a fresh player through resetVideoView, and attaches a
 * BlurredViewOverlay to the blur image. Setters return this for chaining. setCover passes the
 * overlay's scheduleRefresh as the image-load callback, so the backdrop is refreshed from the
 * loaded cover.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;
import com.huawei.android.klt.widget.player.IjkVideoView;

import app.util.DensityUtils;
import app.util.ViewUtils2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.ids.ViewIds;
import app.home.helper.ImageLoaderHelper;
import app.home.helper.LearnHomeUtils;
import app.ui.palette.PaletteColor;
import d.g.a.b.c2.y0.blur.BlurredViewOverlay;

public class RecommendVideoCard extends BaseCardViewNew {

    /**
     * Assigned once in initViews; setCover uses it, so it must exist before any cover is loaded.
     */
    public BlurredViewOverlay blurHelper;
    public IjkVideoView videoView;

    public RecommendVideoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        ViewUtils2.applyRoundOutline(findViewById(ViewIds.iv_card_bg), dpToPx(12.0F));
        ViewUtils2.applyRoundOutline(findViewById(ViewIds.video_view_layout), dpToPx(12.0F));
        resetVideoView();

        ImageView mBlurImageView = findViewById(ViewIds.iv_blur);
        setImageVisible(mBlurImageView, true);
        blurHelper = new BlurredViewOverlay(mBlurImageView, this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_recommend_video_card_item;
    }

    /**
     * Treats duration as seconds and builds zero-padded mm:ss with minutes taken modulo 60, so
     * whole hours are dropped. For example, 3725 gives 62 minutes, which becomes 2, and 5 seconds,
     * so the result is "02:05".
     */
    public static String formatDuration(long duration) {
        float totalSec = (float) duration;
        int seconds = (int) (totalSec % 60);
        int minutes = (int) (totalSec / 60 % 60);
        return (minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds);
    }


    /**
     * Releases any held player before building a new one, so the native player is not leaked. The
     * new view is added to the layout and stored in videoView.
     */
    public final void resetVideoView() {
        if (videoView != null) {
            videoView.pause();
            videoView.releasePlayer();
            videoView = null;
        }
        ShapeRelativeLayout videoViewLayout = findViewById(ViewIds.video_view_layout);
        // Clearing the container first means repeated calls never stack several players.
        videoViewLayout.removeAllViews();
        IjkVideoView newVideoView = new IjkVideoView(getContext());
        // The player fills the width, wraps its height, and is centered vertically in the
        // container.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        videoViewLayout.addView(newVideoView, lp);
        videoView = newVideoView;
    }

    public RecommendVideoCard setContent(String content) {
        setTextById(ViewIds.tv_content, TextUtils.isEmpty(content) ? "" : content);
        return this;
    }

    public RecommendVideoCard setCover(String coverImageUrl) {
        // Requests the cover resized to 304 by 171 dp in pixels, with a placeholder, and refreshes
        // the blur overlay through the callback.
        ImageLoaderHelper.loadImageResizedWithCallback(findViewById(ViewIds.iv_cover), coverImageUrl, DrawableRes2.common_placeholder, DensityUtils.dpToPx(getContext(), 304.0f), DensityUtils.dpToPx(getContext(), 171.0f), blurHelper::scheduleRefresh);
        return this;
    }


    public RecommendVideoCard setDuration(long duration, boolean isPublic) {
        String formattedDuration = formatDuration(duration);
        // The text is set even when the view is hidden, so showing it later displays the current
        // value.
        findViewById(ViewIds.tv_duration).setVisibility(isPublic ? VISIBLE : GONE);
        ((TextView) findViewById(ViewIds.tv_duration)).setText(formattedDuration);
        return this;
    }

    public RecommendVideoCard setBgColor(int colorIndex) {
        // Keeps the palette index in the inherited field and paints the background with its mapped
        // color.
        backgroundColor = colorIndex;
        ((ImageView) findViewById(ViewIds.iv_card_bg)).setBackgroundColor(PaletteColor.colorForIndex(colorIndex));
        return this;
    }

    public RecommendVideoCard setCounts(String playCount, String likeCount, boolean isPrivate) {
        // The dot separator and the like count share the isPrivate flag; the play count's
        // visibility is not changed here.
        findViewById(ViewIds.tv_dot).setVisibility(isPrivate ? VISIBLE : GONE);
        findViewById(ViewIds.tv_love_count).setVisibility(isPrivate ? VISIBLE : GONE);

        ((TextView) findViewById(ViewIds.tv_play_count)).setText(getResources().getString(StringResources.home_card_play_count, LearnHomeUtils.formatPeopleCount(playCount)));
        ((TextView) findViewById(ViewIds.tv_love_count)).setText(getResources().getString(StringResources.home_card_love_count, LearnHomeUtils.formatPeopleCount(likeCount)));
        return this;
    }
}
