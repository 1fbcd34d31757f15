/*
 * Response body of the config request: a list of entries, each with a type, a value and the tenant
 * and school it applies to, plus a processing time string.
 */
package com.huawei.android.klt.widget.suggestions.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

import java.util.List;

public class SuggestionExtendBean extends BaseResultBean {

    private static final long serialVersionUID = -5408803798535542353L;

    public List<DataDTO> data;
    public String processingTime;

    public static class DataDTO extends BaseBean {
        private static final long serialVersionUID = 4410030573007142478L;

        public String configValue;
        public String id;
        public String tenantId;
        public String configType;
        public String schoolId;
    }
}
