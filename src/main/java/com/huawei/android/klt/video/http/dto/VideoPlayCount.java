package com.huawei.android.klt.video.http.dto;

/**
 * Describe the video play count
 */
public class VideoPlayCount extends AbstractDto {

    /**
     * 版本号
     */
    private static final long serialVersionUID = 2224896406153759965L;

    /**
     * 所属学校ID
     */
    public String school_id;

    /**
     * 发布者ID或者学习记录的所属用户ID
     */
    public String owner_id;

    /**
     * 资源ID
     */
    public String resource_id;

    /**
     * 资源类型
     */
    public String resource_type;

    /**
     * 访问模块
     */
    public String module_id;

}
