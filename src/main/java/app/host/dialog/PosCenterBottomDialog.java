/*
 * Base for dialogs whose content sits at the bottom or centre on small screens, and in a
 * fixed-width centred panel on large ones. onCreate inflates a host layout once, stretches the
 * window over the whole screen, adds the subclass view from createContentView, and sizes it with
 * adjustLayout. The same sizing runs again from the callback registered with
 * ResponsiveLayoutHelper. Subclasses can change placement by overriding getGravity,
 * getContentWidth and isFullHeight.
 */
package app.host.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.widget.databinding.HostDialogPosCenterBottomBinding;

import d.g.a.b.j1.dialog.BaseDialog;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.util.DensityUtils;
import app.host.res.StyleIds;

public abstract class PosCenterBottomDialog extends BaseDialog {

    /**
     * 是否已填充布局
     */
    public boolean contentInflated = false;

    public PosCenterBottomDialog(@NonNull Context context) {
        super(context, StyleIds.HostBaseDialog);
    }

    public abstract View createContentView();

    public int getGravity() {
        return Gravity.BOTTOM;
    }

    private void refreshLayout(HostDialogPosCenterBottomBinding binding) {
        adjustLayout(binding);
    }

    /**
     * 刷新布局，使整个窗口充满全屏
     */
    public final void setFullWindow() {
        Window window = getWindow();
        if (window != null) {
            // The window is made full-screen so that the host layout's constraints, not the
            // window, decide where the content sits and how large it is.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    /**
     * 填充布局入口
     */
    public void inflateContent() {
        // The flag stops a second call from inflating the layout and adding the content view
        // again.
        if (contentInflated) {
            return;
        }
        contentInflated = true;
        HostDialogPosCenterBottomBinding binding = HostDialogPosCenterBottomBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        setFullWindow();

        View contentView = createContentView();

        // Width 0 with start and end tied to the parent makes the content fill the container's
        // width, anchored to its top, with its height set by the content.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        binding.layoutContent.addView(contentView, params);

        adjustLayout(binding);

        ResponsiveLayoutHelper.addViewListener(binding.getRoot(), ()-> {
            refreshLayout(binding);
        });

    }

    /**
     * 重新布局
     */
    public final void adjustLayout(HostDialogPosCenterBottomBinding binding) {
        ConstraintLayout.LayoutParams contentMainParams = (ConstraintLayout.LayoutParams) binding.layoutContentMain.getLayoutParams();
        ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) binding.layoutContent.getLayoutParams();

        if (ResponsiveLayoutHelper.isSmallScreen()) {
            // On a small screen the panel gets a 0.6 height percent, and a vertical bias of 1
            // pushes it to the bottom unless the gravity is CENTER or CENTER_VERTICAL.
            contentMainParams.matchConstraintPercentHeight = 0.6f;
            int gravity = getGravity();
            if (gravity == Gravity.CENTER || gravity == Gravity.CENTER_VERTICAL) {
                contentMainParams.verticalBias = 0.5f;
                contentParams.verticalBias = 0.5f;
            } else {
                contentMainParams.verticalBias = 1f;
                contentParams.verticalBias = 1f;
            }
            // 小屏幕满屏
            contentMainParams.width = getContentWidth();
        } else {
            contentMainParams.matchConstraintPercentHeight = 0.9f;
            contentMainParams.verticalBias = 0.5f;
            contentParams.verticalBias = 0.5f;
            // 大屏幕固定宽度
            contentMainParams.width = DensityUtils.dpToPx(400f);
        }

        // When isFullHeight returns false, the height percent becomes 1 whatever the screen size.
        if (!isFullHeight()) {
            contentMainParams.matchConstraintPercentHeight = 1f;
        }

        // Writing the params back is what makes the changed values take effect.
        binding.layoutContentMain.setLayoutParams(contentMainParams);
        binding.layoutContent.setLayoutParams(contentParams);

    }

    public int getContentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public boolean isFullHeight() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContent();
    }
}
