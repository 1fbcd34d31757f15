/*
 * Adapter for a picker list of departments and people. getView binds each SchoolDeptBean into a
 * reused row and colours the search keyword in it. A tap on the checkbox toggles the bean's
 * selected flag, and a tap on a department row asks to open it; both are posted as event-bus
 * events that carry the bean in a Bundle. The adapter keeps its own copy of the items through
 * setDepts. syncSelected rewrites every item's selected flag from a set of ids.
 */
package app.school.select;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.compre.select.data.bean.SchoolDeptBean;
import com.huawei.android.klt.core.eventbus.EventBusData;

import d.g.a.b.j1.eventbus.EventBusHelper;
import app.host.resourceids.DrawableIds;
import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ResColor;
import app.host.resourceids.ViewIds;
import app.image.ImageLoaderHub;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 选人时组织结构展示的适配器
 */
public class SelectDeptAdapter extends BaseAdapter {
    public Context context;
    public List<SchoolDeptBean> depts;
    public boolean showCheckBox = true;
    /**
     * An empty keyword turns highlighting off. Every string contains the empty string, so with
     * this default the userId check in getView always takes the account branch.
     */
    public String keyword = "";

    @Override
    public int getCount() {
        return depts == null || depts.isEmpty() ? 0 : depts.size();
    }

    @Override
    public Object getItem(int position) {
        return depts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Creates the list lazily, so callers always get a non-null list, and that list is the
     * adapter's live backing list.
     */
    public List<SchoolDeptBean> getDepts() {
        if (depts == null) {
            depts = new ArrayList<>();
        }
        return depts;
    }

    public SelectDeptAdapter(Context context, List<SchoolDeptBean> depts) {
        this.context = context;
        // Copies the items into the adapter's own list, so later changes to the caller's list
        // don't show here. A null or empty list leaves depts null until getDepts creates it.
        setDepts(depts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeptViewHolder viewHolder;
        // Inflates the row and looks up its child views only once per row view. Reused rows get
        // the holder back from the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds2.host_select_dept_item, null);
            viewHolder = new DeptViewHolder();
            viewHolder.container = (RelativeLayout) convertView.findViewById(ViewIds.view_select_item);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(ViewIds.cb_selected);
            viewHolder.name = (TextView) convertView.findViewById(ViewIds.tvName);
            viewHolder.deptName = (TextView) convertView.findViewById(ViewIds.tv_dept_name);
            viewHolder.account = (TextView) convertView.findViewById(ViewIds.tv_account);
            viewHolder.arrow = (ImageView) convertView.findViewById(ViewIds.iv_item);
            viewHolder.icon = (ShapeableImageView) convertView.findViewById(ViewIds.iv_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DeptViewHolder) convertView.getTag();
        }
        final SchoolDeptBean deptInfo = depts.get(position);
        // Both branches set every visibility explicitly, because a reused row may still hold the
        // other kind's state.
        if (deptInfo.isGroup()) {
            // 当前 item 是父级分组
            viewHolder.arrow.setVisibility(deptInfo.getChildList().isEmpty() ? View.GONE : View.VISIBLE);
            viewHolder.account.setVisibility(View.GONE);
            viewHolder.deptName.setVisibility(View.GONE);
            bindHighlightedText(viewHolder.name, deptInfo.getName());
        } else {
            viewHolder.arrow.setVisibility(View.GONE);
            viewHolder.account.setVisibility(View.VISIBLE);
            viewHolder.deptName.setVisibility(View.VISIBLE);
            viewHolder.account.setText(deptInfo.getUserId());
            viewHolder.deptName.setText(deptInfo.getGroupName());
            viewHolder.name.setText(TextUtils.isEmpty(deptInfo.getName()) ? deptInfo.getUserId() : deptInfo.getName());
            // The name already has plain text. If the userId contains the keyword, only the
            // account gets coloured; for example, keyword "12" and userId "u123" colour "12" in
            // the account. With the empty default keyword, bindHighlightedText just sets plain
            // text.
            if (!TextUtils.isEmpty(deptInfo.getUserId()) && deptInfo.getUserId().contains(keyword)) {
                // userId 包含关键字时高亮 userId，否则高亮名称
                bindHighlightedText(viewHolder.account, deptInfo.getUserId());
            } else {
                bindHighlightedText(viewHolder.name, TextUtils.isEmpty(deptInfo.getName()) ? deptInfo.getUserId() : deptInfo.getName());
            }
        }
        loadAvatar(viewHolder.icon, deptInfo.getFaceUrl(), deptInfo.isDepartment);
        // showCheckBox only hides the box. The bean's selected flag is still applied on the next
        // line, so the selection state survives.
        viewHolder.checkBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        viewHolder.checkBox.setChecked(deptInfo.selected);
        // Listeners are replaced on every bind so they capture this position's bean, not a bean
        // from an earlier use of the reused row.
        viewHolder.checkBox.setOnClickListener(view -> onCheckClick(deptInfo, viewHolder, view));
        viewHolder.container.setOnClickListener(view -> onItemClick(deptInfo, view));
        return convertView;
    }

    /**
     * 点击 item 事件
     *
     * @param deptInfo 当前点击的对象
     * @param view     view
     */
    private void onItemClick(SchoolDeptBean deptInfo, View view) {
        // 只有部门才跳转到下一级
        if (!deptInfo.isDepartment) {
            return;
        }
        // Non-department rows returned above, so only departments post this event. The receiver
        // reads the bean under the key deptData.
        postEvent("ACTION_JUMP_TO_NEXT", "deptData", deptInfo);
    }

    /**
     * 选中 CheckBox 事件
     *
     * @param deptInfo      当前操作的对象
     * @param viewHolder    view holder
     * @param containerView 被点击的 CheckBox
     */
    private void onCheckClick(SchoolDeptBean deptInfo, DeptViewHolder viewHolder, View containerView) {
        // The bean is toggled first and the checkbox copies it, so the posted bean already has the
        // new state. The flag is kept on the bean, so getView can restore it after the row is
        // reused.
        deptInfo.selected = !deptInfo.selected;
        viewHolder.checkBox.setChecked(deptInfo.selected);
        postEvent("ACTION_SELECT_CHANGE", "deptStatus", deptInfo);
    }

    /**
     * 用于发送通知消息
     *
     * @param action 动作
     * @param key    key 值
     * @param value  需要发送的对象
     */
    public final void postEvent(String action, String key, SchoolDeptBean value) {
        // The action string names the event. The bean goes into the Bundle extra as a Serializable
        // under the given key.
        EventBusData event = new EventBusData(action);
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, value);
        event.extra = bundle;
        EventBusHelper.post(event);
    }

