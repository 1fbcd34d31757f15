/*
 * Fills the folder picker popup from a cursor of media folders, turning each row into a
 * MediaFolder and showing its name, its item count and a cover thumbnail. A check mark appears on
 * the row whose cursor position equals selectedPosition. Callers change that index through
 * setSelectedPosition.
 */
package com.huawei.android.klt.video.widget.imagepicker.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.huawei.android.klt.widget.imagepicker.model.MediaFolder;

import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.res.ViewIds;
import app.image.ImageLoaderHub;

import java.io.File;

/**
 * 视频图片文件夹选择弹窗
 */
public class VideoMediaFolderPopupAdapter extends CursorAdapter {
    public Context context;

    /**
     * Set to 0 at the start, so the first folder is checked by default.
     */
    public int selectedPosition = 0;

    public VideoMediaFolderPopupAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.context = context;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(LayoutRes.host_media_folder_popup_window_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        MediaFolder folder = MediaFolder.valueOf(cursor);
        ImageView cover = view.findViewById(ViewIds.iv_cover);
        ImageView selected = view.findViewById(ViewIds.iv_folder_selected);
        TextView name = view.findViewById(ViewIds.tv_folder_name);
        TextView count = view.findViewById(ViewIds.tv_folder_count);

        // The folder count is filled into the host_image_picker_folder_count string template.
        count.setText(String.format(context.getResources().getString(StringResourceIds.host_image_picker_folder_count), folder.count));

        // CursorAdapter has already moved the cursor to the row being bound, so getPosition is
        // this row's index.
        if (isSelected(cursor.getPosition())) {
            selected.setVisibility(View.VISIBLE);
        } else {
            selected.setVisibility(View.INVISIBLE);
        }

        // When the cover path is empty, no image request is made for the cover.
        if (!TextUtils.isEmpty(folder.coverPath)) {
            ImageLoaderHub.getInstance().fromUri(Uri.fromFile(new File(folder.coverPath)))
                    .with(context)
                    .into(cover);
        }

        name.setText(folder.name);
    }

    public final boolean isSelected(int position) {
        return selectedPosition == position;
    }

    /**
     * Only the index is stored, so the check mark moves only after the caller refreshes the list.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
