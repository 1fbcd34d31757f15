/*
 * Carries a live session's overview text, cover and lecturer, which can be filled from a JSON
 * string.
 */
package com.huawei.android.klt.live.data.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import org.json.JSONObject;

public class LiveOverview extends BaseBean {
    public String lecturer;
    public String cover;
    public String text;

    public LiveOverview() {
    }

    /**
     * Null or empty input leaves all three fields null. Keys missing from valid JSON become "",
     * because optString returns an empty string. If the JSON is malformed, the exception is
     * swallowed and the fields stay null.
     */
    public LiveOverview(String overviewJson) {
        if (!TextUtils.isEmpty(overviewJson)) {
            try {
                JSONObject jsonObject = new JSONObject(overviewJson);
                this.text = jsonObject.optString("text");
                this.cover = jsonObject.optString("cover");
                this.lecturer = jsonObject.optString("lecturer");
            } catch (Exception ignored) {
            }
        }
    }

}
