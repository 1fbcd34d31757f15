/*
 * A plain dialog whose content is the learning explanation layout. The layout is inflated in
 * onCreate, so binding stays null until the dialog is first shown.
 */
package com.app.android.learning.home.feature.pages.manager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.huawei.android.klt.home.databinding.HomeManagerLearingExplainDialogBinding;

/**
 * What the managers page's learning task figures mean; a tap closes it.
 */
public class LearnTipsDialog extends Dialog {
    public HomeManagerLearingExplainDialogBinding binding;

    public LearnTipsDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeManagerLearingExplainDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        // A tap anywhere on the content closes the dialog, in addition to the outside-touch cancel
        // set above.
        binding.getRoot().setOnClickListener(v -> dismiss());
    }
}
