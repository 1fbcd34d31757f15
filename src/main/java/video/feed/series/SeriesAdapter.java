/*
 * Adapter for a list of series videos that shows each cover image. One position is marked as
 * selected. That row gets a white border and a looping Lottie animation, while every other row has
 * a transparent border and hidden animation views. getView reuses rows through a holder kept in
 * the view tag. The adapter keeps the caller's list reference and changes it directly in addItems
 * and clearItems. setSelectedPosition does not refresh the list, so the caller must call
 * notifyDataSetChanged for a new selection to appear.
 */
package video.feed.series;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.video.base.VBaseRvViewHolder;
import com.huawei.android.klt.video.databinding.VideoSeriesItemBinding;
import com.huawei.android.klt.widget.takephoto.view.RoundImageView;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;

import app.image.ImageLoaderHub;
import app.video.ColorIds;
import app.core.route.DrawableIds;
import app.core.route.LayoutIds;

import java.util.List;

public class SeriesAdapter extends BaseAdapter {
    public List<SmallVideoDataDto> items;
    public Context context;
    /**
     * Starts at 0, so the first row is highlighted until another position is set.
     */
    public int selectedPosition = 0;

    public SeriesAdapter(Context context, List<SmallVideoDataDto> items) {
        // The given list is stored as is, so addItems and clearItems also change the caller's
        // list.
        this.items = items;
        this.context = context;
    }

    /**
     * Appends to the end and redraws the whole list.
     */
    public void addItems(List<SmallVideoDataDto> items) {
        int start = this.items.size();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public void bindView(SeriesViewHolder holder, SmallVideoDataDto data, int position) {
        RoundImageView videoCover = holder.binding.cover;
        // Both branches set border, visibility and animation state because holders are reused.
        // Without the else branch, a recycled row could keep the highlight of an earlier position.
        if (selectedPosition == position) {
            // 背景边框颜色
            videoCover.setBorderColor(context.getResources().getColor(ColorIds.host_white));
            // 播放动图背景
            holder.binding.layoutView.setVisibility(View.VISIBLE);
            holder.binding.lottieVideoLoading.setVisibility(View.VISIBLE);
            LottieAnimationView animationView = holder.binding.lottieVideoLoading;
            // setAnimation with a file name makes Lottie load the animation from the app's assets.
            animationView.setAnimation("lottie_video_loading.json");
            animationView.loop(true);
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
            holder.binding.lottieVideoLoading.playAnimation();
        } else {
            videoCover.setBorderColor(context.getResources().getColor(ColorIds.host_transparent));
            holder.binding.lottieVideoLoading.cancelAnimation();
            holder.binding.lottieVideoLoading.setVisibility(View.GONE);
            holder.binding.layoutView.setVisibility(View.GONE);
        }
        String coverUrl = data.getCoverUrl();
        // The cover is reloaded on every bind, with the common placeholder shown until it arrives.
        ImageLoaderHub.getInstance().load(coverUrl)
            .placeholder(DrawableIds.common_placeholder)
            .build()
            .with(context)
            .into(videoCover);
    }

    /**
     * 创建视频item布局
     *
     * @param parent 父容器{@link ViewGroup}
     * @return {@link SeriesViewHolder}
     */
    public SeriesViewHolder createView(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.video_series_item, parent, false);
        return new SeriesViewHolder(view);
    }

    /**
     * Only records the position; nothing is redrawn until the adapter is notified.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return Long.valueOf(items.get(position).getId());
    }

    @Override
    public View getView(int position, View child, ViewGroup parent) {
        SeriesViewHolder holder = null;
        // A null child means there is no row to reuse, so a new one is inflated and its holder
        // saved in the tag. A reused row gets its holder back from that tag.
        if (child == null) {
            holder = createView(parent, 0);
            holder.itemView.setTag(holder);
        } else {
            holder = (SeriesViewHolder) child.getTag();
        }
        bindView(holder, items.get(position), position);
        return holder.itemView;
    }

    /**
     * Inner holder that binds the series item layout to the inflated row view.
     */
    public class SeriesViewHolder extends VBaseRvViewHolder {
        public VideoSeriesItemBinding binding;

        public SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = VideoSeriesItemBinding.bind(itemView);
        }
    }
}
