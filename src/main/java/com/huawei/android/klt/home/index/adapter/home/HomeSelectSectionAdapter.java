/*
 * Lists category tree nodes for picking one section, and holds the selected node, the root and the
 * switchable sections for callers. bindItem labels each node, shows an arrow when it has children
 * and marks the node that is the selected instance. The checkbox selects any node, while a row
 * click selects a leaf or asks the SectionListener to open a parent's children. select redraws and
 * notifies, whereas setSelected only stores.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.android.klt.data.tree.DataTree;
import com.huawei.android.klt.home.data.bean.TemplateCategoryBean;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.ids.ViewIds;

import java.util.List;

/**
 * 选择栏目Adapter
 */
public class HomeSelectSectionAdapter extends HomeBaseAdapter<DataTree<TemplateCategoryBean.Category>> {

    /**
     * 当前选中的栏目
     */
    public DataTree<TemplateCategoryBean.Category> selectedTree;

    /**
     * 根节点
     */
    public DataTree<TemplateCategoryBean.Category> rootTree;

    /**
     * 可切换的栏目
     */
    public List<DataTree<TemplateCategoryBean.Category>> sections;

    /**
     * 监听器
     */
    public HomeSelectSectionAdapter.SectionListener listener;

    public void setListener(SectionListener listener) {
        this.listener = listener;
    }

    /**
     * rootTree and sections are only stored and returned; nothing in the adapter reads them while
     * binding.
     */
    public void setRootTree(DataTree<TemplateCategoryBean.Category> rootTree) {
        this.rootTree = rootTree;
    }

    public void setSections(List<DataTree<TemplateCategoryBean.Category>> sections) {
        this.sections = sections;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_select_section_item;
    }

    /**
     * 设置选中项
     *
     * @param newSelected 选中项
     */
    public final void select(DataTree<TemplateCategoryBean.Category> newSelected) {
        // Selecting the already selected node does nothing and fires no callback, so the checkbox
        // never clears a selection; passing null does clear it.
        if (newSelected == selectedTree) {
            return;
        }

        selectedTree = newSelected;
        // selectedTree is updated before the callback, so a listener calling getSelected gets the
        // new node.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelectedChanged(selectedTree != null);
        }
    }

    /**
     * 获取选中的树
     */
    public DataTree<TemplateCategoryBean.Category> getSelected() {
        return selectedTree;
    }

    public DataTree<TemplateCategoryBean.Category> getRootTree() {
        return rootTree;
    }

    public List<DataTree<TemplateCategoryBean.Category>> getSections() {
        return sections;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, DataTree<TemplateCategoryBean.Category> data, int position, int viewType) {
        TextView tvTitle = (TextView) holder.getView(ViewIds.tv_title);
        ImageView ivMore = (ImageView) holder.getView(ViewIds.iv_more);
        ImageView ivBox = (ImageView) holder.getView(ViewIds.iv_box);

        //根节点
        if (data.getParent() == null && data.getData() == null) {
            tvTitle.setText(context.getString(StringResources.home_all));
        } else if (data.getData() != null) {
            tvTitle.setText(data.getData().getTitle());
        }
        //更多按钮
        ivMore.setVisibility(data.getChildTrees().isEmpty() ? View.GONE : View.VISIBLE);
        //复选框
        ivBox.setSelected(selectedTree == data);
        //选中复选框
        ivBox.setOnClickListener(v -> onSelectButtonClick(data, v));
        // 点击条目
        holder.rootView.setOnClickListener(v -> onItemClick(data, v));

    }

    /**
     * 点击了选中按钮
     *
     * @param tree     被点击得对象
     * @param selectBt 被点击的按钮
     */
    private void onSelectButtonClick(DataTree<TemplateCategoryBean.Category> tree, View selectBt) {
        select(tree);
    }

    /**
     * 点击条目
     *
     * @param tree 被点击得对象
     * @param view 当前视图
     */
    private void onItemClick(DataTree<TemplateCategoryBean.Category> tree, View view) {
        // Leaves are selected directly; parents only notify, and nothing happens when no listener
        // is set.
        if (tree.getChildTrees().isEmpty()) {
            select(tree);
        } else if (listener != null) {
            listener.onSubTreeClick(tree);
        }
    }

    public void setSelected(DataTree<TemplateCategoryBean.Category> selected) {
        // Unlike select, this neither refreshes rows nor calls the listener, so visible rows need
        // notifyDataSetChanged to show the change.
        this.selectedTree = selected;
    }

    public interface SectionListener {

        /**
         * 点击了更多父项调转下一层
         *
         * @param newTree 选中的树
         */
        void onSubTreeClick(DataTree<TemplateCategoryBean.Category> newTree);

        /**
         * 当前选中项改变
         *
         * @param hasSelect 是否有选中项
         */
        void onSelectedChanged(boolean hasSelect);
    }
}
