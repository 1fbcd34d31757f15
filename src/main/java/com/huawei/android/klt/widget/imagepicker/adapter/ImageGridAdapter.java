/*
 * Binds rows of a media cursor into a grid of cells, each showing a Glide-loaded thumbnail, a
 * duration badge and mask for videos, and a numbered selection badge. Tapping a cell's select area
 * toggles that item in the shared SelectionManager. An item is added only when validateSelection
 * finds no PickerNotice. notifySelectionChanged then rebinds every cell and calls the optional
 * GridChangeListener. Badge numbers and the cover overlay are read back from the same
 * SelectionManager on each bind, so removing one item renumbers the others after the refresh.
 */
package com.huawei.android.klt.widget.imagepicker.adapter;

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

import com.bumptech.glide.Glide;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.video.widget.imagepicker.model.VideoMediaItem;

import app.host.shared.base.widget.ColorIds;
import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import app.host.res.ViewIds;
import app.videopicker.notice.PickerNotice;
import app.videopicker.selection.PickerConfig;
import app.videopicker.selection.SelectionManager;

import java.io.File;

public class ImageGridAdapter extends CursorAdapter {

    public Context context;
    public SelectionManager selector;
    /**
     * Filled from PickerConfig.getInstance() in the constructor.
     */
    public PickerConfig selectionManager;
    public GridChangeListener listener;
    /**
     * When true, unselected cells show the cover view; selected cells never do. The default false
     * hides every cover.
     */
    public boolean showSelectMark = false;

    public ImageGridAdapter(Context context, Cursor c, SelectionManager selector) {
        // autoRequery is false, so the adapter does not requery the cursor itself; new data must
        // arrive through the cursor the caller supplies.
        super(context, c, false);
        this.context = context;
        selectionManager = PickerConfig.getInstance();
        this.selector = selector;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // newView attaches the holder. A view without a tag, or a row MediaItem.valueOf cannot
        // turn into an item, leaves the cell as it was.
        ItemViewHolder holder = (ItemViewHolder) view.getTag();
        MediaItem item = MediaItem.valueOf(cursor);
        if (holder == null || item == null) {
            return;
        }

        // 选择
        holder.selectLayout.setOnClickListener(v -> {
            if (selector.isSelected(item)) {
                selector.removeItem(item);
                // A full refresh is needed because removing one item shifts the display numbers of
                // every item selected after it.
                notifySelectionChanged();
            } else {
                // checkItem's notice, if any, is shown to the user, and the item is added only
                // when there is none.
                if (validateSelection(context, item)) {
                    selector.addItem(item);
                    notifySelectionChanged();
                }
            }
        });

        Glide.with(context)
                .load(Uri.fromFile(new File(item.path)))
                .placeholder(ColorIds.host_image_picker_placeholder_bg)
                .into(holder.image);

        // Both branches set all three views because cells are recycled; a video cell reused for a
        // photo must clear the old duration text and hide the badge and mask.
        if (item.isVideo()) {
            holder.durationText.setText(((VideoMediaItem) item).displayDuration);
            holder.durationLayout.setVisibility(View.VISIBLE);
            holder.maskView.setVisibility(View.VISIBLE);
        } else {
            holder.durationText.setText("");
            holder.durationLayout.setVisibility(View.INVISIBLE);
            holder.maskView.setVisibility(View.INVISIBLE);
        }

        // A positive value is shown as the badge number; zero or below means not selected. Values
        // above 9 get the wider background, so 9 uses the single-digit one and 10 the multi one.
        int selectedCount = selector.getDisplayPosition(item);
        if (selectedCount > 0) {
            if (selectedCount > 9) {
                holder.selectText.setBackgroundResource(DrawableIds.host_image_picker_item_check_multi_selector);
            } else {
                holder.selectText.setBackgroundResource(DrawableIds.host_image_picker_item_check_selector);
            }
            holder.selectText.setSelected(true);
            holder.selectText.setText(String.valueOf(selectedCount));
        } else {
            holder.selectText.setSelected(false);
            holder.selectText.setText("");
        }

        // 设置蒙层
        if (selector.isSelected(item) || !showSelectMark) {
            holder.coverView.setVisibility(View.GONE);
        } else {
            holder.coverView.setVisibility(View.VISIBLE);
        }
    }

    public void setShowSelectMark(boolean showSelectMark) {
        this.showSelectMark = showSelectMark;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated with a null root, so the grid supplies layout params when it adds the view.
        View view = LayoutInflater.from(context).inflate(LayoutRes.host_image_picker_item, null);
        // The holder is built once per new view and reused by bindView through the tag.
        view.setTag(new ItemViewHolder(view));
        return view;
    }

    @Override
    public MediaItem getItem(int position) {
        // super.getItem gives the cursor moved to this position, which is converted into a new
        // MediaItem on each call; anything else yields null.
        Object obj = super.getItem(position);
        if (obj != null && obj instanceof Cursor) {
            return MediaItem.valueOf((Cursor) obj);
        }
        return null;
    }

    public interface GridChangeListener {
        public void onDataChanged();
    }

    public void setGridChangeListener(GridChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds all cells, then tells the listener, if one is set, so views outside the grid can
     * react.
     */
    public void notifySelectionChanged() {
        notifyDataSetChanged();
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    public final boolean validateSelection(Context context, final MediaItem item) {
        PickerNotice result = selector.checkItem(item);
        // show2 is called with the result whether or not it is null; the method returns true only
        // when checkItem reported nothing.
        PickerNotice.show2(context, result);
        return result == null;
    }

    /**
     * Caches the seven child views of one cell so bindView avoids repeated findViewById calls.
     */
    public static class ItemViewHolder {
        public ImageView image;
        public TextView durationText;
        public LinearLayout durationLayout;
        public TextView selectText;
        public LinearLayout selectLayout;
        public View coverView;
        public ImageView maskView;

        public ItemViewHolder(View view) {
            image = view.findViewById(ViewIds.iv_image);
            durationText = view.findViewById(ViewIds.tv_duration);
            durationLayout = view.findViewById(ViewIds.ll_video_duration);
            selectText = view.findViewById(ViewIds.tv_select);
            selectLayout = view.findViewById(ViewIds.ll_select);
            coverView = view.findViewById(ViewIds.cover_view);
            maskView = view.findViewById(ViewIds.iv_mask);
        }
    }

}
