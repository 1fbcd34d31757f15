/*
 * Binds each article of a knowledge-base list into a card row through the BaseQuickAdapter convert
 * callback. convert styles the title, hands the content-type badge and the attachment strip to
 * bindContentType and bindAttachments, then fills cover, time, view and comment counts and sets a
 * row click that opens the article detail and records a click event. Each helper sets visibility
 * on every bind, so a recycled row never keeps another article's state.
 */
package com.huawei.android.klt.knowledge.business.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.commondata.bean.AttachmentInfoDto;
import com.huawei.android.klt.knowledge.commondata.entity.LibArticlesEntity;
import com.huawei.android.klt.widget.custom.BoldTextView;

import app.util.DateTimeUtils;
import app.res.strings2.DrawableIds;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResources;
import knowledge.helper.AvatarLoader;
import knowledge.helper.KnowledgeLogger;
import knowledge.helper.KnowledgeRouter;
import app.analytics.EventTracker2;
import app.ui.palette.DocumentIcon;
import app.utils.NumberFormatUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class KnowledgeBaseAdapter2 extends BaseQuickAdapter<LibArticlesEntity, BaseViewHolder> {

    public KnowledgeBaseAdapter2() {
        super(KnowledgeLayouts.knowledge_item_home_knowledge_base2);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LibArticlesEntity item) {
        BoldTextView tvTitle = (BoldTextView) helper.getView(ResourceIds.tvTitle);
        // The stroke width is set on every bind because the view may be a recycled one.
        tvTitle.setStrokeWidth(1.2f);
        bindContentType(helper, item);
        bindAttachments(helper, item.attachmentInfo);
        // A null or empty coverUrl collapses the cover container, yet the image load below still
        // runs with that URL.
        helper.setGone(ResourceIds.cvCover, TextUtils.isEmpty(item.coverUrl));
        helper.setText(ResourceIds.tvTitle, item.getTitle());
        helper.setText(ResourceIds.tvTime, DateTimeUtils.formatRelativeDate(true, item.createdTime));
        helper.setText(ResourceIds.tvViewcount, NumberFormatUtil.formatCompactInt(item.viewCount));
        helper.setText(ResourceIds.tvComment, NumberFormatUtil.formatCompactInt(item.commentCount));
        AvatarLoader.loadPlaceholderImage((ImageView) helper.getView(ResourceIds.ivCover), item.coverUrl);
        // The listener is replaced on each bind so the captured item and holder match the row
        // currently shown.
        helper.itemView.setOnClickListener(v -> onArticleClick(item, helper, v));
    }

    private void onArticleClick(LibArticlesEntity item, BaseViewHolder helper, View v) {
        // Any exception from routing or tracking is caught and only its message logged, so a
        // failed navigation does not crash the list; tracking runs after the route call and is
        // skipped when opening throws.
        try {
            KnowledgeRouter.openLibArticleDetail(getContext(), item.libId, item.id);
            EventTracker2.getInstance().trackClick("0801041008", helper.itemView);
        } catch (Exception e) {
            KnowledgeLogger.info(e.getMessage());
        }
    }

    /**
     * Shows the first attachment's name and file-type icon, plus a quantity label only when there
     * is more than one; a null or empty list hides the whole strip and returns first. Example:
     * three attachments show the first name and the quantity string formatted with "3".
     */
    public final void bindAttachments(BaseViewHolder helper, ArrayList<AttachmentInfoDto> attachmentInfoList) {
        if (attachmentInfoList == null || attachmentInfoList.size() <= 0) {
            helper.setGone(ResourceIds.sllAttachments, true);
            return;
        }
        helper.setGone(ResourceIds.sllAttachments, false);
        helper.setText(ResourceIds.tvAttachmentsName, attachmentInfoList.get(0).name);
        helper.setImageResource(ResourceIds.ivAttachments, DocumentIcon.iconForFileName(attachmentInfoList.get(0).name));

        if (attachmentInfoList.size() > 1) {
            String quantityFormat = getContext().getString(StringResources.knowledge_attachments_quantity);
            helper.setGone(ResourceIds.tvAttachmentsQuantity, false);
            helper.setText(ResourceIds.tvAttachmentsQuantity, String.format(quantityFormat, String.valueOf(attachmentInfoList.size())));
        } else {
            helper.setGone(ResourceIds.tvAttachmentsQuantity, true);
        }
    }

    /**
     * Chooses by contentType: 0 and any unknown value hide both views, 1 shows only the text
     * label, 2 and 3 show the icon-and-name block with host_icon_document_photo or
     * common_document_video. Every branch sets both views' visibility so recycled rows are reset.
     */
    public final void bindContentType(BaseViewHolder helper, LibArticlesEntity item) {
        if (item.contentType == 0) {
            helper.setGone(ResourceIds.tvText, true);
            helper.setGone(ResourceIds.sllText, true);
        } else if (item.contentType == 1) {
            helper.setGone(ResourceIds.sllText, true);
            helper.setGone(ResourceIds.tvText, false);
            helper.setText(ResourceIds.tvText, item.contentName);
        } else if (item.contentType == 2) {
            helper.setGone(ResourceIds.sllText, false);
            helper.setGone(ResourceIds.tvText, true);
            helper.setImageResource(ResourceIds.iv_content_icon, DrawableIds.host_icon_document_photo);
            helper.setText(ResourceIds.tvTextName, item.contentName);
        } else if (item.contentType == 3) {
            helper.setGone(ResourceIds.sllText, false);
            helper.setGone(ResourceIds.tvText, true);
            helper.setImageResource(ResourceIds.iv_content_icon, DrawableIds.common_document_video);
            helper.setText(ResourceIds.tvTextName, item.contentName);
        } else {
            helper.setGone(ResourceIds.sllText, true);
            helper.setGone(ResourceIds.tvText, true);
        }
    }
}
