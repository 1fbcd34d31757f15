/*
 * Renders a resource share card whose header, tag label and body text depend on the bean's
 * cardType: "class", "classSatisfaction", "course" or "live". setData first runs the matching
 * branch, which shows one of three header views, picks the tag label and overwrites
 * shareBean.content. The classSatisfaction branch can also replace the detail image and QR URLs.
 * setData reads those fields only after the branch has run, so the card-specific values reach the
 * detail image, the QR code and the tagged title built by setStyledText. The user's avatar, name
 * and content are shown only when SchoolBridgeHolder reports enabled; otherwise they are hidden
 * and the detail image moves up.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.huawei.android.klt.widget.databinding.HostShareResourceDialogBinding;
import com.huawei.android.klt.widget.web.jsbridge.course.PosterClassSatisfaction;

import app.host.res.ColorRes2;
import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.lib.base.widget.share.qrcode.QrCodeGenerator;
import d.g.a.b.c2.span.TagSpan;
import app.util.NumUtils;
import app.util.ResourceStrings;
import app.util.StringUtils;
import app.util.DensityUtils;
import app.font.FontUtils;
import app.image.ImageLoaderHub;
import app.school.bridge.SchoolBridgeHolder;
import app.login.LoginManager;

import org.jetbrains.annotations.Nullable;

/**
 * 创建资源
 */
public class ShareResourceView extends ConstraintLayout {
    /**
     * Binding set once by initBinding in each constructor; every other method relies on it.
     */
    public HostShareResourceDialogBinding binding;

    public ShareResourceView(@NonNull Context context) {
        super(context);
        initBinding();
    }

    public ShareResourceView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    /**
     * Converts dp to pixels; setData uses it for the 64 dp QR code.
     */
    public int dpToPx(float dp) {
        return DensityUtils.dpToPx(getContext(), dp);
    }

    public final void initBinding() {
        View inflate = inflate(getContext(), LayoutRes.host_share_resource_dialog, this);
        binding = HostShareResourceDialogBinding.bind(inflate);
    }

