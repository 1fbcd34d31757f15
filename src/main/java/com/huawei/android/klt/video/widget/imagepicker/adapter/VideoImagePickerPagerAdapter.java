/*
 * Shows full-screen previews of a list of MediaItem, one ViewPager page per item. instantiateItem
 * inflates each page, adds it to the container and returns the view itself as the page key. Still
 * images are measured first and then passed by path to a zoomable KltScaleImageView, with zoom
 * limits worked out from the screen size, while GIFs and videos are decoded through Glide and
 * handed over as bitmaps. Because getItemPosition returns POSITION_NONE, each notifyDataSetChanged
 * from replaceItem or replaceItems rebuilds every page. The screen size is read once in the
 * constructor, and the context must be an Activity.
 */
package com.huawei.android.klt.video.widget.imagepicker.adapter;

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
import android.view.Display;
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
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.widget.scaleview.KltScaleImageView;

import app.host.res.LayoutRes;
import app.host.res.ViewIds;
import com.davemorrissey.labs.subscaleview.ImageSource;
import app.videopicker.PickerUtils;
import app.videopicker.anim.PickerBase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频图片ViewPager Adapter
 */
public class VideoImagePickerPagerAdapter extends PagerAdapter {
    public List<MediaItem> items;
    public Context context;
    public OnPhotoClickListener photoClickListener;
    public int screenHeight;
    public int screenWidth;

    public VideoImagePickerPagerAdapter(Context context, ArrayList<MediaItem> items) {
        this.context = context;
        this.items = items;
        // The width comes from the default display's metrics, while the height comes from
        // getRealSize, which includes the system bars. Both are fixed at construction, so a
        // rotation does not update them.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = getScreenHeight((Activity) context);
        screenWidth = dm.widthPixels;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        // The page is inflated without attaching it, and it is added to the container below,
        // because a PagerAdapter must add its own page views.
        View view = LayoutInflater.from(context).inflate(LayoutRes.host_image_picker_pager_item, container, false);
        KltScaleImageView photoView = view.findViewById(ViewIds.pv_photo_view);
        ImageView iv_video_cover = view.findViewById(ViewIds.iv_video_cover);
        MediaItem item = items.get(position);

        // A null item still produces a page, but one with no image and no listeners.
        if (item != null) {
            if (item.isVideo()) {
                displayVideo(context, photoView, item);
                iv_video_cover.setVisibility(View.VISIBLE);
            } else {
                displayImage(context, photoView, item);
                iv_video_cover.setVisibility(View.GONE);
            }

            // The position captured here stays valid, because every data change recreates all
            // pages.
            photoView.setOnClickListener(v -> onPhotoClick(position, v));

            iv_video_cover.setOnClickListener(v -> {

            });
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as changed makes ViewPager destroy and recreate all of them, so a
        // replaced item appears at once, at the cost of inflating the pages again.
        return POSITION_NONE;
    }

    /**
     * This behaves the same way as the gallery adapter's replaceItem: it swaps the item at old's
     * index, or appends when old is null.
     */
    public void replaceItem(MediaItem old, MediaItem current) {
        if (items == null) return;
        if (old != null) {
            int index = items.indexOf(old);
            if (index > -1 && index < items.size() && current != null) {
                items.remove(index);
                items.add(index, current);
            }
        } else {
            if (current != null) {
                items.add(current);
            }
        }
        notifyDataSetChanged();
    }

    public void replaceItems(List<MediaItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public MediaItem getItem(int position) {
        return items.get(position);
    }
    /**
     * 图片点击事件通知
     */
    private void onPhotoClick(int position, View view) {
        if (photoClickListener != null) {
            photoClickListener.onPhotoClick(position);
        }
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(int position);
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        photoClickListener = listener;
    }

    /**
     * 获取屏幕高度，为了获取真实屏幕高度，这里使用getRealSize
     */
    public final int getScreenHeight(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        return point.y;
    }

    public final void displayImage(Context context, KltScaleImageView photoView, MediaItem item) {
        if (item.isGif()) {
            loadImageWithGlide(context, photoView, item);
        } else {
            // The orientation selects the screen side used as scaleBase.
            int orientation = context.getResources().getConfiguration().orientation;
            float scaleBase = getScaleBase(orientation);
            float scale, maxScale;

            //获取图片的宽高
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the image size is read here and no pixels are decoded, which is enough to work
            // out the zoom values.
            options.inJustDecodeBounds = true;
            PickerUtils.decodeBitmap(item.path, options);

            // A zero width or height leaves the page without an image and stops before the
            // division by outWidth.
            if (options.outWidth == 0 || options.outHeight == 0) {
                return;
            }

            // The scale fits the image width to scaleBase. For example, on a 1080x2340 portrait
            // screen, a 2160-wide image gets 1080 / 2160 = 0.5.
            scale = scaleBase / options.outWidth;
            // The ratio is an integer division. In landscape, a 1000-wide and 4000-high image
            // gives 4, which is below 5 and selects type 1, while 6000 high gives 6 and falls
            // through to the next checks.
            if ((orientation == Configuration.ORIENTATION_LANDSCAPE) && (options.outHeight / options.outWidth < 5)) {
                photoView.setMinimumScaleType(1);
            } else if (Math.abs(options.outHeight * scale - screenHeight) <= 0.001f) {
                photoView.setMinimumScaleType(1);
            } else {
                photoView.setMinimumScaleType(3);
            }

            // The maximum zoom is never below 20: a scale of 0.5 gives max(1.5, 20) = 20, while a
            // scale of 10 gives 30. The double-tap zoom is always three times the scale.
            maxScale = Math.max(3 * scale, 20f);
            if (item.isBmp()) {
                // BMP files are decoded in regions with PickerBase, while other formats keep the
                // view's default decoder.
                photoView.setRegionDecoderClass(PickerBase.class);
            }

            photoView.setMaxScale(maxScale);
            photoView.setDoubleTapZoomScale(scale * 3);
            photoView.setImage(ImageSource.uri(item.path));
            photoView.setOrientation(-1);
        }
    }

    /**
     * Portrait uses the shorter side and landscape the longer one, so a 1080x2340 screen gives
     * 1080 in portrait and 2340 in landscape.
     */
    public final float getScaleBase(int orientation) {
        return (Configuration.ORIENTATION_PORTRAIT == orientation) ? Math.min(screenHeight, screenWidth) : Math.max(screenHeight, screenWidth);
    }

    /**
     * A video page shows only what Glide decodes from the file, and no playback starts here.
     */
    public final void displayVideo(Context context, KltScaleImageView photoView, MediaItem item) {
        loadImageWithGlide(context, photoView, item);
    }

    public final void loadImageWithGlide(Context context, KltScaleImageView imageView, MediaItem item) {
        // submit() loads without a view target, so the result reaches the page only through this
        // listener. setImage is posted so that it runs on the view's thread.
        Glide.with(context).load(Uri.fromFile(new File(item.path)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its default failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // BitmapDrawable results are handed to the scale view as they are; other
                        // drawables, such as an animated GIF, are drawn once into a bitmap first.
                        if (resource instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            imageView.post(() -> imageView.setImage(ImageSource.bitmap(bitmap)));
                            return true;
                        }
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        // Drawables with no intrinsic size, which report -1, cannot be drawn into
                        // a bitmap, so they are left unhandled by returning false.
                        if (width > 0 && height > 0) {
                            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            resource.setBounds(0, 0, width, height);
                            resource.draw(new Canvas(frame));
                            imageView.post(() -> imageView.setImage(ImageSource.bitmap(frame)));
                            return true;
                        }
                        return false;
                    }
                }).submit();
    }
}
