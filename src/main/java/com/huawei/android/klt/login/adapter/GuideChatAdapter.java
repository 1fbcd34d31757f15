/*
 * Keeps its own copy of the guide's chat messages and shows each with a left or right bubble
 * layout, by whether the message is the user's; both layouts share one text view. Taps are passed
 * to the listener with the message, and updateContent rewrites one message in place, found by its
 * flag.
 */
package com.huawei.android.klt.login.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.R;
import com.huawei.android.klt.data.bean.guide.GuideChatBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 建校引导的聊天气泡：引导的话在左，用户的回答在右；点击气泡交给监听（回答带 flag，可回到那一步修改）
 */
public class GuideChatAdapter extends RecyclerView.Adapter<GuideChatAdapter.ChatHolder> {
    public static final int TYPE_AI = 0;
    public static final int TYPE_SELF = 1;

    public interface OnMessageClickListener {
        void onMessageClick(GuideChatBean bean);
    }

    public final Context context;
    /**
     * A copy: later changes to the list given to the constructor are not seen, and a null list
     * gives an empty chat.
     */
    public final List<GuideChatBean> chats = new ArrayList<>();
    public OnMessageClickListener listener;

    public GuideChatAdapter(Context context, List<GuideChatBean> chats) {
        this.context = context;
        if (chats != null) {
            this.chats.addAll(chats);
        }
    }

    public void setListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    /**
     * The bubble tagged with the flag shows the new content (an answer changed on its step).
     */
    public void updateContent(String flag, String content) {
        for (int i = 0; i < chats.size(); i++) {
            // TextUtils.equals is null-safe, so a null flag matches the first message whose flag
            // is also null. Only the first match changes; with no match nothing changes and
            // nothing is notified.
            if (TextUtils.equals(flag, chats.get(i).flag)) {
                chats.get(i).content = content;
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return chats.get(position).isSelf() ? TYPE_SELF : TYPE_AI;
    }

    @NonNull
    @Override
    public ChatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts must hold a tv_content view, since ChatHolder looks it up by that id.
        int layout = viewType == TYPE_SELF ? R.layout.host_guide_chat_right_view : R.layout.host_guide_chat_left_view;
        return new ChatHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatHolder holder, int position) {
        GuideChatBean bean = chats.get(position);
        holder.contentView.setText(bean.content);
        // The listener is read at tap time, so a listener set after binding still receives taps;
        // the message passed is the one bound at this position.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMessageClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    public static class ChatHolder extends RecyclerView.ViewHolder {
        public final TextView contentView;

        public ChatHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
