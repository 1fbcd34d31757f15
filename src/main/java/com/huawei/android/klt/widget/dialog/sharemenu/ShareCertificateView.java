/*
 * Builds a certificate share card with avatar, name, share text, certificate image, explanation
 * and QR code. setData stores the ShareBean and shows the loading view. When certificateUrl is set
 * it binds at once; otherwise it fetches certificate detail by id, writes certificateUrl, name,
 * explanation and QRCodeURl into the same bean and then binds. bindCertificate loads the image
 * asynchronously, sizes it by aspect ratio through fitCertificateBitmap, shows either the content
 * or the failure state when loading ends, and turns a short link into the QR code. The failure
 * state's retry calls setData again with the stored bean.
 */
package com.huawei.android.klt.widget.dialog.sharemenu;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.widget.image.HeadIconView;
import com.huawei.android.klt.widget.loading.KltLoadingView;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.common.ServerConfig;
import app.common.SystemUtil;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import app.image.ImageCallback;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.login.LoginManager;
import app.util.DensityUtils;
import app.util.ResourceStrings;
import app.util.StringUtils;
import app.klt.client.lib.widget.DimenIds;
import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import app.host.res.ViewIds;
import app.klt.client.lib.widget.api.CertificateApi;
import app.content.CertificateShare;
import d.g.a.b.c2.y0.shortlink.ShortLinkHelper;
import app.share.QrCodeUtil;
import app.navigation.KltWebUtils;
import app.utils.PictureUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

/**
 * 证书分享视图
 */
public class ShareCertificateView extends ConstraintLayout {

    /**
     * The bean last given to setData; the detail request writes into this same object, so once
     * certificateUrl is filled a retry takes the direct bind path.
     */
    public ShareBean data;

    /**
     * 背景布局
     */
    public ConstraintLayout contentLayout;

    /**
     * Set INVISIBLE rather than GONE while loading, so it keeps its layout space.
     */
    public NestedScrollView scrollView;

    public SimpleStateView stateLayout;

    public KltLoadingView loadingView;

    /**
     * 头像
     */
    public HeadIconView headIcon;

    /**
     * 学员姓名
     */
    public TextView nameView;

    /**
     * 学员分享内容
     */
    public TextView contentView;

    /**
     * 证书布局
     */
    public ConstraintLayout certificateLayout;

    /**
     * 证书图片
     */
    public ImageView certificateImage;

    /**
     * 证书解释
     */
    public TextView explanationView;

    /**
     * 二维码
     */
    public ImageView qrCodeView;

    /**
     * 证书边框布局
     */
    public View certificateBg;

    public ShareCertificateView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public ShareCertificateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void reloadData() {
        setData(this.data);
    }

    /**
     * Draws a 64 dp square QR bitmap for the given text; called from the short-link callback.
     */
    private void loadQrCode(String qrCodeUrl) {
        Bitmap bitmap = QrCodeUtil.createQrBitmap(dpToPx(64), dpToPx(64), qrCodeUrl);
        qrCodeView.setImageBitmap(bitmap);
    }

    public int dpToPx(float value) {
        return DensityUtils.dpToPx(getContext(), value);
    }

