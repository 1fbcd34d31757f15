/*
 * Shows a user's interaction messages (comments, replies, likes, favourites, ratings and team
 * notices) in one RecyclerView row layout, and sends taps on a row to the screen that matches it.
 * onBindViewHolder fills the shared header (avatar, name, time, VIP mark), then bindByViewType
 * uses the bean's numeric type to choose a bind method that shows or hides the picture, quote,
 * score and resource-card sections. Row taps go through dispatchClick, which tries team chat,
 * course, learning circle and plain resources in that order. Article and discuss resources are
 * passed to the ResourceClickListener instead of being opened here. The adapter-wide
 * folderExpanded flag links the fold-span tap to the next text tap.
 */
package com.huawei.android.klt.me.msg.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.me.bean.InteractionBean;
import com.huawei.android.klt.me.databinding.MeItemInteractionMsgBinding;
import com.huawei.android.klt.me.space.activity.MeSpaceActivity;

import app.analytics.EventTracker2;
import app.school.bridge.SchoolBridgeHolder;
import app.common.ServerConfig;
import app.image.ImageLoaderHub;
import app.login.LoginManager;
import app.util.ImageUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import klt.route.KltRouteUtils;
import app.widget.util.ToastUtils;
import app.navigation.KltWebUtils;
import app.resource.v1.DrawableIds;
import app.resource.v1.LayoutRes;
import app.resource.v1.StringResources;
import app.ui.click.ThrottledClickListener;
import navigation.open.OpenHelper;
import app.ui.helper.TextFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动消息列表
 */
