/*
 * Response body made of a numeric code, a message and a list of strings as data, with no logic of
 * its own.
 */
package com.huawei.android.klt.video.http.dto;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * 视频子校数据类
 */
public class VideoSubSchoolRoleDto extends BaseBean {

    public int code;
    public String message;
    public List<String> data;


}
