/*
 * A single-method listener, so a lambda or method reference can serve as it.
 */
package app.center.common;

/**
 * 外部链接资源被点击：id 为链接资源的 id
 */
public interface OnLinkClickListener {
    void onLinkClick(String id);
}
