package d.g.a.b.community.info;

/**
 * 团纲公共信息接口
 */
public interface CommunityInfo {
    /**
     * 获取团纲Id
     */
    String getCommunityId();

    /**
     * 获取团纲名称
     */
    String getCommunityName();

    /**
     * 当前用户是否是该团纲的管理员
     */
    boolean isManagement();

    /**
     * 获取当前用户是否是该团纲的成员
     */
    boolean isMenber();

    /**
     * 返回isAdmin
     * <p>false 成员 <p>true 管理员
     */
    boolean isAdmin();
}
