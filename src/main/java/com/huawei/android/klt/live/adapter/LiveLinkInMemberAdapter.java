/*
 * A RecyclerView adapter that lays out one video cell per linked-in member and fills each cell
 * with either the shared owner render view or a per-member MRTCRenderView. On the first bind of a
 * non-owner member, it creates an MRTCPuller that pulls that member's linkedInAddress into a new
 * render view. The pullers and renderViews maps are keyed by audienceId and are shared by binding,
 * mute and pause control, removal and releaseAll. A Boolean tag on each render view records
 * whether its pull succeeded. With exactly five items, positions 2 and 3 swap members both when
 * binding and when notifying changes. The layout manager's flex direction depends on the item
 * count at the moment it is built, so resetAndRefresh and updateCompactMode rebuild it before
 * notifying.
 */
package com.huawei.android.klt.live.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.LayoutResources;
import app.animation.ViewIds;
import app.live.pusher.LinkInUserListener;
import app.live.pusher.LivePusher;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.data.bean.LinkInUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.RendererCommon;

import tv.ixtavik.mrtc.MRTCException;
import tv.ixtavik.mrtc.MRTCPuller;
import tv.ixtavik.mrtc.MRTCRenderView;

public class LiveLinkInMemberAdapter extends RecyclerView.Adapter<LiveLinkInMemberAdapter.LiveLinkInMemberViewHolder> {
    public final String logTag = LiveLinkInMemberAdapter.class.getSimpleName();
    public Context context;
    public LinkInUserListener memberListener;
    public List<LinkInUser> members;
    public RecyclerView recyclerView;
    public boolean compactMode = false;
    /**
     * One puller per non-owner audienceId; an existing entry also stops bindRenderView from
     * starting a second pull for the same member.
     */
    public Map<String, MRTCPuller> pullers = new HashMap<>();
    /**
     * Indexed by adapter position, not by member; a bitmap is shown over the cell in shortcutView
     * when the array is long enough, and both refresh methods clear the array.
     */
    public Bitmap[] memberBitmaps;
    /**
     * Keyed by audienceId and also holding the owner's view, so render views move between holders
     * on rebinding instead of being recreated.
     */
    public HashMap<String, MRTCRenderView> renderViews = new HashMap<>();
    public LivePusher memberCallback;
    /**
     * Supplied by the caller and only reparented here, never pulled; removeUser stops its preview
     * through memberCallback.
     */
    public MRTCRenderView ownerRenderView;

    public LiveLinkInMemberAdapter(Context context, List<LinkInUser> members, LivePusher callback, RecyclerView rv, MRTCRenderView ownerView) {
        this.context = context;
        this.members = members;
        this.memberCallback = callback;
        this.recyclerView = rv;
        this.ownerRenderView = ownerView;
        updateLayoutManager();
    }

    /**
     * Stops every puller and releases every registered render view, including the owner view
     * because bindRenderView stores it in renderViews; the views are not detached from their
     * parents here.
     */
    public void releaseAll() {
        for (String key : pullers.keySet()) {
            MRTCPuller puller = pullers.get(key);
            if (puller != null) puller.stopPull();
        }
        pullers.clear();

        for (String key : renderViews.keySet()) {
            MRTCRenderView renderView = renderViews.get(key);
            if (renderView != null) renderView.release();
        }
        renderViews.clear();
    }

    public HashMap<String, MRTCRenderView> getRenderViews() {
        return renderViews;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero, which puts layoutItem in its itemCount <= 2 branch.
        return members != null ? members.size() : 0;
    }

    public boolean isCompactMode() {
        return compactMode;
    }

    public void setCompactMode(boolean compactMode) {
        this.compactMode = compactMode;
    }

