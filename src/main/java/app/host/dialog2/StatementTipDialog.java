/*
 * Shows a bottom-positioned statement dialog whose text links to the service and privacy pages,
 * and runs a callback only when the user agrees. createContentView inflates the binding and hands
 * it to bindStatementText, which sets the styled text, wires the three buttons and sets the corner
 * shape. showOrConfirm is the entry that skips the dialog when the given CheckBox is already
 * checked and otherwise ticks it on agreement.
 */
package app.host.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.huawei.android.klt.databinding.HostDialogStatementTipBinding;

import app.ui.ids.StringIds;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.util.ResourceStrings;
import app.host.dialog.PosCenterBottomDialog;
import app.navigation.KltWebUtils;
import app.span.ColorLinkSpan;
import app.pageload.spans.SpanBuilder;
import app.statement.PrivacyStatementHelper;

/**
 * 隐私声明提示
 */
public class StatementTipDialog extends PosCenterBottomDialog {

    /**
     * May be null; onConfirmClick checks it before calling.
     */
    public final Callback listener;

    public StatementTipDialog(@NonNull Context context, Callback callback) {
        super(context);
        this.listener = callback;
    }

    /**
     * Close and cancel both only dismiss, so the callback is not run and a checkbox passed to
     * showOrConfirm stays unchecked.
     */
    private void onNegativeClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        dismiss();
        if (this.listener != null) {
            this.listener.onConfirm();
        }
    }

    private void onLayoutReady(HostDialogStatementTipBinding binding) {
        updateCorner(binding);
    }

    /**
     * If the box is already ticked the callback runs at once with no dialog; otherwise the wrapped
     * callback ticks the box and then calls through, so a later call skips the dialog.
     */
    public static void showOrConfirm(CheckBox box, Callback callback) {
        if (box.isChecked()) {
            callback.onConfirm();
            return;
        }

        StatementTipDialog dialog = new StatementTipDialog(box.getContext(), () -> {
            box.setChecked(true);
            callback.onConfirm();
        });
        dialog.show();
    }

    @Override
    public View createContentView() {
        HostDialogStatementTipBinding binding = HostDialogStatementTipBinding.inflate(LayoutInflater.from(getContext()));
        bindStatementText(binding);
        return binding.getRoot();
    }

    public final void bindStatementText(HostDialogStatementTipBinding binding) {
        // Four parts are joined in order: grey lead-in text, a blue link opening the service URL,
        // grey connector text, and a blue link opening the privacy URL. Each URL is read from
        // ResourceStrings only when its link is tapped.
        SpannableStringBuilder text = SpanBuilder.concat(
                SpanBuilder.SpanPart.of(getContext().getString(StringIds.host_third_check_tips_first))
                        .setForegroundColor(Color.parseColor("#999999")),
                SpanBuilder.SpanPart.of(getContext().getString(StringIds.host_statement_name_exclusive))
                        .setClickSpan(new ColorLinkSpan(Color.parseColor("#1672F6"), false) {
                            @Override
                            public void onClick(@NonNull View view) {
                                KltWebUtils.openWebPage(view.getContext(), ResourceStrings.getServiceUrl(), false, false);
                            }
                        }),
                SpanBuilder.SpanPart.of(getContext().getString(StringIds.host_statement_and_2))
                        .setForegroundColor(Color.parseColor("#999999")),
                SpanBuilder.SpanPart.of(getContext().getString(StringIds.host_statement_privacy))
                        .setClickSpan(new ColorLinkSpan(Color.parseColor("#1672F6"), false) {
                            @Override
                            public void onClick(@NonNull View view) {
                                KltWebUtils.openWebPage(view.getContext(), ResourceStrings.getPrivacyUrl(), false, false);
                            }
                        }));
        PrivacyStatementHelper.setLinkableText(binding.tvStatementTip);
        binding.tvStatementTip.setText(text);

        binding.tvClose.setOnClickListener(this::onNegativeClick);
        binding.tvCancel.setOnClickListener(this::onCloseClick);
        binding.tvAgree.setOnClickListener(this::onConfirmClick);
        // The corner shape is set now and again from onLayoutReady whenever
        // ResponsiveLayoutHelper's view listener fires, so it follows a switch between small and
        // regular screens.
        updateCorner(binding);
        ResponsiveLayoutHelper.addViewListener(binding.getRoot(), () -> onLayoutReady(binding));
    }

    public final void updateCorner(HostDialogStatementTipBinding binding) {
        // the rounded-corner mask differs between small and regular screens
        if (ResponsiveLayoutHelper.isSmallScreen()) {
            binding.contentLayout.setCornerPosition(3);
        } else {
            binding.contentLayout.setCornerPosition(15);
        }
    }

    /**
     * Has a single method, so callers can pass a lambda, as showOrConfirm does.
     */
    public interface Callback {
        void onConfirm();
    }
}
