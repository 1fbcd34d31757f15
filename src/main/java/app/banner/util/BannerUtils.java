/*
 * Static helpers that start, stop or destroy a list of banners, convert dp to pixels, and map a
 * page index in a looping pager back to a real item index.
 */
package app.banner.util;

import android.content.res.Resources;
import android.util.TypedValue;

import com.youth.banner.Banner;

import java.util.List;

public class BannerUtils {

    /**
     * 开始轮播
     */
    public static void startBanners(List<Banner> banners) {
        // A null or empty list is ignored, and null entries are skipped.
        if (banners != null && banners.size() > 0) {
            for (Banner banner : banners) {
                if (banner != null) {
                    banner.start();
                }
            }
        }
    }

    /**
     * 停止轮播
     */
    public static void stopBanners(List<Banner> banners) {
        if (banners != null && banners.size() > 0) {
            for (Banner banner : banners) {
                if (banner != null) {
                    banner.stop();
                }
            }
        }
    }

    /**
     * 销毁轮播
     */
    public static void destroyBanners(List<Banner> banners) {
        if (banners != null && banners.size() > 0) {
            for (Banner banner : banners) {
                if (banner != null) {
                    banner.destroy();
                }
            }
            // The list is emptied after every banner is destroyed, so a later call with the same
            // list does nothing.
            banners.clear();
        }
    }

    /**
     * dp转px
     */
    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getLoopPosition(boolean isInfinite, int currentPosition, int count) {
        //如果不是无限可以循环,直接返回当前页面位置
        if (!isInfinite) {
            return currentPosition;
        }
        // 如果是无限循环,当前页面位置对应真实页面位置
        int pos;
        // Looping pages have an extra copy at each end: for count 3, index 0 maps to 2, index 4
        // maps to 0, and index 2 maps to 1.
        if (currentPosition == 0) {
            pos = count - 1;
        } else if (currentPosition == count + 1) {
            pos = 0;
        } else {
            pos = currentPosition - 1;
        }
        return pos;
    }
}
