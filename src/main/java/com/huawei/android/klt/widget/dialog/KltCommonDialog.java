/*
 * Builds a centered message dialog with an optional title, a message body and a row or column of
 * styled buttons. Callers set the title, message and buttons through the chained setters, then
 * call show(), which reads those fields and configures the inflated views before handing off to
 * the base dialog. The binding is created in createContentView and kept in a field that both
 * show() and the padding logic use. A listener registered with ResponsiveLayoutHelper reapplies
 * the padding. ButtonAdapter renders each ButtonInfo and reports a click together with that
 * button's position.
 */
package com.huawei.android.klt.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.databinding.HostCommonDialogBinding;
import com.huawei.android.klt.widget.takephoto.view.GridSpacingItemDecoration;

import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.common.SystemUtil;
import app.util.ColorUtils;
import app.util.DensityUtils;
import app.host.res.ColorRes2;
import app.host.res.LayoutRes;
import app.host.res.ViewIds;
import app.host.dialog.PosCenterBottomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class KltCommonDialog extends PosCenterBottomDialog {
    public CharSequence title;
    public CharSequence message;
    /**
     * Starts empty so that show() hides the button list when no buttons were set; setButtons
     * replaces the whole list.
     */
    public List<ButtonInfo> buttons = new ArrayList<>();
    /**
     * Assigned in createContentView; show() and refreshPadding dereference it, so the content view
     * must exist before either runs.
     */
    public HostCommonDialogBinding binding;

    public KltCommonDialog(@NonNull Context context) {
        super(context);
        // The back key and outside touches cannot close the dialog, so a button listener has to
        // call dismiss on the DialogInterface it receives.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the content layout's own background
            // visible around the dialog.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        inflateContent();
    }

    @Override
    public View createContentView() {
        // Inflates through the inflater of the application context rather than the dialog's own
        // context.
        binding = HostCommonDialogBinding.inflate(
                (LayoutInflater) SystemUtil.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        applyPadding(binding);
        // Registers refreshPadding so the padding is recomputed whenever the helper calls back,
        // not just once at creation.
        ResponsiveLayoutHelper.addViewListener(binding.getRoot(), this::refreshPadding);
        return binding.getRoot();
    }

    public KltCommonDialog setTitleText(CharSequence title) {
        this.title = title;
        return this;
    }

    public KltCommonDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public KltCommonDialog setButtons(@NotNull ButtonInfo... buttons) {
        // Arrays.asList returns a fixed-size list backed by the given array, so later writes to
        // that array show through, and add or remove on this list throw.
        this.buttons = Arrays.asList(buttons);
        return this;
    }

    private void refreshPadding() {
        applyPadding(binding);
    }

    /**
     * Gives the root 16dp on every side when the helper reports a small screen, and no padding
     * otherwise.
     */
    public final void applyPadding(HostCommonDialogBinding binding) {
        int padding = DensityUtils.dpToPx(16.0F);
        if (ResponsiveLayoutHelper.isSmallScreen()) {
            binding.getRoot().setPadding(padding, padding, padding, padding);
        } else {
            binding.getRoot().setPadding(0, 0, 0, 0);
        }
    }

    public void show() {
        // The title is hidden when it is null or empty, because TextUtils.isEmpty treats both the
        // same way.
        if (TextUtils.isEmpty(title)) {
            binding.dialogTitle.setVisibility(View.GONE);
        } else {
            binding.dialogTitle.setVisibility(View.VISIBLE);
            binding.dialogTitle.setText(title);
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.dialogContent.getLayoutParams();
        // The content top margin is 24dp when there is no title but there are buttons, and 16dp
        // otherwise. For example, an untitled message with two buttons gets 24dp, and a titled
        // message gets 16dp whatever its buttons are.
        if (TextUtils.isEmpty(title) && !buttons.isEmpty()) {
            layoutParams.topMargin = DensityUtils.dpToPx(24.0F);
        } else {
            layoutParams.topMargin = DensityUtils.dpToPx(16.0F);
        }

        // 标题空时，内容居中
        if (TextUtils.isEmpty(title)) {
            binding.dialogContent.setGravity(Gravity.CENTER);
        } else {
            binding.dialogContent.setGravity(Gravity.START);
        }
        // The params object is set again after the margin change so the view requests a layout
        // with the new top margin.
        binding.dialogContent.setLayoutParams(layoutParams);
        binding.dialogContent.setText(message);
        // With no buttons the list is hidden and the grid setup is skipped, so spanCount is never
        // 0, a value GridLayoutManager rejects.
        if (buttons.isEmpty()) {
            binding.rvButtons.setVisibility(View.GONE);
        } else {
            binding.rvButtons.setVisibility(View.VISIBLE);
            for (int i = 0; i < binding.rvButtons.getItemDecorationCount(); i++) {
                binding.rvButtons.removeItemDecorationAt(i);
            }
            // One or two buttons sit side by side in that many columns, while three or more stack
            // in one column. So 2 buttons give spanCount 2, and 4 buttons give spanCount 1.
            int spanCount = buttons.size() >= 3 ? 1 : buttons.size();
            binding.rvButtons.addItemDecoration(new GridSpacingItemDecoration(spanCount,
                DensityUtils.dpToPx(2.0F), false));
            binding.rvButtons.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            // A new adapter is built on every show() and bound to this dialog, so listeners
            // receive this dialog as their DialogInterface.
            ButtonAdapter adapter = new ButtonAdapter(this);
            adapter.setList(buttons);
            binding.rvButtons.setAdapter(adapter);
        }
        // The base show() runs only after every view has been configured from the current fields.
        super.show();
    }

    /**
     * 居中显示.
     *
     * @return gravity the gravity
     */
    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean isFullHeight() {
        return true;
    }

    /**
     * Binds each ButtonInfo to the host_common_dialog_button layout and forwards a click to that
     * button's own listener, passing the clicked row position as the which argument.
     */
    public static class ButtonAdapter extends BaseQuickAdapter<ButtonInfo, BaseViewHolder> {
        public final DialogInterface dialog;

        public ButtonAdapter(DialogInterface dialog) {
            super(LayoutRes.host_common_dialog_button);
            this.dialog = dialog;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, ButtonInfo buttonInfo) {
            ShapeTextView button = helper.getView(ViewIds.dialog_button);
            button.setText(buttonInfo.text);
            // The click handler never dismisses the dialog; a listener that should close it must
            // call dismiss on the DialogInterface it is given.
            button.setOnClickListener(v -> onButtonClick(buttonInfo, helper, v));
            // Only the fill and text colors differ by type: CONFIRM is filled with the main color
            // and has white text, while NORMAL and WARN are transparent with main-color or fixed
            // warning-color text.
            switch (buttonInfo.type) {
                case NORMAL:
                    button.setFillColor(Color.TRANSPARENT);
                    button.setTextColor(getContext().getColor(ColorRes2.host_main_color));
                    break;
                case CONFIRM:
                    button.setFillColor(getContext().getColor(ColorRes2.host_main_color));
                    button.setTextColor(Color.WHITE);
                    break;
                case WARN:
                    button.setFillColor(Color.TRANSPARENT);
                    button.setTextColor(ColorUtils.parseColor("#E84026"));
                    break;
            }
        }

        private void onButtonClick(ButtonInfo buttonInfo, BaseViewHolder helper, View v) {
            if (buttonInfo.listener != null) {
                // The position is read at click time, so the third of three stacked buttons
                // reports 2.
                buttonInfo.listener.onClick(dialog, helper.getLayoutPosition());
            }
        }
    }

    /**
     * Immutable description of one button; a null listener leaves the button clickable but without
     * effect.
     */
    public static class ButtonInfo {
        public final String text;
        public final ButtonType type;
        public final DialogInterface.OnClickListener listener;

        public ButtonInfo(String text, ButtonType type, DialogInterface.OnClickListener listener) {
            this.text = text;
            this.type = type;
            this.listener = listener;
        }

        /**
         * Shortcut for a transparent button with main-color text.
         */
        public static ButtonInfo ofNormal(String text, DialogInterface.OnClickListener listener) {
            return new ButtonInfo(text, ButtonType.NORMAL, listener);
        }
    }

    /**
     * Chooses the colors that ButtonAdapter.convert applies.
     */
    public enum ButtonType {
        /**
         * 普通按钮
         */
        NORMAL,
        /**
         * 确认按钮
         */
        CONFIRM,
        /**
         * 警告按钮
         */
        WARN,
    }
}