    /**
     * 初始化
     */
    public final void initViews() {
        // Attaches the layout to this view, so each findViewById below searches the inflated
        // children.
        LayoutInflater.from(getContext()).inflate(LayoutRes.host_share_dialog_img, this, true);
        scrollView = findViewById(ViewIds.host_share_sv);
        loadingView = findViewById(ViewIds.lvLoading);
        loadingView.setLoadingStyle(11);
        loadingView.getImageView().setMinimumHeight((int) getResources().getDimension(DimenIds.host_loading_width_height));
        loadingView.getImageView().setMinimumWidth((int) getResources().getDimension(DimenIds.host_loading_width_height));
        headIcon = findViewById(ViewIds.host_share_title_head);
        nameView = findViewById(ViewIds.host_share_name);
        contentView = findViewById(ViewIds.host_share_content);
        certificateImage = findViewById(ViewIds.host_share_certificate);
        explanationView = findViewById(ViewIds.host_share_state);
        qrCodeView = findViewById(ViewIds.host_share_QR_code);
        contentLayout = findViewById(ViewIds.host_share_cl_01);
        certificateLayout = findViewById(ViewIds.host_share_certificate_cl);
        certificateBg = findViewById(ViewIds.host_share_certificate_view_bg);
        stateLayout = findViewById(ViewIds.state_layout);
        // Fully transparent container, so the failure state shows over the card's own background.
        stateLayout.setContainerColor("#00000000");
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        LayoutParams params = (LayoutParams) contentLayout.getLayoutParams();
        // Places the content below the status bar plus a 40 dp gap; e.g. a 72 px status bar plus
        // 40 dp at density 3 (120 px) gives a 192 px top margin.
        params.topMargin = statusBarHeight + DensityUtils.dpToPx(40);
        contentLayout.setLayoutParams(params);
        // Retry re-runs setData with the stored bean, so the detail fetch repeats only while
        // certificateUrl is still empty.
        stateLayout.setRetryListener(this::reloadData);
    }

    /**
     * 填充证书数据
     */
    public final void bindCertificate() {
        // Expects data to be non-null; setData returns early on null before reaching any call
        // here.
        headIcon.loadAvatar(LoginManager.getInstance().getUserId(), data.headUrl, System.currentTimeMillis());
        nameView.setText(data.name);
        contentView.setText(data.content);
        explanationView.setText(data.explanation);
        // Content stays hidden and any earlier failure view is cleared until onLoadFinished
        // decides which one to show.
        scrollView.setVisibility(INVISIBLE);
        stateLayout.setVisibility(GONE);
        // This params object is changed in the callback and then set back on the image in
        // fitCertificateBitmap.
        LayoutParams imageParams = (LayoutParams) certificateImage.getLayoutParams();
        ImageLoaderHub.getInstance().fromPath(data.certificateUrl).withContext(getContext()).listener(new ImageCallback() {
            @Override
            public boolean onBitmapReady(Bitmap resource, ImageRequest request) {
                // A square bitmap matches neither branch and keeps the image's current layout
                // size.
                if (resource.getWidth() > resource.getHeight()) {
                    // 横向图片
                    imageParams.height = (int) getContext().getResources().getDimension(DimenIds.host_study_circle_certificate_horizontal_image_height);
                    imageParams.width = (int) getContext().getResources().getDimension(DimenIds.host_study_circle_certificate_horizontal_image_width);
                } else if (resource.getWidth() < resource.getHeight()) {
                    // 纵向图片
                    imageParams.height = (int) getContext().getResources().getDimension(DimenIds.host_study_circle_certificate_vertical_image_height);
                    imageParams.width = (int) getContext().getResources().getDimension(DimenIds.host_study_circle_certificate_vertical_image_width);
                }
                fitCertificateBitmap(resource, imageParams);
                return false;
            }

            @Override
            public boolean onLoadFinished(boolean success, Exception e) {
                // Loading is hidden on both outcomes; failure shows the retry state, which calls
                // setData again.
                loadingView.setVisibility(GONE);
                if (success) {
                    scrollView.setVisibility(VISIBLE);
                } else {
                    scrollView.setVisibility(INVISIBLE);
                    stateLayout.setVisibility(VISIBLE);
                    stateLayout.showPageFailed();
                }
                return false;
            }
        }).load();

        // The QR target is the base QR URL with the school id, and with QRCodeURl base64-encoded
        // in url when present; e.g. an empty QRCodeURl gives the base URL plus ?tenantId= and the
        // school id.
        String shareUrl;
        if (!TextUtils.isEmpty(data.QRCodeURl)) {
            // The encoded form is kept local, so the field on the bean stays unencoded.
            String encodedUrl = StringUtils.base64Encode(data.QRCodeURl);
            shareUrl = ResourceStrings.getQrBaseUrl() + "?url=" + encodedUrl + "&tenantId=" + SchoolManager.getInstance().getSchoolId();
        } else {
            shareUrl = ResourceStrings.getQrBaseUrl() + "?tenantId=" + SchoolManager.getInstance().getSchoolId();
        }

        // The QR image is drawn from the short link, not from shareUrl directly, once the helper
        // calls back.
        ShortLinkHelper.generateShortLink(shareUrl, "", shortUrl -> loadQrCode(shortUrl));
    }

