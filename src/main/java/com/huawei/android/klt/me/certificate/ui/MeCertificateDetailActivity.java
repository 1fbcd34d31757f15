/*
 * Loads one certificate by its receive id through MeApi.getPersonalCertificateDetail and shows its
 * title and card image; the retry button repeats the same load. The parsed data object is kept in
 * certificate, which gates the share and download buttons: both do nothing until a load has
 * succeeded, and both ignore rapid repeated taps. Downloading saves the bitmap already shown in
 * the large image view, so it also waits until the image loader has put a bitmap there.
 */
package com.huawei.android.klt.me.certificate.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.me.databinding.MeActivityCertificateDetailBinding;

import app.content.CertificateShare;
import app.image.ImageLoaderHub;
import app.network.RetrofitClient;
import app.resource.v1.StringResources;
import app.school.bridge.SchoolBridgeHolder;
import app.util.ClickUtils;
import app.widget.util.ToastUtils;
import d.g.a.b.v1.api.MeApi;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One certificate: its picture and name from the personal certificate detail, with sharing it and
 * keeping its picture in the album. The certificate comes as its receive id under "certificateId".
 */
public class MeCertificateDetailActivity extends BaseActivity {
    private static final String TAG = "MeCertificateDetailActivity";

    public MeActivityCertificateDetailBinding binding;
    /**
     * Read once in onCreate; null when the intent lacks the extra.
     */
    public String certificateId;
    /**
     * The data object of the last successful response; null until then, and checked by both click
     * handlers.
     */
    public JSONObject certificate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeActivityCertificateDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        certificateId = getIntent() == null ? null : getIntent().getStringExtra("certificateId");
        binding.layoutShare.setOnClickListener(this::onShareClick);
        binding.layoutDownload.setOnClickListener(this::onDownloadClick);
        // Retry reruns the whole load, including the empty-id check.
        binding.loadingView.setRetryListener(this::loadDetail);
        loadDetail();
    }

    public final void loadDetail() {
        // A message without a certificate opens this page with an empty id: nothing to load.
        if (TextUtils.isEmpty(certificateId)) {
            binding.loadingView.showEmpty();
            return;
        }
        binding.loadingView.showLoading();
        // The loading view stays in its loading state until one of the branches in the callback
        // replaces it.
        RetrofitClient.getInstance().create(MeApi.class).getPersonalCertificateDetail(certificateId)
            .enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // A null or non-JSON body throws here and, like a code other than 200,
                        // falls through to the failed page.
                        JSONObject json = new JSONObject(response.body());
                        // Only code 200 in the body is a certificate.
                        if (response.isSuccessful() && json.optInt("code") == 200) {
                            // getJSONObject throws when data is absent, which also lands on the
                            // failed page instead of a blank certificate.
                            showCertificate(json.getJSONObject("data"));
                            return;
                        }
                    } catch (Exception e) {
                        LogTool.i(TAG, e.getMessage());
                    }
                    binding.loadingView.showPageFailed();
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    binding.loadingView.showPageFailed();
                }
            });
    }

    public final void showCertificate(JSONObject data) {
        // Stored before the content shows, so the share and download buttons work as soon as the
        // page is visible.
        certificate = data;
        binding.loadingView.showNormal();
        binding.tvCertificateName.setText(data.optString("certificateTitle"));
        // The image loads asynchronously; until it arrives the image view holds no BitmapDrawable
        // and download returns early.
        ImageLoaderHub.getInstance().fromPath(data.optString("cardImageUrl"))
            .context(this)
            .into(binding.imageCertificateLarge);
    }

    private void onShareClick(View view) {
        if (certificate == null || ClickUtils.isFastClick()) {
            return;
        }
        // The whole data object is passed on, so the share dialog can read every field of the
        // response, not only title and image.
        CertificateShare.showShareDialog(this, null, certificate);
    }

    private void onDownloadClick(View view) {
        if (certificate == null || ClickUtils.isFastClick()) {
            return;
        }
        Drawable drawable = binding.imageCertificateLarge.getDrawable();
        // The picture is kept only once it has been shown.
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Title and image URL come from the stored data and the bitmap from the view, so nothing
        // is fetched again here.
        SchoolBridgeHolder.getInstance().saveImageToAlbum(this, certificate.optString("certificateTitle"),
            certificate.optString("cardImageUrl"), null, bitmap);
        ToastUtils.makeToast(this, getString(StringResources.me_certificate_download_success)).show();
    }
}