    public final void bindHighlightedText(TextView textView, String originText) {
        // Empty text clears the view. An empty keyword sets the text without styling, so the span
        // path only runs for a non-empty keyword.
        if (TextUtils.isEmpty(originText)) {
            textView.setText("");
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            textView.setText(originText);
            return;
        }
        // Pattern.quote makes the keyword match literally. For example, keyword a.b matches only
        // "a.b" and not "axb".
        SpannableString highlightedText = highlightText(ContextCompat.getColor(context, ResColor.host_light_color), originText, Pattern.quote(keyword));
        textView.setText(highlightedText);
    }

    /**
     * Colours every non-overlapping match of the given pattern. For text "banana" and pattern
     * "an", spans cover [1,3) and [3,5).
     */
    public SpannableString highlightText(int color, String text, String keyword) {
        // 创建可分段文本对象
        SpannableString spannable = new SpannableString(text);
        // 查找所有匹配关键字的位置并设置颜色
        Pattern pattern = Pattern.compile(keyword);
        Matcher matcher = pattern.matcher(spannable);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            // EXCLUSIVE_EXCLUSIVE stops the colour from spreading to text inserted at either edge
            // of the match.
            spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * 同步已选状态
     *
     * @param selectedSet 已选的集合
     */
    public void syncSelected(HashSet<String> selectedSet) {
        if (selectedSet == null || depts == null) {
            return;
        }
        for (int i = 0; i < depts.size(); i++) {
            // An item counts as selected if either its id or its userId is in the set. Every
            // item's flag is overwritten, so items missing from the set become unselected.
            if (selectedSet.contains(depts.get(i).id) || selectedSet.contains(depts.get(i).userId)) {
                depts.get(i).selected = true;

            } else {
                depts.get(i).selected = false;
            }
        }
    }

    public static class DeptViewHolder {
        public RelativeLayout container;
        public CheckBox checkBox;
        public ShapeableImageView icon;
        public TextView name;
        public TextView account;
        public TextView deptName;
        public ImageView arrow;
    }

    public void setDepts(List<SchoolDeptBean> list) {
        // A null or empty list returns early and keeps the current items instead of clearing them.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (depts == null) {
            depts = new ArrayList<>();
        }
        depts.clear();
        depts.addAll(list);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    /**
     * 加载头像或组织图标
     *
     * @param icon         头像 View
     * @param path         头像路径
     * @param isDepartment 是否加载组织 icon
     */
    public final void loadAvatar(ImageView icon, String path, boolean isDepartment) {
        // Departments ignore the path: they load an empty path with the organization drawable as
        // placeholder and are centred inside the view. People load their face path centre-cropped,
        // with the avatar placeholder and null turned into an empty path.
        if (isDepartment) {
            icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ImageLoaderHub.getInstance().fromPath("").placeholder(DrawableIds.host_select_organization_line).withContext(context).into(icon);
        } else {
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderHub.getInstance().fromPath(path == null ? "" : path).placeholder(DrawableIds.host_icon_avatar).withContext(context).into(icon);
        }
    }
}
