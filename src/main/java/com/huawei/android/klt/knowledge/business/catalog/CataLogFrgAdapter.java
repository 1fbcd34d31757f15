/*
 * Binds each catalog row with its title, its document count in parentheses, and an icon that
 * depends on whether the row has sub-catalogs. selectedId, set by the owning fragment, decides
 * which leaf row is highlighted, and rows redraw only after the caller also notifies the adapter.
 */
package com.huawei.android.klt.knowledge.business.catalog;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.commondata.entity.CataLogEntity;

import app.util.ViewUtils2;
import app.res.strings2.ColorRes2;
import app.res.strings2.DrawableIds;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

import org.jetbrains.annotations.NotNull;

public class CataLogFrgAdapter extends BaseQuickAdapter<CataLogEntity, BaseViewHolder> {
    /**
     * Starts as "" so the equals calls in convert work before any selection; setSelectedId stores
     * whatever it is given, so callers pass a non-null id.
     */
    public String selectedId = "";
    public CataLogFrgAdapter() {
        super(KnowledgeLayouts.knowledge_item_catelog);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CataLogEntity item) {
        TextView tvTitle = (TextView) helper.getView(ResourceIds.tv_title);
        TextView tvQuantity = (TextView) helper.getView(ResourceIds.tv_quantity);
        ImageView ivRight = (ImageView) helper.getView(ResourceIds.iv_right);
        tvTitle.setText(item.getTitle());
        tvQuantity.setText("(" + item.getDocumentCount() + ")");
        if (item.hasSubCatalog) {
            ivRight.setBackground(null);
            ViewUtils2.setTintedImage(ivRight,
                    DrawableIds.common_arrow_right_gray, ColorRes2.knowledge_gray_dddddd);
            tvTitle.setTextColor(Color.parseColor("#333333"));
        }
        // 无子目录
        else {
            tvTitle.setTextColor(
                    Color.parseColor(selectedId.equals(item.id) ? "#0d94ff" : "#333333"));
            ivRight.setImageDrawable(null);
            if (selectedId.equals(item.id)) {
                ivRight.setBackgroundResource(DrawableIds.common_radio_line_blue);
            } else {
                ivRight.setBackground(null);
            }
        }
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
