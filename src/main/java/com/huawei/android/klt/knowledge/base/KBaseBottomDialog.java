/*
 * Wraps a bottom sheet fragment so subclasses only supply a view and, optionally, a height and a
 * theme. onCreateView returns whatever createView stored through setContentView, onViewCreated
 * then runs initViews and initData, and onStart sizes the sheet. A dismiss listener set from
 * outside is called after the fragment's own dismiss handling.
 */
package com.huawei.android.klt.knowledge.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the knowledge part's bottom sheets: createView inflates the content and hands it to
 * setContentView; then initViews and initData run. A sheet with a dialog height above zero (or
 * MATCH_PARENT) opens expanded at that height; getThemeResId, when set, is the dialog's theme.
 */
public abstract class KBaseBottomDialog extends BottomSheetDialogFragment {
    public View contentView;
    public DialogInterface.OnDismissListener onDismissListener;

    /**
     * An implementation must call setContentView; otherwise onCreateView returns null and the
     * sheet has no content.
     */
    public abstract void createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState);

    public void initViews() {
    }

    public void initData() {
    }

    /**
     * Zero keeps the sheet's default height. Any other value is written as the sheet's layout
     * height, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) work as well as pixel sizes.
     */
    public int getDialogHeight() {
        return 0;
    }

    /**
     * Zero keeps the fragment's default style; onCreate reads this before any view exists.
     */
    public int getThemeResId() {
        return 0;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getThemeResId() != 0) {
            // setStyle only takes effect before the dialog is created, which is why it is called
            // in onCreate.
            setStyle(STYLE_NORMAL, getThemeResId());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        createView(inflater, container, savedInstanceState);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing waits for onStart because only then do the dialog and its sheet view exist.
        int height = getDialogHeight();
        Dialog dialog = getDialog();
        if (height == 0 || !(dialog instanceof BottomSheetDialog)) {
            return;
        }
        // design_bottom_sheet is the id BottomSheetDialog gives the container that holds the
        // content.
        FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            ViewGroup.LayoutParams params = sheet.getLayoutParams();
            params.height = height;
            sheet.setLayoutParams(params);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
            // Starting expanded and skipping the collapsed state keep a tall sheet from opening
            // half-way, and a downward drag hides it instead of collapsing it.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
        }
    }
}
