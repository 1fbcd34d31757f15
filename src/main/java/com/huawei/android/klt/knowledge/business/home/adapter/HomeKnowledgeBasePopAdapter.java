/*
 * Binds resource libraries for a selection pop-up. The row whose id equals libId is highlighted
 * with blue text and a visible check icon, and every other row gets grey text with the icon hidden
 * but still taking space.
 */
package com.huawei.android.klt.knowledge.business.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.commondata.entity.ResourceLibEntity;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

import org.jetbrains.annotations.NotNull;

/**
 * 选择资源库弹窗
 */
public class HomeKnowledgeBasePopAdapter extends BaseQuickAdapter<ResourceLibEntity, BaseViewHolder> {

    public String libId = "";

    public HomeKnowledgeBasePopAdapter() {
        super(KnowledgeLayouts.knowledge_pop_home_knowledge_base);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ResourceLibEntity item) {
        int position = helper.getLayoutPosition();
        helper.setText(ResourceIds.tv_title, item.getLibName());
        ImageView mImageView = helper.getView(ResourceIds.iv_right);
        TextView mTextView = helper.getView(ResourceIds.tv_title);
        // With libId empty, the first row is highlighted as the default; otherwise only an exact
        // id match is highlighted. libId must not be null, since equals is called on it.
        if ((TextUtils.isEmpty(libId) && position == 0) || libId.equals(item.getLibId())) {
            mTextView.setTextColor(Color.parseColor("#0D94FF"));
            mImageView.setVisibility(View.VISIBLE);
        } else {
            mTextView.setTextColor(Color.parseColor("#333333"));
            mImageView.setVisibility(View.INVISIBLE);
        }
    }
}
