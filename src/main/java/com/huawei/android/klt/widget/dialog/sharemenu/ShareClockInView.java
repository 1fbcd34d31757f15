/*
 * Renders a clock-in share card from a ShareBean through view binding: avatar, name, sign type,
 * two day counters in a condensed bold font, content, author and a QR code. The layout is inflated
 * into this view once in the constructor, and setData fills the views, showing blank text for
 * empty strings and "0" for empty counters.
 */
package com.huawei.android.klt.widget.dialog.sharemenu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.widget.databinding.HostShareClockInDialogBinding;

import app.login.LoginManager;
import app.util.DensityUtils;
import app.util.ResourceStrings;
import app.util.StringUtils;
import app.host.res.LayoutRes;
import app.share.QrCodeUtil;

/**
 * 打卡分享视图
 */
public class ShareClockInView extends ConstraintLayout {

    public Context context;

    public HostShareClockInDialogBinding binding;

    public ShareClockInView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initBinding();
    }

    public int dpToPx(float value) {
        return DensityUtils.dpToPx(getContext(), value);
    }

    public final void initBinding() {
        // ViewGroup.inflate attaches the layout to this view and returns this view, which the
        // binding then wraps.
        binding = HostShareClockInDialogBinding.bind(ViewGroup.inflate(getContext(), LayoutRes.host_share_clock_in_dialog, this));
    }

    public void setData(ShareBean data) {
        if (data == null) {
            return;
        }

        binding.titleHead.loadAvatar(LoginManager.getInstance().getUserId(), data.headUrl, System.currentTimeMillis());
        binding.name.setText(StringUtils.isEmpty(data.name) ? "" : data.name);
        binding.transition.setText(StringUtils.isEmpty(data.signType) ? "" : data.signType);
        // Loaded from the app's assets on each setData call, and applied to both day counters.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/DINCondensedBold.ttf");
        if (typeface != null) {
            binding.continuouslyDays.setTypeface(typeface);
            binding.insistDays.setTypeface(typeface);
        }
        binding.continuouslyDays.setText(StringUtils.isEmpty(data.clockInDayNum) ? "0" : data.clockInDayNum);
        binding.insistDays.setText(StringUtils.isEmpty(data.studyDayNum) ? "0" : data.studyDayNum);
        binding.content.setText(StringUtils.isEmpty(data.content) ? "" : data.content);
        binding.author.setText(StringUtils.isEmpty(data.author) ? "" : data.author);
        // Falls back to the base QR URL when QRCodeURl is empty; unlike ShareCertificateView, the
        // URL is used directly, with no encoding or short link.
        String Url = ResourceStrings.getQrBaseUrl();
        if (!TextUtils.isEmpty(data.QRCodeURl)) {
            Url = data.QRCodeURl;
        }
        // 64 dp square, the same size as the certificate card's QR code.
        Bitmap bitmap = QrCodeUtil.createQrBitmap(dpToPx(64), dpToPx(64), Url);
        binding.qrCode.setImageBitmap(bitmap);
    }
}
