/*
 * Wraps activity settings under a data node: Data holds a code, a display flag, two localized
 * image addresses and two page links, and getImageUrl picks between the image addresses by
 * language.
 */
package com.huawei.android.klt.core.activity.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.utility.LanguageUtils;

public class ActivityBean extends BaseBean {
    private static final long serialVersionUID = -2015103340396234219L;

    public Data data;

    public static class Data extends BaseBean {
        private static final long serialVersionUID = -74767661538934660L;

        public String code;
        public boolean display;
        public String imageUrl;
        public String imageUrlEn;
        public String activityUrl;
        public String popWindowUrl;


        /**
         * 获取图片链接
         *
         * @return 图片链接
         */
        public String getImageUrl() {
            // Chinese locales get imageUrl and all others imageUrlEn, with no fallback when the
            // chosen field is null.
            if (LanguageUtils.isChinese()) {
                return imageUrl;
            } else {
                return imageUrlEn;
            }
        }
    }
}
