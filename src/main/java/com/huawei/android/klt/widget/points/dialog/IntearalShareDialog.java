/*
 * Bottom sheet that lists six kinds of shareable content (course, live, article, small video,
 * class, certificate), shows the bonus points for each, and switches rows already shared to a
 * disabled look. The view model provider is built in onCreate. onCreateView then gets the view
 * model, attaches click handlers, registers the LiveData observer and only then requests the data,
 * so the observer is in place before any result arrives. Each result from shareLearnInfoLiveData
 * is routed by subType to one of six update methods, which set that row's button, label, color and
 * points text. Every enabled share button starts the same ShareHelper flow.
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

import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.R;
import com.huawei.android.klt.widget.databinding.HostIntearalShareDialogBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;
import com.huawei.android.klt.widget.points.model.BonusInfoDto;
import com.huawei.android.klt.widget.points.model.IntearalViewModel;
import com.huawei.android.klt.widget.share.helper.ShareHelper;

public class IntearalShareDialog extends BaseBottomDialog {

    /**
     * Created in onCreate with KltViewModelFactory and scoped to this dialog; onCreateView relies
     * on it already being set, which holds because onCreate runs first.
     */
    public ViewModelProvider viewModelProvider;
    /**
     * Assigned in onCreateView; every update method writes through it, so none of them may run
     * before the view is inflated.
     */
    public HostIntearalShareDialogBinding binding;
    /**
     * Obtained in onCreateView before observeBonusInfo and loadData, both of which dereference it.
     */
    public IntearalViewModel viewModel;

    @Override
    public int getThemeStyle() {
        return R.style.HostDefaultBottomDialog;
    }

    public void showDialog(FragmentManager fragmentManager) {
        // The tag lets the FragmentManager look this dialog up by name.
        show(fragmentManager, "IntearalShareDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = HostIntearalShareDialogBinding.inflate(inflater);
        viewModel = viewModelProvider.get(IntearalViewModel.class);
        // Click handlers must be attached before the observer can fire: setOnClickListener makes a
        // view clickable again, so running it after an update method disabled a button would undo
        // the disable.
        bindClicks();
        observeBonusInfo();
        // Loading comes last so the observer registered just above receives the result.
        loadData();
        return binding.getRoot();
    }

    /**
     * 加载接口数据
     */
    public final void loadData() {
        // Nothing is returned here; the rows change only when the shareLearnInfoLiveData observer
        // runs.
        viewModel.getShareInfo();
    }

    /**
     * 分享
     */
    public final void share() {
        // All six buttons call this without any content type, so which row was tapped is not
        // passed to ShareHelper.
        ShareHelper.share(getActivity());
    }

    public final void bindClicks() {
        binding.closeButton.setOnClickListener(v -> dismiss());
        binding.certificateShareButton.setOnClickListener(v -> share());
        binding.classShareButton.setOnClickListener(v -> share());
        binding.videoShareButton.setOnClickListener(v -> share());
        binding.articleShareButton.setOnClickListener(v -> share());
        binding.liveShareButton.setOnClickListener(v -> share());
        binding.courseShareButton.setOnClickListener(v -> share());
    }

    /**
     * 绑定接口
     */
    public final void observeBonusInfo() {
        // Observed with the fragment as lifecycle owner, so values are delivered only while the
        // dialog is at least started.
        viewModel.shareLearnInfoLiveData.observe(this, shareLearnInfoDto -> {
            // A null result, null list or empty list puts all six rows in the shareable state with
            // 0 points, instead of leaving them at the layout defaults.
            if (shareLearnInfoDto == null || shareLearnInfoDto.data == null || shareLearnInfoDto.data.size() == 0) {
                updateCourseState(true, 0);
                updateLiveState(true, 0);
                updateArticleState(true, 0);
                updateVideoState(true, 0);
                updateClassState(true, 0);
                updateCertificateState(true, 0);
                return;
            }
            // status为0时可分享
            for (BonusInfoDto infoDto : shareLearnInfoDto.data) {
                if ("course".equals(infoDto.subType)) {
                    updateCourseState(infoDto.status == 0, infoDto.bonusPoint);
                } else if ("live".equals(infoDto.subType)) {
                    updateLiveState(infoDto.status == 0, infoDto.bonusPoint);
                } else if ("article".equals(infoDto.subType)) {
                    updateArticleState(infoDto.status == 0, infoDto.bonusPoint);
                } else if ("smallVideo".equals(infoDto.subType)) {
                    updateVideoState(infoDto.status == 0, infoDto.bonusPoint);
                } else if ("class".equals(infoDto.subType)) {
                    updateClassState(infoDto.status == 0, infoDto.bonusPoint);
                } else if ("certificate".equals(infoDto.subType)) {
                    updateCertificateState(infoDto.status == 0, infoDto.bonusPoint);
                }
            }
        });
    }

    /**
     * Both branches change the clickable flag, background, label text and label color together, so
     * the four always agree; the points text is set in either case. getActivity() is dereferenced,
     * so this may run only while the dialog is attached.
     */
    public final void updateCertificateState(boolean canShare, int bonusPoint) {
        if (canShare) {
            binding.certificateShareButton.setClickable(true);
            binding.certificateShareButton.setBackground(getActivity().getDrawable(R.drawable.host_btn_bg_intearal_learn));
            binding.certificateShareText.setText(R.string.host_intearal_to_share);
            binding.certificateShareText.setTextColor(Color.parseColor("#FF0D94FF"));
        } else {
            binding.certificateShareButton.setClickable(false);
            binding.certificateShareButton.setBackground(getActivity().getDrawable(R.drawable.host_btn_bg_intearal_learn_not));
            binding.certificateShareText.setText(R.string.host_intearal_shared);
            binding.certificateShareText.setTextColor(Color.parseColor("#FF999999"));
        }
        // bonusPoint fills the format placeholder of the certificate points string; for example,
        // 10 inserts 10 into that resource's text.
        binding.certificatePointsText.setText(String.format(getString(R.string.host_intearal_share_label_cert_earn_points), bonusPoint));
    }

    /**
     * Same pattern as updateCertificateState, applied to the article row with its own points
     * string.
     */
    public final void updateArticleState(boolean canShare, int bonusPoint) {
        if (canShare) {
            binding.articleShareButton.setClickable(true);
            binding.articleShareButton.setBackground(getActivity().getDrawable(R.drawable.host_btn_bg_intearal_learn));
            binding.articleShareText.setText(R.string.host_intearal_to_share);
            binding.articleShareText.setTextColor(Color.parseColor("#FF0D94FF"));
        } else {
            binding.articleShareButton.setClickable(false);
            binding.articleShareButton.setBackground(getActivity().getDrawable(R.drawable.host_btn_bg_intearal_learn_not));
            binding.articleShareText.setText(R.string.host_intearal_shared);
            binding.articleShareText.setTextColor(Color.parseColor("#FF999999"));
        }
        binding.articlePointsText.setText(String.format(getString(R.string.host_intearal_share_article_earn_points), bonusPoint));
    }

    /**
     * Same pattern as updateCertificateState for the video row; the observer calls it for subType
     * "smallVideo", not "video".
     */
    public final void updateVideoState(boolean canShare, int bonusPoint) {
        if (canShare) {
            binding.videoShareButton.setClickable(true);
            binding.videoShareButton.setBackground(getActivity().getDrawable(R.drawable.host_btn_bg_intearal_learn));
            binding.videoShareText.setText(R.string.host_intearal_to_share);
            binding.videoShareText.setTextColor(Color.parseColor("#FF0D94FF"));
        } else {
            binding.videoShareButton.setClickable(false);
            binding.videoShareButton.setBackground(getActivity().getDrawable(R.drawable.host_btn_bg_intearal_learn_not));
            binding.videoShareText.setText(R.string.host_intearal_shared);
            binding.videoShareText.setTextColor(Color.parseColor("#FF999999"));
        }
        binding.videoPointsText.setText(String.format(getString(R.string.host_intearal_share_video_earn_points), bonusPoint));
    }

    /**
     * Same pattern as updateCertificateState, applied to the class row.
     */
    public final void updateClassState(boolean canShare, int bonusPoint) {
        if (canShare) {
            binding.classShareButton.setClickable(true);
            binding.classShareButton.setBackground(getActivity().getDrawable(R.drawable.host_btn_bg_intearal_learn));
            binding.classShareText.setText(R.string.host_intearal_to_share);
            binding.classShareText.setTextColor(Color.parseColor("#FF0D94FF"));
        } else {
            binding.classShareButton.setClickable(false);
            binding.classShareButton.setBackground(getActivity().getDrawable(R.drawable.host_btn_bg_intearal_learn_not));
            binding.classShareText.setText(R.string.host_intearal_shared);
            binding.classShareText.setTextColor(Color.parseColor("#FF999999"));
        }
        binding.classPointsText.setText(String.format(getString(R.string.host_intearal_share_class_earn_points), bonusPoint));
    }

    /**
     * Same pattern as updateCertificateState, applied to the live row with the live-streaming
     * points string.
     */
    public final void updateLiveState(boolean canShare, int bonusPoint) {
        if (canShare) {
            binding.liveShareButton.setClickable(true);
            binding.liveShareButton.setBackground(getActivity().getDrawable(R.drawable.host_btn_bg_intearal_learn));
            binding.liveShareText.setText(R.string.host_intearal_to_share);
            binding.liveShareText.setTextColor(Color.parseColor("#FF0D94FF"));
        } else {
            binding.liveShareButton.setClickable(false);
            binding.liveShareButton.setBackground(getActivity().getDrawable(R.drawable.host_btn_bg_intearal_learn_not));
            binding.liveShareText.setText(R.string.host_intearal_shared);
            binding.liveShareText.setTextColor(Color.parseColor("#FF999999"));
        }
        binding.livePointsText.setText(String.format(getString(R.string.host_intearal_share_live_streaming_earn_points), bonusPoint));
    }

    /**
     * Same pattern as updateCertificateState, applied to the course row.
     */
    public final void updateCourseState(boolean canShare, int bonusPoint) {
        if (canShare) {
            binding.courseShareButton.setClickable(true);
            binding.courseShareButton.setBackground(getActivity().getDrawable(R.drawable.host_btn_bg_intearal_learn));
            binding.courseShareText.setText(R.string.host_intearal_to_share);
            binding.courseShareText.setTextColor(Color.parseColor("#FF0D94FF"));
        } else {
            binding.courseShareButton.setClickable(false);
            binding.courseShareButton.setBackground(getActivity().getDrawable(R.drawable.host_btn_bg_intearal_learn_not));
            binding.courseShareText.setText(R.string.host_intearal_shared);
            binding.courseShareText.setTextColor(Color.parseColor("#FF999999"));
        }
        binding.coursePointsText.setText(String.format(getString(R.string.host_intearal_share_course_earn_points), bonusPoint));
    }
}
