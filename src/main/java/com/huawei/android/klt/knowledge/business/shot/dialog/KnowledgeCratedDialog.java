/*
 * Bottom sheet with creation entries: the video row opens the shot camera, the articles row opens
 * the editor, and both the cancel text and the top background only close the sheet. One of the two
 * view-creation methods must assign binding before initViews wires the clicks and initData applies
 * the colour scheme picked by theme, since both dereference binding. theme is read only inside
 * initData, so it must be set before that call to take effect.
 */
package com.huawei.android.klt.knowledge.business.shot.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.knowledge.base.KBaseBottomDialog;
import com.huawei.android.klt.knowledge.databinding.KnowledgeDialogCratedBinding;

import app.util.ClickUtils;
import app.res.strings2.ColorRes2;
import app.res.strings2.DrawableIds;
import app.res.strings2.StyleRes;
import d.g.a.b.community.nav.DetailNavigator;
import knowledge.helper.KnowledgeRouter;

public class KnowledgeCratedDialog extends KBaseBottomDialog {
    /**
     * Replaced by each call to createView or onCreateView; every other method reads it and fails
     * with a NullPointerException if neither has run.
     */
    public KnowledgeDialogCratedBinding binding;
    /**
     * Read only in initData, so changing it later does not restyle views that are already
     * coloured.
     */
    public int theme;

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Drops a tap that ClickUtils reports as too soon after the previous one, so a double tap
        // cannot open the camera twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Navigation starts before dismiss, so getActivity() is read while the sheet is still
        // showing.
        KnowledgeRouter.openShotCamera(getActivity(), true);
        dismiss();
    }

    private void onTypeClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Opens the editor with the key lib_type and an empty second argument, using the same
        // fast-click guard and navigate-then-dismiss order as the video entry.
        DetailNavigator.startEdit(getActivity(), "lib_type", "");
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void initData() {
        // theme 1 is the dark variant, anything else the light one
        if (this.theme == 1) {
            // Both branches set the same nine views, so a view added to the layout needs a colour
            // in both branches or it keeps its XML colours in one scheme.
            this.binding.viewBg.setBackgroundColor(Color.parseColor("#80000000"));
            this.binding.viewLine.setBackgroundColor(Color.parseColor("#30ffffff"));
            this.binding.ivBg.setImageResource(DrawableIds.knowledge_balck_bg);
            this.binding.tvVideo.setTextColor(getContext().getResources().getColor(ColorRes2.host_white));
            this.binding.tvArticles.setTextColor(getContext().getResources().getColor(ColorRes2.host_white));
            this.binding.tvCancel.setTextColor(getContext().getResources().getColor(ColorRes2.host_white));
            // tvCancel is the only view that also gets a stroke colour here.
            this.binding.tvCancel.setStrokeColor(getContext().getResources().getColor(ColorRes2.knowledge_gray_666666));
            this.binding.tvCommunity.setTextColor(getContext().getResources().getColor(ColorRes2.host_white));
            this.binding.tvCrated.setTextColor(getContext().getResources().getColor(ColorRes2.host_white));
            this.binding.tvDocument.setTextColor(getContext().getResources().getColor(ColorRes2.host_white));
        } else {
            this.binding.viewBg.setBackgroundColor(Color.parseColor("#d9ffffff"));
            this.binding.viewLine.setBackgroundColor(Color.parseColor("#EEEEEE"));
            this.binding.ivBg.setImageResource(DrawableIds.knowledge_white_bg);
            this.binding.tvVideo.setTextColor(getContext().getResources().getColor(ColorRes2.knowledge_gray_333333));
            this.binding.tvArticles.setTextColor(getContext().getResources().getColor(ColorRes2.knowledge_gray_333333));
            this.binding.tvCancel.setTextColor(getContext().getResources().getColor(ColorRes2.knowledge_gray_333333));
            this.binding.tvCancel.setStrokeColor(getContext().getResources().getColor(ColorRes2.knowledge_gray_dddddd));
            this.binding.tvCommunity.setTextColor(getContext().getResources().getColor(ColorRes2.knowledge_gray_333333));
            this.binding.tvCrated.setTextColor(getContext().getResources().getColor(ColorRes2.knowledge_gray_333333));
            this.binding.tvDocument.setTextColor(getContext().getResources().getColor(ColorRes2.knowledge_gray_333333));
        }
    }

    @Override
    public void initViews() {
        // tvCancel and viewTopBg both just dismiss; only the two layout rows start navigation.
        this.binding.tvCancel.setOnClickListener(view -> onCloseClick(view));
        this.binding.layoutVideo.setOnClickListener(view -> onConfirmClick(view));
        this.binding.layoutArticles.setOnClickListener(view -> onTypeClick(view));
        this.binding.viewTopBg.setOnClickListener(view -> onCancelClick(view));
    }

    @Override
    public void createView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflates with the dialog's own inflater, not the one passed in, and installs the root as
        // the content view.
        KnowledgeDialogCratedBinding inflate = KnowledgeDialogCratedBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Same inflation as createView, but it returns the root for the fragment to attach instead
        // of calling setContentView; whichever of the two runs last owns binding.
        KnowledgeDialogCratedBinding inflate = KnowledgeDialogCratedBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public int getThemeResId() {
        return StyleRes.HostBaseBottomDialog;
    }
}
