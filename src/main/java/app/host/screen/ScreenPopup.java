/*
 * Builds a full-width PopupWindow holding a scrolling list of text lines, one per option, with the
 * line at selectedIndex colored and marked selected. A click on a line reports its index to the
 * listener set through setOnItemSelectListener and then dismisses the popup. The caller only shows
 * the popup and reacts to the index.
 */
package app.host.screen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * The drop-down of a list's filter (筛选): one line per choice under the filter bar, the chosen one
 * marked. Picking a line tells the listener its position and closes the drop-down.
 */
public class ScreenPopup extends PopupWindow {
    public static final int COLOR_SELECTED = Color.parseColor("#0D94FF");
    public static final int COLOR_NORMAL = Color.parseColor("#333333");

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }

    public final LinearLayout listLayout;
    public OnItemSelectListener itemSelectListener;

    public ScreenPopup(Context context, List<String> options, int selectedIndex) {
        super(context);
        ScrollView scrollView = new ScrollView(context);
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        listLayout.setBackgroundColor(Color.WHITE);
        int padding = dp(context, 16);
        // A null list gives an empty popup; a selectedIndex of -1 or past the end marks no line.
        for (int i = 0; options != null && i < options.size(); i++) {
            // Copied to a final local so each click lambda reports its own index.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(options.get(i));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding, 0, padding, 0);
            item.setMinHeight(dp(context, 44));
            item.setTextColor(i == selectedIndex ? COLOR_SELECTED : COLOR_NORMAL);
            item.setSelected(i == selectedIndex);
            // The listener runs before dismiss, so it sees the popup still open; with no listener
            // a tap only closes it.
            item.setOnClickListener(v -> {
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelect(position);
                }
                dismiss();
            });
            listLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        scrollView.addView(listLayout);
        setContentView(scrollView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside-touchable and focusable lets a tap outside
        // or the back key close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    /**
     * The background behind the choices
     */
    public void setSearchFillColor(int color) {
        listLayout.setBackgroundColor(color);
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 16 dp becomes 44 px and 44 dp becomes 121 px.
     */
    public static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
