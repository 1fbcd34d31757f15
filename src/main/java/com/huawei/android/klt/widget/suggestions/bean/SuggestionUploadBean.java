/*
 * JSON body for submitSuggestion, in which Gson uses each field name as the key.
 */
package com.huawei.android.klt.widget.suggestions.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class SuggestionUploadBean extends BaseBean {

    private static final long serialVersionUID = 2654026166359321349L;

    public int allowContact;
    public String appVersion;
    public String clientType;
    public String feedbackContent;
    public int feedbackType;
    public String osType;
    public String osVersion;
    public String phoneManufacturer;
    public String phoneNumber;
    public String phoneType;
    public String picUrl;
    public String schoolName;
    public String tenantId;
    public String userId;
    public String userName;

    /**
     * Defaults allowContact to 1 and clientType to "2", the same client type that sendFeedback
     * sends as the number 2.
     */
    public SuggestionUploadBean() {
        allowContact = 1;
        clientType = "2";
    }
}
