/*
 * One interaction record: who acted, whom it replies to, the resource involved and audit times;
 * interactionVo nests another InteractionBean, so records can chain to a related one as deep as
 * the data goes.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class InteractionBean extends BaseBean {

    public String id;
    private static final long serialVersionUID = 199499423002351763L;

    public String tenantId;
    public int type;
    public String userId;
    public String userName;
    public String userUrl;
    public String replyToUserId;
    public String replyToUserName;
    public String replyToUserUrl;
    public String resourceId;
    public String content;
    public String resourceType;
    public String title;
    public String replyResourceType;
    public String replyResourceImg;
    public String replyToReplyId;
    public String replyToReplyContent;
    public String replyResourceId;
    public String replyResourceContent;
    public String jumpingParams;
    public boolean isValid;
    public String createdTime;
    public String createdBy;
    public String modifiedTime;
    public String modifiedBy;
    public String imageUrl;
    public String createdByImageUrl;
    /**
     * Same type as the enclosing class; it is null when absent, so code walking the chain must
     * stop at null.
     */
    public InteractionBean interactionVo;
    public String interactionContent;
    public String replyResourceUserId;
    public String createdByName;
    public String createdByUrl;
    public int vip;
    public int points;


}
