/*
 * Result bean extending BaseResultBean whose data field holds one short-link record as four public
 * strings: code, url, sourceUrl and domain.
 */
package com.huawei.android.klt.widget.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

public class ShortLinksBean extends BaseResultBean {

    private static final long serialVersionUID = -3035983709158051301L;

    public Data data;

    public static class Data extends BaseBean {
        private static final long serialVersionUID = 123724471745726525L;

        public String code;

        public String url;

        public String sourceUrl;

        public String domain;
    }
}
