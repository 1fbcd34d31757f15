/*
 * Builds a drop-down popup that lists MenuItem rows inside a PopupWindow and reports each tap as
 * the tapped MenuItem. The constructor inflates the frame, adds one row per item, then wraps it in
 * a focusable popup that outside touches can close. show anchors the popup below a view. Each row
 * carries its MenuItem as the view tag, which the shared click listener reads and hands to
 * itemListener.
 */
package app.host.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.host.res.LayoutRes;
import app.host.res.ViewIds;

import java.util.List;

public class MenuPopup {
    public PopupWindow popupWindow;
    public LinearLayout menuContainer;
    public ItemClickListener itemListener;
    public Context context;
    public List<MenuItem> items;
    public int width;
    /**
     * One listener shared by all rows; the tag set in addMenuItems identifies the tapped item. A
     * tap with no itemListener set does nothing, not even dismiss.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (itemListener != null) {
                itemListener.onItemClick((MenuItem) view.getTag());
            }
        }
    };

    public MenuPopup(Context context, List<MenuItem> items, int width, int height) {
        this.context = context;
        this.items = items;
        this.width = width;
        View v = View.inflate(context, LayoutRes.host_widget_klt_popup_menu, null);
        menuContainer = v.findViewById(ViewIds.ll_menu_container);
        addMenuItems(context, items, width);

        popupWindow = new PopupWindow(v, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Outside touchability together with the background drawable set next lets a tap outside
        // close the popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public final Drawable getDrawable2(Context context, int iconRes) {
        return context.getResources().getDrawable(iconRes);
    }

    public final void addMenuItems(Context context, List<MenuItem> items, int width) {
        // With no items nothing is added, which also skips the last-row divider lookup that would
        // otherwise read child index -1.
        if (items == null || items.isEmpty()) {
            return;
        }

        ViewGroup.LayoutParams itemParams =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 添加菜单项
        for (MenuItem item : items) {
            ViewGroup itemView;
            // Rows with neither a drawable nor a resource id use the text-only layout; the rest
            // use the icon layout and get their icon bound.
            if (item.icon == null && item.iconResId == 0) {
                itemView =
                        (ViewGroup)
                                LayoutInflater.from(context)
                                        .inflate(
                                                LayoutRes.host_widget_klt_popup_menu_item,
                                                menuContainer,
                                                false);
            } else {
                itemView =
                        (ViewGroup)
                                LayoutInflater.from(context)
                                        .inflate(
                                                LayoutRes.host_widget_klt_popup_menu_icon_item,
                                                menuContainer,
                                                false);
                bindIcon(itemView, item);
            }
            TextView tv = itemView.findViewById(ViewIds.tv_menu_item_text);

            tv.setText(item.text);

            // 0 means unset, so the layout's own text color is kept.
            if (item.textColor != 0) {
                tv.setTextColor(item.textColor);
            }
            // paddingPx already holds pixels, so the size is set in px units and is not scaled a
            // second time.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.paddingPx);
            itemView.setTag(item);
            itemView.setOnClickListener(itemClickListener);
            menuContainer.addView(itemView, itemParams);
        }

        // Hides the divider of the final row so the list ends without a separator; both row
        // layouts must contain the cut view.
        View lastView = menuContainer.getChildAt(menuContainer.getChildCount() - 1);
        lastView.findViewById(ViewIds.cut).setVisibility(View.GONE);
    }

    public final void bindIcon(ViewGroup container, MenuItem item) {
        ImageView ivIcon = container.findViewById(ViewIds.iv_menu_item_icon);

        // A supplied drawable takes precedence over iconResId.
        if (item.icon != null) {
            ivIcon.setImageDrawable(item.icon);
        } else {
            ivIcon.setImageDrawable(getDrawable2(context, item.iconResId));
        }

        ViewGroup.LayoutParams params = ivIcon.getLayoutParams();
        // Params are reassigned only when the size differs, which avoids a needless layout
        // request.
        if (params.width != item.iconWidth || params.height != item.iconHeight) {
            params.width = item.iconWidth;
            params.height = item.iconHeight;
            ivIcon.setLayoutParams(params);
        }
    }

    public void setItemListener(ItemClickListener listener) {
        this.itemListener = listener;
    }

    public void show(View anchor) {
        // Shows the popup just below the anchor, aligned to its left edge.
        popupWindow.showAsDropDown(anchor);
    }

    public interface ItemClickListener {
        void onItemClick(MenuItem item);
    }
}
