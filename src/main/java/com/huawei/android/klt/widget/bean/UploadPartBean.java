/*
 * Response body for an uploaded part, giving the code and message plus the stored part's ids, part
 * number and static URL.
 */
package com.huawei.android.klt.widget.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class UploadPartBean extends BaseBean {
    private static final long serialVersionUID = 6856987380759562249L;

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean extends BaseBean {
        private static final long serialVersionUID = 8467392161069836283L;

        public String id;
        public String uuid;
        public String partNumber;
        public String staticUrl;

    }
}
