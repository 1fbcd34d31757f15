/*
 * Learning map detail with its medal fields, step list and progress figures. Its getters give a
 * never-null certification id, a localized name, certificate tests on certificated, and a
 * not-started check on status.
 */
package com.huawei.android.klt.center.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.utility.LanguageUtils;

import java.util.List;

public class MivoVexBean extends BaseBean {

    /**
     * 学习地图勋章
     */
    public String certificationId;
    public String image;
    public boolean overdue;
    /**
     * Steps reuse MapDetailBean's RecordBean, so step fields match those in the paged step list.
     */
    public List<MapDetailBean.DataBean.RecordBean> stepList;
    public String type;

    /**
     * 学习地图详情
     */
    public int certificated;
    public String createdBy;
    public int mapStatus;
    public boolean openAll;
    public String id;
    public String name;
    public String nameEn;
    public String endTime;
    public int status;
    public float memberPercent;
    public int targetMemberCount;
    public String nowTime;
    public String schoolId;
    public boolean isJoined;
    public int stepCount;
    public float mapPercent;
    public float stepPercent;
    public int template;
    public String startedTime;
    public int complishedCount;

    public String issueTime;

    public String getCertificationId() {
        // Returns "" for a null or empty id, so callers can concatenate or compare it without a
        // null check.
        if (TextUtils.isEmpty(certificationId)) {
            return "";
        } else {
            return certificationId;
        }
    }

    public String getName() {
        // Passes name and nameEn to LanguageUtils.pickLocalizedValue, which chooses the value
        // returned.
        return LanguageUtils.pickLocalizedValue(name, nameEn);
    }

    public boolean isGotCertificate() {
        return certificated==1;
    }

    public boolean hasCertificate() {
        return certificated!=0;
    }

    /**
     * Only status 3 counts as not started; any other value returns false.
     */
    public boolean isMapUnStart() {return status == 3;}

}