public class InteractionMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter-owned backing list. It stays null until setItems or appendItems first receives data,
     * so the count, id and type getters all handle null.
     */
    public List<InteractionBean> items;

    /**
     * Set by a tap on the content text's fold span and cleared by the next content-text tap. That
     * next tap is then ignored instead of opening the resource. The flag is shared by all rows,
     * not kept per row.
     */
    public boolean folderExpanded = false;
    public Context context;

    /**
     * A null or empty list leaves items null, which yields an empty list of rows until data is
     * added.
     */
    public InteractionMsgAdapter(Context context, List<InteractionBean> list) {
        this.context = context;
        setItems(list);
    }

    /**
     * Holds the view binding for the single row layout; every view type uses this holder.
     */
    public static class InteractionViewHolder extends RecyclerView.ViewHolder {
        public MeItemInteractionMsgBinding binding;

        public InteractionViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = MeItemInteractionMsgBinding.bind(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null and an empty list, so the framework never asks for a position
        // in a missing list.
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the adapter position as the id, so an id follows its slot rather than the bean in
        // it.
        return items == null || items.isEmpty() ? 0 : position;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own type field is the view type. Values 1 to 8 are handled in bindByViewType,
        // and any other value binds only the header.
        return items == null || items.isEmpty() ? 0 : items.get(position).type;
    }

    /**
     * Adds to the end of the list and creates it on first use; the argument must be non-null
     * because addAll rejects null.
     */
    public void appendItems(List<InteractionBean> list) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(list);
    }

    /**
     * Opens the parent resource described by interactionVo, using its id, type and user rather
     * than the bean's. Returns silently when interactionVo is absent or its type is not
     * smallVideo, discuss or article.
     */
    public final void openInteractionResource(InteractionBean item) {
        if (item.interactionVo == null) {
            return;
        }

        // Small videos open directly in the player at position 0; discuss and article need the
        // host, so they go through the listener.
        if (TextUtils.equals("smallVideo", item.interactionVo.resourceType)) {
            OpenHelper.openVideoPlayOne(context, item.interactionVo.resourceId, item.interactionVo.userId, 0);
        } else if (TextUtils.equals("discuss", item.interactionVo.resourceType) ||
                TextUtils.equals("article", item.interactionVo.resourceType)) {
            if (listener != null) {
                listener.onResourceClick(item.interactionVo.resourceId, item.interactionVo.resourceType);
            }
        }
    }

    /**
     * Opens the bean's own resource, and does nothing when the bean is marked invalid. Unlisted
     * types such as replies are ignored here.
     */
    public final void openResource(InteractionBean item) {
        if (!item.isValid) {
            return;
        }

        if (TextUtils.equals("smallVideo", item.resourceType)) {
            OpenHelper.openVideoPlayOne(context, item.resourceId, item.userId, 0);
        } else if (TextUtils.equals("article", item.resourceType)) {
            if (listener != null) {
                listener.onResourceClick(item.resourceId, item.resourceType);
            }
        } else if (TextUtils.equals("discuss", item.resourceType)) {
            if (listener != null) {
                listener.onResourceClick(item.resourceId, item.resourceType);
            }
        } else if (TextUtils.equals("comments", item.resourceType)) {
            // A comment message points at the commented resource, so the target is read from
            // interactionVo.
            openInteractionResource(item);
        }
    }

    /**
     * Invalid content is always replaced by the localized deleted-resource text, whatever text was
     * passed in.
     */
    public final String getDisplayText(String text, boolean isValid) {
        return isValid ? text : context.getResources().getString(StringResources.me_resource_delete);
    }

    /**
     * Returns "" for a null or empty list; loadImage treats that as no image and leaves the view
     * unchanged.
     */
    public final String firstOrEmpty(List<String> list) {
        return (list == null || list.isEmpty()) ? "" : list.get(0);
    }

    /**
     * Maps a resource type to its localized display name for the message sentences.
     */
    public final String getResourceTypeName(String resourceType) {
        if (TextUtils.equals("discuss", resourceType)) {
            return context.getResources().getString(StringResources.me_interaction_type_discuss);
        } else if (TextUtils.equals("smallVideo", resourceType)) {
            return context.getResources().getString(StringResources.host_intearal_video);
        } else if (TextUtils.equals("article", resourceType)) {
            return context.getResources().getString(StringResources.host_intearal_article);
        } else if (TextUtils.equals("replies", resourceType)) {
            return context.getResources().getString(StringResources.me_interaction_type_reply);
        } else if (TextUtils.equals("comments", resourceType)) {
            return context.getResources().getString(StringResources.me_interaction_type_comments);
        } else if (TextUtils.equals("learningCircle", resourceType)) {
            return context.getResources().getString(StringResources.me_interaction_type_learncircle);
        } else {
            // Any other value, including null or "course", falls back to the article label; for
            // example "course" shows the article name.
            return context.getResources().getString(StringResources.host_intearal_article);
        }
    }

    // 按消息类型绑定内容
    public final void bindByViewType(InteractionViewHolder h, int viewType, InteractionBean b) {
        // Types 3 and 4 share one path that chooses its text by type, and types 6 to 8 share the
        // team-notice layout. Type 5 adds the resource card after the score.
        switch (viewType) {
            case 1:
                bindCommentOrCircle(h, b);
                break;
            case 2:
                bindReplyContent(h, b);
                break;
            case 3:
            case 4:
                bindByResourceType(h, b);
                break;
            case 5:
                bindScore(h, b);
                bindResourceTitle(h, b);
                break;
            case 6:
            case 7:
            case 8:
                bindTeamNotice(h, b);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read before the holder check so that the type used for binding matches the position
        // being bound.
        int viewType = getItemViewType(position);

        // Only InteractionViewHolder instances come from onCreateViewHolder, so this guard only
        // skips unexpected holders.
        if (!(holder instanceof InteractionViewHolder)) {
            return;
        }
        InteractionBean b = items.get(position);
        if (b == null) {
            return;
        }

        InteractionViewHolder h = (InteractionViewHolder) holder;

        bindAvatar(h, b);

        // Recycled rows keep earlier text, so the content is cleared first; an unhandled type then
        // shows an empty line instead of stale text.
        h.binding.contentText.setText("");

        // Each bind method sets visibility for the sections it uses, because rows are recycled
        // between types.
        bindByViewType(h, viewType, b);

        // Folding is set after the content so the 4-line limit applies to the text just bound;
        // collapsing back is turned off.
        h.binding.contentText.setFoldLine(4);
        h.binding.contentText.setForbidCollapse(true);

        // Hides the divider on the last row only; with 5 items, position 4 gives 4 >= 4 and the
        // divider is GONE.
        h.binding.divider.setVisibility(position >= items.size() - 1 ? View.GONE : View.VISIBLE);

        h.binding.contentText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Ignores the text tap that follows a fold-span tap, and clears the flag so the
                // next tap opens the resource.
                if (folderExpanded) {
                    folderExpanded = false;
                    return;
                }
                dispatchClick(b);
                EventTracker2.getInstance().trackClick("0511070101", v);
            }
        });

        // 卡片点击
        h.binding.sceneLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dispatchClick(b);
                EventTracker2.getInstance().trackClick("0511070101", v);
            }
        });

        // Sets the adapter-wide flag, which the content-text click handler above reads and clears.
        h.binding.contentText.setFolderSpanClickListener(isFolder -> folderExpanded = true);
    }

    // 展示用户提交的内容，含图片的html需先解析
    public final void bindUserContent(InteractionViewHolder h, InteractionBean b) {
        // Shows what the user submitted: a picture plus the comment text.
        h.binding.scoreLayout.setVisibility(View.GONE);
        h.binding.interactionLayout.setVisibility(View.GONE);

        if (TextUtils.isEmpty(b.createdByImageUrl)) {
            h.binding.picImage.setVisibility(View.GONE);
        } else {
            h.binding.picImage.setVisibility(View.VISIBLE);
            loadImage(h.binding.picImage, b.createdByImageUrl);
        }

        // HTML content with an embedded image replaces the uploaded picture with the first image
        // source and shows the text with tags removed. When no source is found, firstOrEmpty gives
        // "" and the picture set just above stays.
        if (!TextUtils.isEmpty(b.content) && b.content.contains("<div><img")) {
            loadImage(h.binding.picImage, firstOrEmpty(TextFormatter.extractImageSrcs(b.content)));
            h.binding.contentText.setText(TextFormatter.stripHtmlTags(b.content));
            h.binding.picImage.setVisibility(View.VISIBLE);
        } else {
            h.binding.contentText.setText(b.content);
        }

        // The preview repeats the same HTML test so that it opens the image shown, not always
        // createdByImageUrl.
        h.binding.picImage.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (!TextUtils.isEmpty(b.content) && b.content.contains("<div><img")) {
                    SchoolBridgeHolder.getInstance().previewImages(context, new String[]{firstOrEmpty(TextFormatter.extractImageSrcs(b.content))}, false);
                } else {
                    SchoolBridgeHolder.getInstance().previewImagesAt(context, new String[]{b.createdByImageUrl}, 0, false);
                }
            }
        });
    }

    // 展示 点赞、收藏等类型，内容部分信息
    public final void bindTypeContent(InteractionViewHolder h, InteractionBean b) {
        h.binding.picImage.setVisibility(View.GONE);
        h.binding.interactionLayout.setVisibility(View.GONE);
        h.binding.scoreLayout.setVisibility(View.GONE);

        // Type 4 uses the favourite sentence and type 3 the like sentence, each formatted with the
        // resource type name; any other type clears the text.
        if (b.type == 4) {
            h.binding.contentText.setText(String.format(context.getResources().getString(StringResources.me_msg_interaction_fav), getResourceTypeName(b.resourceType)));
        } else if (b.type == 3) {
            h.binding.contentText.setText(String.format(context.getResources().getString(StringResources.me_msg_interaction_dig), getResourceTypeName(b.resourceType)));
        } else {
            h.binding.contentText.setText("");
        }
    }

    // 展示 点赞、收藏等类型，内容部分信息
    public final void bindByResourceType(InteractionViewHolder h, InteractionBean b) {
        // The bean's own resource type is checked first, so a learning circle or course like takes
        // the simple layout even when interactionVo is also set.
        if (isLearningCircleOrCourse(b.resourceType)) {
            bindLearningCircleDigSimple(h, b);
            return;
        }
        // The resource itself is not a circle or course, but the liked item sits inside one, so
        // the quote and card come from interactionVo.
        if (b.interactionVo != null && isLearningCircleOrCourse(b.interactionVo.resourceType)) {
            bindInteractionVoDig(h, b);
        } else {
            bindTypeContent(h, b);

            // 展示卡片
            bindResourceTitle(h, b);
        }
    }

    /**
     * 评论 学习圈/专题
     */
    public final void bindLearningCircleDig(InteractionViewHolder h, InteractionBean b) {
        h.binding.picImage.setVisibility(View.GONE);
        h.binding.interactionLayout.setVisibility(View.GONE);
        h.binding.scoreLayout.setVisibility(View.GONE);

        // The empty-string prefix makes a null content show as the text "null" rather than fail.
        h.binding.contentText.setContent("" + b.content);

        h.binding.sceneLayout.setVisibility(View.VISIBLE);
        if (!b.isValid) {
            h.binding.sceneContent.setText(context.getResources().getString(StringResources.me_resource_delete));
        } else {
            h.binding.sceneContent.setText(TextUtils.isEmpty(b.title) ? "" : b.title);
        }

        if (TextUtils.isEmpty(b.imageUrl)) {
            h.binding.scenePic.setVisibility(View.GONE);
            h.binding.sceneIcon.setVisibility(View.GONE);
        } else {
            h.binding.scenePic.setVisibility(View.VISIBLE);
            h.binding.sceneIcon.setVisibility(View.GONE);
            loadImage(h.binding.scenePic, b.imageUrl);
        }
    }

    /**
     * 点赞 学习圈内回复
     */
    public final void bindInteractionVoDig(InteractionViewHolder h, InteractionBean b) {
        // Returns before touching any view, so a recycled row keeps its earlier sections; the
        // caller has already checked interactionVo.
        if (b == null || b.interactionVo == null) {
            LogTool.warn("InteractionMsgAdapter", "showALL2 bean is null");
            return;
        }

        h.binding.picImage.setVisibility(View.GONE);
        h.binding.scoreLayout.setVisibility(View.GONE);

        h.binding.interactionLayout.setVisibility(View.VISIBLE);
        h.binding.contentText.setContent(String.format(context.getResources().getString(StringResources.me_msg_interaction_dig2), getResourceTypeName(b.resourceType)));

        if (!b.isValid) {
            h.binding.interactionName.setText("");
            h.binding.interactionContent.setText(context.getResources().getString(StringResources.me_resource_delete));
        } else {
            // Falls back to the bean's userName when interactionVo has no creator name, and ends
            // with a full-width colon before the quoted text.
            String title = TextUtils.isEmpty(b.interactionVo.createdByName) ? (TextFormatter.abbreviateText(b.userName) + "：") : (TextFormatter.abbreviateText(b.interactionVo.createdByName) + "：");
            h.binding.interactionName.setText(title);
            h.binding.interactionName.setVisibility(View.VISIBLE);
            h.binding.interactionContent.setText(b.interactionContent);
        }

        h.binding.sceneLayout.setVisibility(View.VISIBLE);
        // The quote follows the bean's isValid flag, but the card follows interactionVo.isValid,
        // so one can show deleted while the other shows content.
        if (!b.interactionVo.isValid) {
            h.binding.sceneContent.setText(context.getResources().getString(StringResources.me_resource_delete));
        } else {
            h.binding.sceneContent.setText(b.interactionVo.title);
        }

        if (TextUtils.isEmpty(b.interactionVo.imageUrl)) {
            h.binding.scenePic.setVisibility(View.GONE);
            h.binding.sceneIcon.setVisibility(View.GONE);
        } else {
            h.binding.scenePic.setVisibility(View.VISIBLE);
            h.binding.sceneIcon.setVisibility(View.GONE);
            loadImage(h.binding.scenePic, b.interactionVo.imageUrl);
        }
    }

    /**
     * 评论/回复
     */
    public final void bindCommentOrCircle(InteractionViewHolder h, InteractionBean b) {
        if (isLearningCircleOrCourse(b.resourceType)) {
            bindLearningCircleDig(h, b);
        } else {
            // 用户评论类型内容
            bindUserContent(h, b);

            // 展示卡片
            bindResourceTitle(h, b);
        }
    }

    /**
     * 回复 学习圈内回复的回复
     */
    public final void bindInteractionVoReplyToYou(InteractionViewHolder h, InteractionBean b) {
        if (b == null || b.interactionVo == null) {
            LogTool.warn("InteractionMsgAdapter", "showALL4 bean is null");
            return;
        }

        h.binding.picImage.setVisibility(View.GONE);
        h.binding.scoreLayout.setVisibility(View.GONE);

        h.binding.interactionLayout.setVisibility(View.VISIBLE);
        // Prefixes the localized reply-to-you label to the reply text. The quote shows the name of
        // the user being replied to and interactionVo's content.
        h.binding.contentText.setContent(context.getResources().getString(StringResources.me_reply_to_you) + b.content);
        if (!b.isValid) {
            h.binding.interactionName.setText("");
            h.binding.interactionContent.setText(context.getResources().getString(StringResources.me_resource_delete));
        } else {
            h.binding.interactionName.setText(TextFormatter.abbreviateText(b.replyToUserName) + "：");
            h.binding.interactionName.setVisibility(View.VISIBLE);
            h.binding.interactionContent.setText(b.interactionVo.content);
        }

        if (TextUtils.isEmpty(b.interactionVo.imageUrl)) {
            h.binding.scenePic.setVisibility(View.GONE);
            h.binding.sceneIcon.setVisibility(View.GONE);
        } else {
            h.binding.scenePic.setVisibility(View.VISIBLE);
            h.binding.sceneIcon.setVisibility(View.GONE);
            loadImage(h.binding.scenePic, b.interactionVo.imageUrl);
        }

        h.binding.sceneLayout.setVisibility(View.VISIBLE);
        if (!b.interactionVo.isValid) {
            h.binding.sceneContent.setText(context.getResources().getString(StringResources.me_resource_delete));
        } else {
            h.binding.sceneContent.setText(b.interactionVo.title);
        }

    }

    /**
     * 回复 学习圈内回复
     */
    public final void bindInteractionVoReply(InteractionViewHolder h, InteractionBean b) {
        if (b == null || b.interactionVo == null) {
            LogTool.warn("InteractionMsgAdapter", "showALL3 bean is null");
            return;
        }

        h.binding.picImage.setVisibility(View.GONE);
        h.binding.scoreLayout.setVisibility(View.GONE);

        h.binding.interactionLayout.setVisibility(View.VISIBLE);
        h.binding.contentText.setContent(context.getResources().getString(StringResources.me_reply_to_you) + b.content);
        if (!b.isValid) {
            h.binding.interactionName.setText("");
            h.binding.interactionContent.setText(context.getResources().getString(StringResources.me_resource_delete));
        } else {
            String title = TextUtils.isEmpty(b.interactionVo.createdByName) ? (TextFormatter.abbreviateText(b.userName) + "：") : (TextFormatter.abbreviateText(b.interactionVo.createdByName) + "：");
            h.binding.interactionName.setText(title);
            h.binding.interactionName.setVisibility(View.VISIBLE);
            h.binding.interactionContent.setText(b.interactionVo.content);
        }

        h.binding.sceneLayout.setVisibility(View.VISIBLE);
        if (!b.interactionVo.isValid) {
            h.binding.sceneContent.setText(context.getResources().getString(StringResources.me_resource_delete));
        } else {
            h.binding.sceneContent.setText(b.interactionVo.title);
        }

        if (TextUtils.isEmpty(b.interactionVo.imageUrl)) {
            h.binding.scenePic.setVisibility(View.GONE);
            h.binding.sceneIcon.setVisibility(View.GONE);
        } else {
            h.binding.scenePic.setVisibility(View.VISIBLE);
            h.binding.sceneIcon.setVisibility(View.GONE);
            loadImage(h.binding.scenePic, b.interactionVo.imageUrl);
        }
    }

    public final void bindReplyContent(InteractionViewHolder h, InteractionBean b) {
        // Replies inside a learning circle or course use the interactionVo layouts. A non-empty
        // replyToReplyContent marks a reply to a reply, which takes the reply-to-you variant.
        if (b.interactionVo != null && isLearningCircleOrCourse(b.interactionVo.resourceType)) {
            if (TextUtils.isEmpty(b.replyToReplyContent)) {
                bindInteractionVoReply(h, b);
            } else {
                bindInteractionVoReplyToYou(h, b);
            }
            return;
        }

        // 1.展示用户名称和回复内容
        bindReplyUser(h, b);

        // 2。展示回复的内容，主要取interactionVo字段
        bindReplyResource(h, b);
    }

    /**
     * 展示回复的用户名称和发布的内容
     */
    public final void bindReplyUser(InteractionViewHolder h, InteractionBean b) {
        h.binding.scoreLayout.setVisibility(View.GONE);
        h.binding.picImage.setVisibility(View.GONE);

        h.binding.interactionLayout.setVisibility(View.VISIBLE);

        // When the signed-in user wrote the reply, no name span is shown and the reply-to-you
        // label leads the text; otherwise the abbreviated author name leads.
        if (TextUtils.equals(LoginManager.getInstance().getUserId(), b.userId)) {
            h.binding.contentText.setReplyContent("", context.getResources().getString(StringResources.me_reply_to_you) + b.content);
        } else {
            h.binding.contentText.setReplyContent(TextFormatter.abbreviateText(b.userName), b.content);
        }
        // The name span in the content opens the replier's space page, keyed by userId rather than
        // createdBy.
        h.binding.contentText.setClickSpanListener(new ThrottledClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startSpaceActivity(b.userId);
            }
        });

        // An invalid bean hides the name and shows the deleted-resource text, since getDisplayText
        // ignores the text when the flag is false.
        if (!b.isValid) {
            h.binding.interactionName.setVisibility(View.GONE);
            h.binding.interactionContent.setText(getDisplayText(b.interactionContent, b.isValid));
        } else {
            String title = TextFormatter.abbreviateText(b.userName) + "：";
            h.binding.interactionName.setText(title);
            h.binding.interactionName.setVisibility(View.VISIBLE);
            h.binding.interactionContent.setText(b.interactionContent);
        }

        h.binding.interactionName.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startSpaceActivity(b.userId);
            }
        });

        h.binding.interactionContent.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dispatchClick(b);
            }
        });
    }

    /**
     * 展示回复的资源 interactionVo
     */
    public final void bindReplyResource(InteractionViewHolder h, InteractionBean b) {
        // Without interactionVo there is nothing to show as the replied-to resource, so the card
        // is hidden.
        if (b.interactionVo == null) {
            h.binding.sceneLayout.setVisibility(View.GONE);
            return;
        }

        // Prefers the resource title and falls back to the quoted interaction content when the
        // title is empty.
        String content = TextUtils.isEmpty(b.interactionVo.title) ? b.interactionVo.interactionContent : b.interactionVo.title;
        String text = getDisplayText(content, b.interactionVo.isValid);
        h.binding.sceneContent.setText(text);

        h.binding.sceneLayout.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(b.interactionVo.imageUrl)) {
            h.binding.scenePic.setVisibility(View.GONE);
            h.binding.sceneIcon.setVisibility(View.GONE);
        } else {
            h.binding.scenePic.setVisibility(View.VISIBLE);
            // The play badge over the thumbnail appears only for small videos.
            h.binding.sceneIcon.setVisibility(TextUtils.equals("smallVideo", b.interactionVo.resourceType) ? View.VISIBLE : View.GONE);
            loadImage(h.binding.scenePic, b.interactionVo.imageUrl);
        }
    }

    // 展示卡片的标题
    public final void bindResourceTitle(InteractionViewHolder h, InteractionBean b) {
        // Card text prefers the title; for example, an empty title with interactionContent "abc"
        // shows "abc", or the deleted text when the bean is invalid.
        String title = TextUtils.isEmpty(b.title) ? b.interactionContent : b.title;
        String displayText = getDisplayText(title, b.isValid);
        h.binding.sceneContent.setText(displayText);

        // The card's visibility depends on interactionContent alone, so a bean with a title but no
        // interaction content gets no card.
        if (TextUtils.isEmpty(b.interactionContent)) {
            h.binding.sceneLayout.setVisibility(View.GONE);
            return;
        } else {
            h.binding.sceneLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(b.imageUrl)) {
            h.binding.scenePic.setVisibility(View.GONE);
            h.binding.sceneIcon.setVisibility(View.GONE);
        } else {
            h.binding.scenePic.setVisibility(View.VISIBLE);
            h.binding.sceneIcon.setVisibility(TextUtils.equals("smallVideo", b.resourceType) ? View.VISIBLE : View.GONE);
        }
        // Called even when imageUrl is empty; loadImage returns early in that case, so the hidden
        // view keeps its last image.
        loadImage(h.binding.scenePic, b.imageUrl);
    }

    // 绑定评分
    public final void bindScore(InteractionViewHolder h, InteractionBean b) {
        h.binding.picImage.setVisibility(View.GONE);
        h.binding.interactionLayout.setVisibility(View.GONE);
        h.binding.scoreLayout.setVisibility(View.VISIBLE);

        // The rating comes from points, and indicator mode makes the bar read-only.
        h.binding.scoreBar.setRating(b.points);
        h.binding.scoreBar.setIsIndicator(true);
        h.binding.labelView.setVisibility(View.GONE);
        h.binding.contentText.setText(b.content);
    }

    /**
     * 展示团队声音
     */
    public final void bindTeamNotice(InteractionViewHolder h, InteractionBean b) {

        h.binding.picImage.setVisibility(View.GONE);
        h.binding.scoreLayout.setVisibility(View.GONE);

        // Types 6, 7 and 8 each map to one localized team sentence; other types clear the content.
        if (b.type == 6) {
            h.binding.contentText.setContent(context.getString(StringResources.me_team_has_given_you_like));
        } else if (b.type == 7) {
            h.binding.contentText.setContent(context.getString(StringResources.me_team_has_given_you_downvote));
        } else if (b.type == 8) {
            h.binding.contentText.setContent(context.getString(StringResources.me_team_has_said_go_fof_it_to_you));
        } else {
            h.binding.contentText.setContent("");
        }


        h.binding.interactionLayout.setVisibility(View.VISIBLE);
        h.binding.interactionName.setVisibility(View.GONE);
        String content = TextUtils.isEmpty(b.content) ? "" : b.content;
        h.binding.interactionContent.setText(content);
        // Runs after the text is set, because the check measures the laid-out text once the view
        // has been drawn.
        ellipsizeText(h.binding.interactionContent, content);

        h.binding.sceneLayout.setVisibility(View.VISIBLE);
        h.binding.sceneContent.setText(TextUtils.isEmpty(b.title) ? "" : b.title);

        h.binding.scenePic.setVisibility(View.VISIBLE);
        h.binding.sceneIcon.setVisibility(View.GONE);

        // Team notices always use the bundled team icon, not an image from the bean.
        ImageLoaderHub.getInstance().fromResource(DrawableIds.me_icon_team).placeholder(DrawableIds.common_placeholder).with(context).into(h.binding.scenePic);
    }

    public final void bindAvatar(InteractionViewHolder h, InteractionBean b) {
        // 显示头像
        ImageLoaderHub.getInstance().fromPath(b.createdByUrl).placeholder(DrawableIds.common_default_avatar).with(context).into(h.binding.headerImage);
        // 显示用户姓名
        h.binding.userName.setText(TextUtils.isEmpty(b.createdByName) ? "" : b.createdByName);

        // The creation time is converted to display text by TextFormatter.formatVisitTime.
        h.binding.timeText.setText(TextFormatter.formatVisitTime(b.createdTime));

        // 暂不显示用户身份
        h.binding.userIdentity.setVisibility(View.GONE);

        h.binding.headerImage.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startSpaceActivity(b.createdBy);
            }
        });
        h.binding.userName.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startSpaceActivity(b.createdBy);
            }
        });

        // 自定义颜色
        if (b.vip == 1) {
            // A single enabled state with one colour gives the avatar outline a fixed colour
            // whenever the view is enabled.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_enabled}
            };

            int[] colors = new int[]{
                    Color.parseColor("#F6C36A")
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            h.binding.headerImage.setStrokeColor(colorStateList);
            // The outline and VIP icon show only when vip equals 1.
            h.binding.headerImage.setStrokeWidth(6f);

            // 显示vip
            h.binding.vipIcon.setVisibility(View.VISIBLE);
            h.binding.vipIcon.setImageResource(DrawableIds.me_icon_vip_no_right);
        } else {
            h.binding.vipIcon.setVisibility(View.GONE);
            // Resets the outline and VIP icon that a recycled VIP row may have left behind.
            h.binding.headerImage.setStrokeWidth(0f);
        }
    }

    public final void ellipsizeText(TextView textView, String content) {
        // Posted so it runs after layout, when getLayout and getWidth return real values instead
        // of null or 0.
        textView.post(() -> {
            try {
                // Compares the width of the whole content with the inner width (width minus left
                // and right padding) to tell whether it fits on one line.
                Layout layout = textView.getLayout();
                // 判断是否换行
                if (layout.getPaint().measureText(content) > (textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight())) {
                    // Works on the laid-out text, not the raw content, so the ellipsis position
                    // matches what is on screen.
                    StringBuffer buffer = new StringBuffer(layout.getText());
                    // Replaces from the character before the first "…" to the end with "…》"; for
                    // example "《AB…" has the ellipsis at 3, so indexes 2 to 4 become "…》", giving
                    // "《A…》".
                    textView.setText(buffer.replace(buffer.indexOf("…") - 1, buffer.length(), "…》"));
                }
            } catch (Exception e) {
                // Errors from the layout or the replace are logged here and not rethrown, so the
                // row keeps the plain text.
                LogTool.errorWithTagAndThrowable("InteractionMsgAdapter", e.getMessage(), e);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same layout for every view type; the type only selects which bind method
        // runs.
        View view = LayoutInflater.from(context).inflate(LayoutRes.me_item_interaction_msg, parent, false);

        return new InteractionViewHolder(view);
    }

    public final boolean handleCourseClick(InteractionBean b) {
        // Returns false unless the bean or its interactionVo is a course, so dispatchClick moves
        // on to the next handler.
        if (!TextUtils.equals("course", b.resourceType) && !(b.interactionVo != null && "course".equals(b.interactionVo.resourceType))) {
            return false;
        }

        // When interactionVo is present, its validity decides; otherwise the bean's own flag does.
        // Either way true is returned, so the click stops here without opening anything.
        if (b.interactionVo == null && !b.isValid || b.interactionVo != null && !b.interactionVo.isValid) {
            return true;
        }

        String param = b.jumpingParams;
        // Course messages without jump parameters are still treated as handled, which keeps them
        // out of openResource.
        if (TextUtils.isEmpty(param)) {
            return true;
        }

        // The jump parameters are Base64-decoded and appended to the service base URL to build the
        // web page address.
        String path = ServerConfig.getServiceUrl() + StringUtils.base64Decode(param);
        KltWebUtils.openWebPageWithBackground(context, path, "");
        return true;
    }

    public final boolean isLearningCircleOrCourse(String type) {
        // A null type matches neither value and returns false.
        return "learningCircle".equals(type) || "course".equals(type);
    }

    public final void startSpaceActivity(String userId) {
        // With no context there is nothing to start the activity from, so the tap is ignored.
        if (this.context == null) {
            return;
        }
        Intent intent = new Intent(this.context, MeSpaceActivity.class);
        intent.putExtra("user_id", userId);
        this.context.startActivity(intent);
    }

    public final boolean handleLearningCircleClick(InteractionBean b) {
        // Same type test as handleCourseClick but for learning circles; it runs only after courses
        // have been ruled out.
        if (!TextUtils.equals("learningCircle", b.resourceType) && !(b.interactionVo != null && "learningCircle".equals(b.interactionVo.resourceType))) {
            return false;
        }

        // Uses the same validity rule as courses: interactionVo's flag when present, otherwise the
        // bean's.
        if (b.interactionVo == null && !b.isValid || b.interactionVo != null && !b.interactionVo.isValid) {
            return true;
        }

        // When interactionVo is present, its resource id is the circle to open, so the circle is
        // opened rather than the reply inside it.
        String resourceId = b.interactionVo == null ? b.resourceId : b.interactionVo.resourceId;
        OpenHelper.openLearningCircleDetail(context, b.tenantId, resourceId);
        return true;
    }

    public final void dispatchClick(InteractionBean b) {
        // Team study opens a chat room and needs the network, so without a connection a toast is
        // shown and nothing opens.
        if (TextUtils.equals("teamStudy", b.resourceType)) {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.makeToast(context, context.getString(StringResources.host_network_weak_error_toast)).show();
                return;
            }
            KltRouteUtils.openChatRoom(context, b.resourceId);
            return;
        }

        // The course and learning circle handlers return true once they claim a bean, even if they
        // open nothing, so only unclaimed beans reach openResource.
        if (handleCourseClick(b)) {
            return;
        }

        if (handleLearningCircleClick(b)) {
            return;
        }

        openResource(b);
    }

    /**
     * Implemented by the host to open article and discuss resources, which this adapter does not
     * open itself.
     */
    public interface ResourceClickListener {
        void onResourceClick(String resourceId, String resourceType);
    }

    public void setItems(List<InteractionBean> items) {
        // A null or empty list is ignored and the earlier rows stay; the rows cannot be cleared
        // through this method.
        if (items == null || items.isEmpty()) {
            return;
        }
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not change the rows.
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * May be null; article and discuss taps then do nothing.
     */
    public ResourceClickListener listener;

    public void setListener(ResourceClickListener listener) {
        this.listener = listener;
    }

    /**
     * 点赞 学习圈/专题
     */
    public final void bindLearningCircleDigSimple(InteractionViewHolder h, InteractionBean b) {
        h.binding.picImage.setVisibility(View.GONE);
        h.binding.interactionLayout.setVisibility(View.GONE);
        h.binding.scoreLayout.setVisibility(View.GONE);

        h.binding.contentText.setContent(String.format(context.getResources().getString(StringResources.me_msg_interaction_dig2), getResourceTypeName(b.resourceType)));

        h.binding.sceneLayout.setVisibility(View.VISIBLE);
        if (!b.isValid) {
            h.binding.sceneContent.setText(context.getResources().getString(StringResources.me_resource_delete));
        } else {
            h.binding.sceneContent.setText(TextUtils.isEmpty(b.title) ? "" : b.title);
        }

        if (TextUtils.isEmpty(b.imageUrl)) {
            h.binding.scenePic.setVisibility(View.GONE);
            h.binding.sceneIcon.setVisibility(View.GONE);
        } else {
            h.binding.scenePic.setVisibility(View.VISIBLE);
            h.binding.sceneIcon.setVisibility(View.GONE);
            loadImage(h.binding.scenePic, b.imageUrl);
        }
    }

    public final void loadImage(ShapeableImageView iv, String url) {
        if (iv == null || TextUtils.isEmpty(url)) {
            return;
        }
        // GIFs are loaded in animated mode, and the background is cleared first so it does not
        // show behind the frames.
        boolean isGif = ImageUtils.isGif(url);
        if (isGif) {
            iv.setBackground(null);
            ImageLoaderHub.getInstance().fromPath(url).placeholder(DrawableIds.common_placeholder).with(context).asGif().into(iv);
        } else {
            ImageLoaderHub.getInstance().fromPath(url).placeholder(DrawableIds.common_placeholder).with(context).into(iv);
        }
    }
}
