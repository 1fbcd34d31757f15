/*
 * Shows the who-can-see options in a RecyclerView, inflating one row layout per item. Each view
 * holder binds its row view once, and bindItem writes the item's title and summary into that
 * binding.
 */
package com.huawei.android.klt.video.publish;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.video.base.VBaseRvAdapter;
import com.huawei.android.klt.video.base.VBaseRvViewHolder;
import com.huawei.android.klt.video.databinding.VideoItemWhoCanSeeBinding;
import com.huawei.android.klt.video.publish.bean.WhoCanSeeBean;

import app.core.route.LayoutIds;

public class WhoCanSeeAdapter extends VBaseRvAdapter<WhoCanSeeBean, WhoCanSeeAdapter.WhoCanSeeViewHolder> {

    @Override
    public void bindItem(WhoCanSeeViewHolder holder, WhoCanSeeBean item, int position) {
        // The field is spelled tilte in the bean and is used as it stands.
        holder.binding.title.setText(item.tilte);
        holder.binding.summary.setText(item.summary);
    }

    @NonNull
    @Override
    public WhoCanSeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(LayoutIds.video_item_who_can_see, parent, false);
        return new WhoCanSeeViewHolder(convertView);
    }

    protected WhoCanSeeAdapter() {
        super(null, null);
    }

    public class WhoCanSeeViewHolder extends VBaseRvViewHolder {
        public VideoItemWhoCanSeeBinding binding;

        public WhoCanSeeViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per row view, so bindItem reuses it on every rebind.
            binding = VideoItemWhoCanSeeBinding.bind(itemView);
        }
    }
}
