/*
 * Binds a catalog tree of up to three levels to RecyclerView rows, one GetCourseCatalogBean node
 * per row. getItemViewType reports each node's level, and bindNode indents the row by that level
 * before bindItemView fills in title, tag, duration, progress, lock state and colours. The colour
 * fields hold two palettes, and applyTheme copies one of them into the current* fields that
 * binding reads. A click on a leaf passes login and lock checks before reaching the listeners,
 * while a click on a branch with children toggles it; refreshNodes reports whether there are more
 * nodes than the row cap.
 */
package com.huawei.android.klt.home.index.adapter.course;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.login.LoginManager;
import app.util.DensityUtils;
import app.util.DateTimeUtils;
import shared.common.app.base.home.IdRes;
import shared.common.app.base.home.LayoutRes;
import shared.common.app.base.home.StringRes;
import app.widget.util.ToastUtils;

import com.huawei.android.klt.home.data.bean.GetCourseCatalogBean;
import com.huawei.android.klt.home.index.ui.course.widget.CourseCatalogItemView;
import com.huawei.android.klt.widget.multiadapter.TreeNodeKltAdapter;

public class CourseCatalogAdapter extends TreeNodeKltAdapter<GetCourseCatalogBean> {
    /**
     * Compared with layoutId in bindNode and bindItemView to pick the indentation and the expanded
     * background; getItemViewType hands each node's getLevel() over as its view type.
     */
    public int levelOne = 1;
    public int levelTwo = 2;
    public int levelThree = 3;
    public Context context;
    public CourseExpandListener expandListener;
    public CourseItemClickListener itemClickListener;
    public CourseItemClickListener leafClickListener;
    public String courseId;
    public String courseTitle;
    public String chapterId;
    public String chapterLockTip;
    public String lockTip;
    /**
     * The default palette, chosen by applyTheme(1); the fields from defaultTextColor to
     * clearColorAlt form the alternate palette.
     */
    public int titleColor = Color.parseColor("#333333");
    public int lineColor = Color.parseColor("#CCCCCC");
    public int dividerColor = Color.parseColor("#CCCCCC");
    public int accentColor = Color.parseColor("#0D94FF");
    public int normalBgColor = Color.parseColor("#FFFFFF");
    public int expandedBgColor = Color.parseColor("#F9F9F9");
    public int defaultTextColor = Color.parseColor("#FFFFFF");
    public int secondaryTextColor = Color.parseColor("#999999");
    public int tertiaryTextColor = Color.parseColor("#999999");
    public int highlightColor = Color.parseColor("#0D94FF");
    public int clearColor = Color.parseColor("#00000000");
    public int clearColorAlt = Color.parseColor("#00000000");
    /**
     * These are the colours binding actually reads; they start as the default palette and only
     * applyTheme replaces them.
     */
    public int currentTitleColor = titleColor;
    public int currentLineColor = lineColor;
    public int currentDividerColor = dividerColor;
    public int currentAccentColor = accentColor;
    public int currentBgColor = normalBgColor;
    public int currentExpandedBgColor = expandedBgColor;
    /**
     * While limited is true, getItemCount never exceeds maxCount.
     */
    public boolean limited = true;
    public int maxCount = 6;
    /**
     * In "page_detail" mode both item locks and chapter locks show, and clicks on them show a tip.
     * In any other mode only chapter locks show, and clicks skip the tip checks.
     */
    public String pageMode = "page_detail";