    @Override
    public void onBindViewHolder(@NonNull LiveLinkInMemberViewHolder holder, int position) {
        layoutItem(holder, position);
        LinkInUser member = members.get(position);
        // 5个item时，位置2和位置3的成员互换
        if (getItemCount() == 5) {
            if (position == 2) {
                member = members.get(3);
            }
            if (position == 3) {
                member = members.get(2);
            }
        }
        // With a single member, neither the tag nor the name is shown; otherwise compact mode
        // shrinks both texts from 14 to 7.
        if (getItemCount() > 1) {
            holder.tagView.setVisibility(member.isMaster() ? View.VISIBLE : View.GONE);
            if (TextUtils.isEmpty(member.audienceName)) {
                holder.nameView.setVisibility(View.GONE);
            } else {
                holder.nameView.setVisibility(View.VISIBLE);
                holder.nameView.setText(member.audienceName);
            }

            holder.nameView.setTextSize(compactMode ? 7 : 14);
            holder.tagView.setTextSize(!compactMode ? 14 : 7);
        } else {
            holder.tagView.setVisibility(View.GONE);
            holder.nameView.setVisibility(View.GONE);
        }
        // The render view follows the swapped member, so it lands in the cell that displays that
        // member.
        bindRenderView(holder, position, member);
        // The bitmap lookup uses the raw position, not the swapped member index.
        if (memberBitmaps != null && memberBitmaps.length > position) {
            holder.shortcutView.setImageBitmap(memberBitmaps[position]);
            holder.shortcutView.setVisibility(View.VISIBLE);
        } else {
            holder.shortcutView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public LiveLinkInMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveLinkInMemberViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(LayoutResources.layout_mrtc_member_item, parent, false));
    }

    /**
     * audioId is matched against the audienceId keys; the owner and unknown ids have no puller, so
     * the call does nothing for them.
     */
    public void setAudioMuted(String audioId, boolean muted) {
        MRTCPuller pusher = pullers.get(audioId);
        if (pusher != null) {
            if (muted) {
                pusher.mute();
            } else {
                pusher.unmute();
            }
        }
    }

    /**
     * Besides pausing or resuming the pull, this updates the member's videoOn flag and rebinds its
     * cell so the avatar overlay follows the new state.
     */
    public void setVideoPaused(String audioId, boolean paused) {
        MRTCPuller pusher = pullers.get(audioId);
        if (pusher != null) {
            if (paused) {
                pusher.pause();
            } else {
                pusher.resume();
            }
        }

        for (int i = 0; i < getItemCount(); i++) {
            LinkInUser currentUser = members.get(i);
            if (currentUser != null && TextUtils.equals(audioId, currentUser.audienceId)) {
                currentUser.videoOn = !paused;
                members.set(i, currentUser);
                // Maps the list index back to its display position: with five items, index 2 is
                // drawn at position 5 - 2 = 3 and index 3 at 5 - 3 = 2.
                notifyItemChanged(getItemCount() == 5 && (i == 2 || i == 3) ? 5 - i : i);
                break;
            }
        }
    }

