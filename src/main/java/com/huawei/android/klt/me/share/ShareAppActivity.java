/*
 * Shows a QR code for downloading the app and lets the user save the shown card as an image or
 * close the page. onCreate inflates the layout, makes the status bar transparent and sets a
 * default background image. initViews then asks ShareAppViewModel for a server-provided QR code
 * and observes the result. showQrCode prefers the server's image URL; only when
 * ServerConfig.skipCnRewrite() is true does it fall back to drawing a QR code locally or loading a
 * configured download URL. Page views and both button clicks are reported through EventTracker2.
 */
package com.huawei.android.klt.me.share;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.me.bean.ShareAppQRCDodeBean;
import com.huawei.android.klt.me.databinding.MeActivityShareAppBinding;
import com.huawei.android.klt.me.viewmodel.ShareAppViewModel;

import app.analytics.EventTracker2;
import app.common.ServerConfig;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import app.image.ImageLoaderHub;
import app.util.BitmapUtils;
import app.resource.v1.DrawableIds;
import app.resource.v1.StringResources;
import app.widget.util.ToastUtils;
import app.share.QrCodeUtil;

/**
 * 支持App分享
 */
public class ShareAppActivity extends BaseMvvmActivity {

    public MeActivityShareAppBinding binding;

    public ShareAppViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeActivityShareAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 页面埋点
        EventTracker2.getInstance().trackPage("05110901", getClass().getSimpleName());
        // The window is checked for null before status bar styling is applied to it.
        Window window = getWindow();
        if (window != null) {
            StatusBarUtils.setTransparent(window);
            StatusBarUtils.setLightStatusIcons(window);
        }

        binding.closeCard.setOnClickListener(this::onCloseClick);
        binding.saveLocalCard.setOnClickListener(this::onSaveClick);

        // This placeholder background stays visible until showQrCode replaces it, or permanently
        // if no fallback applies.
        binding.qrCodeBackground.setImageResource(
            ServerConfig.skipCnRewrite() ? DrawableIds.me_share_app_qrcode_ls : DrawableIds.me_share_app_qrcode);
    }

    @Override
    public void initViews() {
        // An existing view model is reused rather than fetched again.
        if (viewModel == null) {
            viewModel = getViewModel(ShareAppViewModel.class);
        }
        // The load starts before observing, but LiveData delivers its latest value when
        // observation begins, so an early result is still shown.
        viewModel.loadQrCode();
        viewModel.qrCodeLiveData.observe(this, this::showQrCode);
    }

    private void showQrCode(ShareAppQRCDodeBean bean) {
        if (bean != null && bean.data != null && !TextUtils.isEmpty(bean.data.appDownloadQrCode)) {
            showUrl(bean.data.appDownloadQrCode);
            return;
        }
        // When skipCnRewrite is false and the server gave no URL, nothing is replaced and the
        // background from onCreate remains.
        if (ServerConfig.skipCnRewrite()) {
            // 默认绘制二维码
            Bitmap bitmap = QrCodeUtil
                .createQrBitmap(dpToPx(64F), dpToPx(64F),
                    String.format("%s/commonUsage/openBrowserNew.htm", ServerConfig.getApiBaseUrl()));
            if (bitmap != null) {
                showBitmap(bitmap);
            } else {
                String downloadUrl = ServerConfig.getDownloadUrlKey();
                // The configured URL is used only when it is non-empty and not the literal text
                // "app_download_app_url".
                if (!TextUtils.isEmpty(downloadUrl) && !"app_download_app_url".equals(downloadUrl)) {
                    showUrl(downloadUrl);
                }
            }
        }
    }

    /**
     * Loads into the same ImageView as showUrl, with the same placeholder.
     */
    public final void showBitmap(Bitmap bitmap) {
        ImageLoaderHub.getInstance()
            .fromBitmap(bitmap)
            .with(this)
            .placeholder(DrawableIds.common_default_avatar_fill)
            .into(binding.qrCodeBackground);
    }

    public final void showUrl(String imageUrl) {
        // 加载图片库
        ImageLoaderHub.getInstance()
            .fromPath(imageUrl)
            .with(this)
            .placeholder(DrawableIds.common_default_avatar_fill)
            .into(binding.qrCodeBackground);
    }

    private void onCloseClick(View view) {
        // 关闭点击埋点
        EventTracker2.getInstance().trackClick("0511090102", view);
        finish();
    }

    private void onSaveClick(View view) {
        // The save runs synchronously on the click, before the toast appears.
        saveImage();
        ToastUtils.makeToast(this, getString(StringResources.me_share_save)).show();
        // 保存到本地点击埋点
        EventTracker2.getInstance().trackClick("0511090101", view);
    }

    public final void saveImage() {
        // Captures backgroundLayout as currently drawn, so whichever QR image is showing is
        // included; the current millisecond time gives each saved image its own title.
        Bitmap bitmap = BitmapUtils.createBitmapFromView(binding.backgroundLayout);
        MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "klt_" + System.currentTimeMillis(),
            "description");
    }
}
