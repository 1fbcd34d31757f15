/*
 * Shows a grid of local images and videos read from a media cursor, where each row becomes a
 * MediaItem through MediaItem.valueOf. newView inflates a cell and attaches a GridViewHolder as
 * its tag, and bindView reads that holder back to fill in the thumbnail, the video duration and
 * the selection badge. All selection state lives in the SelectionManager passed in, and the
 * adapter only asks it whether an item is selected and which number to show. A tap on a cell's
 * select area either removes the item or, if checkItem allows it, adds the item, and then
 * notifyContentChanged redraws the grid and tells the optional listener.
 */
package com.huawei.android.klt.video.widget.imagepicker.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.video.widget.imagepicker.model.VideoMediaItem;

import app.widget.util.ToastUtils;
import app.image.ImageLoaderHub;
import app.shell.common.modules.video.ColorIds;
import app.core.route.DrawableIds;
import app.core.route.LayoutIds;
import app.core.route.ResourceIds;
import app.core.route.StringResources;
import app.videopicker.selection.PickerConfig;
import app.videopicker.selection.SelectionManager;
import app.videopicker.notice.PickerNotice;

import java.io.File;

/**
 * 视频图片 Gridview Adapter
 */
public class VideoImageGridAdapter extends CursorAdapter {
    public Context context;
    /**
     * 视频配置文件
     */
    public PickerConfig selectionManager;
    /**
     * Shared selection state; every badge, cover and tap result is worked out from it, so the
     * adapter keeps no selection list of its own.
     */
    public SelectionManager selectionController;
    /**
     * Optional; it is called after each selection change made through a tap.
     */
    public OnContentChangeListener contentChangeListener;
    /**
     * 是否支持多选
     */
    public boolean multiSelectEnabled = false;
    public VideoImageGridAdapter(Context context, Cursor c, SelectionManager controller) {
        // With autoRequery false, the adapter does not requery the cursor itself when the data
        // behind it changes.
        super(context, c, false);
        this.context = context;
        this.selectionManager = PickerConfig.getInstance();
        this.selectionController = controller;
    }

    @Override
    public MediaItem getItem(int position) {
        // CursorAdapter moves its cursor to the position and returns that cursor, so the MediaItem
        // is built from the row at that position.
        Object item = super.getItem(position);

        if (item instanceof Cursor) {
            return MediaItem.valueOf((Cursor) item);
        }

        return null;
    }

