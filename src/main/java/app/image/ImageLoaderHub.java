package app.image;

import android.graphics.Bitmap;
import android.net.Uri;

import app.util.StringUtils;

/**
 * Builds ImageRequest objects and passes them to the loader set by setLoader.
 */
public class ImageLoaderHub {

    /**
     * The loader is static, so any instance sets it for all of them.
     */
    public static ImageLoader loader;
    public static ImageLoaderHub instance;

    public static synchronized ImageLoaderHub getInstance(){
        if (instance == null) {
            instance = new ImageLoaderHub();
        }
        return instance;
    }

    /**
     * 加载资源图片
     *
     * @param resId 资源Id
     * @return ImageRequest
     */
    public ImageRequest fromResource(int resId) {
        return new ImageRequest(resId);
    }

    /**
     * 从Bitmap 加载图片
     *
     * @param bitmap 待显示的图片
     * @return ImageRequest
     */
    public ImageRequest fromBitmap(Bitmap bitmap) {
        return new ImageRequest(bitmap);
    }

    /**
     * 从uri 加载图片
     *
     * @param uri 图片的uri
     * @return ImageRequest
     */
    public ImageRequest fromUri(Uri uri) {
        return new ImageRequest(uri);
    }

    /**
     * 从本地或者网络上加载图片
     *
     * @param path 图片或者gif的可访问地址
     * @return ImageRequest
     */
    public ImageRequest fromPath(String path) {
        // The path goes through StringUtils.replaceIlearningUrl before the request is built.
        String replacedPath = StringUtils.replaceIlearningUrl(path);
        return new ImageRequest(replacedPath);
    }

    /**
     * Starts a request chain; the from/load methods that follow build the request.
     */
    public ImageLoaderHub newRequest() {
        return this;
    }

    public ImageRequest loadResource(int resId) {
        return fromResource(resId);
    }

    public ImageRequest load(String path) {
        return fromPath(path);
    }

    public ImageRequest loadUrl(String path) {
        return fromPath(path);
    }

    /**
     * Uses one read of loader for both the check and the call. Requests are dropped silently while
     * no loader is set.
     */
    public void execute(ImageRequest request) {
        ImageLoader currentLoader = loader;
        if (currentLoader == null) {
            return;
        }
        currentLoader.load(request);
    }

    public void setLoader(ImageLoader imageLoader) {
        loader = imageLoader;
    }
}
