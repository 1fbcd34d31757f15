/*
 * Tracks the chosen media items in selection order and decides whether one more item may be
 * picked, returning a PickerNotice for the first rule the item breaks. restoreState must run
 * before any other method, because it is the only place selectedItems is created. It rebuilds the
 * set from the saved "selectedResult" list or starts it empty. Limits are read from the shared
 * PickerConfig instance at each call.
 */
package app.videopicker.selection;

import android.content.Context;
import android.os.Bundle;

import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.video.widget.imagepicker.model.VideoMediaItem;

import app.core.route.StringResources;
import app.videopicker.PickerUtils;
import app.videopicker.notice.PickerNotice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 选中图片管理器
 */
public class SelectionManager {

    /**
     * A LinkedHashSet drops items that are equal to one already held and keeps selection order,
     * which indexOfItem relies on for numbering.
     */
    public Set<MediaItem> selectedItems;

    public Context context;

    public SelectionManager(Context context) {
        this.context = context;
    }

    public boolean addItem(MediaItem item) {
        return selectedItems.add(item);
    }

    public int getDisplayPosition(MediaItem item){
        int index = indexOfItem(item);
        // Turns the zero-based index into a 1-based number: the third selected item has index 2
        // and shows 3, and an item that is not selected returns -1.
        return index != -1 ? index+1:-1;
    }

    public int indexOfItem(MediaItem item) {
        // Copies the set into a list on every call to find the position, so the cost grows with
        // the size of the selection.
        return new ArrayList<>(selectedItems).indexOf(item);
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    public ArrayList<MediaItem> getSelectedItems() {
        // Returns a copy, so changes to the returned list do not affect the selection.
        return new ArrayList<>(selectedItems);
    }

    /**
     * 达到最大可选数量提示
     *
     * @return 错误提示信息
     */
    public final PickerNotice buildMaxCountError() {
        // The generic message is kept for ALL mode and for any mode not matched below.
        int resId = StringResources.host_image_picker_max_selected_count_tips;
        final PickerConfig config = PickerConfig.getInstance();
        switch (config.mode) {
            case ALL:

                break;
            case IMAGE:
                resId = StringResources.host_image_picker_image_max_selected_count_tips;
                break;
            case VIDEO:
                resId = StringResources.host_image_picker_video_max_selected_count_tips;
                break;
            default:
                break;
        }

        // The resource string is used as a format pattern with maxCount as its argument; for
        // example, maxCount 9 puts 9 into the message.
        final String message = String.format(context.getResources().getString(resId), config.maxCount);
        return new PickerNotice(PickerNotice.TIP_TYPE_DIALOG, message);
    }

    /**
     * 图片尺寸类错误提示
     *
     * @param item 图片
     * @return 错误提示信息
     */
    public final PickerNotice buildImageSizeError(MediaItem item) {
        final PickerConfig config = PickerConfig.getInstance();
        // maxImageSize is in KB, so it is multiplied by 1024 before comparing with item.size; a
        // limit of 500 rejects items larger than 512000.
        if (config.maxImageSize > 0 && item.size > (config.maxImageSize * 1024)) {
            return new PickerNotice(PickerNotice.TIP_TYPE_TOAST, context.getResources().getString(StringResources.host_image_picker_max_image_size_tips, PickerUtils.formatFileSize(config.maxImageSize * 1024)));
        }
        return null;
    }

    /**
     * 视频尺寸类错误提示
     *
     * @param item 图片
     * @return 错误提示信息
     */
    public final PickerNotice buildVideoError(MediaItem item) {
        final PickerConfig config = PickerConfig.getInstance();
        if (config.maxVideoSize > 0 && item.size > (config.maxVideoSize * 1024)) {
            return new PickerNotice(PickerNotice.TIP_TYPE_TOAST, context.getResources().getString(StringResources.host_image_picker_max_video_size_tips, PickerUtils.formatFileSize(config.maxVideoSize * 1024)));
        }
        // The cast to VideoMediaItem is unchecked, and checkItem calls this only when
        // item.isVideo() is true. The duration divided by 1000 is compared with the limit, which
        // the config documents in seconds.
        if (config.maxVideoDuration > 0 && (((VideoMediaItem) item).duration) / 1000 > config.maxVideoDuration) {
            return new PickerNotice(PickerNotice.TIP_TYPE_TOAST, context.getResources().getString(StringResources.host_image_picker_max_video_duration_tips, config.maxVideoDuration));
        }
        if (config.minVideoDuration > 0 && (((VideoMediaItem) item).duration) / 1000 < config.minVideoDuration) {
            // This message is built without any formatting argument, unlike the maximum-duration
            // message above.
            return new PickerNotice(PickerNotice.TIP_TYPE_TOAST, context.getResources().getString(StringResources.video_selected_the_video_count));
        }
        return null;
    }

    /**
     * 错误
     *
     * @param item 图片
     * @return 错误提示信息
     */
    public PickerNotice checkItem(MediaItem item) {
        PickerNotice tip = null;
        // The count check runs first, so once the selection is full, every further item gets the
        // max-count notice regardless of size or duration. An item that is neither video nor image
        // passes with null.
        if (getSelectedCount() >= PickerConfig.getInstance().maxCount) {
            tip = buildMaxCountError();
        } else if (item.isVideo()) {
            tip = buildVideoError(item);
        } else if (item.isImage()) {
            tip = buildImageSizeError(item);
        }
        return tip;
    }

    /**
     * 是否选中了图片
     *
     * @param item 图片
     * @return 是否选中
     */
    public boolean isSelected(MediaItem item) {
        return selectedItems.contains(item);
    }

    public void restoreState(Bundle savedInstanceState) {
        if (null == savedInstanceState) {
            selectedItems = new LinkedHashSet<>();
        } else {
            // Reads the list under the key "selectedResult" and wraps it in a LinkedHashSet, which
            // keeps its order.
            ArrayList<MediaItem> restoreList = savedInstanceState.getParcelableArrayList("selectedResult");
            if (restoreList != null) {
                selectedItems = new LinkedHashSet<>(restoreList);
            } else {
                selectedItems = new LinkedHashSet<>();
            }
        }
    }

    public void replaceItems(List<MediaItem> items) {
        // Clearing and refilling keeps the same set object; duplicates in items collapse to one,
        // and order follows the list.
        selectedItems.clear();
        selectedItems.addAll(items);
    }

    public boolean removeItem(MediaItem item) {
        return selectedItems.remove(item);
    }

    public void replaceItem(MediaItem oldItem, MediaItem newItem) {
        // newItem is added only if oldItem was actually removed, and it goes to the end of the
        // order rather than into the old item's slot.
        if (oldItem != null && removeItem(oldItem)){
            if (newItem != null){
                addItem(newItem);
            }
        }
    }
}
