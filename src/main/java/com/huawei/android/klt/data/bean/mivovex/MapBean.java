/*
 * Describes one map: ownership, completion counts and ratios, timing, status code and two name
 * variants. getName chooses between the default and English names through the shared language
 * helper.
 */
package com.huawei.android.klt.data.bean.mivovex;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.utility.LanguageUtils;

public class MapBean extends BaseBean {
    private static final long serialVersionUID = 8166840638792730355L;
    /**
     * Status codes for the status field; the four constants take the values 1 through 4.
     */
    public static final int STATUS_NOT_POST = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_NOT_START = 3;
    public static final int STATUS_ONGOING = 4;

    public String createdBy;

    public int complishedCount;

    public int targetMemberCount;

    public int stepCount;

    public boolean open2All;

    public String endTime;

    public String id;

    public String image;

    public String name;

    public String nameEn;

    public String schoolId;

    public float mapPercent;

    public float stepPercent;

    public float memberPercent;

    public int status;

    public int template;

    public String type;

    //地图签发时间
    public String issueTime;

    //地图开始时间
    public String startedTime;

    public boolean overdue;

    public String getName() {
        // Lets LanguageUtils pick between name and nameEn instead of reading either field
        // directly.
        return LanguageUtils.pickLocalizedValue(name, nameEn);
    }
}
