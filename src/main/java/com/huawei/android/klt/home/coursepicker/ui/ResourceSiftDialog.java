/*
 * A bottom-sheet dialog that lets the user pick a resource type filter and reports each choice as
 * an int code through OnSiftListener. onCreateView creates a fragment-scoped view model, and
 * setupViews then chooses the starting layout from teamMode and wires the check-change listeners;
 * bindListeners adds the remaining ones plus the reset, confirm and close buttons. When a button
 * becomes checked, its handler stores a code in selectedType and forwards it: all is 0, course is
 * 1, exam is 2, live is 3, and the two target-group buttons map to 1 and 2. setTeamMode must be
 * called before the view is created, because teamMode is read only there.
 */
package com.huawei.android.klt.home.coursepicker.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.home.coursepicker.viewmodel.CoursePickerViewModel;
import com.huawei.android.klt.home.databinding.CenterDialogSiftingBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.resources.DrawableRes2;
import app.resources.StyleIds;
import app.util.ClickUtils;

public class ResourceSiftDialog extends BaseBottomDialog {
    public CenterDialogSiftingBinding binding;
    public OnSiftListener listener;
    /**
     * Current filter code, where 0 means all. setupViews sets the starting default, and it is
     * overwritten by each handler on check and by resetSelection.
     */
    public int selectedType = 0;
    public CoursePickerViewModel viewModel;
    public ViewModelProvider viewModelProvider;
    /**
     * Read only in setupViews, so changing it after the view is built does not affect the layout.
     */
    public boolean teamMode = false;

    public interface OnSiftListener {
        void onSiftSelected(int type);
    }

