/*
 * Feeds a live-room chat RecyclerView from one mixed list whose head holds one or two system
 * notice strings, followed by history and live entries. New entries arrive through addMessage.
 * Below 100 entries each one is appended and the list redrawn at once. From 100 on, entries go
 * into the pendingMessages copy, where the oldest non-notice entry is dropped for each addition,
 * and a task scheduled on the main thread about a second later swaps that copy in with a single
 * redraw. getItemViewType maps each entry's class to a view type, which picks both the layout in
 * onCreateViewHolder and the binder in onBindViewHolder.
 */
package com.huawei.android.klt.live.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.live.data.bean.LiveChatMsg;
import com.huawei.android.klt.live.data.bean.LiveOperatorEvent;
import com.huawei.android.klt.live.data.bean.LiveUserEvent;
import com.huawei.android.klt.live.player.activity.LiveBaseActivity;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.widget.image.HeadIconView;

import app.analytics.EventTracker2;
import app.async.AsyncTasks;
import app.common.SystemUtil;
import app.util.StringUtils;
import app.animation.LayoutResources;
import app.animation.StringResources;
import app.animation.ViewIds;
import app.callback2.ItemCallback;
import d.g.a.b.live.ui.LiveUtils;
import app.content.TimeClock;
import app.span.SpanUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 直播聊天适配器
 */
