/*
 * Bottom-sheet dialog that lists four ways to earn points by learning: course, live, article and
 * short video. Each row has a state label, a clickable button and a credits line. onCreate builds
 * a ViewModelProvider scoped to this fragment. onCreateView inflates the binding, gets the view
 * model, wires the buttons, subscribes to the learn-info LiveData and then asks the view model to
 * load. Each result is mapped by subType onto one of four setters that mark a row as available or
 * done, and each row's button opens the learn center.
 */
package com.huawei.android.klt.widget.points.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import shared.host.app.base.widget.DrawableRes2;
import shared.host.app.base.widget.StringRes;
import shared.host.app.base.widget.StyleRes;
import shared.host.app.base.widget.points.nav.PointsNavigator;

import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.databinding.HostIntearalLearnDialogBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;
import com.huawei.android.klt.widget.points.model.BonusInfoDto;
import com.huawei.android.klt.widget.points.model.IntearalViewModel;

public class IntearalLearnDialog extends BaseBottomDialog {

    public HostIntearalLearnDialogBinding binding;
    public IntearalViewModel viewModel;

    public void display(FragmentManager manager) {
        show(manager, "IntearalLearnDialog");
    }

    @Override
    public int getDialogTheme() {
        return StyleRes.HostDefaultBottomDialog;
    }

