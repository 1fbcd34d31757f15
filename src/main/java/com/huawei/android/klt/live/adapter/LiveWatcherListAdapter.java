/*
 * Shows the live's online watchers in a RecyclerView. The backing list is either replaced through
 * setUserList or grown through addUniqueUsers, and both redraw every row. Each bind sizes the
 * avatar and name by the portrait flag fixed at construction, picks a display name, toggles the me
 * and lecturer tags, and routes the row click to itemClickListener. Lecturer tags appear only
 * after setLiveMode has set the mode to "live".
 */
package com.huawei.android.klt.live.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.data.bean.LiveOnlineUserInfo;
import com.huawei.android.klt.live.databinding.LiveItemWatchListBinding;

import app.content.TimeClock;
import app.common.SystemUtil;
import app.util.DensityUtils;
import base.app.shared.klt.live.ColorResources;
import app.animation.LayoutResources;
import app.animation.StringResources;
import app.callback2.ItemCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 观看人列表方法
 *
 */
public class LiveWatcherListAdapter extends RecyclerView.Adapter<LiveWatcherListAdapter.LiveWatcherListHolder> {

    public static final String TAG = LiveWatcherListAdapter.class.getSimpleName();
    /**
     * Starts empty. setUserList swaps in the caller's own list object, so later changes to that
     * list show after the next refresh.
     */
    public List<LiveOnlineUserInfo> userList = new ArrayList<>();
    public ItemCallback itemClickListener;
    /**
     * Fixed in the constructor. On every bind it picks 32dp or 24dp avatars, text size 14 or 12,
     * and the portrait or landscape name color.
     */
    public boolean portrait;
    public String liveId;
    /**
     * Stays null until setLiveMode is called. Only the exact value "live" lets lecturer tags show.
     */
    public String liveMode;

    public LiveWatcherListAdapter(boolean isPortrait, String liveId) {
        this.portrait = isPortrait;
        this.liveId = liveId;
    }

    /**
     * Appends users not yet present, dropping nulls and duplicates as judged by
     * LiveOnlineUserInfo's equals and hashCode. Example: list [A] with input [A, B, B, null] ends
     * as [A, B]. Null or empty input changes nothing and skips the refresh.
     */
    public void addUniqueUsers(List<LiveOnlineUserInfo> list) {
        if (list != null && !list.isEmpty()) {
            Set<LiveOnlineUserInfo> userSet = new HashSet<>(userList);
            List<LiveOnlineUserInfo> tempList = new ArrayList<>();
            for (LiveOnlineUserInfo user : list) {
                if (user == null) {
                    continue;
                }
                // Adding to the same set also catches repeats within the incoming list, not only
                // users already shown.
                if (userSet.add(user)) {
                    tempList.add(user);
                } else {
                    LogTool.debugWithTag(TAG, "addList existed: " + user.realName);
                }
            }
            // New users go after the existing rows in input order, then the whole list is redrawn.
            userList.addAll(tempList);
            notifyDataSetChanged();
        }
    }

    /**
     * Null-safe read of the lecturer flag; a null user gives false.
     */
    public final boolean isLecturer(LiveOnlineUserInfo user) {
        if (user == null) {
            return false;
        }
        return user.lecturer;
    }

    /**
     * Null-safe read of the myself flag; a null user gives false.
     */
    public final boolean isMyself(LiveOnlineUserInfo user) {
        if (user == null) {
            return false;
        }
        return user.myself;
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    /**
     * Uses the real name first, then the nickname. If both are empty, it uses the lecturer or
     * visitor label plus getUserIdSuffix of this user's id.
     */
    public final String getDisplayName(LiveOnlineUserInfo liveOnlineUserInfo) {
        if (!TextUtils.isEmpty(liveOnlineUserInfo.realName)) {
            return liveOnlineUserInfo.realName;
        } else if (!TextUtils.isEmpty(liveOnlineUserInfo.nickName)) {
            return liveOnlineUserInfo.nickName;
        } else {
            if (liveOnlineUserInfo.lecturer) {
                return SystemUtil.getAppContext().getResources().getString(StringResources.live_lecturer) + getUserIdSuffix(liveOnlineUserInfo.id);
            } else {
                return SystemUtil.getAppContext().getResources().getString(StringResources.live_visitor) + getUserIdSuffix(liveOnlineUserInfo.id);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LiveWatcherListHolder holder, final int position) {
        // The cast assumes the avatar sits in a LinearLayout. Its size is reset on every bind
        // because holders are recycled.
        LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) holder.binding.watchPeopleIcon.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = DensityUtils.dp2px(portrait ? 32.0f : 24.0f);
            layoutParams.height = DensityUtils.dp2px(portrait ? 32.0f : 24.0f);
            holder.binding.watchPeopleIcon.setLayoutParams(layoutParams);
        }

        //设置头像
        holder.binding.watchPeopleIcon.loadAvatar(userList.get(position).id, userList.get(position).avatarUrl,
            TimeClock.getInstance().currentTime(liveId));

        //设置用户名
        holder.binding.watchPeopleName.setText(getDisplayName(userList.get(position)));
        //条目点击
        holder.binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, clicks do nothing.
                if (itemClickListener != null) {
                    itemClickListener.onItem(userList.get(position), position);
                }
            }
        });

        // 我的
        holder.binding.meTagIcon.setVisibility(isMyself(userList.get(position)) ? View.VISIBLE : View.GONE);
        // 直播讲师
        holder.binding.lectureTagIcon.setVisibility("live".equals(liveMode)
            && isLecturer(userList.get(position)) ? View.VISIBLE : View.GONE);

        // The color is set in both branches, so a recycled row never keeps the other orientation's
        // color.
        if (portrait) {

            holder.binding.watchPeopleName
                .setTextColor(SystemUtil.getAppContext().getResources().getColor(ColorResources.live_color_watcher_list_portrait_name));
        } else {
            holder.binding.watchPeopleName.setTextColor(SystemUtil.getAppContext().getResources().getColor(ColorResources.live_color_watcher_list_land));
        }
        // TextView takes a bare number as sp, so this is 14sp or 12sp.
        holder.binding.watchPeopleName.setTextSize(portrait ? 14 : 12);
    }

    @NonNull
    @Override
    public LiveWatcherListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView can attach the row itself.
        return new LiveWatcherListHolder(
            LayoutInflater.from(parent.getContext()).inflate(LayoutResources.live_item_watch_list, parent, false));
    }

    /**
     * Returns the last four characters of the given user id, so "12345678" gives "5678". An
     * empty or null id gives "". An id shorter than four characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public final String getUserIdSuffix(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            int length = userId.length();
            return userId.substring(length - 4, length);
        }
        return "";
    }

    /**
     * The binding is created once per holder here and reused on every rebind.
     */
    public class LiveWatcherListHolder extends RecyclerView.ViewHolder {
        public LiveItemWatchListBinding binding;

        public LiveWatcherListHolder(View itemView) {
            super(itemView);
            binding = LiveItemWatchListBinding.bind(itemView);
        }
    }

    /**
     * Keeps the given list reference rather than copying it, then redraws all rows. addUniqueUsers
     * later appends into this same list object.
     */
    public void setUserList(List<LiveOnlineUserInfo> userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh by itself. The new mode shows on the next bind, for example after
     * setUserList or addUniqueUsers.
     */
    public void setLiveMode(String liveMode) {
        this.liveMode = liveMode;
    }

    public void setItemClickListener(ItemCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