    public CourseCatalogAdapter(Context context) {
        super(3);
        this.context = context;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterLockTip(String chapterLockTip) {
        this.chapterLockTip = chapterLockTip;
    }

    public void setLimited(boolean limited) {
        this.limited = limited;
    }

    public void setExpandListener(CourseExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    public void setLeafClickListener(CourseItemClickListener leafClickListener) {
        this.leafClickListener = leafClickListener;
    }

    public void setItemClickListener(CourseItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPageMode(String pageMode) {
        this.pageMode = pageMode;
    }

    // 1 selects the default palette, any other value the alternate one
    public void applyTheme(int layout) {
        // Each current colour takes the default field for layout 1 and the matching alternate
        // field otherwise; refreshNodes then also re-sends the expand callback.
        this.currentTitleColor = (layout == 1 ? this.titleColor : this.defaultTextColor);
        this.currentLineColor = (layout == 1 ? this.lineColor : this.secondaryTextColor);
        this.currentDividerColor = (layout == 1 ? this.dividerColor : this.tertiaryTextColor);
        this.currentAccentColor = (layout == 1 ? this.accentColor : this.highlightColor);
        this.currentBgColor = (layout == 1 ? this.normalBgColor : this.clearColor);
        this.currentExpandedBgColor = (layout == 1 ? this.expandedBgColor : this.clearColorAlt);
        refreshNodes();
    }

    public void setLockTip(String lockTip) {
        this.lockTip = lockTip;
    }

    // When limited, at most maxCount rows are shown
    @Override
    public int getItemCount() {
        // Example: with maxCount 6 and a base count of 10, this returns 6 while limited and 10
        // after setLimited(false); a base count of 4 gives 4 either way.
        return (this.limited && super.getItemCount() > this.maxCount) ? this.maxCount : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The level doubles as the view type, yet onCreateViewHolder inflates the same layout for
        // every level.
        return (nodes.get(position)).getLevel();
    }

    @Override
    public void refreshNodes() {
        // hasMore compares getNodeCount() with maxCount whatever limited says, so the listener
        // learns whether the cap would hide rows.
        super.refreshNodes();
        if (expandListener != null) {
            expandListener.onExpandChanged(getNodeCount() > this.maxCount);
        }
    }

    public static class CourseCatalogViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public CourseCatalogViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseCatalogViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.course_catalog_list_item, parent, false));

    }

