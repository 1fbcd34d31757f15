/*
 * One callback that carries the clicked resource's id to its listener.
 */
package shared.klt.android.base.center.common;

/**
 * 推荐学习中的外部链接资源被点击：id 为链接资源的 id
 */
public interface OnResourceClickListener {
    void onResourceClick(String id);
}
