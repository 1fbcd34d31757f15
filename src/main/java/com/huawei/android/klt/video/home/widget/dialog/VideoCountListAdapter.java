/*
 * Binds VideoCountList entries into rows that show a nickname, creation date, avatar and follow
 * button. The follow button is hidden outside school mode, shows a fixed "self" label for the
 * logged-in user, and is otherwise styled by the item's follow value. Taps on that button go to
 * the ItemClickListener, which decides what follow action to take; the adapter itself never
 * changes an item.
 */
package com.huawei.android.klt.video.home.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.video.base.VBaseRvAdapter;
import com.huawei.android.klt.video.base.VBaseRvViewHolder;
import com.huawei.android.klt.video.databinding.VideoItemViewCountBinding;
import com.huawei.android.klt.video.home.widget.dialog.bean.VideoCountList;

import app.login.LoginManager;
import app.school.bridge.SchoolBridgeHolder;
import app.util.DateTimeUtils;
import app.util.DensityUtils;
import app.util.ResourceStrings;
import app.util.StringUtils;
import app.content.TimeClock;
import shared.app.main.base.video.ColorIds;
import app.core.route.LayoutIds;
import app.core.route.StringResources;

import java.util.List;

public class VideoCountListAdapter extends VBaseRvAdapter<VideoCountList, VideoCountListAdapter.VideoCountListHolder> {
    /**
     * Passed to TimeClock.currentTimeFor together with the user and school ids; the result is
     * handed to loadAvatar.
     */
    private String pageSource;
    /**
     * Set through setItemClickListener; taps are ignored while it is null.
     */
    public ItemClickListener itemClickListener;

    public VideoCountListAdapter(Context context, List<VideoCountList> listData, String pageSource) {
        super(context, listData);
        this.pageSource = pageSource;
    }

    /**
     * The clicked view is not used; only the bound item is forwarded.
     */
    private void onFollowClicked(VideoCountList item, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void bindItem(@NonNull VideoCountListHolder holder, VideoCountList item,
        int position) {
        // 判断是否是校内，校外不显示关注
        if (!SchoolManager.getInstance().isSchoolSelected()) {
            // INVISIBLE rather than GONE keeps the row layout unchanged when the button and gender
            // icon are hidden.
            holder.binding.tvFollow.setVisibility(View.INVISIBLE);
            holder.binding.ivSex.setVisibility(View.INVISIBLE);
        } else {
            // 当前登录用户
            String itemId = item.getId();
            // The logged-in user's own row gets a grey "self" label with no click action; an empty
            // id never matches.
            if (!StringUtils.isEmpty(itemId) && itemId.equals(LoginManager.getInstance().getUserId())) {
                holder.binding.tvFollow.setText(StringResources.video_controller_self);
                holder.binding.tvFollow.setFillColor(ResourceStrings.getResources().getColor(ColorIds.video_20666666));
                holder.binding.tvFollow.setTextColor(ResourceStrings.getResources().getColor(ColorIds.video_white));
                holder.binding.tvFollow.setOnClickListener(null);
            } else {
                // Values 0 and any unrecognized value leave the button's text and colors as they
                // are.
                switch (item.getFollow()) {
                    case 0:
                    default:
                        break;
                    // Value 1 gets a grey outline on a transparent fill with grey text; the dialog
                    // treats a tap in this state as an unfollow.
                    case 1:
                        holder.binding.tvFollow.setText(StringResources.video_focus_status1);
                        holder.binding.tvFollow.setStrokeColor(
                            ResourceStrings.getResources().getColor(ColorIds.video_6b));
                        holder.binding.tvFollow.setFillColor(ResourceStrings.getResources().getColor(ColorIds.host_transparent));
                        holder.binding.tvFollow.setStrokeWidth(DensityUtils.dpToPx(1.0F));
                        holder.binding.tvFollow.setTextColor(
                            ResourceStrings.getResources().getColor(ColorIds.video_color_999999));
                        break;
                    // Value 2 gets a button with the same color for stroke and fill and white
                    // text; the dialog treats a tap in this state as a follow.
                    case 2:
                        holder.binding.tvFollow.setText(StringResources.video_focus_status0);
                        holder.binding.tvFollow.setStrokeWidth(DensityUtils.dpToPx(1.0F));
                        holder.binding.tvFollow.setStrokeColor(
                            ResourceStrings.getResources().getColor(ColorIds.video_FFFF450D));
                        holder.binding.tvFollow.setFillColor(ResourceStrings.getResources().getColor(ColorIds.video_FFFF450D));
                        holder.binding.tvFollow.setTextColor(ResourceStrings.getResources().getColor(ColorIds.video_white));
                        break;
                    // Value 3 (visitor) gets the grey visitor label and also hides the gender
                    // icon.
                    case 3: // 访客
                        holder.binding.tvFollow.setText(StringResources.video_dialog_count_visitor);
                        holder.binding.tvFollow.setFillColor(ResourceStrings.getResources().getColor(ColorIds.video_20666666));
                        holder.binding.tvFollow.setTextColor(ResourceStrings.getResources().getColor(ColorIds.video_white));
                        holder.binding.ivSex.setVisibility(View.INVISIBLE);
                        break;
                }
                // Every row that is not the user's own, visitor rows included, forwards taps to
                // the listener.
                holder.binding.tvFollow.setOnClickListener(v -> onFollowClicked(item, v));
            }
        }
        // An empty account shows as empty text.
        holder.binding.tvNickName.setText(StringUtils.isEmpty(item.getAccount()) ? "" : item.getAccount());
        // The creation timestamp is shown as a date only, in year-month-day form.
        String time = DateTimeUtils.formatTimestamp(item.getCreatedTime(), "yyyy-MM-dd");
        holder.binding.tvTime.setText(time);
        // The avatar is loaded by user id and URL, together with the time value computed for this
        // page source, user and school.
        holder.binding.imageHead.loadAvatar(item.getId(), item.getAvatarUrl(),
            TimeClock.getInstance().currentTimeFor(pageSource, LoginManager.getInstance().getUserId(),
                SchoolManager.getInstance().getSchoolId()));
    }

    @NonNull
    @Override
    public VideoCountListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
            LayoutInflater.from(context).inflate(LayoutIds.video_item_view_count, parent, false);
        return new VideoCountListHolder(view);
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public class VideoCountListHolder extends VBaseRvViewHolder {
        VideoItemViewCountBinding binding;

        public VideoCountListHolder(@NonNull View itemView) {
            super(itemView);
            binding = VideoItemViewCountBinding.bind(itemView);
            // The binding is also stored as the row view's tag, so code that holds only the view
            // can reach it.
            itemView.setTag(binding);
        }
    }

    public interface ItemClickListener {
        void onItemClick(VideoCountList item);
    }
}
