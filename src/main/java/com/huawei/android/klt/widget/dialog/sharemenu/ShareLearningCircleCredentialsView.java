/*
 * Renders a learning-circle certificate share card. setData fills the sharer avatar, name, text,
 * experience and dates, then starts an asynchronous certificate image load.
 * CertificateLoadListener receives the bitmap and picks landscape or portrait target dimensions.
 * setCertificateImage scales the bitmap and shrinks one side of the box to keep its aspect ratio.
 * The QR code is drawn synchronously in setData, so it can appear before the certificate.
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

import com.huawei.android.klt.widget.databinding.HostShareLearningCircleCredentialsViewLayoutBinding;

import app.utils.PictureUtil;
import app.host.lib.base.widget.DimenIds;
import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import app.host.lib.base.widget.share.qrcode.QrCodeGenerator;
import app.util.ResourceStrings;
import app.util.StringUtils;
import app.util.DensityUtils;
import app.image.ImageRequest;
import app.image.ImageCallback;
import app.image.ImageLoaderHub;
import app.font.FontUtils;
import app.common.SystemUtil;

/**
 * @description 学习圈内分享证书View
 */
public class ShareLearningCircleCredentialsView extends ConstraintLayout {
    public HostShareLearningCircleCredentialsViewLayoutBinding binding;

    public ShareLearningCircleCredentialsView(@NonNull Context context) {
        super(context);

        initView();
    }

    public ShareLearningCircleCredentialsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public int dpToPx(float dpValue) {
        return DensityUtils.dpToPx(getContext(), dpValue);
    }

    public final void initView() {
        View root = ViewGroup.inflate(getContext(), LayoutRes.host_share_learning_circle_credentials_view_layout,
            this);
        binding = HostShareLearningCircleCredentialsViewLayoutBinding.bind(root);
    }

    /**
     * Independent of setData; it only sets the card background and shows viewBg.
     */
    public void showCardBackground() {
        binding.cardLayout.setBackgroundResource(DrawableIds.host_share_bg);
        binding.viewBg.setVisibility(VISIBLE);
    }

    public void setData(ShareBean shareBean) {
        if (shareBean == null) {
            return;
        }

        // 头像框状态
        binding.titleHead.loadAvatar(shareBean.id, shareBean.headUrl, System.currentTimeMillis());

        Typeface typeface = FontUtils.getTypeface(getContext());
        if (typeface != null) {
            binding.experience.setTypeface(typeface);
            binding.tips.setTypeface(typeface);
        }

        binding.name.setText(shareBean.name);
        // 分享文案
        binding.transition.setText(shareBean.content);
        // 心得体会为空 去掉留白
        if (StringUtils.isEmpty(shareBean.experience.trim())) {
            binding.experience.setVisibility(GONE);
            ConstraintLayout.LayoutParams params = (LayoutParams) binding.certificateBoxLayout.getLayoutParams();
            params.topMargin = DensityUtils.dpToPxDefault(40f);
            binding.certificateBoxLayout.setLayoutParams(params);
        }
        // 心得体会
        binding.experience.setText(shareBean.experience);
        binding.cardTimeYears.setText(shareBean.years);
        binding.cardTimeDay.setText(shareBean.day);
        // 证书图
        ConstraintLayout.LayoutParams params = (LayoutParams) binding.certificate.getLayoutParams();
        // The request has a listener but no target view, so the image is shown only through the
        // callback.
        ImageLoaderHub.getInstance()
            .fromPath(shareBean.certificateUrl)
            .withContext(getContext())
            .listener(new CertificateLoadListener(params))
            .start();

        String qrCodeUrl = ResourceStrings.getDefaultQrCodeUrl();
        if (!TextUtils.isEmpty(shareBean.QRCodeURl)) {
            qrCodeUrl = shareBean.QRCodeURl;
        }

        // 生成二维码
        Bitmap bitmap = QrCodeGenerator.createQrCode(qrCodeUrl, dpToPx(100), dpToPx(100), true);
        binding.qrCodeRoot.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.qrCode.setImageBitmap(bitmap);
    }

    /**
     * A non-static inner class, so it can reach getContext and setCertificateImage of the owning
     * view.
     */
    public class CertificateLoadListener implements ImageCallback {
        public final LayoutParams layoutParams;

        public CertificateLoadListener(LayoutParams layoutParams) {
            this.layoutParams = layoutParams;
        }

        @Override
        public boolean onBitmapReady(Bitmap bitmap, ImageRequest request) {
            // Landscape bitmaps get the horizontal dimension pair and portrait ones the vertical
            // pair; a square bitmap keeps whatever size the params already had.
            if (bitmap.getWidth() > bitmap.getHeight()) {
                layoutParams.height = (int) getContext().getResources()
                    .getDimension(DimenIds.host_details_share_certificate_horizontal_image_height);
                layoutParams.width = (int) getContext().getResources()
                    .getDimension(DimenIds.host_details_share_certificate_horizontal_image_width);
            } else if (bitmap.getWidth() < bitmap.getHeight()) {
                layoutParams.height = (int) getContext().getResources()
                    .getDimension(DimenIds.host_details_share_certificate_vertical_image_height);
                layoutParams.width = (int) getContext().getResources()
                    .getDimension(DimenIds.host_details_share_certificate_vertical_image_width);
            }

            setCertificateImage(bitmap, layoutParams);
            return false;
        }

        @Override
        public boolean onLoadFinished(boolean success, Exception exception) {
            return false;
        }
    }

    /**
     * Scales the bitmap to the box in params, then shrinks the box to the scaled bitmap's ratio
     * before showing it.
     */
    public final void setCertificateImage(Bitmap bitmap, LayoutParams params) {
        Bitmap resizedBitmap = PictureUtil.scaleBitmap(bitmap, params.height, params.width);
        // If scaling returns null or SystemUtil reports the activity destroyed, the view is left
        // unchanged.
        if (resizedBitmap == null || SystemUtil.isActivityDestroyed(getContext())) {
            return;
        }

        float wRatio = (float) resizedBitmap.getWidth() / resizedBitmap.getHeight();

        // Example: a scaled bitmap of 400x200 has ratio 2.0 and a 300x300 box has ratio 1.0;
        // compare is greater than 0, so the height becomes 300 / 2.0 = 150 and the width stays. A
        // narrower bitmap reduces the width instead.
        float wvRatio = (float) params.width / params.height;
        int compare = Float.compare(wRatio, wvRatio);
        if (compare > 0) {
            params.height = (int) (params.width / wRatio);
        } else if (compare < 0) {
            params.width = (int) (params.height * wRatio);
        }
        // The params are set back so the resized box takes effect before the bitmap is shown.
        binding.certificate.setLayoutParams(params);
        binding.certificate.setImageBitmap(resizedBitmap);
    }
}
