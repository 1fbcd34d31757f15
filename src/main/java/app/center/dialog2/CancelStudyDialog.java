/*
 * Shows a bottom-anchored dialog with one action button and a close button, over a full-screen
 * transparent window whose root acts as a backdrop. initDialog inflates the binding, sizes the
 * window and card, registers for breakpoint callbacks and sets the button width.
 * onBreakpointChanged repeats only the width step. The caller supplies the action through
 * setConfirmButton and must dismiss the dialog itself.
 */
package app.center.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.center.databinding.CenterDialogCancelStudyBinding;
import com.huawei.android.klt.core.log.LogTool;

import app.util.DisplayUtils;
import app.util.DensityUtils;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import d.g.a.b.j1.dialog.BaseDialog;

/**
 * 取消班级/考试确认弹窗（底部弹窗）
 */
public class CancelStudyDialog extends BaseDialog implements ResponsiveLayoutHelper.BreakpointListener {

    public Context context;
    public CenterDialogCancelStudyBinding binding;

    public CancelStudyDialog(@NonNull Context context) {
        super(context);
        initDialog(context);
    }

    public final void initDialog(Context context) {
        this.context = context;
        binding = CenterDialogCancelStudyBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        applyWindowLayout();
        ResponsiveLayoutHelper.addViewListener(binding.getRoot(), this);
        adjustWidth();

        // There is no cancelable flag here: any backdrop tap dismisses. The card's own listener
        // stops taps inside it from reaching the backdrop.
        binding.getRoot().setOnClickListener(this::onBackgroundClick);
        binding.viewDialogRoot.setOnClickListener(v -> LogTool.w("click dialog"));
        binding.tvActionClose.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onBackgroundClick(View v) {
        dismiss();
    }

    /**
     * The action goes on tvActionCancel. The listener replaces any earlier one and does not
     * dismiss the dialog.
     */
    public void setConfirmButton(String text, View.OnClickListener listener) {
        binding.tvActionCancel.setText(text);
        binding.tvActionCancel.setOnClickListener(listener);
    }

    @Override
    public void onBreakpointChanged() {
        // 处理折叠屏弹窗填充规则
        adjustWidth();
    }

    public final void applyWindowLayout() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // The card is pinned to the bottom at full width only when a window exists, because the
        // early return above also skips these lines.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.viewDialogRoot.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        binding.viewDialogRoot.setLayoutParams(params);
    }

    /**
     * 按屏幕断点调整按钮宽度
     */
    public final void adjustWidth() {
        // Width is the real display width minus a margin on each side. With a 1080px display and
        // 1dp = 3px, small screens get 1080 - 96 = 984px and medium ones 1080 - 144 = 936px.
        // Larger screens take 60%, e.g. 1200px of 2000px.
        int screenWidth = DisplayUtils.getRealDisplayMetrics(context).widthPixels;
        if (ResponsiveLayoutHelper.isSmallScreen()) {
            //小屏
            binding.tvActionCancel.setWidth(screenWidth - 2 * DensityUtils.dpToPx(16f));
        } else if (ResponsiveLayoutHelper.isMediumScreen()) {
            //中屏
            binding.tvActionCancel.setWidth(screenWidth - 2 * DensityUtils.dpToPx(24f));
        } else {
            //大屏
            binding.tvActionCancel.setWidth((int) (screenWidth * 0.6));
        }
        binding.tvActionCancel.requestLayout();
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        ResponsiveLayoutHelper.removeListener(this);
    }

}
