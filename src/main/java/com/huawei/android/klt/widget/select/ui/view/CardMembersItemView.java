/*
 * Shows one person row with avatar, name, account, department and a checkbox, bound to a
 * SchoolDeptBean stored as the root view's tag. A checkbox tap flips bean.selected and posts a
 * check-changed event with the bean. While attached, the view listens on the bus; on any
 * check-changed event whose bean id matches its own, it copies that selected state into its
 * checkbox and bean, keeping rows for the same id in step. Department rows post with the same
 * action and key, so their events are matched by id too. Registering on attach and unregistering
 * on detach limit this to views in a window.
 */
package com.huawei.android.klt.widget.select.ui.view;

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
import com.huawei.android.klt.core.eventbus.EventBusData;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import com.huawei.android.klt.widget.R;
import com.huawei.android.klt.widget.select.constant.EventConstants;
import com.huawei.android.klt.widget.select.data.bean.SchoolDeptBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 部门包含人员
 */
public class CardMembersItemView extends LinearLayout {
    /**
     * Context passed to the constructor; used for inflation and as the image request's context.
     */
    public Context context;

    public View rootView;
    public CheckBox checkBox;
    public ShapeableImageView avatarView;
    public TextView nameText;
    public TextView accountText;
    public TextView departmentText;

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

        rootView = LayoutInflater.from(context).inflate(R.layout.host_select_person_item, null);
        checkBox = rootView.findViewById(R.id.cb_selected);
        avatarView = rootView.findViewById(R.id.iv_icon);
        nameText = rootView.findViewById(R.id.tvName);
        accountText = rootView.findViewById(R.id.tv_account);
        departmentText = rootView.findViewById(R.id.tv_department);

        addView(rootView);
    }

    /**
     * Unlike the department row's version, this bundle carries only the bean and no extra string.
     */
    public final void postEventBus(String action, String key, SchoolDeptBean data) {
        EventBusData eventBusData = new EventBusData(action);
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, data);
        eventBusData.extra = bundle;
        EventBusHelper.postEvent(eventBusData);
    }

    /**
     * 加载用户头像
     *
     * @param avatar 用户头像控件
     * @param url    头像地址
     */
    public final void loadAvatar(ImageView avatar, String url) {
        // A null or empty url sets the default avatar background and skips the image request.
        if (TextUtils.isEmpty(url)) {
            avatar.setBackgroundResource(R.drawable.host_icon_avatar);
            return;
        }
        // The placeholder and context are set on the request before it is directed into the avatar
        // view.
        ImageRequest imageRequest = ImageLoaderHub.getInstance().load(url);
        imageRequest.placeholder(R.drawable.host_icon_avatar);
        imageRequest.with(context);
        imageRequest.into(avatar);
    }

    /**
     * 设置数据
     *
     * @param bean 人员
     */
    public void setData(SchoolDeptBean bean) {
        if (bean == null) {
            return;
        }
        // Falls back to the user id when the name is empty; for example, name "" and userId "u1"
        // shows "u1" in both the name and account fields.
        nameText.setText(TextUtils.isEmpty(bean.getName()) ? bean.getUserId() : bean.getName());
        accountText.setText(bean.getUserId());
        departmentText.setText(bean.getGroupName());
        loadAvatar(avatarView, bean.getFaceUrl());
        // The checkbox mirrors the bean's flag directly, with no tag rule as in department rows.
        checkBox.setChecked(bean.selected);

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox has already toggled itself; re-setting it from the bean keeps both
                // in agreement.
                bean.selected = !bean.selected;
                checkBox.setChecked(bean.selected);
                postEventBus(EventConstants.ACTION_CHECK_CHANGED, EventConstants.KEY_BEAN, bean);
            }
        });

        // The bean is stored as the tag so onEventMainThread can compare ids; before setData the
        // tag is null and every event is ignored.
        rootView.setTag(bean);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers on attach; matching events are delivered on the main thread.
        EventBusHelper.registerEventBus(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters so that detached rows stop receiving events.
        EventBusHelper.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData data) {
        if (data == null || data.extra == null) {
            return;
        }
        // Only check-changed events are handled; every other action is ignored.
        if (!TextUtils.equals(EventConstants.ACTION_CHECK_CHANGED, data.action)) {
            return;
        }
        // 处理选择状态监听数据
        SchoolDeptBean dept = (SchoolDeptBean) data.extra.getSerializable(EventConstants.KEY_BEAN);
        // Bean bound by setData, read back from the root view's tag.
        SchoolDeptBean existing = (SchoolDeptBean) rootView.getTag();
        if (dept != null && existing != null) {
            // Matches on id only, so another bean instance with the same id, such as the one from
            // this row's own post or another row, updates this row; two null ids also count as
            // equal.
            if (TextUtils.equals(dept.id, existing.id)) {
                checkBox.setChecked(dept.selected);
                // Copied into the bound bean so that a later rebind of the same bean shows the
                // synced state.
                existing.selected = dept.selected;
            }
        }
    }
}
