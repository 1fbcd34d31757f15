package com.huawei.android.klt.home.index.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.home.data.bean.SearchHintBean;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.ids.ViewIds;

import org.jetbrains.annotations.NotNull;

/**
 * Type labels are shown only when the type changes from the row above, so rows of one type
 * share a single label.
 */
public class SearchHintAdapter extends BaseQuickAdapter<SearchHintBean.DataBean, BaseViewHolder> {

    /**
     * The type shouldShowType saw last; -1 means none yet.
     */
    public int lastType = -1;

    public SearchHintAdapter() {
        super(LayoutIds.home_search_hint_item);
    }

    public void resetLastType() {
        lastType = -1;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SearchHintBean.DataBean item) {
        // 类型映射（1课程 2考试 3知识 4直播 5班级）
        int classifyStr = -1;
        switch (item.type) {
            case 1:
                classifyStr = StringResources.home_category_course;
                break;
            case 2:
                classifyStr = StringResources.home_category_exams;
                break;
            case 3:
                classifyStr = StringResources.home_category_knowledge;
                break;
            case 4:
                classifyStr = StringResources.home_category_live;
                break;
            case 5:
                classifyStr = StringResources.home_category_classes;
                break;
            default:
                break;
        }
        // Unknown types fall back to "--" instead of a string resource.
        if (classifyStr != -1) {
            helper.setText(ViewIds.tv_type, classifyStr);
        } else {
            helper.setText(ViewIds.tv_type, "--");
        }
        // Compares with the row above in the data, so the result does not depend on bind order.
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        boolean showType = pos <= 0 || getData().get(pos - 1).type != item.type;
        helper.setVisible(ViewIds.tv_type, showType);
        // Names are parsed as HTML so markup in them, such as highlighting, is rendered; null
        // shows as empty.
        helper.setText(ViewIds.tv_hint_content, item.name == null ? "" : Html.fromHtml(item.name));
    }

    /**
     * 如果当前类型和最后一次设置的类型相同，则不显示
     *
     * @param currentType
     */
    public final boolean shouldShowType(int currentType) {
        // Stores the type as it goes, so this call changes state and must run once per bind.
        if (lastType == -1) {
            lastType = currentType;
            return true;
        } else if (lastType == currentType) {
            return false;
        } else {
            lastType = currentType;
            return true;
        }
    }
}
