/*
 * Reuses the parent discussion-row binding, then overwrites the title view. When a search keyword
 * is set, the title comes from the entity's keyword-aware getSearchTitle; otherwise it is the
 * plain title.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.commondata.entity.DiscussEntity;

import app.res.strings2.ResourceIds;

/**
 * 讨论搜索结果适配器
 */
public class ComDiscussFrgSearchAdapter extends ComDiscussFrgNewItemAdapter {

    public String searchKeyword = "";

    public ComDiscussFrgSearchAdapter(String communityId, boolean isAdmin) {
        super(communityId, isAdmin);
    }

    @Override
    public void convert(BaseViewHolder helper, DiscussEntity item) {
        // The parent binds first so that this title write wins. The keyword stays in effect for
        // every later bind until setSearchKeyword replaces it.
        super.convert(helper, item);
        TextView textView = helper.getView(ResourceIds.tvTitle);
        if (!TextUtils.isEmpty(searchKeyword)) {
            textView.setText(item.getSearchTitle(searchKeyword));
        } else {
            textView.setText(item.getTitle());
        }
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }
}
