/*
 * A RecyclerView adapter for CourseResourceInfo items, shown in a mode fixed by itemType at
 * construction. All rows share one layout and one holder. onBindViewHolder sends mode 1 to
 * bindBrowseItem and every other mode to bindCreatedItem, and both first call bindCommonFields for
 * the divider, cover, plain title and click listener before adjusting their own views. A click
 * goes through handleItemClick, which uses itemType again to open a knowledge, course or exam
 * page. The items list is created lazily, and addItems and clearItems do not notify the adapter.
 */
package com.huawei.android.klt.me.space.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.me.databinding.MeItemSpaceWorkBinding;

import d.g.a.b.c2.span.BorderedTextSpan;
import app.image.ImageLoaderHub;
import app.resource.v1.DrawableIds;
import app.resource.v1.LayoutRes;
import app.resource.v1.StringResources;
import app.ui.helper.TextFormatter;
import navigation.open.OpenHelper;
import klt.route.KltRouteUtils;
import course.resource.info.CourseResourceInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MeSpaceWorksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Chooses the binding (1 against any other value) and the click target (1, 2 or 3; other
     * values make clicks do nothing).
     */
    public int itemType;

    /**
     * Created by the first addItems call, so it is non-null from the constructor on.
     */
    public List<CourseResourceInfo> items;

    public MeSpaceWorksAdapter(Context context, int itemType, List<CourseResourceInfo> items) {
        this.context = context;
        this.itemType = itemType;
        // Going through addItems means a null argument still leaves an empty, non-null list.
        addItems(items);
    }

    public void addItems(List<CourseResourceInfo> list) {
        if (items == null) {
            items = new ArrayList<CourseResourceInfo>();
        }
        if (list == null) {
            return;
        }
        // Appends without notifying, so callers refresh the view themselves.
        items.addAll(list);
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the default, so there is one view type and onCreateViewHolder ignores
        // viewType.
        return super.getItemViewType(position);
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.me_item_space_work, parent, false);
        return new WorkItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only WorkItemHolder instances.
        if (itemType == 1) {
            bindBrowseItem((WorkItemHolder) holder, items.get(position), position);
        } else {
            bindCreatedItem((WorkItemHolder) holder, items.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * 构建标题 Spannable
     */
    public final SpannableStringBuilder createTitleSpannable(String title, String typeName) {
        // The type label is placed before the title, and a bordered tag span covers just the
        // label. For example, typeName "Doc" and title "Intro" give "DocIntro" with the span over
        // positions 0 to 3. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
        // span.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // 构造类型标签
        SpannableString typeSpan = new SpannableString(typeName + title);

        BorderedTextSpan tag = new BorderedTextSpan(
                context,
                4,
                Color.parseColor("#666666"),
                10
        );
        typeSpan.setSpan(tag, 0, typeName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 添加 span 到字符串末尾

        ssb.append(typeSpan);

        return ssb;
    }


    public static class WorkItemHolder extends RecyclerView.ViewHolder {
        public MeItemSpaceWorkBinding binding;

        public WorkItemHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = MeItemSpaceWorkBinding.bind(itemView);
        }
    }

    /**
     * 处理数据
     */
    public final void bindBrowseItem(WorkItemHolder holder, CourseResourceInfo item, int position) {
        // The common fields come first. The title is then replaced only for "discuss" and
        // "article", so other resource types keep the plain title.
        bindCommonFields(holder, item, position);

        holder.binding.headImage.setImageResource(DrawableIds.common_browse_line);

        holder.binding.seeNumsText.setText(TextFormatter.formatCount(item.getCount()));

        holder.binding.dateText.setText(TextFormatter.formatRelativeDate(item.getCreatedTime()));

        if (TextUtils.equals("discuss", item.getResourceType())) {
            holder.binding.titleText.setText(createTitleSpannable(item.getTitle(),
                    context.getResources().getString(StringResources.me_knowledge_type_discuss))
            );
        } else if (TextUtils.equals("article", item.getResourceType())) {
            // An article with an empty libId gets the article label, and one with a libId gets the
            // document label.
            holder.binding.titleText.setText(createTitleSpannable(item.getTitle(), TextUtils.isEmpty(item.getLibId()) ? context.getResources().getString(StringResources.me_knowledge_type_article) : context.getResources().getString(StringResources.me_knowledge_type_document))
            );
        }

        // bindCommonFields still starts a load with an empty URL, so visibility is what hides a
        // missing cover here.
        if (TextUtils.isEmpty(item.getCoverUrl())) {
            holder.binding.coverImage.setVisibility(View.GONE);
        } else {
            holder.binding.coverImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理数据
     */
    public final void bindCreatedItem(WorkItemHolder holder, CourseResourceInfo item, int position) {
        bindCommonFields(holder, item, position);
        // Both branches set visibility because holders are recycled across rows.
        if (itemType == 2) {
            // 不显示浏览图标和数量，只显示创建日期
            holder.binding.headImage.setImageResource(DrawableIds.common_contact_line);

            holder.binding.seeNumsText.setText(TextFormatter.formatCount(item.getCount()));

            holder.binding.dateText.setText(TextFormatter.formatRelativeDate(item.getCreatedTime()));
            holder.binding.headImage.setVisibility(View.GONE);
            holder.binding.seeNumsText.setVisibility(View.GONE);
        } else {
            // 图片和浏览条目都显示
            holder.binding.headImage.setVisibility(View.VISIBLE);
            holder.binding.seeNumsText.setVisibility(View.VISIBLE);
            // Other created-item modes show the date and make the icon and count visible, without
            // setting their content here.
            holder.binding.dateText.setText(TextFormatter.formatRelativeDate(item.getCreatedTime()));
        }

    }

    public final void bindCommonFields(WorkItemHolder holder, CourseResourceInfo item, int position) {
        // The divider is hidden only on the final row. With 5 items, position 4 has none.
        if (position == items.size() - 1) {
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }

        // 封面
        ImageLoaderHub.getInstance().loadUrl(item.getCoverUrl() == null ? "" : item.getCoverUrl())
                .placeholder(DrawableIds.common_placeholder)
                .build()
                .with(context)
                .into(holder.binding.coverImage);

        // 标题
        holder.binding.titleText.setText(item.getTitle());


        // 点击跳转

        holder.binding.getRoot().setOnClickListener(v -> onItemClick(item, v) );
    }

    /**
     * 条目点击
     */
    private void onItemClick(CourseResourceInfo item, View view){
        // Only delegates to handleItemClick.
        handleItemClick(item);
    }
    /**
     * 处理条目的点击操作
     *
     * @param item 条目
     */
    public final void handleItemClick(CourseResourceInfo item) {
        // Mode 1 opens knowledge details, mode 2 opens the course and mode 3 opens exam info by
        // id.
        if (itemType == 1) {
            openKnowledgeDetail(item);
        } else if (itemType == 2) {
            OpenHelper.openCourseDetailById(context, item.getId());
        } else if (itemType == 3) {
            KltRouteUtils.openExamInfo(context, item.getId());
        }
    }

    /**
     * 处理点击知识详情的业务逻辑
     *
     * @param item item
     */
    public final void openKnowledgeDetail(CourseResourceInfo item) {
        // "discuss" opens the discussion detail, and every other resource type opens a library
        // article. A null or empty libId or id is passed on as "".
        if (TextUtils.equals("discuss", item.getResourceType())) {
            OpenHelper.openDiscussDetail(context, TextUtils.isEmpty(item.getLibId()) ? "" : item.getLibId(), TextUtils.isEmpty(item.getId()) ? "" : item.getId());
        } else {
            OpenHelper.openLibArticle(context, TextUtils.isEmpty(item.getLibId()) ? "" : item.getLibId(), TextUtils.isEmpty(item.getId()) ? "" : item.getId());
        }
    }

}
