/*
 * Binds map members to rows that show an avatar, a name and a delete icon. The icon is shown only
 * while the deletable flag is set. Tapping it passes that row's member to the registered
 * MemberDeleteListener, and the adapter itself never changes its items, so the listener must
 * update the list and refresh.
 */
package com.huawei.android.klt.mivovex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.LayoutRes;
import app.ui.ids.RouteUtils;
import app.ui.ids.ViewIds;
import com.huawei.android.klt.base.BaseRecyclerAdapter;
import com.huawei.android.klt.data.bean.mivovex.MapMemberBean;

import java.util.List;

/**
 * 学习地图成员列表adapter
 *
 */
public class MivoVexMemberAdapter extends BaseRecyclerAdapter<MapMemberBean, MivoVexMemberAdapter.StudentViewHolder> {

    /**
     * Starts false, so delete icons stay hidden until setDeletable(true) is called.
     */
    public boolean deletable;

    public MivoVexMemberAdapter(Context context, List<MapMemberBean> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(@NonNull StudentViewHolder holder, int position) {
        MapMemberBean bean = items.get(position);
        RouteUtils.loadImage(context, holder.avatar, bean.headPhoto);
        holder.nameText.setText(bean.userName);
        if (deletable) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIcon.setVisibility(View.GONE);
        }
        // The click handler is set again on every bind and captures this position's bean, so a
        // recycled holder always reports the member it currently shows.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果监听不为空，则通过监听器传递点击事件
                if (deleteListener != null) {
                    deleteListener.onDeleteMember(bean);
                }
            }
        });
    }

    @NonNull
    @Override
    public StudentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutRes.host_learning_map_member_item_view,
                parent, false);
        return new StudentViewHolder(view);
    }

    public static class StudentViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public TextView nameText;
        public ImageView deleteIcon;

        public StudentViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(ViewIds.iv_icon);
            nameText = itemView.findViewById(ViewIds.tvName);
            deleteIcon = itemView.findViewById(ViewIds.iv_delete);
        }
    }

    /**
     * 设置是否可删除
     *
     * @param deletable true：可删除 false：不可删除
     */
    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
        // Visibility is applied only during binding, so every row must be rebound for the new flag
        // to show.
        notifyDataSetChanged();
    }

    /**
     * 删除监听器对象
     */
    public MemberDeleteListener deleteListener;

    /**
     * Passing null is allowed; delete taps are then ignored.
     */
    public void setDeleteListener(MemberDeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * 监听器接口
     */
    public interface MemberDeleteListener {
        void onDeleteMember(MapMemberBean mapMemberBean);
    }

}
