/*
 * Bottom sheet that lists string menu items in a RecyclerView above a cancel button, built on
 * BaseBottomDialog with its own theme. onCreateView inflates the layout and initViews wires up the
 * list. Tapping an item reports its position and text to the MenuListener and dismisses the sheet,
 * while cancel only dismisses it. When a listener is set, every dismissal ends with
 * MenuListener.onDismiss.
 */
package com.huawei.android.klt.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.widget.adapter.BaseKltAdapter;

import app.host.res.LayoutRes;
import app.host.res.StyleIds;
import app.host.res.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog showing a list of menu items
 */
public class KltBottomMenuDialog extends BaseBottomDialog {
    public MenuListener menuListener;
    public TextView cancelView;
    public BaseKltAdapter<String> adapter;
    /**
     * Defaults to an empty list, so a dialog built without items shows only the cancel button.
     */
    public List<String> menuItems = new ArrayList<>();
    public RecyclerView recyclerView;

    public KltBottomMenuDialog() {
    }

    /**
     * A non-null list is kept by reference and shown in initViews; a null list leaves the empty
     * default in place.
     */
    public KltBottomMenuDialog(List<String> items) {
        if (items != null) {
            menuItems = items;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; initViews runs before the view is returned because the
        // adapter is created there.
        View view = inflater.inflate(LayoutRes.host_bottom_menu_dialog, null);
        initViews(view);
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (menuListener != null) {
            menuListener.onDismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * submitList hands over menuItems as they stand when the view is created; this method does not
     * push items added to the list later.
     */
    public final void initViews(View rootView) {
        cancelView = rootView.findViewById(ViewIds.tv_cancel);
        cancelView.setOnClickListener(this::onCancelClick);
        recyclerView = rootView.findViewById(ViewIds.host_bottom_menu_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseKltAdapter<>(LayoutRes.host_bottom_menu_dialog_item, this::bindItem);
        recyclerView.setAdapter(adapter);
        adapter.submitList(menuItems);
    }

    public void setMenuListener(MenuListener listener) {
        this.menuListener = listener;
    }

    /**
     * position is fixed when the row is bound and is captured by the click lambda.
     */
    private void bindItem(BaseKltAdapter adapter, BaseKltAdapter.ViewHolder viewHolder, int position, String data) {
        TextView titleView = viewHolder.itemView.findViewById(ViewIds.tv_menu_dialog_title);
        titleView.setText(data);
        viewHolder.itemView.setOnClickListener(v -> {
            onItemClick(position, data, v);
        });
    }

    /**
     * The listener hears about the selection before dismiss, so it receives onMenuItemSelected and
     * then onDismiss; for example, tapping the second row gives position 1, followed by onDismiss.
     */
    private void onItemClick(int position, String data, View view) {
        if (menuListener != null) {
            menuListener.onMenuItemSelected(position, data);
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public interface MenuListener {
        /**
         * An interface for handling click events of menu items.
         *
         * @param position index
         * @param data     chosen item
         */
        void onMenuItemSelected(int position, String data);

        /**
         * This method is called when the dialog is dismissed.
         */
        void onDismiss();
    }
}
