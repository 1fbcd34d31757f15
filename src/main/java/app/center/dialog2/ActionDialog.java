/*
 * Builds a general confirmation dialog whose window fills the screen with a transparent
 * background, so the inflated root works as a tappable backdrop around an inner card, dialogRoot.
 * The constructor runs initView, which inflates the binding, sizes the window, wires the close,
 * cancel and backdrop clicks, registers for breakpoint callbacks and positions the card as a sheet
 * or a centered box. Callers chain the setters, each returning this, to fill title, content and
 * buttons before show(). onBreakpointChanged re-applies the same layout choice so the card follows
 * screen-size changes.
 */
package app.center.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.center.databinding.CenterHarmnoyActionDialogBinding;
import com.huawei.android.klt.core.log.LogTool;

import app.util.DisplayUtils;
import app.util.DensityUtils;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import d.g.a.b.j1.dialog.BaseDialog;

/**
 * 兼容鸿蒙风格的弹窗：通用
 */
public class ActionDialog extends BaseDialog implements ResponsiveLayoutHelper.BreakpointListener {

    public Context context;
    public CenterHarmnoyActionDialogBinding binding;
    /**
     * Picks applySheetLayout or applyCenteredLayout. It starts as true and only the two-argument
     * constructor changes it, before initView reads it.
     */
    public boolean layoutForSheet = true;
    /**
     * Governs only taps on the backdrop; the close icon and the cancel button dismiss regardless
     * of it.
     */
    public boolean cancelable = true;

    public ActionDialog(@NonNull Context context, boolean layoutForSheet) {
        super(context);
        // Must be assigned before initView, which reads this flag to choose the first layout.
        this.layoutForSheet = layoutForSheet;
        initView(context);
    }

    public ActionDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * createContentView creates binding, and every later step here reads it, so that call has to
     * come first.
     */
    public final void initView(Context context) {
        this.context = context;
        setContentView(createContentView());
        applyWindowFlags();
        bindListeners();

        // 处理折叠屏弹窗填充规则
        ResponsiveLayoutHelper.addViewListener(binding.getRoot(), this);
        if (layoutForSheet) {
            applySheetLayout();
        } else {
            applyCenteredLayout();
        }
    }

    @Override
    public void onBreakpointChanged() {
        if (layoutForSheet) {
            applySheetLayout();
        } else {
            applyCenteredLayout();
        }
    }

    public ActionDialog setFirstButtonVisible(boolean visible) {
        binding.closeIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ActionDialog setSecondButtonVisible(boolean visible) {
        binding.cancelAction.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Null or empty text keeps the label from the layout. A tap on this button always dismisses,
     * through the listener set in bindListeners.
     */
    public ActionDialog setSecondButton(boolean visible, String text) {
        binding.cancelAction.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(text)) {
            binding.cancelAction.setText(text);
        }
        return this;
    }

    public ActionDialog setThirdButtonVisible(boolean visible) {
        binding.confirmAction.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * bindListeners attaches nothing to the confirm button, so a null listener leaves it with no
     * click action unless one was set before. A non-null listener replaces the earlier one and
     * does not dismiss the dialog by itself.
     */
    public ActionDialog setThirdButton(boolean visible, String text, View.OnClickListener listener) {
        binding.confirmAction.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(text)) {
            binding.confirmAction.setText(text);
        }

        if (listener != null) {
            binding.confirmAction.setOnClickListener(listener);
        }
        return this;
    }

    public ActionDialog setTitle(String title) {
        binding.title.setVisibility(View.VISIBLE);
        binding.title.setText(title);
        binding.title.setGravity(Gravity.CENTER);
        return this;
    }

    /**
     * Writes to the same view as setTitle, so whichever is called last wins. It leaves gravity as
     * setTitle or the layout left it.
     */
    public ActionDialog setMessage(String msg) {
        binding.title.setVisibility(View.VISIBLE);
        binding.title.setText(msg);
        return this;
    }

    public ActionDialog setCustomContent(View view) {
        // Clearing first keeps the content area to the one view passed in, so repeated calls
        // replace it rather than append.
        if (binding.dialogContent.getChildCount() > 0) {
            binding.dialogContent.removeAllViews();
        }
        binding.dialogContent.addView(view);
        return this;
    }

    public final View createContentView() {
        binding = CenterHarmnoyActionDialogBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    /**
     * A full-screen transparent window lets the inflated root cover the whole screen, so taps
     * outside the card reach onOutsideClick. Without a window this step is skipped.
     */
    public final void applyWindowFlags() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public final void bindListeners() {
        binding.closeIcon.setOnClickListener(this::onFirstButtonClick);
        binding.cancelAction.setOnClickListener(this::onSecondButtonClick);
        binding.getRoot().setOnClickListener(this::onOutsideClick);
        // Giving the card its own listener makes it consume taps, so touches inside the card do
        // not fall through to the root's dismiss.
        binding.dialogRoot.setOnClickListener(v -> LogTool.w("click dialog"));
    }

    public final void applySheetLayout() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.dialogRoot.getLayoutParams();
        double screenRatio;
        int maxHeight;
        if (ResponsiveLayoutHelper.isSmallScreen()) {
            //小屏
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            binding.dialogRoot.setCornerPosition(3);
            screenRatio = 0.6;
            // Sheet height is capped at a share of the screen height. On a 2000px-tall screen, 0.6
            // gives a 1200px cap on small screens and 0.9 gives 1800px otherwise.
            maxHeight = (int) (DisplayUtils.getScreenHeight(context) * screenRatio);
        } else {
            //大屏
            params.gravity = Gravity.CENTER;
            params.width = DensityUtils.dpToPx(480f);
            binding.dialogRoot.setCornerPosition(15);
            screenRatio = 0.9;
            maxHeight = (int) (DisplayUtils.getScreenHeight(context) * screenRatio);
        }
        binding.dialogRoot.setLayoutParams(params);
        binding.dialogRoot.setMaxHeight(maxHeight);
    }

    public final void applyCenteredLayout() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.dialogRoot.getLayoutParams();
        params.gravity = Gravity.CENTER;
        if (ResponsiveLayoutHelper.isSmallScreen()) {
            //小屏
            params.width = DensityUtils.dpToPx(328f);
        } else {
            //大屏
            params.width = DensityUtils.dpToPx(400f);
        }
        binding.dialogRoot.setCornerPosition(15);
        binding.dialogRoot.setLayoutParams(params);
        int verticalPadding = DensityUtils.dpToPx(16f);
        int horizontalPadding = DensityUtils.dpToPx(24f);
        // Unlike the sheet layout, no maximum height is set here. Padding is 24dp left and right
        // and 16dp top and bottom, reapplied on every breakpoint change.
        binding.dialogRoot.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    private void onFirstButtonClick(View v) {
        dismiss();
    }

    private void onSecondButtonClick(View v) {
        dismiss();
    }

    private void onOutsideClick(View v) {
        if(cancelable){
            dismiss();
        }
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Setting a dismiss listener also removes this dialog from breakpoint callbacks, so later
        // breakpoint changes no longer re-run the layout.
        super.setOnDismissListener(listener);
        ResponsiveLayoutHelper.removeListener(this);
    }

}
