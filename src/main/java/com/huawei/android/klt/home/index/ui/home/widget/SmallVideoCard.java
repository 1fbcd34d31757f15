/*
 * A short-video card built on BaseCardViewNew whose setters fill the cover, content, duration and
 * counts, each returning this so calls can be chained. The cover image and its container get 12 dp
 * rounded outlines. A BlurredViewOverlay is attached to the blur image view and to this card. The
 * cover loader's callback calls the overlay's scheduleRefresh, so the overlay is asked to update
 * once a cover image arrives.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ViewUtils2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.ids.ViewIds;
import app.home.helper.ImageLoaderHelper;
import app.home.helper.LearnHomeUtils;
import d.g.a.b.c2.y0.blur.BlurredViewOverlay;

public class SmallVideoCard extends BaseCardViewNew {
    public BlurredViewOverlay blurRenderer;

    public SmallVideoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Runs from the constructor, so the views it looks up must already exist once the superclass
     * constructor returns.
     */
    private void initViews() {
        ViewUtils2.applyRoundOutline(findViewById(ViewIds.iv_cover), dpToPx(12.0f));
        ViewUtils2.applyRoundOutline(findViewById(ViewIds.small_layout), dpToPx(12.0f));
        ImageView blurView = findViewById(ViewIds.iv_blur);
        setImageVisible(blurView, true);
        this.blurRenderer = new BlurredViewOverlay(blurView, this);
    }

    /**
     * Keeps only the minutes and seconds, each zero-padded to two digits, and drops any hours. For
     * example, 75 gives "01:15", and 3725 gives 62 minutes, which mod 60 is 2, so "02:05".
     */
    public static String formatDuration(long durationInSeconds) {
        float total = durationInSeconds;
        int seconds = (int) (total % 60.0f);
        int minutes = (int) (total / 60.0f % 60.0f);
        return (minutes < 10 ? "0" + minutes : Integer.valueOf(minutes)) + ":" + (seconds < 10 ? "0" + seconds : Integer.valueOf(seconds));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_small_video_card_view;
    }

    /**
     * A null or empty content string shows as blank text.
     */
    public SmallVideoCard setContent(String content) {
        ((TextView) findViewById(ViewIds.tv_content)).setText(TextUtils.isEmpty(content) ? "" : content);
        return this;
    }

    public SmallVideoCard setCoverImage(String url) {
        ImageView coverImage = findViewById(ViewIds.iv_cover);
        // Asks the loader for an image sized to 140 × 224 dp in pixels. The method reference
        // refreshes the blur overlay when the loader invokes the callback.
        ImageLoaderHelper.loadImageResizedWithCallback(coverImage, url, DrawableRes2.common_placeholder, dpToPx(140.0f), dpToPx(224.0f), this.blurRenderer::scheduleRefresh);
        return this;
    }

    public SmallVideoCard setDuration(long duration) {
        ((TextView) findViewById(ViewIds.tv_duration)).setText(formatDuration(duration));
        return this;
    }

    public SmallVideoCard setLoveCount(int loveCount) {
        ((TextView) findViewById(ViewIds.tv_love_count)).setText(getResources().getString(StringResources.home_card_love_count, LearnHomeUtils.formatPeopleCount("" + loveCount)));
        return this;
    }

    public SmallVideoCard setPlayCount(String playCount) {
        ((TextView) findViewById(ViewIds.tv_play_count)).setText(getResources().getString(StringResources.home_card_play_count, LearnHomeUtils.formatPeopleCount("" + playCount)));
        return this;
    }
}
