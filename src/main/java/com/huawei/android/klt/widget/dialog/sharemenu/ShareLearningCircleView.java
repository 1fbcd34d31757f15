/*
 * Renders a learning-circle share card from a ShareBean into an inflated layout. Each constructor
 * inflates the layout and keeps its binding, and setData and showBackground both read that
 * binding. setData fills the author avatar, the name, quote, experience and date texts, and two
 * centre-cropped images. It also builds a tagged title through setTagText and draws a QR code from
 * the bean's URL, or from the default URL when that is empty. showBackground is a separate opt-in
 * step that sets the share background drawable and reveals the background view.
 */
package com.huawei.android.klt.widget.dialog.sharemenu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.widget.databinding.HostShareLearningCircleDialogBinding;

import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import app.host.lib.base.widget.share.qrcode.QrCodeGenerator;
import d.g.a.b.c2.span.TagSpan;
import app.util.ResourceStrings;
import app.util.DensityUtils;
import app.font.FontUtils;
import app.image.ImageLoaderHub;

/**
 * 自定义分享学习圈View
 */
public class ShareLearningCircleView extends ConstraintLayout {
    /**
     * Binding for the inflated layout; it is set once in initView and read by every other method.
     */
    public HostShareLearningCircleDialogBinding binding;

    public ShareLearningCircleView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ShareLearningCircleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Converts a dp size to pixels for this view's context; setData uses it to size the QR bitmap.
     */
    public int px(float dp) {
        return DensityUtils.dpToPx(getContext(), dp);
    }

    public final void initView() {
        // Inflating with this view as the root attaches the layout's views as its children before
        // they are bound.
        View inflate = inflate(getContext(), LayoutRes.host_share_learning_circle_dialog, this);
        binding = HostShareLearningCircleDialogBinding.bind(inflate);
    }

    /**
     * 添加标签span，两段文字都不为空时才设置
     *
     * @param spanable 目标TextView
     * @param text 标签文字
     * @param tagName 标签后追加的文字
     */
    public void setTagText(TextView spanable, String text, String tagName) {
        // Both parts are required; if either is empty, the TextView keeps whatever text it already
        // had.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(tagName)) return;
        SpannableString spannableString = new SpannableString(text);
        // The span covers the whole first argument, so it is drawn as one bordered tag; e.g. text
        // "A" with tagName "Title" gives a tagged "A" followed by plain "Title".
        TagSpan tagSpan = new TagSpan(text).setHorizontalPadding(8);
        tagSpan.setBorderColor(Color.parseColor("#DDDDDD"));
        spannableString.setSpan(tagSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanable.setText(spannableString);
        // append runs after setText, so the trailing text falls outside the span range and stays
        // unstyled.
        spanable.append(tagName);
    }

    public void showBackground() {
        binding.hostShareContainer.setBackgroundResource(DrawableIds.host_share_bg);
        binding.hostShareBg.setVisibility(VISIBLE);
    }

    public void setData(ShareBean shareBean) {
        if (shareBean == null) return;
        // 头像
        binding.hostShareTitleHead.loadAvatar(shareBean.id, shareBean.headUrl, System.currentTimeMillis());
        // The custom font may be null, in which case these three views keep the font from the
        // layout.
        Typeface typeface = FontUtils.getTypeface(getContext());
        if (typeface != null) {
            binding.hostShareExperience.setTypeface(typeface);
            binding.hostShareCardTimeYears.setTypeface(typeface);
            binding.hostShareTvCardTimeDay.setTypeface(typeface);
        }
        binding.hostShareName.setText(shareBean.name);
        binding.hostShareQuoteTv.setText(shareBean.content);
        binding.hostShareExperience.setText(shareBean.experience);
        binding.hostShareCardTimeYears.setText(shareBean.years);
        binding.hostShareTvCardTimeDay.setText(shareBean.day);
        ImageLoaderHub.getInstance().fromPath(shareBean.quoteUrl).placeholder(DrawableIds.common_placeholder).centerCrop().with(getContext()).into(binding.hostShareQuoteImg);
        ImageLoaderHub.getInstance().fromPath(shareBean.detailUrl).placeholder(DrawableIds.common_placeholder).centerCrop().with(getContext()).into(binding.hostShareDetailImg);
        // Null values become empty strings, so setTagText's emptiness check skips the title
        // instead of failing.
        String tagName = TextUtils.isEmpty(shareBean.titleType) ? "" : shareBean.titleType;
        String title = TextUtils.isEmpty(shareBean.title) ? "" : shareBean.title;
        setTagText(binding.hostShareTitle, tagName, title);
        String defaultUrl = ResourceStrings.getDefaultQrUrl();
        // An empty bean URL falls back to the default QR target, so a code is always drawn.
        String QRCodeURl = TextUtils.isEmpty(shareBean.QRCodeURl) ? defaultUrl : shareBean.QRCodeURl;
        Bitmap bitmap = QrCodeGenerator.createQrCode(QRCodeURl, px(100), px(100), true);
        binding.hostShareQRCodeRoot.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.hostShareQRCode.setImageBitmap(bitmap);
    }
}