public class LiveChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = LiveChatAdapter.class.getSimpleName();
    public LiveBaseActivity activity;
    public ItemCallback listener;
    public String currentUserId = "";
    /**
     * When true, a second notice string sits at index 1, so index 2 becomes the first position
     * that addHistory and trimMessages use; it also skips the play-status check in
     * isSelfOrLecturer.
     */
    public boolean hasExtraNotice = false;
    public boolean chatDisabled = false;
    /**
     * True while addMessage may write to messages directly. It is set false once messages reaches
     * 100 entries and set back to true only by flushPendingMessages.
     */
    public boolean canAppendDirect = true;
    /**
     * Buffered copy of messages used while canAppendDirect is false. It is seeded from messages on
     * the first buffered addition and emptied after each flush.
     */
    public List<Object> pendingMessages = new CopyOnWriteArrayList<>();
    /**
     * Handle of the pending delayed flush; scheduleFlush starts a new one only when this is null
     * or disposed.
     */
    public Disposable disposable;

    /**
     * 消息内容，类型分别为String/LiveUserEvent/LiveOperatorEvent/LiveChatMsg
     */
    public List<Object> messages;

    /**
     * Seeds the list with the notice strings, so index 0, and index 1 when hasExtraNotice is true,
     * are notices that trimming and history insertion never touch.
     */
    public LiveChatAdapter(LiveBaseActivity activity, boolean hasExtraNotice) {
        this.activity = activity;
        this.hasExtraNotice = hasExtraNotice;
        messages = new ArrayList<>();
        messages.add(SystemUtil.getAppContext().getString(StringResources.live_chat_system_notice));
        if (hasExtraNotice) {
            messages.add(SystemUtil.getAppContext().getString(StringResources.live_chat_system_notice2));
        }
    }

    /**
     * The position is captured when the row is bound, so it is checked against the current size
     * because trimming or a flush may have shortened the list since.
     */
    private void handleItemClick(int position, View view) {
        if (listener != null && messages != null && position < messages.size()) {
            listener.onItem(messages.get(position), position);
        }
    }

    /**
     * Only operator events whose type is 5 react: the click is tracked, and when the host is
     * LiveMainActivity its operator tip is turned off and refreshed.
     */
    private void onOperatorTipClick(LiveOperatorEvent operatorEvent, ChatAnnouncementViewHolder holder, View view) {
        if (operatorEvent.type == 5) {
            EventTracker2.getInstance().trackClick("07220916", holder.tipView);
            if (activity instanceof LiveMainActivity) {
                LiveMainActivity liveMainActivity = (LiveMainActivity) this.activity;
                liveMainActivity.operatorTipEnabled = false;
                liveMainActivity.refreshOperatorTip();
            }
        }
    }

    /**
     * Runs on the main thread about one second after scheduleFlush. An empty buffer means nothing
     * arrived after the cap was reached, so direct appends simply resume. Otherwise the buffer
     * replaces messages in one redraw. Either way canAppendDirect becomes true, so the next
     * addMessage appends directly after trimming the oldest chat entry, and flips back to
     * buffering because the size is again 100.
     */
    private void flushPendingMessages(Object it) throws Exception {
        if (pendingMessages.isEmpty()) {
            canAppendDirect = true;
            return;
        }
        messages.clear();
        messages.addAll(pendingMessages);
        notifyDataSetChanged();
        pendingMessages.clear();
        canAppendDirect = true;
    }

    /**
     * Example with one notice: at 99 entries an addition makes 100 and switches to buffering. The
     * next addition copies those 100 into pendingMessages, trimming drops index 1 to leave 99, and
     * the new entry brings it back to 100, while the visible list stays unchanged until the flush.
     */
    public void addMessage(Object message) {
        if (messages == null) {
            return;
        }
        // 消息达到100条后先缓存到pendingMessages，由定时任务统一刷新
        if (canAppendDirect) {
            trimMessages(messages);
            messages.add(message);
            notifyDataSetChanged();
            if (messages.size() >= 100) {
                canAppendDirect = false;
            }
        } else {
            // Seeding only when empty keeps earlier buffered additions; later additions keep
            // editing the same copy.
            if (pendingMessages.isEmpty()) {
                pendingMessages.addAll(messages);
            }
            trimMessages(pendingMessages);
            pendingMessages.add(message);
        }
        // Called on both paths, so even a direct append arms a flush; with an empty buffer that
        // flush just resets canAppendDirect.
        scheduleFlush();
    }

    /**
     * At most one flush is outstanding at a time, so a burst of messages collapses into one swap
     * per delay.
     */
    public final void scheduleFlush() {
        Disposable disposable = this.disposable;
        if (disposable == null || disposable.isDisposed()) {
            this.disposable = AsyncTasks.getInstance().runOnMainDelayed(LiveChatAdapter.this::flushPendingMessages, 1000L);
        }
    }

    /**
     * History goes right after the notices, ahead of any live entries already present. It bypasses
     * the 100-entry cap and does not touch pendingMessages.
     */
    public void addHistory(List<LiveChatMsg> msgs) {
        if (msgs != null && !msgs.isEmpty() && messages != null) {
            messages.addAll(hasExtraNotice ? 2 : 1, msgs);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes one entry, the first after the notices, and only when the list holds 100 or more; a
     * list of 100 becomes 99, so the caller's add restores 100.
     */
    public final void trimMessages(List<Object> messages) {
        if (messages != null && !messages.isEmpty() && messages.size() >= 100) {
            messages.remove(hasExtraNotice ? 2 : 1);
        }
    }

    /**
     * Decides whether a chat row shows its tag. The sender must be a lecturer, or have a non-empty
     * id equal to currentUserId, and chat must not be disabled. Without the extra notice, a known
     * play status other than "ongoing" or "ended" also hides the tag; with the extra notice or no
     * status model, that check is skipped.
     */
    public final boolean isSelfOrLecturer(LiveChatMsg message) {
        boolean isPlaying = false;
        if (hasExtraNotice == false && activity != null && activity.getPlayStatusModel() != null) {
            isPlaying = !"ongoing".equals(activity.getPlayStatusModel().getStatus()) && !"ended".equals(activity.getPlayStatusModel().getStatus());
        }
        return message != null && message.fromUserInfo != null
            && isPlaying == false && chatDisabled == false &&
            (message.fromUserInfo.lecturer || (!TextUtils.isEmpty(message.fromUserInfo.id) && TextUtils.equals(message.fromUserInfo.id, currentUserId)));

    }

    public Object getItem(int position) {
        return messages != null ? messages.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return messages != null ? messages.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is drawn as an announcement row, like a notice string. Any class not listed
        // falls to type 1, which onBindViewHolder casts to LiveChatMsg, so messages must hold only
        // the four documented classes.
        Object item = getItem(position);
        if (item == null) {
            return 3;
        }
        if (item instanceof String) {
            return 3;
        }
        if (item instanceof LiveUserEvent) {
            return 2;
        }
        if (item instanceof LiveOperatorEvent) {
            return 4;
        }
        return 1;
    }

    public void bindChatMessage(@NonNull ChatViewHolder holder, int position, LiveChatMsg item) {
        String userAvatar = "";
        if (item.fromUserInfo != null) {
            userAvatar = item.fromUserInfo.avatarUrl;
        }
        String userId = "";
        if (item.fromUserInfo != null && !StringUtils.isEmpty(item.fromUserInfo.id)) {
            userId = item.fromUserInfo.id;
        }
        holder.headIcon.loadAvatar(userId, userAvatar, TimeClock.getInstance().currentTime(TAG));
        if (isSelfOrLecturer(item)) {
            holder.tagView.setVisibility(View.VISIBLE);
        } else {
            holder.tagView.setVisibility(View.GONE);
        }
        // The fallback names below end in the last four characters of fromUserId, e.g. "u0012345"
        // gives "2345"; ids shorter than four characters are used whole, and a missing id adds
        // nothing.
        String userIdSuffix = item.fromUserId;
        if (TextUtils.isEmpty(userIdSuffix)) {
            userIdSuffix = "";
        } else {
            if (userIdSuffix.length() >= 4) {
                userIdSuffix = userIdSuffix.substring(userIdSuffix.length() - 4);
            }
        }
        // Name precedence is realName, then nickName, then the lecturer or visitor label plus the
        // suffix; a missing fromUserInfo always gives the visitor label.
        String name;
        if (item.fromUserInfo != null) {
            if (!TextUtils.isEmpty(item.fromUserInfo.realName)) {
                name = item.fromUserInfo.realName;
            } else {
                if (!TextUtils.isEmpty(item.fromUserInfo.nickName)) {
                    name = item.fromUserInfo.nickName;
                } else {
                    if (item.fromUserInfo.lecturer) {
                        name = SystemUtil.getAppContext().getString(StringResources.live_chat_lecture) + userIdSuffix;  // 讲师要区分
                    } else {
                        name = SystemUtil.getAppContext().getString(StringResources.live_chat_visitor) + userIdSuffix;
                    }
                }
            }
        } else {
            name = SystemUtil.getAppContext().getString(StringResources.live_chat_visitor) + userIdSuffix;
        }
        holder.nameView.setText(LiveUtils.getInstance().ellipsize(name, 12));
        String message = "";
        if (!TextUtils.isEmpty(item.messageContent)) {
            message = item.messageContent;
        }
        holder.tipView.setText(message);
        holder.timeView.setText(item.deliveryTimeStr);
        // The lambda keeps the bind-time position, which handleItemClick rechecks against the list
        // size.
        holder.contentLayout.setOnClickListener(view -> this.handleItemClick(position, view));
    }

    /**
     * Builds the enter/leave line with the same name rules as chat rows, using item.id for the
     * suffix and a null-checked Boolean lecturer. A liveStatus other than "ONLINE", including
     * null, reads as leaving.
     */
    public void bindUserEvent(@NonNull ChatInAndOutViewHolder holder, LiveUserEvent item) {
        String userIdSuffix = item.id;
        if (TextUtils.isEmpty(userIdSuffix)) {
            userIdSuffix = "";
        } else {
            if (userIdSuffix.length() >= 4) {
                userIdSuffix = userIdSuffix.substring(userIdSuffix.length() - 4);
            }
        }
        String name;
        if (!TextUtils.isEmpty(item.realName)) {
            name = item.realName;
        } else {
            if (!TextUtils.isEmpty(item.nickName)) {
                name = item.nickName;
            } else {
                if (item.lecturer != null && item.lecturer) {
                    name = SystemUtil.getAppContext().getString(StringResources.live_chat_lecture) + userIdSuffix;
                } else {
                    name = SystemUtil.getAppContext().getString(StringResources.live_chat_visitor) + userIdSuffix;
                }
            }
        }
        String message = "";
        if (TextUtils.equals("ONLINE", item.liveStatus)) {
            message = SystemUtil.getAppContext().getString(StringResources.live_enter_room);
        } else {
            message = SystemUtil.getAppContext().getString(StringResources.live_out_room);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String clearName = LiveUtils.getInstance().ellipsizeDefault(name);
        // The name becomes a colored span placed ahead of the plain status text in one
        // SpannableStringBuilder.
        CharSequence span = SpanUtils.createClickableSpan(clearName, Color.parseColor("#B3D9FF"), false, null);
        builder.append(span);
        builder.append(message);
        holder.tipView.setText(builder);
    }

    /**
     * Both values are read only by isSelfOrLecturer during binding; rows already bound keep their
     * tag until they are rebound.
     */
    public void setCurrentUser(String userId, boolean chatDisabled) {
        currentUserId = userId;
        this.chatDisabled = chatDisabled;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        // The view type chooses the cast, so it must match the holder class that
        // onCreateViewHolder built for the same type.
        if (getItemViewType(position) == 2) {
            bindUserEvent((ChatInAndOutViewHolder) holder, (LiveUserEvent) item);
        } else if (getItemViewType(position) == 3) {
            ChatAnnouncementViewHolder announcementViewHolder = (ChatAnnouncementViewHolder) holder;
            String des = "";
            if (item != null) {
                des = (String) getItem(position);
            }
            announcementViewHolder.tipView.setText(des);
        } else if (getItemViewType(position) == 4) {
            bindOperatorEvent((ChatAnnouncementViewHolder) holder, (LiveOperatorEvent) item);
        } else {
            bindChatMessage((ChatViewHolder) holder, position, (LiveChatMsg) item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 3 and 4 share ChatAnnouncementViewHolder but inflate different layouts; both
        // layouts must contain tv_tip.
        if (viewType == 2) {
            return new ChatInAndOutViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.layout_chat_item_tip_narrower, parent, false));
        }
        if (viewType == 3) {
            return new ChatAnnouncementViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.layout_chat_item_tip_wider, parent, false));
        }
        if (viewType == 4) {
            return new ChatAnnouncementViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.layout_chat_item_tip_operator, parent, false));
        }
        return new ChatViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(LayoutResources.layout_chat_item, parent, false));
    }

    public void setItemClickListener(ItemCallback listener) {
        this.listener = listener;
    }

    /**
     * Setting the listener again on each bind keeps a recycled holder pointing at the event it
     * currently shows.
     */
    public void bindOperatorEvent(@NonNull ChatAnnouncementViewHolder holder, LiveOperatorEvent item) {
        SpannableStringBuilder stringBuilder = item.getHightLightString();
        holder.tipView.setText(stringBuilder);
        holder.tipView.setOnClickListener(it -> this.onOperatorTipClick(item, holder, it));
    }

    public class ChatViewHolder extends RecyclerView.ViewHolder {
        public View contentLayout;
        public HeadIconView headIcon;
        public TextView nameView;
        public TextView tagView;
        public TextView tipView;
        public TextView timeView;

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            headIcon = itemView.findViewById(ViewIds.iv_head);
            tagView = itemView.findViewById(ViewIds.tvTag);
            nameView = itemView.findViewById(ViewIds.tvName);
            timeView = itemView.findViewById(ViewIds.tvTime);
            tipView = itemView.findViewById(ViewIds.tv_tip);
            contentLayout = itemView.findViewById(ViewIds.chatItemContent);
        }
    }

    public class ChatAnnouncementViewHolder extends RecyclerView.ViewHolder {

        public TextView tipView;

        public ChatAnnouncementViewHolder(@NonNull View itemView) {
            super(itemView);
            tipView = itemView.findViewById(ViewIds.tv_tip);
        }
    }

    public class ChatInAndOutViewHolder extends RecyclerView.ViewHolder {

        public TextView tipView;

        public ChatInAndOutViewHolder(@NonNull View itemView) {
            super(itemView);
            tipView = itemView.findViewById(ViewIds.tv_tip);
        }
    }
}
