/*
 * Serializable bean for one field that a school defines. It holds the field's names in two
 * languages, an input-type code that says how fieldValue is read, and, for choice fields, the
 * items whose values fieldValue lists.
 */
package com.huawei.android.klt.core.login.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * One custom field of a member's profile, as the school defines it, with the member's value.
 */
public class UserCustomFieldBean extends BaseBean {
    private static final long serialVersionUID = 1L;

    public String fieldNameCn;
    public String fieldNameEn;
    /**
     * "1" text, "3"/"4" single/multiple choice (the value holds the chosen items' values, comma
     * separated), "9" image (the value is its url).
     */
    public String fieldInputType;
    public String fieldValue;
    /**
     * fieldValue names these items by their value, not by their label.
     */
    public List<LookupItem> lookupItems;

    /**
     * One choice of a choice field.
     */
    public static class LookupItem extends BaseBean {
        private static final long serialVersionUID = 1L;

        public String label;
        public String value;
    }
}
