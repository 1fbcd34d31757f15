/*
 * Binds a list of VideoBean items into rows inflated from video_item_where, with the base adapter
 * holding the context and data. Each row acts as a selection that closes the hosting screen.
 */
package com.huawei.android.klt.video.publish;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.video.VideoLayoutIds;

import com.huawei.android.klt.video.base.VBaseRvAdapter;
import com.huawei.android.klt.video.base.VBaseRvViewHolder;
import com.huawei.android.klt.video.databinding.VideoItemWhereBinding;
import com.huawei.android.klt.video.home.bean.VideoBean;

import java.util.List;

public class WhereAdapter extends VBaseRvAdapter<VideoBean, WhereAdapter.WhereViewHolder> {

    public WhereAdapter(Context context, List<VideoBean> dataSet) {
        super(context, dataSet);
    }

    @Override
    public void bindItem(WhereViewHolder holder, VideoBean item, final int position) {
        // Whatever row is tapped, the listener only finishes the context, and only when that
        // context is an Activity; other contexts ignore the click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    @NonNull
    @Override
    public WhereViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Passing false lets RecyclerView attach the row itself; attaching here would add it to
        // the parent twice.
        final View view = LayoutInflater.from(context).inflate(VideoLayoutIds.video_item_where, parent, false);
        return new WhereViewHolder(view);
    }

    public class WhereViewHolder extends VBaseRvViewHolder {

        public WhereViewHolder(View itemView) {
            super(itemView);
            VideoItemWhereBinding.bind(itemView);
        }
    }
}