    public final void bindItemView(RecyclerView.ViewHolder holder, GetCourseCatalogBean bean, int layoutId, int position) {
        CourseCatalogItemView catalogItemView = holder.itemView.findViewById(IdRes.itemView);

        // The title falls back to empty when the bean, its definitions or displayName is missing;
        // the elective tag appears only on optional leaves.
        String title = bean != null && bean.definitions != null && !TextUtils.isEmpty(bean.definitions.displayName) ?
                bean.definitions.displayName : "";
        String tag = (bean != null && bean.definitions != null && bean.isLeaf() && bean.optional) ?
                context.getString(StringRes.course_catalog_tag_elective) : "";
        float progress = bean != null ? bean.progress : 0;
        String duration = "";
        // The default component sets the duration text. A video shows its formatted duration, and
        // a document shows its size followed by the page label, so size 12 gives "12" plus that
        // string. Zero values and other block types leave the text empty.
        if (bean != null && bean.hasComponent()) {
            GetCourseCatalogBean.Definitions definitions = bean.getDefaultComponent().definitions;
            if ("video".equals(bean.getDefaultComponent().blockType)) {
                if (definitions != null && definitions.duration != 0) {
                    duration = DateTimeUtils.formatDuration(definitions.duration);
                }
            } else if ("document".equals(bean.getDefaultComponent().blockType))//文档
            {
                if (definitions != null && definitions.size != 0)
                    duration = definitions.size + context.getString(StringRes.course_catalog_component_page);
            }

        }

        catalogItemView.setTitle(title);
        catalogItemView.setTag(tag);
        catalogItemView.setDuration(duration);
        catalogItemView.setProgress(progress);
        // Holders are reused, so every field is set again here; setLocked(false) clears any lock
        // left from the previous binding.
        catalogItemView.setLocked(false);

        // Branch rows only show the arrow state; the colour and lock logic below applies only to
        // leaves that have a default component.
        if (!bean.isLeaf()) {
            catalogItemView.setArrowExpanded(bean.isExpand());
        } else {
            if (bean.hasComponent()) {
                catalogItemView.setArrowType(bean.getDefaultComponent().blockType);
                catalogItemView.setTitleColor(currentTitleColor);

                // Example: a leaf with isLock() true and no chapter lock shows a lock in
                // page_detail mode but not in any other mode.
                boolean lockVisible = TextUtils.equals(pageMode, "page_detail") ?
                        bean.isLock() || bean.isChapterLock()
                        : bean.isChapterLock();
                if (lockVisible) {
                    catalogItemView.setTitleColor(this.currentTitleColor);
                    catalogItemView.setLocked(true);
                } else {
                    // Locked leaves keep the title colour. Finished leaves (progress 100 or more)
                    // take the divider colour, and clicked but unfinished leaves take the line
                    // colour.
                    if (bean.progress >= 100) {
                        catalogItemView.setTitleColor(currentDividerColor);
                    } else if (bean.isClicked) {
                        catalogItemView.setTitleColor(currentLineColor);
                    }
                }

                // This runs after the branch above, so the learning highlight overrides the
                // locked, finished and clicked colours.
                if (bean.isLearning) {
                    catalogItemView.setTitleColor(currentAccentColor);
                }
            }

        }
        // Only expanded level-one rows get the expanded background.
        catalogItemView.setBackgroundColor((bean.isExpand() && layoutId == levelOne ? currentExpandedBgColor : currentBgColor));
        holder.itemView.setOnClickListener(view -> {
            if (bean.isLeaf()) {
                // The checks run in order. A logged-out user is sent to login; then, in
                // page_detail mode, an item lock and then a chapter lock show their tip. A lock
                // with an empty tip falls through, and both listeners run, itemClickListener
                // first.
                if (!LoginManager.getInstance().isLogin()) {
                    LoginManager.getInstance().login(context, null);
                } else if (TextUtils.equals(pageMode, "page_detail") && bean.isLock() && !TextUtils.isEmpty(bean.lockTip)) {
                    ToastUtils.makeText(context, bean.lockTip).show();
                } else if (TextUtils.equals(pageMode, "page_detail") && !bean.isLock() && bean.isChapterLock() && !TextUtils.isEmpty(bean.chapterLockTip)) {
                    ToastUtils.makeText(context, bean.chapterLockTip).show();
                } else {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, bean);
                    }
                    if (leafClickListener != null) {
                        leafClickListener.onItemClick(view, bean);
                    }
                }
            } else if (bean.getChildren() != null && !bean.getChildren().isEmpty()) {
                // Branches without children ignore clicks; others expand or collapse at the
                // position captured when the row was bound.
                toggleNode(position);
            }

        });

    }


    public String getCourseTitle() {
        return this.courseTitle;
    }

    public String getCourseId() {
        return this.courseId;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public String getChapterLockTip() {
        return this.chapterLockTip;
    }

    public String getLockTip() {
        return this.lockTip;
    }

    public boolean isLimited() {
        return this.limited;
    }

    @Override
    public void bindNode(@NonNull RecyclerView.ViewHolder holder, GetCourseCatalogBean bean, int layoutId, int position) {
        // Level 1 sits flush, level 2 is indented 50dp and level 3 74dp, converted to pixels for
        // the context's density; the cast expects RecyclerView layout params.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (layoutId == levelOne) {
            params.leftMargin = 0;
        } else if (layoutId == levelTwo) {
            params.leftMargin = DensityUtils.dp2px(context, 50);
        } else if (layoutId == levelThree) {
            params.leftMargin = DensityUtils.dp2px(context, 74);
        }
        bindItemView(holder, bean, layoutId, position);
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public interface CourseItemClickListener {
        void onItemClick(View view, GetCourseCatalogBean courseCatalogBean);
    }

    public interface CourseExpandListener {
        void onExpandChanged(boolean hasMore);
    }
}
