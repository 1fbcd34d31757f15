/*
 * Entry for a quick message tag, with the message text, who created it, a score and two boolean
 * flags that are set independently.
 */
package com.huawei.android.klt.widget.score.data;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

public class QuickMsgBean extends BaseBean {

    public int type;

    public boolean isSelect = false;

    public boolean isChoosed;

    public String messageCn;

    public String created_by;

    public String created_time;

    public String content;

    public String from_user_id;

    public String from_user_url;

    public String moduleId;

    public String modified_by;

    public String modified_time;

    public String owner_id;

    public String resource_id;

    public String resource_type;

    public String score_status;

    public String tenant_id;

    public int is_valid;

    public String message;

    public long id;

    public int score;

    public String school_id;

    /**
     * Reads isChoosed, which is a separate flag from isSelect; setSelected does not change it.
     */
    public boolean isChossed() {
        return isChoosed;
    }

    /**
     * Falls back to messageCn when message is null or empty, so a tag with only Chinese text still
     * gets a label.
     */
    public String getLabel() {
        if (TextUtils.isEmpty(message)) {
            return messageCn;
        } else {
            return message;
        }
    }

    /**
     * Turns the numeric id into a string, so an id of 42 gives "42".
     */
    public String getLabelId() {
        return id + "";
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelected(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * Writes only message, which getLabel then prefers over messageCn.
     */
    public void setLabel(String label) {
        this.message = label;
    }
}
