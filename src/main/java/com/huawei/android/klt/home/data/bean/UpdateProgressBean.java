/*
 * Holds a progress update record. Identifiers are Strings except the long id. progress,
 * totalProgress, endTime and studyDuration are ints, while duration is a String.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class UpdateProgressBean extends BaseBean {

    public String blockId;
    public String blockType;
    public String classId;
    public String createdBy;
    public String createdTime;
    public String curriculumId;
    public String duration;
    public int endTime;
    public int totalProgress;
    public long id;
    public String modifiedBy;
    public String modifiedTime;
    public int progress;
    public int studyDuration;
    public String userId;
}