    /**
     * Scoped to this fragment, so onCreateView gets the view model tied to this dialog's
     * lifecycle.
     */
    public ViewModelProvider viewModelProvider;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HostIntearalLearnDialogBinding.inflate(inflater);
        viewModel = viewModelProvider.get(IntearalViewModel.class);
        initListeners();
        // Observation starts before loadData so that a value posted by the load reaches the
        // observer.
        observeData();
        loadData();
        return binding.getRoot();
    }

    public final void observeData() {
        viewModel.shareLearnInfoLiveData.observe(this, data -> {
            // A null response, a null list or an empty list marks all four rows available with 0
            // points.
            if (null == data || null == data.data || data.data.size() == 0) {
                setCourseState(true, 0);
                setLiveState(true, 0);
                setArticleState(true, 0);
                setShortVideoState(true, 0);
                return;
            }

            // Rows are matched by subType. Unknown subtypes are skipped, a row absent from a
            // non-empty list keeps its current state, and a later duplicate overwrites an earlier
            // one. Status 0 means available and any other status means done. Example: subType
            // "live", status 1, bonusPoint 10 makes the live row unclickable with the learned
            // label and puts 10 into its credits text.
            for (BonusInfoDto item : data.data) {
                if ("course".equals(item.subType)) {
                    setCourseState(item.status == 0, item.bonusPoint);
                } else if ("live".equals(item.subType)) {
                    setLiveState(item.status == 0, item.bonusPoint);
                } else if ("article".equals(item.subType)) {
                    setArticleState(item.status == 0, item.bonusPoint);
                } else if ("smallVideo".equals(item.subType)) {
                    setShortVideoState(item.status == 0, item.bonusPoint);
                }
            }
        });
    }

    /**
     * Enabled makes the row clickable with the active background, the to-learn label and its
     * colour. Disabled makes it unclickable with the inactive background and the learned label.
     * setClickable(false) holds because initListeners, which made the button clickable, ran
     * earlier; setting a click listener again later would make it clickable again. The credits
     * text is refreshed with point in both branches.
     */
    public final void setCourseState(boolean isEnabled, int point) {
        if (isEnabled) {
            binding.btnCourse.setClickable(true);
            binding.btnCourse.setBackground(getActivity().getDrawable(DrawableRes2.host_btn_bg_intearal_learn));
            binding.tvCourseState.setText(StringRes.host_intearal_to_learn);
            binding.tvCourseState.setTextColor(Color.parseColor("#FF0D94FF"));
        } else {
            binding.btnCourse.setClickable(false);
            binding.btnCourse.setBackground(getActivity().getDrawable(DrawableRes2.host_btn_bg_intearal_learn_not));
            binding.tvCourseState.setText(StringRes.host_intearal_learned);
            binding.tvCourseState.setTextColor(Color.parseColor("#FF999999"));
        }

        binding.tvCourseCredits.setText(String.format(
                getString(StringRes.host_intearal_instructions_for_study_course_credits),
                point
        ));
    }

    /**
     * Same pattern as setCourseState, applied to the live row.
     */
    public final void setLiveState(boolean isEnabled, int point) {
        if (isEnabled) {
            binding.btnLive.setClickable(true);
            binding.btnLive.setBackground(getActivity().getDrawable(DrawableRes2.host_btn_bg_intearal_learn));
            binding.tvLiveState.setText(StringRes.host_intearal_to_learn);
            binding.tvLiveState.setTextColor(Color.parseColor("#FF0D94FF"));
        } else {
            binding.btnLive.setClickable(false);
            binding.btnLive.setBackground(getActivity().getDrawable(DrawableRes2.host_btn_bg_intearal_learn_not));
            binding.tvLiveState.setText(StringRes.host_intearal_learned);
            binding.tvLiveState.setTextColor(Color.parseColor("#FF999999"));
        }

        binding.tvLiveCredits.setText(String.format(
                getString(StringRes.host_intearal_instructions_for_study_live_streaming_credits),
                point
        ));
    }

    /**
     * Same pattern as setCourseState, applied to the article row.
     */
    public final void setArticleState(boolean isEnabled, int point) {
        if (isEnabled) {
            binding.btnArticle.setClickable(true);
            binding.btnArticle.setBackground(getActivity().getDrawable(DrawableRes2.host_btn_bg_intearal_learn));
            binding.tvArticleState.setText(StringRes.host_intearal_to_learn);
            binding.tvArticleState.setTextColor(Color.parseColor("#FF0D94FF"));
        } else {
            binding.btnArticle.setClickable(false);
            binding.btnArticle.setBackground(getActivity().getDrawable(DrawableRes2.host_btn_bg_intearal_learn_not));
            binding.tvArticleState.setText(StringRes.host_intearal_learned);
            binding.tvArticleState.setTextColor(Color.parseColor("#FF999999"));
        }

        binding.tvArticleCredits.setText(String.format(
                getString(StringRes.host_intearal_instructions_for_study_article_credits),
                point
        ));
    }

    /**
     * Same pattern as setCourseState, applied to the short-video row.
     */
    public final void setShortVideoState(boolean isEnabled, int point) {
        if (isEnabled) {
            binding.btnShortVideo.setClickable(true);
            binding.btnShortVideo.setBackground(getActivity().getDrawable(DrawableRes2.host_btn_bg_intearal_learn));
            binding.tvShortVideoState.setText(StringRes.host_intearal_to_learn);
            binding.tvShortVideoState.setTextColor(Color.parseColor("#FF0D94FF"));
        } else {
            binding.btnShortVideo.setClickable(false);
            binding.btnShortVideo.setBackground(getActivity().getDrawable(DrawableRes2.host_btn_bg_intearal_learn_not));
            binding.tvShortVideoState.setText(StringRes.host_intearal_learned);
            binding.tvShortVideoState.setTextColor(Color.parseColor("#FF999999"));
        }

        binding.tvShortVideoCredits.setText(String.format(
                getString(StringRes.host_intearal_instructions_for_study_short_video_credits),
                point
        ));
    }

    public final void loadData() {
        // Results arrive through shareLearnInfoLiveData, not as a return value.
        viewModel.getLearnInfo();
    }

    public final void initListeners() {
        binding.btnClose.setOnClickListener(v -> {
            dismiss();
        });

        binding.btnCourse.setOnClickListener(v -> {
            goToLearn();
        });

        binding.btnLive.setOnClickListener(v -> {
            goToLearn();
        });

        binding.btnArticle.setOnClickListener(v -> {
            goToLearn();
        });

        binding.btnShortVideo.setOnClickListener(v -> {
            goToLearn();
        });
    }

    /**
     * All four buttons lead to the same learn center, whichever row was tapped.
     */
    public final void goToLearn() {
        PointsNavigator.openLearnCenter(getActivity());
    }

}