    /**
     * Scales the bitmap to the chosen box, then shrinks one side of params so the box keeps the
     * bitmap's aspect ratio.
     */
    public final void fitCertificateBitmap(Bitmap resource, LayoutParams params) {
        Bitmap shareBitmap = PictureUtil.scaleBitmap(resource, params.height, params.width);
        // Stops without touching any view when scaling yields no bitmap or the hosting activity is
        // destroyed.
        if (shareBitmap == null || SystemUtil.isActivityDestroyed(getContext())) {
            return;
        }
        float imageRate = (float) shareBitmap.getWidth() / shareBitmap.getHeight();
        int paramsH = params.width;
        int paramsV = params.height;
        // Compares the bitmap's width/height with the box's width/height. E.g. a 300x200 box (1.5)
        // with a 400x200 bitmap (2.0): wider, so height becomes 300/2.0 = 150; with a 200x200
        // bitmap (1.0): narrower, so width becomes 200*1.0 = 200; an equal ratio leaves params
        // unchanged.
        int compare = Float.compare(imageRate, (float) paramsH / paramsV);
        if (compare == 0) {
            // 等于控制比率
        } else if (compare > 0) {
            // 大于控制比率
            params.height = (int) (params.width / imageRate);
        } else {
            // 小于控制比率
            params.width = (int) (params.height * imageRate);
        }
        certificateImage.setLayoutParams(params);
        certificateImage.setImageBitmap(shareBitmap);
    }

    /**
     * 证书分享时，设置证书布局的背景
     */
    public void showCertificateBackground() {
        // Not applied by setData or bindCertificate; the caller invokes it when it wants the
        // framed certificate look.
        certificateLayout.setBackgroundResource(DrawableIds.host_share_bg);
        certificateBg.setVisibility(VISIBLE);
    }

    /**
     * 设置数据
     *
     * @param data 分享数据，无证书图片时获取证书详情
     */
    public void setData(ShareBean data) {
        this.data = data;
        // A null bean is still stored, replacing the previous one, and nothing else changes.
        if (this.data == null) {
            return;
        }
        // Shown before either path; the image load callback or the request failure hides it.
        loadingView.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(this.data.certificateUrl)) {
            // 已有证书图片，直接填充
            bindCertificate();
        } else {
            // 从详情获取数据
            CertificateApi.fetchCertificateDetail(this.data.id, new Callback() {
                // A failed request hides the loading view and shows the failure state.
                @Override
                public void onFailure(Call call, Throwable t) {
                    loadingView.setVisibility(GONE);
                    stateLayout.setVisibility(VISIBLE);
                    stateLayout.showPageFailed();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (!response.isSuccessful()) {
                        return;
                    }
                    try {
                        // The body is read from its string form and must carry code 200 and a data
                        // object before anything is bound.
                        JSONObject json = new JSONObject(response.body().toString());
                        if (json.optInt("code") != 200) {
                            return;
                        }
                        JSONObject dataJson = json.getJSONObject("data");
                        // These writes go into the stored bean, so later retries and the QR code
                        // use the fetched values.
                        data.certificateUrl = dataJson.optString("cardImageUrl");
                        data.name = CertificateShare.getShareName();
                        data.explanation = CertificateShare.buildExplanation(getContext(), dataJson.optString("startTime"), dataJson.optString("endTime"), dataJson.optString("sortType"));
                        // The QR target is the comprehensive certificate page on the service URL
                        // for this certificateId, with the language parameter appended.
                        data.QRCodeURl = KltWebUtils.appendLangParam(ServerConfig.getServiceUrl() + "/icertification/comprehensive.htm?comprehensiveId=" + dataJson.optString("certificateId"));
                        bindCertificate();
                    } catch (Exception e) {
                        // A parse error, such as a missing data object, is only logged.
                        LogTool.i("ShareCertificateView", e.getMessage());
                    }
                }
            });
        }
    }
}
