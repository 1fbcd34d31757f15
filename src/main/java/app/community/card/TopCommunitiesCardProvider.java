/*
 * Binds a header card that shows top communities in a horizontal list next to a "more" control.
 * Each bind builds a new ComBottomAllFrgTopAdapter from entity.getTopList() and stores it in
 * topAdapter for getTopAdapter. Tapping the more control opens ComMoreAc with type_key set to
 * "type_hot", after a click throttle.
 */
package app.community.card;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.business.community.ComMoreAc;
import com.huawei.android.klt.knowledge.business.community.adapter.ComBottomAllFrgTopAdapter;
import com.huawei.android.klt.knowledge.commondata.entity.CommunityEntity;

import app.analytics.EventTracker2;
import app.analytics.view.ClickThrottle;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

import org.jetbrains.annotations.NotNull;

/**
 * top communities card provider
 *
 */
public class TopCommunitiesCardProvider extends BaseItemProvider<CommunityEntity> {

    /**
     * Adapter from the latest bind; null until convert first runs.
     */
    public ComBottomAllFrgTopAdapter topAdapter;

    @Override
    public int getLayoutId() {
        return KnowledgeLayouts.knowledge_item_fragment_community_top;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    /**
     * convert data
     *
     * @param helper item holder
     * @param entity top community entity
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, CommunityEntity entity) {
        RecyclerView recyclerView = helper.getView(ResourceIds.recyclerView);
        // Replaces any earlier listener on this view at each bind.
        helper.getView(ResourceIds.layer_right).setOnClickListener(v -> {
            openMoreActivity(helper, v);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // A fresh adapter each bind, so the clear below runs on an empty list and the data comes
        // wholly from getTopList.
        topAdapter = new ComBottomAllFrgTopAdapter();
        recyclerView.setAdapter(topAdapter);

        topAdapter.getData().clear();
        // getTopList must not return null, since addAll rejects a null collection.
        topAdapter.getData().addAll(entity.getTopList());
        topAdapter.notifyDataSetChanged();
    }

    public ComBottomAllFrgTopAdapter getTopAdapter() {
        return topAdapter;
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, CommunityEntity data, int position) {
        super.onClick(helper, view, data, position);
    }

    /**
     * open more activity
     */
    private void openMoreActivity(BaseViewHolder helper, View view) {
        // Rapid repeat taps return before the activity starts or tracking fires.
        if (ClickThrottle.isFastClick()) return;
        Intent intent = new Intent(getContext(), ComMoreAc.class);
        intent.putExtra("type_key", "type_hot");
        getContext().startActivity(intent);
        // Tracked against the whole card view, not the tapped control.
        EventTracker2.getInstance().trackClick("0802020107", helper.itemView);
    }
}
