/*
 * Joins the seven rule strings into one text, with a newline between each pair, and adds it as a
 * single text view to the content container of the rule layout. The title and button text are set
 * in code, and both the button and the close icon dismiss the dialog.
 */
package com.huawei.android.klt.compre.siginview.calendar.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.android.klt.compre.R;
import com.huawei.android.klt.compre.databinding.HostDialogSignInRuleBinding;

/**
 * The sign-in rules: the rule lines one under another, closed by the close icon or the understood button.
 */
public class SignInTipsDialog extends DialogFragment {
    private static final int[] RULES = {R.string.host_sing_dialog_content_1, R.string.host_sing_dialog_content_2,
        R.string.host_sing_dialog_content_3, R.string.host_sing_dialog_content_4, R.string.host_sing_dialog_content_5,
        R.string.host_sing_dialog_content_6, R.string.host_sing_dialog_content_7};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        HostDialogSignInRuleBinding binding = HostDialogSignInRuleBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(R.string.host_sing_dialog_title_rule);
        StringBuilder rules = new StringBuilder();
        for (int rule : RULES) {
            // Whether to add a separator depends on the builder's length, so the first rule gets
            // none; if the first rule string were empty, the second would get none either.
            rules.append(rules.length() == 0 ? "" : "\n").append(getString(rule));
        }
        TextView content = new TextView(inflater.getContext());
        content.setText(rules);
        binding.rlContent.addView(content);
        binding.tvUnderstand.setText(R.string.host_sing_dialog_understand);
        binding.tvUnderstand.setOnClickListener(view -> dismiss());
        binding.ivClose.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
