/*
 * Row showing one person with a checkbox: the name (or the user id when the name is empty), the
 * account, the group name and an avatar. Tapping the checkbox flips the bean's selected flag and
 * broadcasts ACTION_SELECT_CHANGE with the bean under "deptStatus". Every row registered while
 * attached to a window receives that event and copies the flag when its tagged bean has the same
 * id, so one person shown in several rows stays in sync.
 */
package com.huawei.android.klt.compre.select.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.compre.select.data.bean.SchoolDeptBean;
import com.huawei.android.klt.core.eventbus.EventBusData;

import app.host.resourceids.DrawableIds;
import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.image.ImageLoaderHub;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学校部门中人员详细信息展示视图
 */
public class CardMembersItemView extends LinearLayout {

    public View root;
    public CheckBox checkBox;
    public ShapeableImageView avatarView;
    public TextView nameView;
    public TextView accountView;
    public TextView departmentView;
    public Context context;

    /**
     * Used when rows are built in code, as CardMembersView does.
     */
    public CardMembersItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CardMembersItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        setOrientation(VERTICAL);
        root = LayoutInflater.from(context).inflate(LayoutIds2.host_select_person_item, null);
        checkBox = root.findViewById(ViewIds.cb_selected);
        avatarView = root.findViewById(ViewIds.iv_icon);
        nameView = root.findViewById(ViewIds.tvName);
        accountView = root.findViewById(ViewIds.tv_account);
        departmentView = root.findViewById(ViewIds.tv_department);
        addView(root);
    }

    /**
     * Wraps the bean in a bundle under the given key and posts it on the event bus. Each attached
     * row, including this one, receives it.
     */
    public final void postEvent(String status, String key, SchoolDeptBean schoolDeptBean) {
        EventBusData eventBusData = new EventBusData(status);
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, schoolDeptBean);
        eventBusData.extra = bundle;
        EventBusHelper.post(eventBusData);
    }

    /**
     * An empty URL sets the default avatar as the background and loads nothing; otherwise the
     * loader fetches the URL, with the default avatar as placeholder.
     */
    public final void loadAvatar(ImageView imageView, String faceUrl) {
        if (TextUtils.isEmpty(faceUrl)) {
            imageView.setBackgroundResource(DrawableIds.host_icon_avatar);
            return;
        }
        ImageLoaderHub.getInstance().fromPath(faceUrl)
                .placeholder(DrawableIds.host_icon_avatar).with(context).into(imageView);
    }

    /**
     * Subscribes only while attached, so detached rows stop receiving selection changes.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusHelper.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregister(this);
    }

    /**
     * Needs an extra and a bean tag from setData. Example: row A toggles id "x" to true; row B,
     * holding another bean object with id "x", checks its box and sets its own bean's flag to
     * true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        if (eventBusData == null) {
            return;
        }
        if (eventBusData.extra == null) {
            return;
        }
        if (TextUtils.equals("ACTION_SELECT_CHANGE", eventBusData.action)) {
            SchoolDeptBean deptItem = (SchoolDeptBean) eventBusData.extra.getSerializable("deptStatus");
            SchoolDeptBean bean = (SchoolDeptBean) root.getTag();
            if (deptItem == null || bean == null || !TextUtils.equals(deptItem.id, bean.id)) {
                return;
            }
            checkBox.setChecked(deptItem.selected);
            bean.selected = deptItem.selected;
        }
    }

    /**
     * A null bean leaves the row's previous contents. The listener keeps this bean, and the tag is
     * set last, so events matched before this point are ignored.
     */
    public void setData(final SchoolDeptBean deptItem) {
        if (deptItem == null) {
            return;
        }
        nameView.setText(TextUtils.isEmpty(deptItem.getName()) ? deptItem.getUserId() : deptItem.getName());
        accountView.setText(deptItem.getUserId());
        departmentView.setText(deptItem.getGroupName());
        loadAvatar(avatarView, deptItem.getFaceUrl());
        checkBox.setChecked(deptItem.selected);

        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                deptItem.selected = !deptItem.selected;
                checkBox.setChecked(deptItem.selected);
                postEvent("ACTION_SELECT_CHANGE", "deptStatus", deptItem);
            }
        });
        root.setTag(deptItem);
    }
}
