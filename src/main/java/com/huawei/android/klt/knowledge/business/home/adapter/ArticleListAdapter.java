/*
 * Binds knowledge-base articles into rows of one layout. convert fills the title, relative
 * creation time, compact view and comment counts and the cover, then hands the content-type badge
 * and the attachment strip to two helpers that show or hide their views per item. Because rows are
 * recycled, those helpers set visibility in each branch so a reused row does not keep a previous
 * article's badge or attachment label. Tapping a row opens the article's detail through a
 * navigator and records a click event, and failures on that path are logged rather than thrown.
 */
package com.huawei.android.klt.knowledge.business.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.commondata.bean.AttachmentInfoDto;
import com.huawei.android.klt.knowledge.commondata.entity.FindArticleEntity;
import com.huawei.android.klt.widget.custom.BoldTextView;

import app.analytics.EventTracker2;
import app.util.DateTimeUtils;
import app.res.strings2.DrawableIds;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResources;
import d.g.a.b.community.nav.DetailNavigator;
import knowledge.helper.AvatarLoader;
import knowledge.helper.KnowledgeLogger;
import app.ui.palette.DocumentIcon;
import app.utils.NumberFormatUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 知识库适配器
 *
 */
public class ArticleListAdapter extends BaseQuickAdapter<FindArticleEntity, BaseViewHolder> {

    public ArticleListAdapter() {
        super(KnowledgeLayouts.knowledge_item_home_knowledge_base2);
    }

    /**
     * Opens the detail screen with the fixed type key, an empty middle argument and the article
     * id, then tracks the click against the row's view. Any exception from either call is caught
     * and only its message is logged, so a tap cannot crash the list.
     */
    private void onArticleClicked(FindArticleEntity item, BaseViewHolder helper, View view) {
        try {
            DetailNavigator
                    .open(getContext(), "lib_type", "", item.id);
            EventTracker2.getInstance().trackClick("0801040903", helper.itemView);
        } catch (Exception e) {
            KnowledgeLogger.info(e.getMessage());
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FindArticleEntity item) {
        BoldTextView tvTitle = helper.getView(ResourceIds.tvTitle);
        // The stroke width is reapplied on every bind because the title view is reused across
        // items.
        tvTitle.setStrokeWidth(1.2f);

        // 文章列表中的其他按钮
        setContentTypeView(helper, item);

        setAttachmentInfo(helper, item);

        // cvCover is hidden when the cover URL is null or empty, but the image view is still
        // handed to the loader below with that URL.
        helper.setGone(ResourceIds.cvCover, TextUtils.isEmpty(item.coverUrl));
        helper.setText(ResourceIds.tvTitle, item.getTitle());
        helper.setText(ResourceIds.tvTime, DateTimeUtils.formatRelativeDate(true, item.createdTime));
        helper.setText(ResourceIds.tvViewcount, NumberFormatUtil.formatCompactLong(item.viewCount));
        helper.setText(ResourceIds.tvComment, NumberFormatUtil.formatCompactLong(item.commentCount));
        ImageView imageView = helper.getView(ResourceIds.ivCover);
        AvatarLoader.loadPlaceholderImage(imageView, item.coverUrl);
        // The listener is replaced on each bind so that the captured item matches the row's
        // current data.
        helper.itemView.setOnClickListener(view -> onArticleClicked(item, helper, view));
    }

    /**
     * 移动端基于文件名判断文档类型，并展示对应的图标和多附件标签
     */
    public final void setAttachmentInfo(BaseViewHolder helper, FindArticleEntity item) {
        // The strip shows only the first attachment's name and an icon chosen from that file name.
        // For example, three attachments show the first one's name plus a quantity label formatted
        // with "3", while a single attachment hides the quantity label.
        ArrayList<AttachmentInfoDto> attachments = item.attachmentInfo;
        if (attachments != null && attachments.size() > 0) {
            helper.setGone(ResourceIds.sllAttachments, false);
            helper.setText(ResourceIds.tvAttachmentsName, item.attachmentInfo.get(0).name);
            helper.setImageResource(ResourceIds.ivAttachments, DocumentIcon.iconForFileName(item.attachmentInfo.get(0).name));
            // 多附件只显示数量
            if (item.attachmentInfo.size() > 1) {
                helper.setGone(ResourceIds.tvAttachmentsQuantity, false);
                helper.setText(ResourceIds.tvAttachmentsQuantity, String.format(getContext()
                        .getString(
                                StringResources.knowledge_attachments_quantity),
                        String.valueOf(item.attachmentInfo.size())));
            } else {
                helper.setGone(ResourceIds.tvAttachmentsQuantity, true);
            }
        } else {
            helper.setGone(ResourceIds.sllAttachments, true);
        }
    }


    /**
     * Chooses the content badge from contentType. Values 0 and any unknown value hide both badge
     * views, and 1 shows the plain text badge with contentName. Values 2 and 3 show the icon badge
     * with the photo or video icon and contentName, so at most one of the two badge views is
     * visible.
     */
    public final void setContentTypeView(BaseViewHolder helper, FindArticleEntity item) {
        if (item.contentType == 0) {
            helper.setGone(ResourceIds.tvText, true);
            helper.setGone(ResourceIds.sllText, true);
        } else if (item.contentType == 1) {
            helper.setGone(ResourceIds.sllText, true);
            helper.setGone(ResourceIds.tvText, false);
            helper.setText(ResourceIds.tvText, item.contentName);
        } else if (item.contentType == 2) {//图文
            helper.setGone(ResourceIds.sllText, false);
            helper.setGone(ResourceIds.tvText, true);
            helper.setImageResource(ResourceIds.iv_content_icon, DrawableIds.host_icon_document_photo);
            helper.setText(ResourceIds.tvTextName, item.contentName);
        } else if (item.contentType == 3) {//视频
            helper.setGone(ResourceIds.sllText, false);
            helper.setGone(ResourceIds.tvText, true);
            helper.setImageResource(ResourceIds.iv_content_icon, DrawableIds.common_document_video);
            helper.setText(ResourceIds.tvTextName, item.contentName);
        } else {//默认没有类型
            helper.setGone(ResourceIds.sllText, true);
            helper.setGone(ResourceIds.tvText, true);
        }
    }
}
