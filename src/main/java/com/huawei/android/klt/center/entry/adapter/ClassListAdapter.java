/*
 * Shows the user's classes in a RecyclerView. The adapter keeps its own list of ClassListBean,
 * filled by setData or extended by appendList, and ClassItemViewHolder.bind fills each inflated
 * row. Each row gets the title, the cover image, a status badge with a start or end date chosen
 * from the status string, and a formatted member count. Tapping a row opens the class detail
 * through CenterRouter and records a click event. The more icon, shown only for published classes,
 * hands the bean to the listener set by setListener. Neither setData nor appendList notifies the
 * adapter, so callers must do that after changing data.
 */
package com.huawei.android.klt.center.entry.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elearning.android.platform.center.Drawables;
import com.elearning.android.platform.center.Layouts;
import com.elearning.android.platform.center.Strings;
import com.huawei.android.klt.center.router.CenterRouter;
import com.elearning.android.platform.center.util.date.CacheKeys;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.analytics.EventTracker2;

import com.huawei.android.klt.center.bean.ClassListBean;
import com.huawei.android.klt.center.databinding.CenterClassListItemBinding;
import com.huawei.android.klt.core.log.LogTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的班级列表适配器
 */
public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.ClassItemViewHolder> {
    /**
     * Used for routing when a row is tapped, and passed to each holder for its string lookups.
     */
    public Context context;

    /**
     * Owned by the adapter: setData and appendList copy elements into it rather than keeping the
     * caller's list, and after construction it is never null.
     */
    public List<ClassListBean> classList;

    public OnClassClickListener listener;

    /**
     * setData runs here so that classList exists before the first getItemCount or bind; a null
     * list gives an empty adapter.
     */
    public ClassListAdapter(Context context, List<ClassListBean> list) {
        this.context = context;
        setData(list);
    }

    @Override
    public int getItemCount() {
        if (classList == null) {
            return 0;
        }
        return classList.size();
    }

    /**
     * Adds a page of items to the end, and null counts as an empty page. For example, 10 rows plus
     * a page of 5 gives 15, and 10 rows plus null stays at 10.
     */
    public void appendList(List<ClassListBean> list) {
        if (classList == null) {
            classList = new ArrayList<>();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        classList.addAll(list);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassItemViewHolder holder, int position) {
        // Hides the divider under the last row only; with 3 classes that is the row at position 2.
        // INVISIBLE rather than GONE keeps that row the same height as the others.
        if (position == classList.size() - 1) {
            holder.binding.viewDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.viewDivider.setVisibility(View.VISIBLE);
        }
        holder.bind(context, classList.get(position));
        // Listeners are set again on every bind because holders are reused for other positions.
        holder.binding.getRoot().setOnClickListener(v -> {
            CenterRouter.openClassDetail(context, classList.get(position).id);
            EventTracker2.getInstance().trackClick("", v);
        });
        holder.binding.ivClassMore.setOnClickListener(v -> {
            // Taps on the more icon do nothing until setListener has supplied a listener.
            if (this.listener == null) {
                return;
            }
            this.listener.onClassClick(v, classList.get(position));
        });
    }

    @NonNull
    @Override
    public ClassItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.center_class_list_item, parent, false);
        return new ClassItemViewHolder(view);
    }

    /**
     * Replaces the content: null becomes an empty list, and the adapter's own list is cleared and
     * refilled with the given elements, so later changes to the caller's list do not reach the
     * adapter.
     */
    public void setData(List<ClassListBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }

        if (classList == null) {
            classList = new ArrayList<>();
        }

        classList.clear();
        classList.addAll(list);
    }

    public void setListener(OnClassClickListener listener) {
        this.listener = listener;
    }

    public interface OnClassClickListener {
        void onClassClick(View v, ClassListBean classBean);
    }

    public static class ClassItemViewHolder extends RecyclerView.ViewHolder {
        public Context context;

        public CenterClassListItemBinding binding;

        public ClassItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CenterClassListItemBinding.bind(itemView);
        }

        /**
         * Stores the context first, because updateStatus reads this field for its string lookups.
         */
        public void bind(Context context, ClassListBean classListBean) {
            this.context = context;
            binding.tvResourceName.setText(classListBean.title);
            loadCardImage(classListBean.cardImageUrl);
            updateStatus(classListBean);

            // students is a string, so parsing fails on null or non-numeric text; the failure is
            // only logged and this bind sets no member text.
            try {
                binding.tvClassMember.setText(String.format(context.getString(Strings.center_class_students), CacheKeys.formatCount(Integer.parseInt(classListBean.students))));
            } catch (Exception e) {
                LogTool.error(e.getMessage());
            }
        }

        public final void loadCardImage(String imgUrl) {
            // A null or empty URL shows the placeholder directly instead of starting a load.
            if (TextUtils.isEmpty(imgUrl)) {
                binding.resourceCover.setImageResource(Drawables.common_placeholder);
            } else {
                ImageRequest request = ImageLoaderHub.getInstance().load(imgUrl);
                request.placeholder(Drawables.common_placeholder);
                request.centerCrop();
                request.with(binding.resourceCover.getContext());
                request.into(binding.resourceCover);
            }
        }

        public final void updateStatus(ClassListBean classListBean) {
            // Reset first so that a recycled holder does not keep the icon; only the published
            // branch turns it back on.
            binding.ivClassMore.setVisibility(View.GONE);
            // published shows the not-started badge with the start time, while publishing and
            // finished show the end time. Any other status leaves the badge and the time text as
            // they were.
            if (TextUtils.equals("published", classListBean.status)) {
                binding.tvClassStatus.setFillColor(Color.parseColor(""));
                binding.tvClassStatus.setText(context.getString(Strings.center_not_start));
                binding.tvTime.setText(String.format(context.getResources().getString(Strings.center_class_start_date), formatDate(classListBean.startTime)));
                binding.ivClassMore.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("publishing", classListBean.status)) {
                binding.tvClassStatus.setFillColor(Color.parseColor(""));
                binding.tvClassStatus.setText(context.getString(Strings.center_tab_processing));
                binding.tvTime.setText(String.format(context.getResources().getString(Strings.center_class_end_date), formatDate(classListBean.endTime)));
            } else if (TextUtils.equals("finished", classListBean.status)) {
                binding.tvClassStatus.setFillColor(Color.parseColor(""));
                binding.tvClassStatus.setText(context.getString(Strings.center_ended));
                binding.tvTime.setText(String.format(context.getResources().getString(Strings.center_class_end_date), formatDate(classListBean.endTime)));
            }
        }

        public final String formatDate(String src) {
            // A null or empty time gives an empty string, so the date formatter never gets missing
            // input.
            if (TextUtils.isEmpty(src)) {
                return "";
            }

            return CacheKeys.formatDate(src, "", "yyyy-MM-dd HH:mm");
        }
    }

}