    /**
     * Takes one of three paths: the owner view is reparented, an already registered view is
     * reused, or a new view and puller are created and started.
     */
    public final void bindRenderView(LiveLinkInMemberViewHolder holder, int position, LinkInUser user) {
        if (user == null) return;

        // The owner view is tagged TRUE as ready at once, with its avatar hidden, and is
        // registered so setRenderVisible and releaseAll cover it too.
        if (user.isOwner() && ownerRenderView != null) {
            ViewGroup oldParent = (ViewGroup) ownerRenderView.getParent();
            // An Android View can have only one parent, and addView throws if the view is still
            // attached elsewhere, so each reparenting step detaches first.
            if (oldParent != null) oldParent.removeView(ownerRenderView);

            holder.renderRoot.removeAllViews();
            holder.renderRoot.addView(ownerRenderView);
            holder.avatarView.setVisibility(View.GONE);
            ownerRenderView.setTag(Boolean.TRUE);
            renderViews.put(user.audienceId, ownerRenderView);
            return;
        }

        MRTCRenderView renderView = renderViews.get(user.audienceId);

        if (renderView != null) {
            // tag 表示是否已成功拉流
            Object tag = renderView.getTag();
            if (tag instanceof Boolean) {
                // The avatar covers the cell when the pull failed or video is off; while the pull
                // has not yet reported (no Boolean tag), the holder's previous avatar state is
                // left unchanged.
                holder.avatarView.setVisibility(!(Boolean) tag || !user.videoOn ? View.VISIBLE : View.GONE);
            }
            ViewGroup oldParent = (ViewGroup) renderView.getParent();
            if (oldParent != null) oldParent.removeView(renderView);

            holder.renderRoot.removeAllViews();
            holder.renderRoot.addView(renderView);
            return;
        }

        if (pullers.containsKey(user.audienceId)) return;

        // The new view is captured as pullView so the callbacks act on this exact view, even if
        // the holder is later rebound to another member.
        holder.renderView = new MRTCRenderView(context);
        final MRTCRenderView pullView = holder.renderView;
        holder.renderView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        holder.renderRoot.removeAllViews();
        holder.renderRoot.addView(holder.renderView);

        // On an exception, the view is marked failed, the listener is told, and the member's
        // puller and view are dropped; the member stays in the list.
        MRTCPuller puller = new MRTCPuller(context.getApplicationContext(), new MRTCPuller.MRTCPullExceptionEvents() {
            @Override
            public void onMRTCPullException(MRTCException e) {
                LogTool.i(logTag, "onMRTCPullException " + e.getMessage());
                pullView.setTag(Boolean.FALSE);
                if (memberListener != null) memberListener.onPullException(user);
                removeMember(user.audienceId);
            }
        });
        pullers.put(user.audienceId, puller);

        LogTool.debugWithTag(logTag, "playClient startPull " + user.linkedInAddress);
        // The avatar covers the cell until the pull reports a successful start.
        holder.avatarView.setVisibility(View.VISIBLE);
        puller.startPull(user.linkedInAddress, holder.renderView, new MRTCPuller.MRTCPullEvents() {
            @Override
            public void MRTCPullerDidStartPull() {
                LogTool.debugWithTag(logTag, "MRTCPullerDidStartPull");
                // The holder may have been recycled for another member by now, so the avatar is
                // only touched while this view is still inside this holder's root.
                if (pullView.getParent() == holder.renderRoot) {
                    holder.avatarView.setVisibility(user.videoOn ? View.GONE : View.VISIBLE);
                }
                pullView.setTag(Boolean.TRUE);
                if (memberListener != null) memberListener.onConnected(user);
            }

            @Override
            public void MRTCPullerDisconnected() {
                LogTool.debugWithTag(logTag, "MRTCPullerDisconnected");
                if (memberListener != null) memberListener.onDisconnected(user);
            }

            @Override
            public void MRTCPullerPullFailed(MRTCException e) {
                LogTool.i(logTag, "MRTCPullerPullFailed " + e.getMessage());
                if (pullView.getParent() == holder.renderRoot) holder.avatarView.setVisibility(View.VISIBLE);
                pullView.setTag(Boolean.FALSE);
                if (memberListener != null) memberListener.onPullFailed(user);
                removeMember(user.audienceId);
            }
        });

        holder.renderView.setZOrderOnTop(false);
        holder.renderView.setZOrderMediaOverlay(true);
        // Registered after startPull, so later binds of this member take the reuse path above.
        renderViews.put(user.audienceId, holder.renderView);
    }

    public void resetAndRefresh() {
        setMemberBitmaps(null);
        updateLayoutManager();
        notifyDataSetChanged();
    }

    public void updateCompactMode(boolean mode) {
        compactMode = mode;
        setMemberBitmaps(null);
        updateLayoutManager();
        notifyDataSetChanged();
    }

    /**
     * Stops and forgets the member's puller and releases and detaches its view; the members list
     * is not changed and nothing is notified, and ids absent from both maps are ignored.
     */
    public final void removeMember(String audienceId) {
        MRTCPuller pusher = pullers.get(audienceId);
        if (pusher != null) pusher.stopPull();
        pullers.remove(audienceId);

        MRTCRenderView renderView = renderViews.get(audienceId);
        if (renderView != null) {
            renderView.release();
            ViewGroup oldParent = (ViewGroup) renderView.getParent();
            if (oldParent != null) oldParent.removeView(renderView);
        }
        renderViews.remove(audienceId);
    }

