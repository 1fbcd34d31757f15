/*
 * Bottom dialog showing a ListView inside a SmartRefreshLayout with refresh, load-more and
 * over-scroll dragging all off. onCreateView inflates the layout and calls initView to fill the
 * view fields, which getDialogHeight then relies on.
 */
package com.huawei.android.klt.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.lib.base.res.IdRes;
import app.common.lib.base.res.LayoutRes;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 公共筛选
 */
public class KltSelectBottomDialog extends BaseBottomDialog {

    public View rootView;
    public SmartRefreshLayout refreshLayout;
    public ListView listView;

    public KltSelectBottomDialog() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a non-null container, inflate attaches the layout to it and returns the container,
        // so rootView may be the container; initView's lookups still work because findViewById
        // searches descendants.
        rootView = inflater.inflate(LayoutRes.host_select_bottom_dialog, container);
        initView();
        return rootView;
    }


    @Override
    public int getDialogHeight() {
        // listView is set only in initView, so this must not run before onCreateView.
        return listView.getMeasuredHeight();
    }

    public final void initView() {
        refreshLayout = rootView.findViewById(IdRes.host_select_bottom_refresh);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);

        listView = rootView.findViewById(IdRes.host_select_bottom_listview);

    }

}