    @Override
    public void bindView(View view, final Context context, Cursor cursor) {
        // The tag was set in newView, so a recycled cell still carries its holder.
        GridViewHolder viewHolder = (GridViewHolder) view.getTag();
        final MediaItem item = MediaItem.valueOf(cursor);

        // If the row cannot be turned into an item, the method returns and the cell is left as it
        // was.
        if (viewHolder == null || item == null) return;
        // The listener is set again on each bind so that it captures this row's item, because
        // cells are reused for other rows.
        viewHolder.selectLayout.setOnClickListener(v -> onItemClick(item, context, v));

        ImageLoaderHub.getInstance().fromUri(Uri.fromFile(new File(item.path)))
                .with(context)
                .placeholder(ColorIds.host_image_picker_placeholder_bg)
                .into(viewHolder.thumbnailView);

        if (item.isVideo()) {
            // The cast relies on isVideo() being true only for VideoMediaItem rows.
            VideoMediaItem videoItem = (VideoMediaItem) item;
            viewHolder.durationText.setText(videoItem.displayDuration);
            viewHolder.maskView.setVisibility(View.VISIBLE);
            viewHolder.durationLayout.setVisibility(View.VISIBLE);
        } else {
            // Clearing the text keeps a recycled video cell from showing a stale duration on an
            // image.
            viewHolder.durationLayout.setVisibility(View.INVISIBLE);
            viewHolder.durationText.setText("");
            viewHolder.maskView.setVisibility(View.INVISIBLE);
        }

        // A positive value is the number shown in the badge, and zero or less means the item is
        // not selected.
        int selectPosition = selectionController.getDisplayPosition(item);

        if (selectPosition > 0) {
            // A two-digit number such as 10 gets the wider multi background, while 1 to 9 use the
            // single one.
            if (selectPosition > 9){
                viewHolder.selectText.setBackgroundResource(DrawableIds.host_image_picker_item_check_multi_selector);
            } else {
                viewHolder.selectText.setBackgroundResource(DrawableIds.host_image_picker_item_check_selector);
            }
            viewHolder.selectText.setText(String.valueOf(selectPosition));
            viewHolder.selectText.setSelected(true);
        } else {
            viewHolder.selectText.setText("");
            viewHolder.selectText.setSelected(false);
        }

        // With multi-select on, unselected cells are dimmed by the cover view; selected cells are
        // never dimmed, and no cell is dimmed when multi-select is off.
        if (!selectionController.isSelected(item) && multiSelectEnabled) {
            viewHolder.coverView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.coverView.setVisibility(View.GONE);
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The inflater is given no parent, so the item layout's root layout params are not applied
        // by it.
        View view = LayoutInflater.from(context).inflate(LayoutIds.host_image_picker_item, null);
        GridViewHolder viewHolder = new GridViewHolder(view);
        view.setTag(viewHolder);
        return view;
    }

    /**
     * Item点击
     */
    private void onItemClick(MediaItem item, Context context, View view) {
        // A video whose duration value is above 600999 only gets a toast and can never be
        // selected, while images skip this check.
        if (item.isVideo() && ((VideoMediaItem) item).duration > 600999L) {
            // 判断短视频时长不能超过10分钟
            ToastUtils.makeToast(context, context.getResources().getString(StringResources.video_edit_upload_title)).show();
        } else {
            // A tap toggles the item, but it is added only when trySelectItem passes.
            if (selectionController.isSelected(item)) {
                selectionController.removeItem(item);
                notifyContentChanged();
            } else if (trySelectItem(context, item)) {
                selectionController.addItem(item);
                notifyContentChanged();
            }
        }
    }

    /**
     * 校验是否可以选中
     */
    public final boolean trySelectItem(Context context, MediaItem item) {
        // checkItem returns a notice explaining a refusal, or null when the item may be added, and
        // the result is passed to show2 in both cases.
        PickerNotice result = selectionController.checkItem(item);
        PickerNotice.show2(context, result);

        return result == null;
    }

    public static class GridViewHolder {

        /**
         *  图片或视频封面
         */
        public ImageView thumbnailView;

        /**
         *  视频时长布局容器
         */
        public LinearLayout durationLayout;
        /**
         *  视频时长
         */
        public TextView durationText;

        /**
         *  选中按钮父布局
         */
        public LinearLayout selectLayout;
        /**
         *  显示是第几个选中视频
         */
        public TextView selectText;
        /**
         * 遮罩
         */
        public ImageView maskView;
        /**
         * 遮罩
         */
        public View coverView;

        public GridViewHolder(View view) {
            thumbnailView = view.findViewById(ResourceIds.iv_image);
            durationLayout = view.findViewById(ResourceIds.ll_video_duration);
            durationText = view.findViewById(ResourceIds.tv_duration);
            selectLayout = view.findViewById(ResourceIds.ll_select);
            selectText = view.findViewById(ResourceIds.tv_select);
            maskView = view.findViewById(ResourceIds.iv_mask);
            coverView = view.findViewById(ResourceIds.cover_view);
        }
    }

    public interface OnContentChangeListener {
        void onChanged();
    }

    /**
     * 数据变更通知
     */
    public void notifyContentChanged() {
        // Every visible cell is rebound, so each one re-reads its badge number and cover from the
        // controller, not only the tapped one.
        notifyDataSetChanged();
        if (contentChangeListener != null) contentChangeListener.onChanged();
    }

    public void setOnContentChangeListener(OnContentChangeListener listener) {
        contentChangeListener = listener;
    }

    /**
     * This takes effect at the next bind, because the setter does not refresh the grid itself.
     */
    public void setMultiSelectEnabled(boolean enabled){
        multiSelectEnabled = enabled;
    }
}
