/*
 * Base for bottom-sheet dialog fragments. onCreate applies the theme from getThemeResId, and
 * onCreateDialog builds a ProxyBottomSheetDialog with that theme when a context exists. onStart
 * then forces the sheet expanded, non-draggable and cancellable by an outside touch, and sizes it
 * from getDialogHeight. Subclasses change the look and size by overriding those two hooks. A
 * restored instance dismisses itself, and show removes this fragment from the manager before
 * showing it.
 */
package com.huawei.android.klt.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.huawei.android.klt.core.log.LogTool;

import app.host.res.StyleIds;

/**
 * base dialog
 */
public class BaseBottomDialog extends BottomSheetDialogFragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Dismiss the dialog when it is restored from a saved state.
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, getThemeResId());
        setCancelable(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new ProxyBottomSheetDialog(getContext(), getTheme());
    }

    @Override
    public void onStart() {
        super.onStart();

        // The cast assumes that the dialog from onCreateDialog is a BottomSheetDialog; this setup
        // runs after super.onStart, by which point the dialog has been created.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        FrameLayout bottomSheet = null;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            // Expand the sheet
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            // Disable dragging
            dialog.getBehavior().setDraggable(false);
            // design_bottom_sheet is the material library's container for the sheet content, and
            // its layout height is the value that getDialogHeight controls.
            bottomSheet = dialog.getDelegate()
                    .findViewById(com.google.android.material.R.id.design_bottom_sheet);
        }

        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Subclasses may override getDialogHeight() to change the height of the dialog.
            layoutParams.height = getDialogHeight();
            bottomSheet.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Remove this fragment before showing it again
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            LogTool.error(e.getMessage());
        }
    }

    public int dpToPx(float dp) {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getThemeResId() {
        return StyleIds.HostBaseBottomDialog;
    }

    /**
     * WRAP_CONTENT lets the sheet fit its content; a subclass may return a pixel height instead,
     * for example one computed with dpToPx.
     */
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
