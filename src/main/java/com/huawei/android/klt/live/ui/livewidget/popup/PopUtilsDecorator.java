/*
 * Shows the not-logged-in popup for a live room and reopens the room after login. showPop picks a
 * popup style from the scope and remembers the context, fragment manager and popup. The callback
 * calls openLiveRoom, which posts a close event for the login screen and routes to
 * LiveMainActivity using the BindData route parameters. setBindData must be called before the
 * callback fires, or openLiveRoom throws a NullPointerException.
 */
package com.huawei.android.klt.live.ui.livewidget.popup;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.eventbus.EventBusHelper;
import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.eventbus.EventBusData;
import live.popup.LivePopupManager;
import com.huawei.android.klt.widget.dialog.KltBasePop;

/**
 * 未登陆，弹出选择层
 */
public class PopUtilsDecorator {

    /**
     * 上下文
     */
    public Context context;

    public KltBasePop popup;

    public FragmentManager fragmentManager;

    /**
     * 直播页路由参数
     */
    public static class BindData extends BaseBean {
        public String liveId;

        public String actId;

        public int scope;

        public int rePlay;

        public String tenantId;

        public BindData(String liveId, String actId, int scope, int rePlay, String tenantId) {
            this.liveId = liveId;
            this.actId = actId;
            this.scope = scope;
            this.rePlay = rePlay;
            this.tenantId = tenantId;
        }

        public String getActId() {
            return actId;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setActId(String actId) {
            this.actId = actId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }
    }

    public BindData bindData;

    /**
     * 设置参数
     *
     * @param bindData 路由参数
     * @return 当前对象
     */
    public PopUtilsDecorator setBindData(BindData bindData) {
        this.bindData = bindData;
        return this;
    }

    /**
     * 打开直播页
     */
    public void openLiveRoom(Context context) {
        EventBusHelper.post(new EventBusData("login_close"));

        String url = "ui://klt.live/LiveMainActivity?liveId=" + bindData.liveId + "&actId=" + bindData.actId + "&scope=" + bindData.scope
                + "&rePlay=" + bindData.rePlay + "&live_from=login";

        // Null or empty tenant ids add no query parameter at all.
        if(!TextUtils.isEmpty(bindData.tenantId)) {
            url += "&tenantId=" + bindData.tenantId;
        }

        SchoolBridgeHolder.getInstance().openUri(context, url, true);
    }

    /**
     * 展示弹窗
     *
     * @param context 上下文
     */
    public void showPop(Context context, FragmentManager fragmentManager, int scope) {
        this.context = context;
        this.fragmentManager = fragmentManager;

        int popStyle = 1;
        // Scope 2 selects popup style 0; every other scope keeps style 1.
        if (scope == 2) {
            popStyle = 0;
        }

        // The callback's string argument is ignored; any accept call reopens the room with the
        // context passed to showPop.
        popup = LivePopupManager.getInstance().showNotLogin(context, fragmentManager, popStyle, new LivePopupManager.Callback<String>() {
            @Override
            public void accept(String object) {
                openLiveRoom(context);
            }
        });
    }
}
