/*
 * Page of certificate records: paging counters plus a content list; the getters return empty
 * values instead of null so bindings need no null checks, and sortType decides which category test
 * matches.
 */
package com.huawei.android.klt.me.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CertificateData extends BaseBean {

    private static final long serialVersionUID = -564237963114901347L;


    public int pageNum;
    public int pageSize;
    public int totalPages;
    public int totalSize;
    public List<CertificateBean> content;

    public List<CertificateBean> getContent() {
        // When content is null, a fresh list is returned but not stored, so items added to it are
        // lost.
        return content == null ? new ArrayList<>() : content;
    }

    public boolean hasMoreData() {
        // For example, pageNum 2 with totalPages 3 gives true, while pageNum 3 with totalPages 3
        // gives false.
        return totalPages > pageNum;
    }

    public static class CertificateBean extends BaseBean {

        private static final long serialVersionUID = -4050424368302203786L;


        public String certificateId;
        public String startTime;
        public String endTime;
        public String objectUrl;
        public String certificateTitle;
        public String certificateReceiveId;
        public String sortType;
        public String certificateNum;
        public String activeDate;
        public String receiveDate;
        public String cardImageUrl;


        public List<String> relationIds;


        public String getActiveDate() {
            return TextUtils.isEmpty(activeDate) ? "" : activeDate;
        }

        public String getCertificateNum() {
            return TextUtils.isEmpty(certificateNum) ? "" : certificateNum;
        }

        public String getCertificateTitle() {
            return TextUtils.isEmpty(certificateTitle) ? "" : certificateTitle;
        }

        public String getReceiveDate() {
            return TextUtils.isEmpty(receiveDate) ? "" : receiveDate;
        }

        public boolean isClass() {
            // Only the exact string "0" matches; isExam and isLearningTask test "1" and "2" the
            // same way, so at most one is true, and null, empty or other values make all three
            // false.
            return TextUtils.isEmpty(sortType) ? false : TextUtils.equals("0", sortType);
        }

        public boolean isExam() {
            return TextUtils.isEmpty(sortType) ? false : TextUtils.equals("1", sortType);
        }

        public boolean isLearningTask() {
            return TextUtils.isEmpty(sortType) ? false : TextUtils.equals("2", sortType);
        }

    }
}
