/*
 * Bottom sheet that shows sign-in options in a vertical list, with a cancel button. initView
 * builds an adapter whose rows notify the listener and then dismiss. onDismiss forwards every
 * close, whether from cancel, a row or elsewhere, to the same listener. The list holds a single
 * entry built from string and drawable resources.
 */
package com.huawei.android.klt.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.android.host.R;

import com.huawei.android.klt.core.login.bean.SelectLoginWayBean;
import com.huawei.android.klt.widget.adapter.BaseKltAdapter;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择登录弹窗
 */
public class SelectLoginWayDialog extends BaseBottomDialog {

    public ShapeTextView cancelButton;
    public RecyclerView recyclerView;
    public BaseKltAdapter<SelectLoginWayBean> adapter;
    /**
     * Optional; each callback checks it for null, so the dialog works without one.
     */
    public SelectLoginWayListener listener;

    /**
     * A row tap calls onItemSelected first and then dismisses the dialog, which later leads to
     * onDismiss, so both callbacks fire in that order.
     */
    public interface SelectLoginWayListener {
        void onItemSelected(int index);

        void onDismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.host_bottom_select_dialog, null);
        initView(view);
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Super runs first. Then the listener hears of every dismissal, including cancel and row
        // taps.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public int getThemeResId() {
        // The sheet's window theme comes from HostDefaultBottomDialog.
        return R.style.HostDefaultBottomDialog;
    }

    public final void initView(View view) {
        cancelButton = view.findViewById(R.id.tv_cancel);
        // Cancel only dismisses; the listener learns of it solely through onDismiss.
        cancelButton.setOnClickListener(v -> {
            dismiss();
        });
        recyclerView = view.findViewById(R.id.host_bottom_select_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Each row binds its title and icon from its bean and sets its own click listener.
        adapter = new BaseKltAdapter<>(R.layout.host_login_select_dialog_item, new BaseKltAdapter.ItemBinder<SelectLoginWayBean>() {
            @Override
            public void onBind(BaseKltAdapter baseKltAdapter, BaseKltAdapter.ViewHolder viewHolder, int position, SelectLoginWayBean item) {
                TextView tvLoginWay = viewHolder.itemView.findViewById(R.id.tv_select_item);
                tvLoginWay.setText(item.title);
                ImageView ivLoginWay = viewHolder.itemView.findViewById(R.id.iv_select_item);
                ivLoginWay.setImageResource(item.iconRes);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets the fixed index 1, whatever position the row holds.
                        if (listener != null) {
                            listener.onItemSelected(1);
                        }
                        dismiss();
                    }
                });
            }
        });

        recyclerView.setAdapter(adapter);
        // The list has one entry, so one row is shown.
        List<SelectLoginWayBean> data = new ArrayList<>();
        data.add(new SelectLoginWayBean(R.drawable.host_login_huawei_icon, getString(R.string.host_huawei_account)));
        adapter.submitList(data);
    }

    /**
     * Callbacks read the field when they fire, so it can be set before or after the view is
     * created.
     */
    public void setListener(SelectLoginWayListener listener) {
        this.listener = listener;
    }
}
