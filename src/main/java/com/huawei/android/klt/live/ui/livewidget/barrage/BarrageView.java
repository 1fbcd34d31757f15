/*
 * Shows short scrolling text items, some led by an avatar image, on a DanmakuView that bindViews
 * takes from the layout. Each item is a SpannableString with a RoundedTextSpan background, wrapped
 * in a ScrollingText and added to that view. Avatar items load the bitmap through the image loader
 * and scale it on an executor thread. They then reach showBarrage through postBarrage, which uses
 * View.post to return to the UI thread. The enabled flag and the danmakuView field are shared
 * state: onActivityStopped, also run on ON_DESTROY, stops the view and clears both, while
 * setBarrageViewVisibility pauses or resumes it.
 */
package com.huawei.android.klt.live.ui.livewidget.barrage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.compre.danmaku.DanmakuView;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.databinding.LiveFullscreenBarrageViewLayoutBinding;
import com.huawei.android.klt.live.player.BaseRelativeLayout;

import d.g.a.b.c2.span.IndentedImageSpan;
import d.g.a.b.c2.span.RoundedTextSpan;
import app.text.ScrollingText;
import app.util.BitmapUtils;
import app.util.DensityUtils;
import app.image.ImageCallback;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.async.ExecutorManager;
import app.common.SystemUtil;
import app.shared.mobile.base.live.ColorResources;
import app.animation.DrawableIds;
import app.animation.LayoutResources;
import app.live.util.LiveDisplayUtils;

public class BarrageView extends BaseRelativeLayout {
    public static final String TAG = BarrageView.class.getSimpleName();
    public LiveFullscreenBarrageViewLayoutBinding binding;
    /**
     * Gate for showAvatarBarrage and addDanmaku. onActivityStopped clears it, and
     * setBarrageViewVisibility sets or clears it only when the danmaku view's paused state
     * actually changes.
     */
    public boolean enabled = true;
    /**
     * Same DanmakuView as binding.barrageView, stored by bindViews. onActivityStopped sets this
     * field to null after stopping the view, while binding still refers to the stopped view.
     */
    public DanmakuView danmakuView;

    public BarrageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public static void postBarrageStatic(BarrageView barrageView, IndentedImageSpan indentedImageSpan,
        String text, float textSize, float padding) {
        barrageView.postBarrage(indentedImageSpan, text, textSize, padding);
    }

    public final void postBarrage(final IndentedImageSpan indentedImageSpan, final String text, final float textSize,
        final float padding) {
        // A null span, or null or empty text, is dropped before anything is queued.
        if (indentedImageSpan == null || TextUtils.isEmpty(text)) {
            return;
        }
        // View.post runs showBarrage on the UI thread, so this method may be called from the
        // executor thread used by postAvatarBarrage.
        post(new Runnable() {
            @Override
            public void run() {
                BarrageView.this.showBarrage(text, textSize, padding, indentedImageSpan);
            }
        });
    }

