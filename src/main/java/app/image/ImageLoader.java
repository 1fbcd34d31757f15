/*
 * Single entry point that takes a built ImageRequest and starts its load.
 */
package app.image;

public interface ImageLoader {

    /**
     * 加载图片
     */
    void load(ImageRequest request);
}
