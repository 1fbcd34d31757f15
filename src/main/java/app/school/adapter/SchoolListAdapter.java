/*
 * Shows SchoolBean rows with the name, group name and a formatted creation time. It works as a
 * ListView adapter through getView and also through createViewHolder and bindViewHolder. getView
 * reuses convertView together with its tagged SchoolViewHolder, so the views are looked up only
 * when a row is first inflated. Tapping a name that is cut off on screen opens a popup with the
 * full text.
 */
package app.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.view.popwindow.CompleteMsgPop;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;
import adapter.BaseListAdapter;
import app.util.DateTimeUtils;
import app.pageload.spans.EllipsisChecker;

import java.util.List;

public class SchoolListAdapter extends BaseListAdapter<SchoolBean, SchoolListAdapter.SchoolViewHolder> {

    public SchoolListAdapter(Context context, List<SchoolBean> list) {
        super(context, list);
    }

    @Override
    public void bindViewHolder(@NonNull SchoolViewHolder holder, int position) {
        // items is the inherited list, and position must be within its range.
        SchoolBean school = items.get(position);

        // 设置学校名称
        holder.nameText.setText(school.getName());

        // 设置部门信息
        holder.departmentText.setText(school.getGroupName());

        // 设置创建时间
        holder.dateText.setText(DateTimeUtils.formatIsoDate(school.createdTime,"yyyy-MM-dd HH:mm"));

        // 设置点击事件
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击整个条目的事件
            }
        });

        // 点击学校名称时显示完整名称（如果被截断）
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens only when the TextView is actually ellipsized; tapping a name
                // that fits does nothing.
                if (EllipsisChecker.isEllipsized(holder.nameText)) {
                    new CompleteMsgPop.PopBuilder(v.getContext())
                        .setShowPos(CompleteMsgPop.ShowPos.SHOW_AUTO)
                        .setTipText(school.getName())
                        .build()
                        .show(holder.nameText);
                }
            }
        });
    }

    @NonNull
    @Override
    public SchoolViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false, so the parent's layout params are applied but the view is
        // returned unattached for the list to add.
        View view = LayoutInflater.from(context)
            .inflate(LayoutRes.host_child_school_item_view, parent, false);
        return new SchoolViewHolder(view);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SchoolViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                .inflate(LayoutRes.host_child_school_item_view, parent, false);

            holder = new SchoolViewHolder(convertView);
            // The holder is kept as the view's tag so that a recycled convertView can get it back
            // without new lookups.
            convertView.setTag(holder);
        } else {
            holder = (SchoolViewHolder) convertView.getTag();
        }

        // Binding runs in both branches because a recycled view still shows the previous row's
        // data and listeners.
        bindViewHolder(holder, position);

        return convertView;
    }

    /**
     * ViewHolder类，用于缓存列表项的视图引用
     */
    public static class SchoolViewHolder extends BaseListAdapter.ViewHolder {
        public RelativeLayout container;
        public TextView nameText;
        public TextView departmentText;
        public TextView dateText;

        /**
         * Looks up the four views once per inflated row; these ids must exist in
         * host_child_school_item_view.
         */
        public SchoolViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(ViewIds.rl_container);
            nameText = itemView.findViewById(ViewIds.tvName);
            departmentText = itemView.findViewById(ViewIds.tv_department);
            dateText = itemView.findViewById(ViewIds.tv_date);
        }
    }
}
