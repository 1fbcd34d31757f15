/*
 * Builds its content when the view is created: a title, then a list whose first line is the
 * introduction and whose other lines are the six learning kinds in the order of WAYS, each shown
 * in a simple one-text row. The start button and the close icon both only dismiss the dialog.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.compre.R;
import com.huawei.android.klt.compre.databinding.HostDialogSignCompTipsBinding;
import com.huawei.android.klt.widget.adapter.BaseKltAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shown when today's sign-in has not started: how to start it, then the kinds of learning that count.
 */
public class SignInCompTipsDialog extends DialogFragment {
    private static final int[] WAYS = {R.string.host_sign_comp_dialog_tips_course,
        R.string.host_sign_comp_dialog_tips_live, R.string.host_sign_comp_dialog_tips_class,
        R.string.host_sign_comp_dialog_tips_article, R.string.host_sign_comp_dialog_tips_document,
        R.string.host_sign_comp_dialog_tips_video};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        HostDialogSignCompTipsBinding binding = HostDialogSignCompTipsBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(R.string.host_sign_comp_dialog_tips);
        List<String> lines = new ArrayList<>();
        // The introduction line is added first so that it sits above the learning kinds.
        lines.add(getString(R.string.host_sign_comp_dialog_tips_content));
        for (int way : WAYS) {
            lines.add(getString(way));
        }
        BaseKltAdapter<String> adapter = new BaseKltAdapter<>(android.R.layout.simple_list_item_1,
            (itemAdapter, holder, position, line) -> ((TextView) holder.itemView).setText(line));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.submitList(lines);
        binding.tvUnderstand.setText(R.string.host_sign_comp_dialog_tips_to_start);
        // The start button only dismisses the dialog; it starts nothing itself.
        binding.tvUnderstand.setOnClickListener(view -> dismiss());
        binding.ivClose.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
