/*
 * Builds a check-in share card. It shows blurred and plain copies of a cover image, check-in and
 * study-day counts, the date, a quote and its author, the user's avatar and name, and a QR code.
 * initView inflates the layout and pushes the cover block down below the status bar. setData then
 * fills every view from a ShareBean. setSignViewBgVisibility lets the caller show or hide the
 * blurred backdrop separately.
 */
package com.huawei.android.klt.widget.dialog.sharemenu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.widget.databinding.HsotShareSignViewBinding;

import app.host.res.DrawableIds;
import app.host.res.DrawableIds2;
import app.host.res.LayoutRes;
import app.share.QrCodeUtil;
import app.util.StringUtils;
import app.util.DensityUtils;
import app.login.LoginManager;
import app.image.ImageLoaderHub;
import app.image.transform.BlurTransformation;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;

/**
 * 自定义分享打卡
 */
public class ShareSignView extends ConstraintLayout {
    public HsotShareSignViewBinding binding;

    public ShareSignView(Context context) {
        super(context);
        initView();
    }

    public ShareSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        View view = inflate(getContext(), LayoutRes.hsot_share_sign_view, this);
        binding = HsotShareSignViewBinding.bind(view);
        int statusbarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.coverLayout.getLayoutParams();
        // The offset is the status bar height plus 40 dp, so the cover starts clear of the status
        // bar.
        layoutParams.topMargin = statusbarHeight + DensityUtils.dpToPx(40);
        binding.coverLayout.setLayoutParams(layoutParams);
    }

    /**
     * 设置分享打卡的内容
     */
    public void setData(ShareBean shareSignBean) {
        if (shareSignBean == null) {
            return;
        }
        // detailUrl is loaded twice: here it is centre-cropped and blurred for the backdrop.
        ImageLoaderHub.getInstance().fromPath(shareSignBean.detailUrl)
                .placeholder(DrawableIds.common_placeholder)
                .centerCrop()
                .with(getContext())
                .transform(new BlurTransformation())
                .into(binding.cardBackground);

        // The second copy goes unblurred into the round image, which shows a load-failure drawable
        // when loading fails.
        ImageLoaderHub.getInstance().fromPath(shareSignBean.detailUrl)
                .with(getContext())
                .error(DrawableIds2.host_sign_swipe_loading_fail)
                .into(binding.roundImage);

        // The number and date texts use a condensed font loaded from the app's assets on each
        // setData call.
        Typeface type = Typeface.createFromAsset(getContext().getAssets(), "font/DINCondensedBold.ttf");
        if (type != null) {
            binding.continuousDaysText.setTypeface(type);
            binding.insistDaysText.setTypeface(type);
            binding.dayText.setTypeface(type);
            binding.yearMonthText.setTypeface(type);
        }
        // An empty count shows "0" rather than a blank field, for both the check-in and study-day
        // numbers.
        binding.continuousDaysText.setText(StringUtils.isEmpty(
                shareSignBean.clockInDayNum) ? "0" : shareSignBean.clockInDayNum);  // 打卡天数
        binding.insistDaysText.setText(
                StringUtils.isEmpty(shareSignBean.studyDayNum) ? "0" : shareSignBean.studyDayNum);
        binding.yearMonthText.setText(shareSignBean.years);
        binding.dayText.setText(shareSignBean.day);
        binding.shareContentText.setText(shareSignBean.content);
        binding.shareAuthorText.setText(shareSignBean.author);
        // An empty QR URL falls back to a fixed relative path, so a code is always drawn.
        String url = TextUtils.isEmpty(shareSignBean.QRCodeURl) ? "/commonUsage/openBrowserNew.htm" :
                shareSignBean.QRCodeURl;
        // QrCodeUtil takes width, then height, then content, unlike QrCodeGenerator, which takes
        // the content first; the result is 64 dp square.
        Bitmap bitmap = QrCodeUtil.createQrBitmap(DensityUtils.dpToPx(64),
                DensityUtils.dpToPx(64), url);
        binding.qrCode.setImageBitmap(bitmap);
        // The avatar call uses the logged-in user's id but the bean's headUrl.
        binding.titleHead.loadAvatar(LoginManager.getInstance().getUserId(), shareSignBean.headUrl,
                System.currentTimeMillis());
        binding.shareNameText.setText(shareSignBean.name);
        binding.signRecordsText.setText(shareSignBean.signType);
    }

    /**
     * Takes a View visibility constant and affects only the blurred backdrop, not the rest of the
     * card.
     */
    public void setSignViewBgVisibility(int visibility) {
        binding.cardBackground.setVisibility(visibility);
    }
}
