/*
 * Renders a knowledge article share card from a ShareKnowledgeBean. When the school bridge reports
 * cards disabled, setData hides the avatar and name header and moves the content down. Otherwise
 * it fills that header from the logged-in user. It then fills the title, read count, optional tag
 * and body, author and a QR code. showCardBackground is a separate call that adds the card
 * backdrop.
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

import com.huawei.android.klt.widget.databinding.HostShareKnowledgeDialogBinding;

import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.lib.base.widget.share.qrcode.QrCodeGenerator;
import app.util.NumUtils;
import app.util.ResourceStrings;
import app.util.DensityUtils;
import app.school.bridge.SchoolBridgeHolder;
import app.login.LoginManager;
import app.font.FontUtils;

/**
 * @description 知识分享View
 */

public class ShareKnowledgeView extends ConstraintLayout {
    public HostShareKnowledgeDialogBinding binding;

    public ShareKnowledgeView(@NonNull Context context) {
        super(context);

        initView();
    }

    public ShareKnowledgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    /**
     * Converts dp to pixels for this view's context; setData uses it for the 92dp margin and the
     * 100dp QR size.
     */
    public int dpToPx(float dpValue) {
        return DensityUtils.dpToPx(getContext(), dpValue);
    }

    public final void initView() {
        View root = ViewGroup.inflate(getContext(), LayoutRes.host_share_knowledge_dialog, this);
        binding = HostShareKnowledgeDialogBinding.bind(root);
    }

    /**
     * Independent of setData; it only sets the background and visibility.
     */
    public void showCardBackground() {
        binding.shareKnowledgeLayout.setBackgroundResource(DrawableIds.host_share_bg);
        binding.knowledgeBg.setVisibility(VISIBLE);
    }

    public void setData(ShareKnowledgeBean bean) {
        if (bean == null) {
            return;
        }

        // With cards disabled, the header views are hidden and the content block gets a 92dp top
        // margin in their place.
        if (!SchoolBridgeHolder.getInstance().isCardEnabled()) {
            ConstraintLayout.LayoutParams contentParams = (LayoutParams) binding.shareContentLayout.getLayoutParams();
            binding.titleHead.setVisibility(GONE);
            binding.nameLayout.setVisibility(GONE);
            contentParams.topMargin = dpToPx(92);
            // The params are reassigned so the new margin is applied.
            binding.shareContentLayout.setLayoutParams(contentParams);
        } else {
            // 头像框状态
            binding.titleHead.setVisibility(VISIBLE);
            binding.nameLayout.setVisibility(VISIBLE);
            // The avatar and name come from LoginManager, the current user, not from the bean; the
            // current time is passed along with them.
            binding.titleHead.loadAvatar(LoginManager.getInstance().getUserId(), LoginManager.getInstance().getAvatar(),
                System.currentTimeMillis());
            // 用户名称
            binding.name.setText(LoginManager.getInstance().getPreferredName());
            // 过渡文案
            binding.transition.setText(getResources().getString(StringResourceIds.host_share_class_card_content));
        }

        Typeface typeface = FontUtils.getTypeface(getContext());
        // When FontUtils returns no typeface, these views keep the font set in the layout.
        if (typeface != null) {
            binding.knowledgeTitle.setTypeface(typeface);
            binding.knowledgeContent.setTypeface(typeface);
            binding.knowledgeSummary.setTypeface(typeface);
            binding.authorName.setTypeface(typeface);
            binding.readNum.setTypeface(typeface);
        }

        binding.knowledgeTitle.setText(bean.title);
        // NumUtils formats the count, " · " is prefixed to it, and the result is inserted into the
        // read-count string resource.
        binding.readNum.setText(String.format(getResources().getString(StringResourceIds.host_share_card_read_count),
            " · " + NumUtils.formatCount(bean.readNum)));

        // A null or empty summary hides the tag row; otherwise the summary is wrapped by the tag
        // format string.
        if (TextUtils.isEmpty(bean.summary)) {
            binding.knowledgeSummary.setVisibility(GONE);
        } else {
            binding.knowledgeSummary.setVisibility(VISIBLE);
            binding.knowledgeSummary.setText(
                getResources().getString(StringResourceIds.host_share_knowledge_tag, bean.summary));
        }

        // A null or empty body hides the content view instead of showing a blank block.
        if (TextUtils.isEmpty(bean.knowledgeContent)) {
            binding.knowledgeContent.setVisibility(GONE);
        } else {
            binding.knowledgeContent.setVisibility(VISIBLE);
            String knowledgeContent = bean.knowledgeContent;
            // Only the literal "&nbsp" is replaced, so a ";" that follows it stays in the text;
            // for example "a&nbsp;b" becomes "a ;b".
            if (knowledgeContent.contains("&nbsp")) {
                knowledgeContent = knowledgeContent.replace("&nbsp", " ");
            }
            binding.knowledgeContent.setText(knowledgeContent);
        }

        binding.authorName.setText(bean.author);

        // The default QR URL is used unless the bean supplies a nonempty one.
        String qrCodeUrl = ResourceStrings.getDefaultQrCodeUrl();
        if (!TextUtils.isEmpty(bean.QRCodeURl)) {
            qrCodeUrl = bean.QRCodeURl;
        }

        // 生成二维码
        Bitmap bitmap = QrCodeGenerator.createQrCode(qrCodeUrl, dpToPx(100), dpToPx(100), true);
        binding.qrCodeRoot.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.qrCode.setImageBitmap(bitmap);
    }
}
