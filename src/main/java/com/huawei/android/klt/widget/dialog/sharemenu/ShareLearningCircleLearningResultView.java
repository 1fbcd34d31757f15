/*
 * Renders a learning-circle learning result share card. setData loads the sharer avatar into
 * ivEarWheat, shows the name, applies the custom font to the tips text when FontUtils returns one,
 * and draws a QR code. A null bean leaves the inflated layout unchanged.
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

import com.huawei.android.klt.widget.databinding.HostShareLearningCircleLearningResultViewLayoutBinding;

import app.host.res.LayoutRes;
import app.host.lib.base.widget.share.qrcode.QrCodeGenerator;
import app.util.ResourceStrings;
import app.util.DensityUtils;
import app.font.FontUtils;

/**
 * @description 学习圈内分享学习成果View
 */
public class ShareLearningCircleLearningResultView extends ConstraintLayout {
    public HostShareLearningCircleLearningResultViewLayoutBinding binding;

    public ShareLearningCircleLearningResultView(@NonNull Context context) {
        super(context);

        initView();
    }

    public ShareLearningCircleLearningResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public int dpToPx(float dpValue) {
        return DensityUtils.dpToPx(getContext(), dpValue);
    }

    public final void initView() {
        View root = ViewGroup.inflate(getContext(), LayoutRes.host_share_learning_circle_learning_result_view_layout,
            this);
        binding = HostShareLearningCircleLearningResultViewLayoutBinding.bind(root);
    }

    public void setData(ShareBean shareBean) {
        if (shareBean == null) {
            return;
        }

        // The avatar uses the bean's id and head URL with the current time.
        binding.ivEarWheat.loadAvatar(shareBean.id, shareBean.headUrl, System.currentTimeMillis());
        Typeface typeface = FontUtils.getTypeface(getContext());
        if (typeface != null) {
            // Without a typeface from FontUtils, the tips keep the font set in the layout.
            binding.hostShareTips.setTypeface(typeface);
        }
        binding.tvName.setText(shareBean.name);

        // The default QR URL is used unless the bean supplies a nonempty one.
        String qrCodeUrl = ResourceStrings.getDefaultQrCodeUrl();
        if (!TextUtils.isEmpty(shareBean.QRCodeURl)) {
            qrCodeUrl = shareBean.QRCodeURl;
        }

        // 生成二维码
        Bitmap bitmap = QrCodeGenerator.createQrCode(qrCodeUrl, dpToPx(100), dpToPx(100), true);
        binding.hostShareQRCodeRoot.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.hostShareQRCode.setImageBitmap(bitmap);
    }
}
