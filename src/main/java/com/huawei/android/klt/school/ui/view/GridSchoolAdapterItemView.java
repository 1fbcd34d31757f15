/*
 * Custom FrameLayout that shows a school's child schools as a vertical list under a count header.
 * It also shows a "more" row that asks SchoolAdapter.SchoolListener to load further children.
 * bindData is called for each school bound to the view. It creates the inner RecyclerViewAdapter
 * lazily on the first school with children and replaces its items on every later bind. Taps on a
 * child row go to OnItemClickListener, and the row for the current SchoolManager school shows a
 * mark.
 */
package com.huawei.android.klt.school.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolBean;

import app.ui.ids.StringIds;
import app.ui.ids.RouteUtils;
import app.school.adapter.SchoolAdapter;
import app.ui.ids.ViewIds;
import app.ui.ids.LayoutRes;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 学校列表项视图，展示子学校列表
 */
public class GridSchoolAdapterItemView extends FrameLayout {

    /**
     * All five views are looked up once in initView; the adapter is created later, in bindData.
     */
    public RecyclerView recyclerView;
    public TextView childCountText;
    /**
     * Created on the first bind that has children. Later binds reuse it and keep the click
     * listener passed that first time.
     */
    public RecyclerViewAdapter childrenAdapter;
    public LinearLayout childrenRoot;
    public RelativeLayout contentLayout;

    public GridSchoolAdapterItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public GridSchoolAdapterItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void bindData(SchoolBean school, OnItemClickListener itemClickListener, SchoolAdapter.SchoolListener
            listener) {
        if (school.hasChildren()) {
            childrenRoot.setVisibility(VISIBLE);
            // The count defaults to 0 when childrenPage is null. The header shows the server
            // total, not how many children are loaded.
            int childrenCount = 0;
            if (school.childrenPage != null) {
                childrenCount = school.childrenPage.total;
            }
            childCountText.setText(getResources().getString(StringIds.host_child_school_count, childrenCount));
            if (childrenAdapter == null) {
                childrenAdapter = new RecyclerViewAdapter(itemClickListener);
                recyclerView.setAdapter(childrenAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            }
            childrenAdapter.setItems(school.getChildrenList());
            // The more row is hidden when there is no page info, when the total is 3 or less, or
            // when every child is already loaded. For example, a total of 10 with 3 loaded shows
            // it, while a total of 10 with 10 loaded hides it.
            if (null == school.childrenPage || school.childrenPage.total <= 3
                    || school.childrenPage.getSchoolList().size() >= school.childrenPage.total) {
                contentLayout.setVisibility(GONE);
                // Clearing the listener stops a reused view from calling onLoadMore for a school
                // bound earlier.
                contentLayout.setOnClickListener(null);
            } else {
                contentLayout.setVisibility(VISIBLE);
                contentLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onLoadMore(school);
                        }
                    }
                });
            }
        } else {
            // The adapter keeps its previous items here; they are only hidden together with the
            // root.
            childrenRoot.setVisibility(GONE);
        }
    }

    public final void initView() {
        // Inflating into this view attaches the layout, so the findViewById calls below find its
        // children.
        GridSchoolAdapterItemView.inflate(getContext(), LayoutRes.host_grid_school_item_view, this);

        childrenRoot = findViewById(ViewIds.root_children);
        childCountText = findViewById(ViewIds.tv_child_count);
        recyclerView = findViewById(ViewIds.recycler_view);
        contentLayout = findViewById(ViewIds.rl_content);
    }

    public interface OnItemClickListener {
        void onItemClick(SchoolBean schoolBean, View view);
    }

    /**
     * 校区适配
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public OnItemClickListener itemClickListener;

        /**
         * Starts empty so getItemCount returns 0 before setItems. setItems then keeps the given
         * list itself, not a copy.
         */
        public List<SchoolBean> items = new ArrayList<>();

        public RecyclerViewAdapter(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setItems(List<SchoolBean> items) {
            this.items = items;
            // The whole list is redrawn, since the new list can differ in any position.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder only ever creates ItemViewHolder, so every row passes this check.
            if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).bindSchool(items.get(position));
            }
        }

        @NonNull
        @NotNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(LayoutRes.host_school_manage_item_view2, parent, false));
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public View markView;
            public ImageView logoImage;
            public TextView nameText;

            public ItemViewHolder(@NonNull @NotNull View itemView) {
                super(itemView);
                logoImage = itemView.findViewById(ViewIds.iv_school_logo);
                nameText = itemView.findViewById(ViewIds.tv_school_name);
                markView = itemView.findViewById(ViewIds.v_mark);
            }

            public final void bindSchool(SchoolBean school) {
                RouteUtils.loadImage(itemView.getContext(), logoImage, school.getLogo(), true);

                nameText.setText(school.getName());
                // TextUtils.equals compares null-tolerantly, so a missing id on either side just
                // hides the mark.
                if (TextUtils.equals(SchoolManager.getInstance().getSchoolId(), school.id)) {
                    markView.setVisibility(VISIBLE);
                } else {
                    markView.setVisibility(GONE);
                }

                // The listener is set again on every bind, so a recycled row reports the school it
                // now shows.
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(school, v);
                        }
                    }
                });
            }
        }
    }
}
