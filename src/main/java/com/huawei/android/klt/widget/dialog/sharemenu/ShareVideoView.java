/*
 * Renders a video share card from a ShareVideoBean. It shows the cover image in three forms, the
 * lecturer's avatar and name, the title, play and like counts, the sharing user's avatar and name,
 * and a QR code. initView inflates the layout and places the top avatar below the status bar.
 * setData fills everything. When SchoolBridgeHolder reports not enabled, the user header is hidden
 * and the content block moves up instead. showBackgroundImage is a separate step that makes one of
 * the blurred backdrops visible.
 */
package com.huawei.android.klt.widget.dialog.sharemenu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.widget.databinding.HostShareVideoBinding;

import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.lib.base.widget.share.qrcode.QrCodeGenerator;
import app.util.ResourceStrings;
import app.util.DensityUtils;
import app.font.FontUtils;
import app.image.ImageLoaderHub;
import app.image.transform.BlurTransformation;
import app.school.bridge.SchoolBridgeHolder;
import app.login.LoginManager;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;

/**
 * 自定义分享视频
 */
public class ShareVideoView extends ConstraintLayout {
    /**
     * Binding created in initView and read by every other method.
     */
    public HostShareVideoBinding binding;

    public ShareVideoView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ShareVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Converts dp to pixels for this view's context; setData uses it for the content margin and
     * the QR size.
     */
    public int px(float dp) {
        return DensityUtils.dpToPx(getContext(), dp);
    }

    public final void initView() {
        View inflate = inflate(getContext(), LayoutRes.host_share_video, this);
        binding = HostShareVideoBinding.bind(inflate);
        int statusbarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.shareTitleHead.getLayoutParams();
        // The status bar height plus 40 dp keeps the avatar clear of the status bar.
        layoutParams.topMargin = statusbarHeight + DensityUtils.dpToPx(40);
        binding.shareTitleHead.setLayoutParams(layoutParams);
    }

    public void showBackgroundImage() {
        // Only changes visibility; the image itself is loaded by setData.
        binding.shareVideoBg.setVisibility(VISIBLE);
    }

    /**
     * 设置分享视频的内容
     */
    public void setData(ShareVideoBean shareBean) {
        if (shareBean == null) {
            return;
        }

        // detailUrl is requested three times: blurred for shareVideoImgBg, blurred again for
        // shareVideoBg, and sharp for the main image.
        ImageLoaderHub.getInstance().fromPath(shareBean.detailUrl)
                .placeholder(DrawableIds.common_placeholder)
                .centerCrop()
                .with(getContext())
                .transform(new BlurTransformation())
                .into(binding.shareVideoImgBg);

        ImageLoaderHub.getInstance().fromPath(shareBean.detailUrl)
                .placeholder(DrawableIds.common_placeholder)
                .centerCrop()
                .with(getContext())
                .transform(new BlurTransformation())
                .into(binding.shareVideoBg);

        ImageLoaderHub.getInstance().fromPath(shareBean.detailUrl)
                .placeholder(DrawableIds.common_placeholder)
                .centerCrop()
                .with(getContext())
                .into(binding.shareVideoImg);

        // 讲师头像
        ImageLoaderHub.getInstance().fromPath(shareBean.lecturerAvatarUrl)
                .placeholder(DrawableIds.common_default_avatar)
                .centerCrop()
                .with(getContext())
                .into(binding.shareAvatar);

        // The custom font, when available, is applied to the title, lecturer name and both
        // counters before their text is set.
        Typeface typeface = FontUtils.getTypeface(getContext());
        if (typeface != null) {
            binding.shareVideoTitle.setTypeface(typeface);
            binding.shareLiveLecturerName.setTypeface(typeface);
            binding.sharePlayNum.setTypeface(typeface);
            binding.shareLikeNum.setTypeface(typeface);
        }
        binding.shareVideoTitle.setText(shareBean.title);  // 标题
        binding.shareLiveLecturerName.setText(shareBean.author); // 作者
        // playNum is inserted as-is into the play-count format string.
        binding.sharePlayNum.setText(
                getResources().getString(StringResourceIds.host_share_card_play_count, shareBean.playNum));   // 播放数
        // The like-count argument is prefixed with " · ", e.g. likeNum "12" becomes " · 12", so it
        // reads as a continuation after the play count.
        binding.shareLikeNum.setText(
                getResources().getString(StringResourceIds.host_share_card_like_count, " · " + shareBean.likeNum)); // 点赞数

        // 未启用时隐藏用户信息
        if (!SchoolBridgeHolder.getInstance().isEnabled()) {
            // When not enabled, the header is hidden and the content layout gets a 50 dp top
            // margin to take its place.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.shareContentLayout.getLayoutParams();
            binding.shareTitleHead.setVisibility(GONE);
            binding.shareNameLayout.setVisibility(GONE);
            layoutParams.topMargin = px(50);
            binding.shareContentLayout.setLayoutParams(layoutParams);
        } else {
            binding.shareTitleHead.setVisibility(VISIBLE);
            binding.shareNameLayout.setVisibility(VISIBLE);
            // 头像和名称
            binding.shareTitleHead.loadAvatar(LoginManager.getInstance().getUserId(),
                    LoginManager.getInstance().getAvatar(),
                    System.currentTimeMillis());
            binding.shareName.setText(LoginManager.getInstance().getPreferredName());
            // The video tip text is set only in the enabled branch.
            binding.shareTips.setText(getResources().getString(StringResourceIds.host_share_card_video));
        }

        String defaultUrl = ResourceStrings.getDefaultQrUrl();
        // An empty bean URL falls back to the default QR target, and the generated bitmap is 80 dp
        // square.
        String QRCodeURl = TextUtils.isEmpty(shareBean.QRCodeURl) ? defaultUrl : shareBean.QRCodeURl;
        Bitmap bitmap = QrCodeGenerator.createQrCode(QRCodeURl,
                px(80), px(80),
                true);
        // A solid colour is set behind the QR image so the code has an opaque backdrop.
        binding.shareQrCodeRoot.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.shareQrCode.setImageBitmap(bitmap);
    }
}