    private void showBarrage(String text, float textSize, float padding, IndentedImageSpan indentedImageSpan) {
        // Carriage returns and line feeds are removed so the item stays on one line: "a\nb"
        // becomes "ab".
        SpannableString spannableString = new SpannableString(text.replaceAll("\r|\n", ""));
        // The rounded background covers the whole text, and its corner radius is half of textSize:
        // a 16dp text size gives an 8dp radius.
        spannableString.setSpan(new RoundedTextSpan(Color.parseColor("#66333333"), Color.parseColor("#ffffff"), textSize, padding, textSize / 2.0f), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The image span covers the zero-length range at index 0, while the rounded span covers
        // the whole text.
        spannableString.setSpan(indentedImageSpan, 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Uses the danmakuView field, so nothing is shown once onActivityStopped has set it to
        // null.
        if (this.danmakuView == null) {
            return;
        }
        // The item width is read from the danmaku view at the moment the item is built.
        ScrollingText scrollingText = new ScrollingText(getContext(), spannableString, this.danmakuView.getWidth(), 100, ColorResources.host_image_blue, 20.0f, 2.0f);
        this.binding.barrageView.addItem(scrollingText);
    }

    @Override
    public void bindViews(View view) {
        LiveFullscreenBarrageViewLayoutBinding bind = LiveFullscreenBarrageViewLayoutBinding.bind(view);
        this.binding = bind;
        DanmakuView danmakuView = bind.barrageView;
        this.danmakuView = danmakuView;
        // The view is resumed right after binding, before any item can be added.
        danmakuView.resume();
    }

    public void showAvatarBarrage(final String text, String avatarUrl) {
        if (this.enabled) {
            // dpToPx uses scaledDensity, so text size (16dp) and padding (10dp) follow the font
            // scale, while the 32dp avatar size comes from DensityUtils.dp2px.
            final float dpToPx = dpToPx(16.0f);
            final float dpToPx2 = dpToPx(10.0f);
            final int avatarSize = DensityUtils.dp2px(SystemUtil.getAppContext(), 32.0f);
            // Loads the avatar and shows it in front of the barrage text; the default icon is used on failure.
            ((ImageLoaderHub) null).getInstance().newRequest().fromPath(avatarUrl).with(getContext()).asBitmap().override(avatarSize, avatarSize).cacheInMemory(true).cacheOnDisk(true).listener(new ImageCallback() {
                // Runs on the executor thread. The bitmap is scaled to an avatarSize square, and
                // the default icon is used when scaling returns null or throws.
                private void postAvatarBarrage(Bitmap bitmap, int avatarSize, float padding, String text, float textSize) {
                    IndentedImageSpan indentedImageSpan;
                    try {
                        Bitmap y = BitmapUtils.scaleBitmap(bitmap, avatarSize, avatarSize);
                        // The integer 2 and the pixel value padding are passed through to
                        // IndentedImageSpan unchanged.
                        indentedImageSpan = y != null
                            ? new IndentedImageSpan(BarrageView.this.getContext(), y, 2, (int) padding)
                            : new IndentedImageSpan(BarrageView.this.getContext(),
                                DrawableIds.live_icon_default, 2, (int) padding);
                    } catch (Exception unused) {
                        indentedImageSpan = new IndentedImageSpan(BarrageView.this.getContext(),
                            DrawableIds.live_icon_default, 2, (int) padding);
                    }
                    // textSize (the 16dp value) goes in as the text size and padding (the 10dp
                    // value) as the padding, matching the failure path in onLoadFinished.
                    BarrageView.postBarrageStatic(BarrageView.this, indentedImageSpan, text, textSize, padding);
                }

                @Override
                public boolean onBitmapReady(final Bitmap bitmap, ImageRequest imageRequest) {
                    // Only goes on while the context is an Activity that LiveDisplayUtils does not
                    // report as gone; otherwise the bitmap is dropped.
                    if ((BarrageView.this.getContext() instanceof Activity) &&
                        !((LiveDisplayUtils) null).isActivityGone((Activity) BarrageView.this.getContext())) {
                        // Scaling runs off the UI thread; postBarrage later returns to it through
                        // View.post.
                        ExecutorManager.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                postAvatarBarrage(bitmap, avatarSize, dpToPx2, text, dpToPx);
                            }
                        });
                    }
                    return false;
                }

                @Override
                public boolean onLoadFinished(boolean success, Exception exc) {
                    // Success needs nothing here because onBitmapReady handles the bitmap. A
                    // failure posts the default icon directly with the same 16dp text size and
                    // 10dp padding, under the same Activity check.
                    if (!success && (BarrageView.this.getContext() instanceof Activity) &&
                        !((LiveDisplayUtils) null).isActivityGone((Activity) BarrageView.this.getContext())) {
                        BarrageView.postBarrageStatic(BarrageView.this, new IndentedImageSpan(BarrageView.this.getContext(),
                            DrawableIds.live_icon_default, 2, (int) dpToPx2), text, dpToPx, dpToPx2);
                    }
                    return false;
                }
            }).load();
        }
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_fullscreen_barrage_view_layout;
    }

    @Override
    public void initView() {
    }

    /**
     * Appends the fixed suffix to the name and scrolls it with a rounded background. Nothing
     * happens while the view is disabled.
     */
    public void addDanmaku(String name) {
        // Logs every call, including calls made while the view is disabled.
        LogTool.infoWithTag(TAG, "addDanmaku: " + name);
        // danmakuView.getWidth() below is not null-checked. onActivityStopped clears enabled when
        // it nulls the field, and setBarrageViewVisibility re-enables only when the field is
        // non-null.
        if (this.enabled) {
            float dpToPx = dpToPx(16.0f);
            float dpToPx2 = dpToPx(10.0f);
            SpannableString spannableString = new SpannableString(name + "发表了心得，去看看~");
            // Same rounded style as showBarrage, with white text and a corner radius of half the
            // text size; no image span and no newline stripping.
            spannableString.setSpan(new RoundedTextSpan(Color.parseColor("#66333333"), Color.WHITE, dpToPx, dpToPx2, dpToPx / 2.0f), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ScrollingText scrollingText = new ScrollingText(getContext(), spannableString, this.danmakuView.getWidth(), 100, -2, 20.0f, 2.0f);
            this.binding.barrageView.addItem(scrollingText);
        }
    }

    /**
     * Rounds to the nearest pixel. For example, 16dp at scaledDensity 2.0 gives 32.5, truncated to
     * 32; 10dp at 3.0 gives 30.5, truncated to 30.
     */
    public int dpToPx(float dp) {
        return (int) ((dp * getResources().getDisplayMetrics().scaledDensity) + 0.5f);
    }

    public void onActivityStopped() {
        LogTool.infoWithTag(TAG, "onActivityStopped: ");
        // Cleared first so that later addDanmaku and showAvatarBarrage calls do nothing, even if
        // the view was never bound.
        this.enabled = false;
        DanmakuView danmakuView = this.danmakuView;
        if (danmakuView != null) {
            danmakuView.stop();
            // With the field null, showBarrage also drops barrages that are still queued through
            // post.
            this.danmakuView = null;
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY stops the view; other lifecycle events are ignored.
        if (Lifecycle.Event.ON_DESTROY == event) {
            onActivityStopped();
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        // Queued items are cleared so stale barrages do not appear when the view is shown again.
        if (visibility == View.GONE) {
            // INVISIBLE keeps the queued items; only GONE resets them.
            DanmakuView danmakuView = this.danmakuView;
            if (danmakuView != null) {
                danmakuView.reset();
            }
        }
    }

    public void setBarrageViewVisibility(boolean visible) {
        // enabled follows the paused state. It is changed only when the view actually resumes or
        // pauses, and it stays as it is when the view is unbound or already in the wanted state.
        if (visible) {
            DanmakuView danmakuView = this.danmakuView;
            if (danmakuView != null && danmakuView.isPaused()) {
                this.enabled = true;
                this.danmakuView.resume();
            }
        } else {
            DanmakuView danmakuView = this.danmakuView;
            if (danmakuView != null && !danmakuView.isPaused()) {
                this.enabled = false;
                this.danmakuView.pause();
            }
        }
        // Visibility is set on every call, even when danmakuView is null. Hiding uses GONE, which
        // on an actual change reaches onVisibilityChanged and resets the queue.
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
    }
}
