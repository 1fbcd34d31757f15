/*
 * A single-method interface, so a lambda can implement it; the id arrives as a String.
 */
package app.shared.lib.modules.center.support;

/**
 * 学习地图关卡中的外部链接资源被点击：resourceId 为链接资源的 id
 */
public interface LinkResourceListener {
    void onLinkResource(String resourceId);
}
