/*
 * Builds its whole view in code: a white vertical column with a list, an 8dp gray gap and a 52dp
 * cancel row. The window is then made transparent, pinned to the bottom and stretched to full
 * width. Callers fill the list with setListAdapter and handle taps with setOnItemClickListener.
 */
package com.huawei.android.klt.widget.dialog.sheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 底部列表弹框：上方为选项列表，下方为取消按钮，贴底显示、占满宽度。
 */
public class BottomListDialog extends Dialog {
    public final ListView listView;
    public final TextView cancelView;

    public BottomListDialog(@NonNull Context context) {
        super(context);
        // Comes before setContentView, since window features can only be requested before content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        listView = new ListView(context);
        listView.setDivider(new ColorDrawable(Color.parseColor("#eeeeee")));
        // One pixel, not dp, so the divider stays a hairline at any density.
        listView.setDividerHeight(1);
        // WRAP_CONTENT so the list takes only the height of its items.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View gap = new View(context);
        gap.setBackgroundColor(Color.parseColor("#f5f5f5"));
        root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(8)));

        cancelView = new TextView(context);
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setTextColor(Color.parseColor("#333333"));
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Default action; setOnCancelClickListener replaces it, and then the row dismisses only if
        // the new listener does.
        cancelView.setOnClickListener(v -> dismiss());
        root.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52)));
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            // Transparent so only the white column shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width goes through setAttributes, since changing lp alone does not apply it.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    public void setListAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * The cancel row has no text until this is called.
     */
    public void setCancelText(String text) {
        cancelView.setText(text);
    }

    /**
     * 取消按钮的点击事件（默认关闭弹框）
     */
    public void setOnCancelClickListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }

    /**
     * The cast rounds down, e.g. 8dp at density 2.75 gives 22px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
