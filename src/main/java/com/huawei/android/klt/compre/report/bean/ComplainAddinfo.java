package com.huawei.android.klt.compre.report.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投诉实体类
 */
public class ComplainAddinfo extends BaseBean {
    /**
     * Fixed serialization ID; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5338561140663894930L;
    /*应用 ID*/
    public String appId = "50050";
    /*业务场景 ID*/
    public String sceneId;
    /*业务子场景 ID，用于区分场景下不同子类型的业务*/
    public String subSceneId;
    /*应用频道 ID*/
    public String channelId;
    /*业务标识，投诉的主键*/
    public String businessKey;
    /*是否关闭用户上传照片，默认为 false*/
    public boolean disableUserUpload = false;
    /*是否关闭联系方式，默认为 false*/
    public boolean disableContactInfo = false;
    /*设备 ID*/
    public String deviceId;
    /*访问令牌*/
    public String accessToken;
    /*sdk 上传的文件 urls*/
    public List<String> fileList = new ArrayList<>();
    /*附加字段，用于调用方自由扩展*/
    public Map<String, String> additionalContext = new HashMap<>();
}