    // com.huawei.android.klt.widget.dialog.BaseBottomDialog
    @Override // com.huawei.android.klt.widget.dialog.BaseBottomDialog
    public int getDialogHeight() {
        // Fixed sheet height of 208 dp, converted to pixels for the current screen density.
        return dpToPx(208.0f);
    }

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }

    @Nullable
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = CenterDialogSiftingBinding.inflate(inflater);
        // The provider is owned by this dialog fragment, so the CoursePickerViewModel obtained
        // here is separate from any instance scoped to the host activity.
        this.viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());
        ViewModelProvider provider = this.viewModelProvider;
        if (provider != null) {
            this.viewModel = provider.get(CoursePickerViewModel.class);
        }
        // setupViews needs binding, so it runs after inflation and before the root view is
        // returned.
        setupViews();
        return this.binding.getRoot();
    }

    public final void setupViews() {
        CenterDialogSiftingBinding centerDialogSiftingBinding = this.binding;
        if (centerDialogSiftingBinding != null) {
            // Team mode starts on type 2 and shows the team layout; normal mode starts on type 1
            // and shows the normal layout.
            if (this.teamMode) {
                // The default button is checked before any check-change listener is attached, so
                // no callback fires and the listener is not told about the starting type.
                this.selectedType = 2;
                centerDialogSiftingBinding.examTargetTypeButton.setChecked(true);
                this.binding.siftTypeGroup.setVisibility(View.GONE);
                this.binding.targetTypeGroup.setVisibility(View.VISIBLE);
                this.binding.confirmView.setBackgroundResource(DrawableRes2.common_team_ok_btn_bg);
            } else {
                this.selectedType = 1;
                centerDialogSiftingBinding.courseTypeButton.setChecked(true);
                this.binding.siftTypeGroup.setVisibility(View.VISIBLE);
                this.binding.targetTypeGroup.setVisibility(View.GONE);
            }

            // All handlers share one pattern: recolor on every change, but store and report a code
            // only when the button becomes checked.
            this.binding.allTypeButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onAllSelected(buttonView, isChecked);
            });
            this.binding.courseTypeButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onOptionOneSelected(buttonView, isChecked);

            });
            this.binding.courseTargetTypeButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onOptionOneAltSelected(buttonView, isChecked);
            });
            bindListeners();
        }
    }

    /**
     * Unchecking recolors the button but leaves selectedType and the listener untouched; for
     * example, unchecking all keeps whatever code was last stored.
     */
    private void onAllSelected(CompoundButton buttonView, boolean isChecked) {
        updateButtonTextColor(isChecked, buttonView);
        if (!isChecked) {
            return;
        }
        this.selectedType = 0;
        OnSiftListener siftListener = this.listener;
        if (siftListener != null) {
            siftListener.onSiftSelected(0);
        }
    }

    private void onOptionOneSelected(CompoundButton buttonView, boolean isChecked) {
        updateButtonTextColor(isChecked, buttonView);
        if (!isChecked) {
            return;
        }
        this.selectedType = 1;
        OnSiftListener siftListener = this.listener;
        if (siftListener != null) {
            siftListener.onSiftSelected(1);
        }
    }

    /**
     * Target-group counterpart of onOptionOneSelected with the same effect, so course reports code
     * 1 in both layouts.
     */
    private void onOptionOneAltSelected(CompoundButton buttonView, boolean isChecked) {
        updateButtonTextColor(isChecked, buttonView);
        if (!isChecked) {
            return;
        }
        this.selectedType = 1;
        OnSiftListener siftListener = this.listener;
        if (siftListener != null) {
            siftListener.onSiftSelected(1);
        }
    }

    private void onOptionTwoSelected(CompoundButton buttonView, boolean isChecked) {
        updateButtonTextColor(isChecked, buttonView);
        if (!isChecked) {
            return;
        }
        this.selectedType = 2;
        OnSiftListener siftListener = this.listener;
        if (siftListener != null) {
            siftListener.onSiftSelected(2);
        }
    }

    /**
     * Target-group counterpart of onOptionTwoSelected, so exam reports code 2 in both layouts.
     */
    private void onOptionTwoAltSelected(CompoundButton buttonView, boolean isChecked) {
        updateButtonTextColor(isChecked, buttonView);
        if (!isChecked) {
            return;
        }
        this.selectedType = 2;
        OnSiftListener siftListener = this.listener;
        if (siftListener != null) {
            siftListener.onSiftSelected(2);
        }
    }

    private void onOptionThreeSelected(CompoundButton buttonView, boolean isChecked) {
        updateButtonTextColor(isChecked, buttonView);
        if (!isChecked) {
            return;
        }
        this.selectedType = 3;
        OnSiftListener siftListener = this.listener;
        if (siftListener != null) {
            siftListener.onSiftSelected(3);
        }
    }

    /**
     * Ignores rapid repeat taps via ClickUtils.isFastClick, then clears the choice and closes the
     * sheet.
     */
    private void onResetClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        resetSelection();
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Unchecking a checked button also fires its handler, which only recolors. The explicit
     * recolors below cover buttons that were already unchecked, and the listener then receives 0
     * exactly once.
     */
    public final void resetSelection() {
        this.binding.allTypeButton.setChecked(false);
        this.binding.courseTypeButton.setChecked(false);
        this.binding.examTypeButton.setChecked(false);
        this.binding.liveTypeButton.setChecked(false);
        updateButtonTextColor(false, this.binding.allTypeButton);
        updateButtonTextColor(false, this.binding.courseTypeButton);
        updateButtonTextColor(false, this.binding.examTypeButton);
        updateButtonTextColor(false, this.binding.liveTypeButton);
        this.selectedType = 0;
        OnSiftListener siftListener = this.listener;
        if (siftListener != null) {
            siftListener.onSiftSelected(0);
        }
    }

    /**
     * The listener may stay null; every handler and resetSelection check for null before calling
     * it.
     */
    public void setSiftListener(OnSiftListener listener) {
        this.listener = listener;
    }

    public final void bindListeners() {
        this.binding.examTypeButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onOptionTwoSelected(buttonView, isChecked);
        });
        this.binding.examTargetTypeButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onOptionTwoAltSelected(buttonView, isChecked);
        });
        this.binding.liveTypeButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onOptionThreeSelected(buttonView, isChecked);
        });
        this.binding.resetView.setOnClickListener(v -> {
            onResetClick(v);
        });
        // Confirm only dismisses, because the choice was already reported when its button became
        // checked.
        this.binding.confirmView.setOnClickListener(v -> {
            onCloseClick(v);
        });
        this.binding.closeButton.setOnClickListener(v -> {
            onCancelClick(v);
        });
    }

    public void setTeamMode(boolean teamMode) {
        this.teamMode = teamMode;
    }

    /**
     * Uses two fixed ARGB colors, the first for unchecked and the second for checked, so text
     * color follows check state.
     */
    public final void updateButtonTextColor(boolean isChecked, CompoundButton button) {
        if (!isChecked) {
            button.setTextColor(Color.parseColor("#FF666666"));
            return;
        }
        button.setTextColor(Color.parseColor("#FF25A4C0"));
    }
}
