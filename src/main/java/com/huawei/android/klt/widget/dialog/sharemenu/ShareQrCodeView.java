/*
 * Shows a poster-style QR screen whose title, QR code, tenant icon and tenant name come from JSON
 * poster parameters carried in a ShareBean. Both constructors inflate the layout first and then
 * attach the back-button listener. That order is required because setListeners reads the binding
 * that initView creates. Back clicks are forwarded to an OnBackClickListener that the caller
 * registers, and are ignored while none is set.
 */
package com.huawei.android.klt.widget.dialog.sharemenu;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.huawei.android.klt.widget.databinding.HostShareQrCodeViewLayoutBinding;
import com.huawei.android.klt.widget.web.jsbridge.course.PosterQrCodeBean;

import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import app.host.lib.base.widget.share.qrcode.QrCodeGenerator;
import d.g.a.b.c2.popup.ClosePopupHelper;
import app.util.ResourceStrings;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import app.image.ImageLoaderHub;

/**
 * 创建二维码
 */
public class ShareQrCodeView extends ConstraintLayout {
    public HostShareQrCodeViewLayoutBinding binding;

    /**
     * Receiver for back clicks; it stays null until setOnBackClickListener is called.
     */
    public OnBackClickListener backClickListener;

    public ShareQrCodeView(@NonNull Context context) {
        super(context);
        initView();
        setListeners();
    }

    public ShareQrCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        setListeners();
    }

    private void onBackClicked(View view) {
        // A back click before a listener is registered does nothing.
        if (backClickListener == null) {
            return;
        }
        backClickListener.onBack();
    }
    public final void setListeners() {
        binding.btnBack.setOnClickListener(this::onBackClicked);
    }

    public final void initView() {
        View inflate = inflate(getContext(), LayoutRes.host_share_qr_code_view_layout, this);
        binding = HostShareQrCodeViewLayoutBinding.bind(inflate);
        // The navigation bar's top margin is set to the status bar height, so the bar starts just
        // below it.
        int statusbarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rlNavigationBar.getLayoutParams();
        layoutParams.topMargin = statusbarHeight;
        binding.rlNavigationBar.setLayoutParams(layoutParams);
    }

    public void showTipView() {
        binding.tvTeamLeader.setVisibility(View.VISIBLE);
    }

    public void setData(ShareBean shareBean) {
        // Without poster parameters there is nothing to show, so the view is left untouched.
        if (shareBean == null || null == shareBean.jsonPosterParams) {
            return;
        }
        Gson gson = new Gson();
        // The parameters are converted to a string and parsed by Gson into a PosterQrCodeBean; if
        // parsing yields null, the method stops here.
        PosterQrCodeBean posterQrCodeBean = gson.fromJson(shareBean.jsonPosterParams.toString(), PosterQrCodeBean.class);
        if (posterQrCodeBean == null) {
            return;
        }
        binding.tvTitle.setText(posterQrCodeBean.name);
        String defaultUrl = ResourceStrings.getDefaultQrUrl();
        // An empty poster QR value falls back to the default QR target.
        String QRCodeURl = TextUtils.isEmpty(posterQrCodeBean.shareQrCode) ? defaultUrl : posterQrCodeBean.getShareQrCode();
        // The bitmap is 64 dp square, converted to pixels by ClosePopupHelper.
        Bitmap bitmap = QrCodeGenerator.createQrCode(QRCodeURl,
                ClosePopupHelper.getInstance().dpToPx(getContext(), 64), ClosePopupHelper.getInstance().dpToPx(getContext(), 64),
                true);
        binding.ivQrCode.setImageBitmap(bitmap);

        ImageLoaderHub.getInstance().fromPath(posterQrCodeBean.getTenantIcon())
                .placeholder(DrawableIds.common_school)
                .with(getContext())
                .into(binding.ivSchoolIcon);
        binding.tvSchoolName.setText(posterQrCodeBean.tenantName);
    }

    public interface OnBackClickListener {
        /**
         * 当点击了返回，就回调
         */
        void onBack();
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        backClickListener = listener;
    }

}
