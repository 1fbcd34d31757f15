/*
 * Builds ViewPager pages that preview each MediaItem at full size. Still images load through the
 * scale view's own source with zoom limits derived from the screen size. GIFs and video previews
 * load through Glide and are handed over as a bitmap. Tapping a video's cover plays it in the
 * shared IjkVideoView passed in. Screen width and real height are measured once in the
 * constructor. Because getItemPosition returns POSITION_NONE, every notifyDataSetChanged rebuilds
 * all live pages, so setItems and replaceItem show at once. Taps on the photo or on the page
 * background both report the page position to the PagerClickListener.
 */
package com.huawei.android.klt.widget.imagepicker.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.widget.player.IjkVideoView;
import com.huawei.android.klt.widget.scaleview.KltScaleImageView;

import app.host.res.LayoutRes;
import app.host.res.ViewIds;
import imagepicker.ImageUtils;
import app.host.shared.base.widget.picker.decoder.BmpRegionDecoder;
import app.host.shared.base.widget.scale.ScaleImageSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerPagerAdapter extends PagerAdapter {

    public Context context;
    public List<MediaItem> items;
    public PagerClickListener listener;
    public IjkVideoView videoView;
    /**
     * screenHeight is the full physical height from getRealSize, while screenWidth comes from
     * getMetrics, which reports the app's usable area.
     */
    public int screenHeight;
    public int screenWidth;

    public ImagePickerPagerAdapter(Context context, IjkVideoView videoView, ArrayList<MediaItem> items) {
        this.context = context;
        this.items = items;
        this.videoView = videoView;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = measureScreenHeight((Activity) context);
    }

    public void setItems(List<MediaItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public MediaItem getItem(int position) {
        return items.get(position);
    }

    public final int measureScreenHeight(Activity activity) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes ViewPager destroy and recreate every page on notifyDataSetChanged instead of
        // keeping pages it cannot match to the new list.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        // attachToRoot is false because the view is added to the container below, and
        // isViewFromObject compares the returned view itself.
        View view = LayoutInflater.from(context).inflate(LayoutRes.host_image_picker_pager_item, container, false);
        if (view != null) {
            KltScaleImageView photoView = view.findViewById(ViewIds.pv_photo_view);
            ImageView videoCoverView = view.findViewById(ViewIds.iv_video_cover);
            MediaItem item = items.get(position);
            if (item != null) {
                // Video pages keep the cover view visible as the play target; image pages hide it.
                if (item.isVideo()) {
                    loadPreview(context, photoView, item);
                } else {
                    loadTiledImage(context, photoView, item);
                    videoCoverView.setVisibility(View.GONE);
                }

                photoView.setOnClickListener(v -> onPhotoClick(position, v));

                view.setOnClickListener(v -> onPageClick(position, v));

                // Playback starts only while the shared video view is hidden, so further taps do
                // nothing once it is shown. setVideoURI is skipped when B(item.path) returns true.
                videoCoverView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoView.getVisibility() != View.VISIBLE) {
                            videoView.setVisibility(View.VISIBLE);
                            if (!videoView.B(item.path)) {
                                videoView.setVideoURI(item.path);
                            }
                            videoView.start();
                        }
                    }
                });
            }

            view.setTag(Integer.valueOf(position));
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem.
        container.removeView((View) object);
    }

    private void onPhotoClick(int position, View view) {
        if (this.listener != null) {
            this.listener.onPositionClick(position);
        }
    }

    private void onPageClick(int position, View view) {
        if (this.listener != null) {
            this.listener.onPositionClick(position);
        }
    }

    /**
     * Reads only the image bounds first (inJustDecodeBounds) to choose the scale type and zoom. A
     * file whose bounds come back as zero leaves the view without an image.
     */
    public final void loadTiledImage(Context context, KltScaleImageView imageView, MediaItem item) {
        // gif动图单独走glide加载
        if (item.isGif()) {
            loadGlideImage(context, imageView, item);
            return;
        }
        int orientation = context.getResources().getConfiguration().orientation;
        float targetSize = getTargetSize(orientation);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        ImageUtils.decodeBitmap(item.path, options);
        if (options.outWidth == 0 || options.outHeight == 0) {
            return;
        }
        // 横屏处理
        float ratio = targetSize / options.outWidth;
        // 2 is Configuration.ORIENTATION_LANDSCAPE. outHeight / outWidth is integer division, so
        // in landscape a 1000x4999 image gives 4 and gets type 1, while 1000x5000 gives 5 and goes
        // to the else branch.
        if (orientation == 2 && options.outHeight / options.outWidth < 5) {
            imageView.setMinimumScaleType(1);
        } else {
            // 0.001以内的误差不做区分
            if (Math.abs(options.outHeight * ratio - screenHeight) <= 0.001f) {
                imageView.setMinimumScaleType(1);
            } else {
                imageView.setMinimumScaleType(3);
            }
        }

        // Maximum zoom is triple the width ratio but never below 20, so ratio 2 gives 20 and ratio
        // 10 gives 30. Double tap zooms to ratio times 3, which is 6 for ratio 2.
        float max = Math.max(ratio * 3, 20f);
        if (item.isBmp()) {
            imageView.setRegionDecoderClass(BmpRegionDecoder.class);
        }
        imageView.setMaxScale(max);
        imageView.setDoubleTapZoomScale(ratio * 3);
        // A failure in setImage is logged, so one bad file does not stop the pager from building
        // the page.
        try {
            imageView.setImage(ScaleImageSource.fromPath(item.path));
        } catch (Exception e) {
            LogTool.errorFromThrowable(e);
        }
        imageView.setOrientation(-1);
    }

    /**
     * Portrait uses the shorter screen side and any other orientation the longer one; with
     * 1080x2400 that is 1080 in portrait and 2400 in landscape.
     */
    public final float getTargetSize(int orientation) {
        if (Configuration.ORIENTATION_PORTRAIT == orientation) {
            return Math.min(screenHeight, screenWidth);
        } else {
            return Math.max(screenHeight, screenWidth);
        }
    }

    public final void loadPreview(Context context, KltScaleImageView imageView, MediaItem item) {
        loadGlideImage(context, imageView, item);
    }

    /**
     * Glide decodes the file and the listener hands the result to the scale view as a bitmap. On
     * failure the listener returns false, so Glide's normal failure handling applies.
     */
    public final void loadGlideImage(Context context, KltScaleImageView imageView, MediaItem item) {
        Glide.with(context).load(Uri.fromFile(new File(item.path))).
                G0(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Bitmaps are handed to the scale view, posted to its thread; other
                        // drawables, such as an animated GIF, are drawn once into a bitmap first.
                        // Returning true stops Glide from also delivering the resource to the
                        // target.
                        if (resource instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            imageView.post(() -> imageView.setImage(ScaleImageSource.fromBitmap(bitmap)));
                            return true;
                        }
                        // A drawable without a positive intrinsic size returns false below, which
                        // leaves the resource to Glide's target.
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        if (width > 0 && height > 0) {
                            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            resource.setBounds(0, 0, width, height);
                            resource.draw(new Canvas(frame));
                            imageView.post(() -> imageView.setImage(ScaleImageSource.fromBitmap(frame)));
                            return true;
                        }
                        return false;
                    }
                }).S0();
    }

    /**
     * Same rules as the gallery strip: oldValue is matched by equals and replaced in place, and a
     * null oldValue appends. The notify here rebuilds every page through POSITION_NONE.
     */
    public void replaceItem(MediaItem oldValue, MediaItem newValue) {
        if (items == null) {
            return;
        }
        if (oldValue != null) {
            int pos = items.indexOf(oldValue);
            if (pos > -1 && pos < items.size()) {
                if (newValue != null) {
                    items.remove(pos);
                    items.add(pos, newValue);
                }
            }
        } else {
            if (newValue != null) {
                items.add(newValue);
            }
        }
        notifyDataSetChanged();
    }

    public interface PagerClickListener {
        public void onPositionClick(int pos);
    }

    public void setPagerClickListener(PagerClickListener listener) {
        this.listener = listener;
    }
}
