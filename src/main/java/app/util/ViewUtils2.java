/*
 * Static view helpers for screens. Rounded corners come from a ViewOutlineProvider that draws a
 * round rectangle from the view's current size, with outline clipping turned on; the variants
 * stretch that rectangle past one edge so only the opposite corners show as rounded. Tinted icons
 * are mutated, wrapped copies of drawables loaded from the application context. Tab-page bottom
 * padding is derived from the NavigationHost activity found by unwrapping the view's context, and
 * positions are summed by walking up the parent chain.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.huawei.android.klt.core.data.BaseListBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.AppHolder;
import d.g.a.b.j1.j.nav.NavigationHost;

/**
 * View helpers: rounded clipping through the view outline, tinted icons, padding for the main
 * tab bar, positions, and the end of a paged load.
 */
public class ViewUtils2 {

    private ViewUtils2() {
    }

    // ------------------------------------------------------------------ rounded clipping

    /**
     * Clips the view to a rounded rectangle of its own size; all four corners are rounded.
     */
    public static void applyRoundOutline(View view, float radius) {
        applyOutline(view, radius, 0, 0);
    }

    public static void applyCornerClip(View view, float radius) {
        applyRoundOutline(view, radius);
    }

    /**
     * Only the top corners are rounded: the outline runs one radius past the bottom edge, so its
     * lower corners fall outside the view.
     */
    public static void applyRoundOutlineTaller(View view, float radius) {
        // The radius is truncated to whole pixels for the extension, so a radius of 16.7 extends
        // the outline by 16.
        applyOutline(view, radius, 0, (int) radius);
    }

    /**
     * Only the bottom corners are rounded: the outline starts one radius above the top edge.
     */
    public static void applyRoundOutlineWidened(View view, float radius) {
        applyOutline(view, radius, (int) radius, 0);
    }

    /**
     * For a layer that sits at the bottom of a rounded card: its bottom corners follow the card's.
     */
    public static void applyRoundOutlineOffset(View view, float radius) {
        // Produces the same outline as applyRoundOutlineWidened.
        applyOutline(view, radius, (int) radius, 0);
    }

