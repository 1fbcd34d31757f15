/*
 * Multi-type adapter for a list of community entities. getItemType sends entities whose type is
 * "top" to view type 1 and all others to view type 0. Each view type is drawn by its registered
 * card provider. Partial updates carrying a payload only rewrite the member count on ordinary
 * rows.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.commondata.entity.CommunityEntity;

import app.util.NumUtils;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResources;
import app.community.card.CommunityCardProvider;
import app.community.card.TopCommunitiesCardProvider;
import knowledge.helper.ResourceHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ComBottomAllFrgMultiAdapter extends BaseProviderMultiAdapter<CommunityEntity> {
    public ComBottomAllFrgMultiAdapter() {
        super();
        addItemProvider(new CommunityCardProvider());
        addItemProvider(new TopCommunitiesCardProvider());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        // A non-empty payload means a partial update. Only type-0 rows refresh the member-count
        // text, for example after joining changes memberCount, and type-1 rows are left as they
        // are.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (getDefItemViewType(position) == 0) {
                CommunityEntity entity = getData().get(position);
                holder.setText(
                        ResourceIds.tv_people,
                        ResourceHelper.getString(StringResources.knowledge_member_count) + " " + NumUtils.formatLongCount(
                                entity.memberCount));
            }
        }
    }

    public ComBottomAllFrgTopAdapter getTopAdapter() {
        // The cast assumes the provider for item type 1 is the top-communities provider. Its
        // nested adapter is returned so callers can reach the top cards directly.
        return ((TopCommunitiesCardProvider) getItemProvider(1)).getTopAdapter();
    }


    @Override
    public int getItemType(@NotNull List<? extends CommunityEntity> list, int i) {
        // The constant is compared first, so a null type falls through to the ordinary card type
        // 0.
        if ("top".equals(list.get(i).type)) {
            return 1;
        }
        return 0;
    }

}
