/*
 * Page of interactions: pageVO holds the paging counters and returnData the records, with audit
 * names and dates alongside.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class InteractionData  extends BaseBean {

    private static final long serialVersionUID = 3515678154980184901L;
    public PageInfoBean pageVO;
    public List<InteractionBean> returnData;
    public String lastUpdateDate;
    public String createdBy;
    public String lastUpdatedBy;
    public String creationDate;
    public String lastUpdatedByName;
    public String createdByName;

    public List<InteractionBean> getReturnData() {
        // The empty list is stored in the field, so later calls return the same list and items
        // added to it are kept, unlike CertificateData.getContent.
        if (returnData == null) {
            returnData = new ArrayList<InteractionBean>();
        }
        return returnData;
    }

    /**
     * Paging counters in several forms: page index and page count, row totals, and start and end
     * indexes.
     */
    public static class PageInfoBean extends BaseBean {
        private static final long serialVersionUID = -6898022464274799624L;
        public int curPage;
        public String filterStr;
        public String orderBy;
        public int pageSize;
        public int resultMode;
        public int startIndex;
        public int totalRows;
        public int mysqlStartIndex;
        public int totalPage;
        public int mysqlEndIndex;
        public int endIndex;
    }


}
