/*
 * Binds GroupBean items to GroupItemView rows through BaseListAdapter, which supplies the context
 * and items fields used here. Each row shows the group name and a more indicator. A tap is
 * forwarded to a GroupCallback, which can be set through setListener or through the public field.
 */
package app.school.member.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.view.custom.GroupItemView;

import adapter.BaseListAdapter;
import app.tracking.callback.GroupCallback;

import java.util.List;

public class GroupAdapter extends BaseListAdapter<GroupBean, GroupAdapter.GroupViewHolder> {

    public GroupCallback listener;

    public GroupAdapter(Context context, List<GroupBean> list) {
        super(context, list);
    }

    @Override
    @NonNull
    public GroupViewHolder createViewHolder(ViewGroup parent) {
        GroupItemView itemView = new GroupItemView(context);
        return new GroupViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(@NonNull GroupViewHolder holder, int position) {
        GroupBean group = items.get(position);

        holder.itemView3.setTitle(group.getName());
        holder.itemView3.setMoreVisible(true);
        // The divider is hidden only on the last row. With 3 items, positions 0 and 1 get a
        // divider and position 2 does not.
        holder.itemView3.setDividerVisible(position != items.size() - 1);
        holder.itemView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the row is clicked, not when it is bound, so a
                // callback set later still gets taps. With no callback set, a tap does nothing.
                if (listener != null) {
                    listener.onGroupLoaded(group);
                }
            }
        });
    }

    /**
     * Keeps a typed reference to the row so that binding can call GroupItemView methods without a
     * cast.
     */
    public static class GroupViewHolder extends BaseListAdapter.ViewHolder {

        public GroupItemView itemView3;

        public GroupViewHolder(@NonNull GroupItemView itemView) {
            super(itemView);
            itemView3 = itemView;
        }
    }

    public void setListener(GroupCallback listener) {
        this.listener = listener;
    }
}
