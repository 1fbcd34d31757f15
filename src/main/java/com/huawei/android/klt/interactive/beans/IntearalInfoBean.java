package com.huawei.android.klt.interactive.beans;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 社区的详细属性
 */
public class IntearalInfoBean extends BaseBean {
    private static final long serialVersionUID = 5020880713377006472L;
    //租户id
    public String tenantId;
    //创建的时间
    public String createdTime;
    //修改的时间
    public String modifiedTime;
    //目标名称
    public String name;
    //目标人数
    public int count;
    //修改人id
    public String modifiedBy;
    public String id;
    //社区宣言
    public String manifesto;
    //创建人id
    public String createdBy;
    //团队公开状态 0：不公开 1：公开,默认为公开
    public int isPublic = 1;
    //团队状态  0:解散 1:使用中，默认为使用中
    public int status;
    //团队免打扰状态 0:免打扰关闭 1：免打扰开启,默认为免打扰关闭 （查看团队列表填充）
    public int isDisturb;
    //用户这个团队的身份 0：普通成员 1：管理员 2：所有者
    public int role;
    //消息个数
    public String messageCount;
    //最后一条消息
    public String lastMessage;
    //资源消息
    public List<IntearalTaskInfoBean> goalListDtos = new ArrayList<>();

    /**
     * Equality looks only at id. Every other field is ignored, and two beans whose ids are both
     * null count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof IntearalInfoBean) {
            return Objects.equals(id, ((IntearalInfoBean) o).id);
        }
        // Any other type, and null, is never equal to this bean.
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