    /**
     * The outline is the view's bounds grown by extraTop above and extraBottom below.
     */
    private static void applyOutline(View view, float radius, int extraTop, int extraBottom) {
        if (view == null) {
            return;
        }
        // The provider reads v.getWidth() and v.getHeight() each time the outline is requested, so
        // the clip follows later size changes without being set again.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // Example: a 200 x 100 view with radius 16 in applyRoundOutlineTaller gets the
                // rectangle from 0,0 to 200,116. Its bottom corners lie below the view and are
                // clipped away.
                outline.setRoundRect(0, -extraTop, v.getWidth(), v.getHeight() + extraBottom, radius);
            }
        });
        // Without this the outline would only shape the shadow; clipping makes the drawn content
        // follow it.
        view.setClipToOutline(true);
    }

    // ------------------------------------------------------------------ tinted icons

    /**
     * A copy of the drawable tinted with the colour resource; the shared drawable is left as it is.
     */
    public static Drawable getTintedDrawable(int drawableRes, int colorRes) {
        Context context = AppHolder.getApplication();
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        // mutate gives the drawable its own state, so the tint does not reach other users of the
        // same resource. wrap lets DrawableCompat apply the tint.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorRes));
        return wrapped;
    }

    /**
     * As getTintedDrawable, mirrored in right-to-left layouts (back and close arrows).
     */
    public static Drawable RecoverRightDrawable(int drawableRes, int colorRes) {
        Drawable drawable = getTintedDrawable(drawableRes, colorRes);
        if (drawable != null) {
            // Auto-mirroring makes the drawable flip horizontally when its layout direction is
            // right-to-left.
            DrawableCompat.setAutoMirrored(drawable, true);
        }
        return drawable;
    }

    public static void setTintedImage(ImageView imageView, int drawableRes, int colorRes) {
        if (imageView != null) {
            imageView.setImageDrawable(getTintedDrawable(drawableRes, colorRes));
        }
    }

    /**
     * Gives the view a fixed size in pixels.
     */
    public static void setViewSize(View view, int widthPx, int heightPx) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view that has no layout params yet gets plain ViewGroup.LayoutParams of the given
        // size.
        if (params == null) {
            params = new ViewGroup.LayoutParams(widthPx, heightPx);
        } else {
            params.width = widthPx;
            params.height = heightPx;
        }
        view.setLayoutParams(params);
    }

    // ------------------------------------------------------------------ padding

    /**
     * Adds to the view's bottom padding, keeping its other paddings.
     */
    public static void addBottomPadding(View view, int extra) {
        if (view == null) {
            return;
        }
        // Calling this twice adds the extra twice, because the padding is never reset first.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom() + extra);
    }

    /**
     * Keeps a tab page's content clear of the main tab bar: when the view's screen hosts the bar,
     * the bottom padding grows by the bar's height less its rounded top, which content may run
     * under. Elsewhere nothing changes.
     */
    public static void addDefaultBottomPadding(View view) {
        if (view == null) {
            return;
        }
        Activity activity = getActivityFromContext(view.getContext());
        if (activity instanceof NavigationHost) {
            NavigationHost host = (NavigationHost) activity;
            // Example: a bar height of 56 with a 12 rounded top adds 44 to the bottom padding.
            addBottomPadding(view, host.getNavHeight() - host.getNavCornerSize());
        }
    }

    // ------------------------------------------------------------------ views and positions

    /**
     * The Activity behind a context, unwrapping ContextWrappers; null when there is none.
     */
    public static Activity getActivityFromContext(Context context) {
        // The Activity test comes before unwrapping because an Activity is itself a
        // ContextWrapper. The loop stops at the first context that is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        // A view with no parent, or whose parent is not a ViewGroup, is left where it is.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * The view's top-left corner relative to its root view, scrolling included.
     */
    public static void getLocationInRoot(View view, int[] location) {
        int x = 0;
        int y = 0;
        View current = view;
        while (current != null) {
            // Each level adds its position in its parent, less its own scroll and plus its
            // translation; the translation is truncated to whole pixels at every level.
            x += current.getLeft() - current.getScrollX() + (int) current.getTranslationX();
            y += current.getTop() - current.getScrollY() + (int) current.getTranslationY();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        // The root's own offset does not count.
        View root = view.getRootView();
        // The loop also added the root's terms before stopping, so the same terms are taken off
        // here. For a detached view the root is its topmost ancestor.
        x -= root.getLeft() - root.getScrollX() + (int) root.getTranslationX();
        y -= root.getTop() - root.getScrollY() + (int) root.getTranslationY();
        // location must hold at least two elements; it is written in place, not allocated.
        location[0] = x;
        location[1] = y;
    }

    /**
     * The view's position relative to another view's top-left corner.
     */
    public static void getLocationRelative(View view, View relativeTo, int[] location) {
        int[] a = new int[2];
        int[] b = new int[2];
        getLocationInRoot(view, a);
        getLocationInRoot(relativeTo, b);
        // Both positions are measured the same way, so the difference cancels the common part.
        // Example: a view at 40,300 and relativeTo at 10,100 gives 30,200.
        location[0] = a[0] - b[0];
        location[1] = a[1] - b[1];
    }

    // ------------------------------------------------------------------ paged lists

    /**
     * Ends a load-more round: with another page to come the footer is ready again, otherwise it
     * shows that there is no more data.
     */
    public static void updateRefreshState(RefreshLayout refreshLayout, BaseListBean data) {
        if (refreshLayout == null) {
            return;
        }
        // The refresh indicator is finished every time, so one call ends either a pull-to-refresh
        // or a load-more round.
        refreshLayout.finishRefresh();
        // A null page counts as the last one, so the footer then shows that there is no more data.
        if (data != null && data.hasNextPage()) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
