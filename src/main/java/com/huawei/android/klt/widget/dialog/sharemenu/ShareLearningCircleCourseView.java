/*
 * Renders a learning-circle course share card for the sharer described by the bean. setData loads
 * the sharer avatar into two views, fills the names, share text, experience, year and day, and
 * draws a QR code. An empty experience hides its view and gives the certificate box a 40dp top
 * margin to close the gap. showCardBackground is called separately to add the backdrop.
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

import com.huawei.android.klt.widget.databinding.HostShareLearningCircleCourseViewLayoutBinding;

import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import app.host.lib.base.widget.share.qrcode.QrCodeGenerator;
import app.util.ResourceStrings;
import app.util.StringUtils;
import app.util.DensityUtils;
import app.font.FontUtils;

/**
 * @description 学习圈内分享课程View
 */
public class ShareLearningCircleCourseView extends ConstraintLayout {
    public HostShareLearningCircleCourseViewLayoutBinding binding;

    public ShareLearningCircleCourseView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ShareLearningCircleCourseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public int dpToPx(float dpValue) {
        return DensityUtils.dpToPx(getContext(), dpValue);
    }

    public final void initView() {
        View root = ViewGroup.inflate(getContext(), LayoutRes.host_share_learning_circle_course_view_layout, this);
        binding = HostShareLearningCircleCourseViewLayoutBinding.bind(root);
    }

    public void showCardBackground() {
        // Independent of setData; it only sets the scroll view background and shows viewBg.
        binding.scrollView.setBackgroundResource(DrawableIds.host_share_bg);
        binding.viewBg.setVisibility(VISIBLE);
    }

    public void setData(ShareBean shareBean) {
        if (shareBean == null) {
            return;
        }

        // 头像框状态
        binding.titleHead.loadAvatar(shareBean.id, shareBean.headUrl, System.currentTimeMillis());
        binding.earWheat.loadAvatar(shareBean.id, shareBean.headUrl, System.currentTimeMillis());


        Typeface typeface = FontUtils.getTypeface(getContext());
        // Only experience and tips get the custom font; without it they keep the layout font.
        if (typeface != null) {
            binding.experience.setTypeface(typeface);
            binding.tips.setTypeface(typeface);
        }

        // The sharer name is shown in both name and tvName.
        binding.name.setText(shareBean.name);
        // 分享者昵称
        binding.tvName.setText(shareBean.name);
        // 分享文案
        binding.transition.setText(shareBean.content);
        // 心得体会为空 去掉留白
        if (StringUtils.isEmpty(shareBean.experience.trim())) {
            binding.experience.setVisibility(GONE);
            ConstraintLayout.LayoutParams params = (LayoutParams) binding.certificateBoxLayout.getLayoutParams();
            // 40dp is converted through DensityUtils.dpToPxDefault rather than this view's dpToPx.
            params.topMargin = DensityUtils.dpToPxDefault(40f);
            binding.certificateBoxLayout.setLayoutParams(params);
        }
        // 心得体会
        binding.experience.setText(shareBean.experience);
        binding.cardTimeYears.setText(shareBean.years);
        binding.cardTimeDay.setText(shareBean.day);


        // The default QR URL is used unless the bean supplies a nonempty one.
        String qrCodeUrl = ResourceStrings.getDefaultQrCodeUrl();
        if (!TextUtils.isEmpty(shareBean.QRCodeURl)) {
            qrCodeUrl = shareBean.QRCodeURl;
        }


        // 生成二维码
        Bitmap bitmap = QrCodeGenerator.createQrCode(qrCodeUrl, dpToPx(100), dpToPx(100), true);
        binding.qrCodeRoot.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.qrCode.setImageBitmap(bitmap);
    }
}
