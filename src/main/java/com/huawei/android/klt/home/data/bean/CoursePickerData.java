/*
 * Holds one page of selectable course-like items, with page fields and two item lists, content and
 * returnData, each read through a getter that never returns null. Items compare equal by id and
 * application id, so sets treat repeats as one item.
 */
package com.huawei.android.klt.home.data.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CoursePickerData extends BaseBean {

    public PageInfo pageVO;

    public int totalSize;

    public int pageSize;

    public int totalPages;

    public int pageNum;

    public List<CoursePickerBean> content;

    public List<CoursePickerBean> returnData;

    /**
     * Returns returnData, storing a new empty list first when it is null, so items added through
     * the result stay in this object.
     */
    public List<CoursePickerBean> getResourceData() {
        if (returnData == null) {
            returnData = new ArrayList<>();
        }
        return returnData;
    }

    /**
     * Applies the same null-to-empty rule as getResourceData, here to content.
     */
    public List<CoursePickerBean> getData() {
        if (content == null) {
            content = new ArrayList<>();
        }
        return content;
    }

    public static class CoursePickerBean extends BaseBean {

        public String endDate;

        public String examStatus;

        public String id;

        public boolean hasReplay;

        public String replayDuration;

        public String liveStatus;

        public String description;

        public String cardImageUrl;

        public String type;

        public String startDate;

        public String liveDuration;

        public String status;

        public String typeId;

        public int dateStatus;

        public String applicationId;

        public int applicationType;

        public String title;

        /**
         * Items match when their ids are equal and their application ids are equal or both empty;
         * null and an empty string count as the same, so an item with applicationId null equals
         * one with "" and the same id.
         */
        @Override
        public boolean equals(Object object) {
            return (object instanceof CoursePickerBean) && Objects.equals(id, ((CoursePickerBean) object).id)
                    && (Objects.equals(applicationId, ((CoursePickerBean) object).applicationId) || (TextUtils.isEmpty(applicationId) && TextUtils.isEmpty(((CoursePickerBean) object).applicationId)));
        }

        @Override
        public int hashCode() {
            // The hash uses only id, which equals always compares, so two equal items
            // hash the same in a HashSet.
            return Objects.hashCode(id);
        }
    }

    public static class PageInfo extends BaseBean {
        public int curPage;

        public int pageSize;
    }
}