    /**
     * Only exactly four items get flex direction 0; every other count gets 2, combined with
     * wrapping so the sizes that layoutItem assigns fill the parent in successive lines.
     */
    public final void updateLayoutManager() {
        if (recyclerView == null) return;

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        if (getItemCount() == 4) {
            layoutManager.setFlexDirection(0);
        } else {
            layoutManager.setFlexDirection(2);
        }
        layoutManager.setFlexWrap(1);
        layoutManager.setAlignItems(2);
        layoutManager.setJustifyContent(0);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Sizes come from the RecyclerView's parent; for a 1000x600 parent: 1 item is 1000x600; 2
     * items are 500x600 each; 4 items are 500x300 each; with 3 items, position 0 is 500x600 and
     * the rest 500x300; with 5 or more, position 0 is 500x600 and the rest 250x300. A parent not
     * yet laid out yields zero sizes.
     */
    public final void layoutItem(LiveLinkInMemberViewHolder holder, int position) {
        ViewGroup parent = recyclerView != null ? (ViewGroup) recyclerView.getParent() : null;
        int parentWidth = parent != null ? parent.getWidth() : 0;
        int parentHeight = parent != null ? parent.getHeight() : 0;
        int itemCount = getItemCount();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

        if (itemCount <= 2) {
            layoutParams.height = parentHeight;
            layoutParams.width = itemCount == 2 ? parentWidth / 2 : parentWidth;
        } else if (itemCount == 4) {
            layoutParams.height = parentHeight / 2;
            layoutParams.width = parentWidth / 2;
        } else if (itemCount == 3) {
            if (position == 0) {
                layoutParams.height = parentHeight;
                layoutParams.width = parentWidth / 2;
            } else {
                layoutParams.height = parentHeight / 2;
                layoutParams.width = parentWidth / 2;
            }
        } else {
            if (position == 0) {
                layoutParams.height = parentHeight;
                layoutParams.width = parentWidth / 2;
            } else {
                layoutParams.height = parentHeight / 2;
                layoutParams.width = parentWidth / 4;
            }
        }

        holder.itemView.setLayoutParams(layoutParams);

        // The avatar is inset by a quarter of the cell's shorter side; for example, a 250x300 cell
        // gets 62 px of padding.
        int padding = Math.min(layoutParams.height / 4, layoutParams.width / 4);
        holder.avatarView.setPadding(padding, padding, padding, padding);
        // The position-0 cell fits the whole snapshot; the other cells crop the snapshot to fill.
        holder.shortcutView.setScaleType(position == 0 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);

        ConstraintLayout.LayoutParams renderParams = (ConstraintLayout.LayoutParams) holder.renderRoot.getLayoutParams();
        // Cells other than position 0 stretch the render root to their constraints.
        renderParams.width = position == 0 ? ConstraintLayout.LayoutParams.WRAP_CONTENT : ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
        renderParams.height = position == 0 ? ConstraintLayout.LayoutParams.WRAP_CONTENT : ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
        holder.renderRoot.setLayoutParams(renderParams);
    }

    public void setMemberBitmaps(Bitmap[] memberBitmaps) {
        this.memberBitmaps = memberBitmaps;
    }

    public void setMemberListener(LinkInUserListener listener) {
        this.memberListener = listener;
    }

    /**
     * renderView is set only when this holder created a pull; views reused from renderViews are
     * not stored here.
     */
    public class LiveLinkInMemberViewHolder extends RecyclerView.ViewHolder {
        public TextView tagView;
        public TextView nameView;
        public FrameLayout renderRoot;
        public ImageView avatarView;
        public ImageView shortcutView;
        public MRTCRenderView renderView;

        public LiveLinkInMemberViewHolder(@NonNull View itemView) {
            super(itemView);
            tagView = itemView.findViewById(ViewIds.mrtc_member_tag);
            nameView = itemView.findViewById(ViewIds.mrtc_member_name);
            renderRoot = itemView.findViewById(ViewIds.mrtc_member_render_root);
            avatarView = itemView.findViewById(ViewIds.mrtc_member_avatar);
            shortcutView = itemView.findViewById(ViewIds.mrtc_member_render_shortcut);
        }
    }

    /**
     * Hides or shows each render view's parent container rather than the view itself.
     */
    public void setRenderVisible(boolean visible) {
        if (renderViews != null && !renderViews.isEmpty()) {
            for (String key : renderViews.keySet()) {
                MRTCRenderView renderView = renderViews.get(key);
                if (renderView == null) continue;
                ViewGroup parent = (ViewGroup) renderView.getParent();
                if (parent != null) parent.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void setOwnerRenderView(MRTCRenderView ownerRenderView) {
        this.ownerRenderView = ownerRenderView;
    }

    /**
     * The owner's preview is stopped and its view detached, but the view stays in renderViews; all
     * other members go through removeMember.
     */
    public void removeUser(LinkInUser member) {
        if (member == null) return;
        if (member.isOwner() && ownerRenderView != null) {
            if (memberCallback != null) memberCallback.stopPreview(ownerRenderView);
            ViewGroup oldParent = (ViewGroup) ownerRenderView.getParent();
            if (oldParent != null) oldParent.removeView(ownerRenderView);
            return;
        }
        removeMember(member.audienceId);
    }
}