    /**
     * 设置标签内容
     *
     * @param textView 目标TextView
     * @param tagName 标签文字
     * @param text 标签后追加的文字
     */
    public void setStyledText(TextView textView, String tagName, String text) {
        // Unlike ShareLearningCircleView.setTagText, this method has no emptiness check. An empty
        // tagName gives a zero-length span, so only the trailing text shows.
        SpannableString spannableString = new SpannableString(tagName);
        TagSpan tagSpan = new TagSpan(tagName).setHorizontalPadding(8)               // 标签左右间距
                .setBackgroundColor(getResources().getColor(ColorRes2.host_FA6400))          // 背景色
                .setTextColor(getResources().getColor(ColorRes2.host_white))                  // 文字颜色
                .setBorderColor(getResources().getColor(ColorRes2.host_00ffffff));           // 边框颜色

        // The span covers only the label, and the text appended afterwards lies outside it, so
        // only the label gets the tag colours.
        spannableString.setSpan(tagSpan, 0, tagName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.append(text);
    }

    public void showBackground() {
        binding.showConstLayoutBg.setBackgroundResource(DrawableIds.host_share_bg);
        binding.shareBg.setVisibility(VISIBLE);
    }

    /**
     * 设置分享内容
     *
     * @param shareBean 分享数据
     */
    public void setData(ShareBean shareBean) {
        if (shareBean == null) return;
        Typeface typeface = FontUtils.getTypeface(getContext());
        // Stays empty for a missing or unrecognised cardType, so the title is shown without a tag
        // label.
        String cardName = "";
        if (!TextUtils.isEmpty(shareBean.cardType)) {
            switch (shareBean.cardType) {
                // Class card: shows the class-time line filled from explanation and replaces
                // content with the fixed class text.
                case "class":
                    binding.classTimeText.setVisibility(VISIBLE);
                    binding.shareCardCourseTitle.setVisibility(GONE);
                    binding.shareCardLiveTitle.setVisibility(GONE);
                    cardName = getContext().getString(StringResourceIds.host_share_class);
                    shareBean.content = getResources().getString(StringResourceIds.host_share_class_card_content);
                    binding.classTimeText.setText(getResources().getString(StringResourceIds.host_share_begin_class, shareBean.explanation));
                    break;
                case "classSatisfaction":
                    // May return null when poster params are unparsable; setStyledText
                    // then throws on tagName.length().
                    cardName = bindClassSatisfactionCard(shareBean);
                    break;
                case "course":
                    cardName = bindCourseCard(shareBean, typeface);
                    break;
                case "live":
                    cardName = bindLiveCard(shareBean, typeface);
                    break;
                default:
                    break;
            }
        }
        // 未启用时隐藏用户信息
        if (!SchoolBridgeHolder.getInstance().isEnabled()) {
            // When not enabled, the avatar and name rows are removed and the detail image gets a
            // fixed top margin of 15 pixels to close the gap.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.shareDetailImg.getLayoutParams();
            binding.shareTitleHead.setVisibility(GONE);
            binding.shareNameLayout.setVisibility(GONE);
            layoutParams.topMargin = 15;
            binding.shareDetailImg.setLayoutParams(layoutParams);
        } else {
            binding.shareTitleHead.setVisibility(VISIBLE);
            binding.shareNameLayout.setVisibility(VISIBLE);
            // 头像和名称
            binding.shareTitleHead.loadAvatar(LoginManager.getInstance().getUserId(), LoginManager.getInstance().getAvatar(), System.currentTimeMillis());
            binding.shareName.setText(LoginManager.getInstance().getPreferredName());
            // content is displayed only here. When the bridge is not enabled, the text a card
            // branch wrote into it is never shown.
            binding.shareContent.setText(shareBean.content);
        }
        if (typeface != null) {
            // The font, when available, is applied to the tagged title before its text is set.
            binding.shareTransition.setTypeface(typeface);
        }
        // 标签后的标题
        String tagContent = TextUtils.isEmpty(shareBean.title) ? "" : shareBean.title;
        setStyledText(binding.shareTransition, cardName, tagContent);
        // detailUrl is read only after the card branch, so a classSatisfaction poster's cover URL
        // is the one loaded here.
        ImageLoaderHub.getInstance().fromPath(shareBean.detailUrl).placeholder(DrawableIds.common_placeholder).centerCrop().with(getContext()).into(binding.shareDetailImg);
        String defaultUrl = ResourceStrings.getDefaultQrUrl();
        // The same holds for QRCodeURl, and an empty value falls back to the default QR target.
        String QRCodeURl = TextUtils.isEmpty(shareBean.QRCodeURl) ? defaultUrl : shareBean.QRCodeURl;
        Bitmap bitmap = QrCodeGenerator.createQrCode(QRCodeURl, dpToPx(64), dpToPx(64), true);
        binding.shareQrCodeRoot.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.shareQrCode.setImageBitmap(bitmap);
    }

    @NonNull
    public final String bindCourseCard(ShareBean shareBean, Typeface typeface) {
        String cardName;
        // Course card: only the course header is visible, and the school name and learner count
        // use the custom font when one is available.
        binding.classTimeText.setVisibility(GONE);
        binding.shareCardCourseTitle.setVisibility(VISIBLE);
        binding.shareCardLiveTitle.setVisibility(GONE);
        cardName = getContext().getString(StringResourceIds.host_share_course);
        shareBean.content = getResources().getString(StringResourceIds.host_share_course_card_content);
        if (typeface != null) {
            binding.courseSchoolNameText.setTypeface(typeface);
            binding.courseLearningDataText.setTypeface(typeface);
        }
        binding.courseSchoolNameText.setText(shareBean.name);
        int studyNum = 0;
        // The count is parsed only when the string is non-empty and numeric; otherwise it stays 0,
        // so "abc" or "" both show formatCount(0).
        if (!(StringUtils.isEmpty(shareBean.studyNum) || !NumUtils.isNumeric(shareBean.studyNum))) {
            studyNum = Integer.parseInt(shareBean.studyNum);
        }
        // NumUtils.formatCount turns the integer into the count text inserted into the learn-count
        // string.
        String studyNumString = NumUtils.formatCount(studyNum);
        binding.courseLearningDataText.setText(getResources().getString(StringResourceIds.host_share_card_learn_count, studyNumString));
        return cardName;
    }

    @NonNull
    public final String bindLiveCard(ShareBean shareBean, Typeface typeface) {
        String cardName;
        binding.classTimeText.setVisibility(GONE);
        binding.shareCardCourseTitle.setVisibility(GONE);
        binding.shareCardLiveTitle.setVisibility(VISIBLE);
        // Live card: only the live header is visible, and the label and content switch to the live
        // texts.
        cardName = getContext().getString(StringResourceIds.host_floating_tag_live);
        shareBean.content = getResources().getString(StringResourceIds.host_share_live_card_content);
        // The lecturer avatar is loaded from headUrl, with the default avatar as placeholder.
        ImageLoaderHub.getInstance().fromPath(shareBean.headUrl).placeholder(DrawableIds.common_default_avatar).centerCrop().with(getContext()).into(binding.shareAvatar);
        if (typeface != null) {
            binding.shareLiveLecturerName.setTypeface(typeface);
            binding.liveTimeText.setTypeface(typeface);
        }
        binding.shareLiveLecturerName.setText(shareBean.name);
        // explanation fills the live start-time format string.
        binding.liveTimeText.setText(getResources().getString(StringResourceIds.host_share_begin_live, shareBean.explanation));
        return cardName;
    }

    @Nullable
    public final String bindClassSatisfactionCard(ShareBean shareBean) {
        String cardName;
        binding.classTimeText.setVisibility(VISIBLE);
        binding.shareCardCourseTitle.setVisibility(GONE);
        binding.shareCardLiveTitle.setVisibility(GONE);
        shareBean.content = getResources().getString(StringResourceIds.host_share_class_satisfaction_card_content);
        cardName = getContext().getString(StringResourceIds.host_share_class);
        // Without poster parameters, the card keeps the class label and satisfaction content but
        // sets no time text and leaves the URLs unchanged.
        if (null == shareBean.jsonPosterParams) {
            return cardName;
        }
        Gson gson = new Gson();
        // Gson parses the string form of the parameters into a PosterClassSatisfaction.
        PosterClassSatisfaction posterBean = gson.fromJson(shareBean.jsonPosterParams.toString(), PosterClassSatisfaction.class);
        // 对象转换失败
        if (posterBean == null) {
            return null;
        }
        // These writes to the bean are what make setData load the poster's cover image and QR
        // target afterwards.
        shareBean.detailUrl = posterBean.coverUrl;
        shareBean.QRCodeURl = posterBean.qrCodeUrl;
        // The poster's start and end times fill the class-time format string.
        binding.classTimeText.setText(getResources().getString(StringResourceIds.host_share_class_time, posterBean.startTime, posterBean.endTime));
        return cardName;
    }
}
