/*
 * Shows a bottom action menu inside a full-screen, transparent dialog: a list of items from a
 * caller-supplied adapter, an optional title and a cancel button, which slide up into place when
 * shown. The constructors build the view and window through initWindow and createContentView,
 * which fill the view fields. The setters then configure those views, so they must run after
 * construction, and setMenuAdapter must run after the title text is set. Tapping the view with id
 * space dismisses the dialog.
 */
package app.widget.actionmenu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.common.SystemUtil;
import d.g.a.b.j1.dialog.BaseDialog;
import app.font.FontUtils;
import app.host.res.ColorRes2;
import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import app.host.res.ViewIds;

public class ActionMenuDialog extends BaseDialog {
    public static final int MENU_TEXT_COLOR = ColorRes2.host_widget_dialog_text_x039be5;
    public static final int DARK_TEXT_COLOR = ColorRes2.host_widget_dialog_text_x333333;
    public static final int TITLE_TEXT_COLOR = ColorRes2.host_widget_dialog_text_xf04b3d;
    public Context context;
    public TextView titleView;
    public ListView itemList;
    public TextView cancelView;
    public LinearLayout titleContainer;
    public LinearLayout contentContainer;
    /**
     * When an animation that carries this listener ends, it calls the superclass dismiss directly,
     * so the dialog closes only once the animation has finished.
     */
    public Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationEnd(Animation animation) {
            ActionMenuDialog.super.dismiss();
        }
    };

    public ActionMenuDialog(Context context, int themeResId) {
        super(context, themeResId);
        // requestFeature has to come before setContentView, which initWindow calls; Android throws
        // if a feature is requested after content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        initWindow();
    }

    public ActionMenuDialog(Context context) {
        // Theme id 0 makes Dialog fall back to the default dialog theme of the context.
        this(context, 0);
        this.context = context;
        initWindow();
    }

    public void setCancelText(String cancelText) {
        this.cancelView.setText(cancelText);
    }

    public void setMenuAdapter(BaseAdapter adapter) {
        this.itemList.setAdapter(adapter);
        // Visibility is decided from the title text at call time, so a title set later does not
        // show its container. An empty title hides the title row and gives the list the
        // bottom-menu background; otherwise the list gets a plain white background under the
        // title.
        if (TextUtils.isEmpty(this.titleView.getText())) {
            this.titleContainer.setVisibility(View.GONE);
            this.itemList.setBackgroundResource(DrawableIds.host_shape_bottom_menu_bg);
            return;
        }
        this.titleContainer.setVisibility(View.VISIBLE);
        this.itemList.setBackgroundResource(ColorRes2.host_white);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        this.cancelView.setOnClickListener(listener);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemList.setOnItemClickListener(listener);
    }

    public void initWindow() {
        Window window = getWindow();
        setContentView(createContentView());
        WindowManager.LayoutParams params = window.getAttributes();
        // The window fills the screen and has a transparent background and no decor padding. The
        // layout itself therefore places the menu, and the space view covers the rest of the
        // screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // Marks the window as a dialog attached to an application window.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    public final View createContentView() {
        View view = View.inflate(SystemUtil.getAppContext(), LayoutRes.host_widget_action_dialog, null);
        this.titleView = view.findViewById(ViewIds.tv_menu_title);
        // The font mode value is used as-is without scaling.
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontUtils.getFontMode().titleFontPx);
        this.cancelView = view.findViewById(ViewIds.tv_menu_cancel);
        // The cancel button uses the same pixel size as the title.
        this.cancelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontUtils.getFontMode().titleFontPx);
        this.itemList = view.findViewById(ViewIds.lv_action_menu_item_list);
        this.titleContainer = view.findViewById(ViewIds.ll_title_contaienr);
        this.contentContainer = view.findViewById(ViewIds.contaienr);
        // Tapping the space view calls this dialog's dismiss.
        view.findViewById(ViewIds.space).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ActionMenuDialog.this.dismiss();
            }
        });
        return view;
    }

    public void show() {
        // The dialog is shown only when the context is an Activity that is neither finishing nor
        // destroyed. With any other context show does nothing, so no window is added for an
        // Activity that is going away.
        if ((this.context instanceof Activity)) {
            Activity a = (Activity) this.context;
            if (!a.isFinishing() && !a.isDestroyed()) {
                super.show();
                slideOut();
            }
        }
    }

    public final void slideOut() {
        // Y moves from one full container height below its resting place (RELATIVE_TO_SELF 1.0) to
        // that place (0.0) over 250 ms while X stays fixed, so the menu slides up from the bottom.
        TranslateAnimation anim = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        anim.setDuration(250);
        this.contentContainer.startAnimation(anim);
    }
}
