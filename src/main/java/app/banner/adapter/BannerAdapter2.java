package app.banner.adapter;

import android.view.ViewGroup;

/**
 * Adapter contract the banner uses to create and fill its page views.
 */
public interface BannerAdapter2<T, VH> {
    /**
     * 创建ViewHolder
     *
     * @param parent 父布局
     * @param viewType item类型
     * @return viewHolder
     */
    VH createViewHolder(ViewGroup parent, int viewType);

    /**
     * 绑定ViewHolder
     *
     * @param holder viewHolder
     * @param data item数据
     * @param position item位置
     */
    void bindViewHolder(VH holder, T data, int position, int viewType);
}
