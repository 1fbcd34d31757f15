/*
 * Shows a bottom sheet with a four-column grid of share options, a WeChat entry (type 0) and a
 * copy-cdkey entry (type 1), plus a cancel button. onCreateView inflates the layout and initViews
 * wires the cancel button, the grid adapter and the item list. Tapping an item reports the click
 * by its type, passes that type to the listener and dismisses the dialog. onResume stores the open
 * time and logs a page view, and onStop logs the page exit with that stored time, so the exit
 * event relies on onResume having run first. The listener set through setListener also hears each
 * dismissal via onDismiss.
 */
package com.huawei.android.klt.widget.dialog.sharemenu;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.widget.adapter.BaseKltAdapter;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.analytics.EventTracker2;
import app.util.DateTimeUtils;
import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.res.StyleIds;
import app.host.res.ViewIds;
import app.share.ShareItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 底部分享对话框，提供微信分享和复制兑换码选项
 */
public class KltBottomShareDialog extends BaseBottomDialog {

    /**
     * 取消按钮
     */
    public TextView cancelView;

    /**
     * 分享内容列表
     */
    public RecyclerView shareRecyclerView;

    /**
     * 分享选项适配器
     */
    public BaseKltAdapter<ShareItem> adapter;

    /**
     * 外界监听，点击事件监听、隐藏监听
     */
    public ShareDialogListener listener;

    /**
     * 页面打开时间
     */
    public String openTime;

    /**
     * 上报分享点击事件
     *
     * @param view 分享视图
     * @param type 点击类型 0微信，1复制cdkey
     */
    public final void reportShareClick(View view, int type) {
        // Only types 0 and 1 are tracked; any other type is ignored here but still reaches the
        // listener in the item click handler.
        if (type == 0) {
            // 0217060101为微信的id
            EventTracker2.getInstance().trackClick("0217060101", view);
        } else if (type == 1) {
            // 0217060102为copycdkey的id
            EventTracker2.getInstance().trackClick("0217060102", view);
        }
    }

    /**
     * 取消按钮点击事件
     *
     * @param view 视图
     */
    private void onCancelClick(View view) {
        // Closes without reporting an item click; the listener learns of the close only through
        // onDismiss.
        dismiss();
    }

    /**
     * Must run on the freshly inflated root, since every findViewById here looks up ids in
     * host_bottom_share_dialog. The adapter is built and attached before items are submitted, so
     * the grid has a binder when the list arrives.
     */
    public final void initViews(View ret) {
        cancelView = ret.findViewById(ViewIds.tv_cancel);
        cancelView.setOnClickListener(this::onCancelClick);

        shareRecyclerView = ret.findViewById(ViewIds.host_bottom_share_rv);
        // Four columns, so the two options take half of one row; up to two more would still fit on
        // that row.
        shareRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new BaseKltAdapter<>(LayoutRes.host_bottom_share_dialog_item, (bindAdapter, holder, position, item) -> {
            TextView childTitle = holder.itemView.findViewById(ViewIds.tv_share_item);
            childTitle.setText(item != null ? item.title : "");
            ImageView childShareIcon = holder.itemView.findViewById(ViewIds.iv_share_item);
            childShareIcon.setImageResource(item.iconRes);
            // The click listener is set on each bind, so a recycled holder always acts on the item
            // of its latest position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click is tracked and the listener told before dismiss, so a listener
                    // receives onItemClick before its onDismiss callback.
                    reportShareClick(view, item.type);
                    if (listener != null) {
                        listener.onItemClick(item.type);
                    }
                    KltBottomShareDialog.this.dismiss();
                }
            });
        });
        shareRecyclerView.setAdapter(adapter);

        // 分享选项
        List<ShareItem> items = new ArrayList<>();
        // The type given here must match a branch in reportShareClick, or the click goes untracked
        // while still reaching the listener.
        items.add(new ShareItem(DrawableIds.common_wechat, getString(StringResourceIds.host_klt_dialog_share_wechat), 0));
        items.add(new ShareItem(DrawableIds.host_dialog_share_copycdkey, getString(StringResourceIds.host_klt_dialog_share_copycdkey), 1));
        adapter.submitList(items);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root's layout_* attributes from XML are not applied.
        View ret = inflater.inflate(LayoutRes.host_bottom_share_dialog, null);
        initViews(ret);
        return ret;
    }

    public void setListener(ShareDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Kept as a UTC ISO string and passed back to trackViewExit in onStop as the page's start
        // time.
        openTime = DateTimeUtils.formatUtcIso(new Date());
        EventTracker2.getInstance().trackViewEvent("02170601", getClass().getSimpleName(), null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // openTime is still null here if onResume never ran.
        EventTracker2.getInstance().trackViewExit("02170601", getClass().getSimpleName(), openTime, null);
    }

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * The id given to onItemClick is the ShareItem type (0 or 1), not a view id.
     */
    public interface ShareDialogListener {
        void onItemClick(int id);

        void onDismiss();
    }
}
