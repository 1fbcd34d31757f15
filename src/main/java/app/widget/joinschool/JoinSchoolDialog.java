/*
 * Shows a centered 325×259 dp dialog with a transparent window and a Lottie animation. It offers
 * cancel, which closes the dialog, and apply, which opens a privilege web page and then closes it.
 * The view binding is created in onCreate, which Dialog runs before the first display, so show can
 * play the animation every time the dialog appears.
 */
package app.widget.joinschool;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import d.g.a.b.j1.dialog.BaseDialog;
import app.navigation.KltWebUtils;
import app.util.DensityUtils;
import com.huawei.android.klt.widget.databinding.HostDialogJoinSchoolBinding;

/**
 * desc   : 加入学校弹窗
 */
public class JoinSchoolDialog extends BaseDialog {
    public HostDialogJoinSchoolBinding binding;

    public JoinSchoolDialog(@NonNull Context context) {
        super(context);
        // 透明背景
        if (getWindow() != null) {
            // The transparent window background lets the layout's own shape act as the visible
            // dialog.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 使用 ViewBinding 初始化 View
        binding = HostDialogJoinSchoolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 居中显示
        getWindow().setGravity(Gravity.CENTER);
        applyWindowSize();
        bindClickListeners();
    }

    @Override
    public void show() {
        super.show();
        // 每次弹出时播放动画
        binding.lottieSmile.playAnimation();
    }

    /**
     * 绑定点击事件
     */
    public final void bindClickListeners() {
        binding.tvCancel.setOnClickListener(v -> onCancelClicked(v));
        binding.tvApply.setOnClickListener(v -> onJoinClicked(v));
    }

    /**
     * 设置弹窗大小
     */
    public final void applyWindowSize() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Sets 325 dp width and 259 dp height, converted to pixels for the current screen
            // density.
            lp.width = DensityUtils.dpToPx(325.0F);
            lp.height = DensityUtils.dpToPx(259.0F);
            window.setAttributes(lp);
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Opens the page with the clicked view's context, then dismisses the dialog.
     */
    private void onJoinClicked(View view) {
        Context mContext = view.getContext();
        KltWebUtils.startPrivilegePage(mContext);
        dismiss();
    }
}
