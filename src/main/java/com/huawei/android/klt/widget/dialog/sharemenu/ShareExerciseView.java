/*
 * Renders an exercise result share card. Construction inflates the layout and moves the card below
 * the status bar. setData fills the name, date, counts, accuracy and a QR code, and picks green or
 * orange artwork from bgColorStatus. setViewBg separately colors the outer background and reveals
 * exerciseBg; it touches different properties from setData, so the two can be called in either
 * order.
 */
package com.huawei.android.klt.widget.dialog.sharemenu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.widget.databinding.HostShareExerciseDialogBinding;

import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import app.host.res.DrawableIds2;
import app.host.res.StringResourceIds;
import app.host.lib.base.widget.share.qrcode.QrCodeGenerator;
import app.util.ResourceStrings;
import app.util.DensityUtils;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;

/**
 * @description 分享测验View
 */
public class ShareExerciseView extends ConstraintLayout {
    public HostShareExerciseDialogBinding binding;

    public ShareExerciseView(@NonNull Context context) {
        super(context);

        initView();
    }

    public ShareExerciseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    /**
     * Converts dp to pixels with DensityUtils for this view's context; setData uses it for the
     * 100dp QR size.
     */
    public int dpToPx(float dpValue) {
        return DensityUtils.dpToPx(getContext(), dpValue);
    }

    public final void initView() {
        View root = ViewGroup.inflate(getContext(), LayoutRes.host_share_exercise_dialog, this);
        binding = HostShareExerciseDialogBinding.bind(root);
        // 获取状态栏高度
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        ConstraintLayout.LayoutParams params = (LayoutParams) binding.cardLayout.getLayoutParams();
        params.topMargin = statusBarHeight;
        // The params are set back so the layout picks up the new margin.
        binding.cardLayout.setLayoutParams(params);
    }

    public void setData(ShareBean shareBean) {
        // With a null bean nothing is filled.
        if (shareBean == null) {
            return;
        }

        String qrCodeUrl = ResourceStrings.getDefaultQrCodeUrl();
        if (!TextUtils.isEmpty(shareBean.QRCodeURl)) {
            qrCodeUrl = shareBean.QRCodeURl;
        }

        // Loads the condensed bold font from the app assets on every setData call; it is applied
        // only to the accuracy number.
        Typeface typefaceNum = Typeface.createFromAsset(getContext().getAssets(), "font/DINCondensedBold.ttf");
        if (typefaceNum != null) {
            binding.exerciseResult.setTypeface(typefaceNum);
        }

        // 生成二维码
        Bitmap bitmap = QrCodeGenerator.createQrCode(qrCodeUrl, dpToPx(100), dpToPx(100), true);
        binding.qrCodeRoot.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.qrCode.setImageBitmap(bitmap);

        // The trainee name is inserted into a format string resource.
        binding.exerciseName.setText(
            getResources().getString(StringResourceIds.host_share_exercise_trainees, shareBean.name));
        binding.exerciseDate.setText(shareBean.exerciseTime);
        binding.exerciseWrong.setText(shareBean.anserWrongNum);
        binding.exerciseTotal.setText(shareBean.answeredNum);
        // A percent sign is appended to the accuracy value as given; for example, 85 shows "85%".
        binding.exerciseResult.setText(shareBean.accuracyRate + "%");
        binding.gainTitle.setText(shareBean.title);
        // The title image switches between Chinese and English artwork according to
        // LanguageUtils.isChinese.
        binding.exerciseTitle.setImageResource(
            LanguageUtils.isChinese() ? DrawableIds2.host_share_report_zh : DrawableIds2.host_share_report_en);
        // bgColorStatus 1 picks green for this and the next two backgrounds; any other value,
        // including 0, picks orange.
        binding.exerciseBg.setBackgroundResource(
            shareBean.bgColorStatus == 1 ? DrawableIds.host_shape_exercise_green_bg
                : DrawableIds.host_shape_exercise_orange_bg);
        binding.resultLayout.setBackgroundResource(
            shareBean.bgColorStatus == 1 ? DrawableIds2.host_share_result_green
                : DrawableIds2.host_share_result_orange);
        binding.exerciseTopBg.setImageResource(
            shareBean.bgColorStatus == 1 ? DrawableIds2.host_share_exercise_green_top
                : DrawableIds2.host_share_exercise_orange_top);
    }

    /**
     * type 1 gives green and any other value gives orange, the same rule setData applies to
     * bgColorStatus.
     */
    public void setViewBg(int type) {
        binding.shareKnowledge.setBackgroundResource(
            (type == 1) ? DrawableIds.host_shape_exercise_green_bg : DrawableIds.host_shape_exercise_orange_bg);
        binding.exerciseBg.setVisibility(VISIBLE);
    }
}
