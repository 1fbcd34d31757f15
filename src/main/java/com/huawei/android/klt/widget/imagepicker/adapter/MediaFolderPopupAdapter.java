/*
 * Fills a popup list of media folders from a cursor. Each row shows a cover thumbnail, the folder
 * name and a formatted item count, and the row whose cursor position equals selectedPosition gets
 * a check mark. setSelectedPosition only stores the index, so the caller must refresh the list for
 * the mark to move.
 */
package com.huawei.android.klt.widget.imagepicker.adapter;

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

import com.bumptech.glide.Glide;
import com.huawei.android.klt.widget.imagepicker.model.MediaFolder;

import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.res.ViewIds;

import java.io.File;

public class MediaFolderPopupAdapter extends CursorAdapter {

    /**
     * Defaults to 0, so the first row is marked until another index is set.
     */
    public int selectedPosition;
    public Context context;

    public MediaFolderPopupAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.context = context;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        MediaFolder folder = MediaFolder.valueOf(cursor);

        // Child views are looked up by id on every bind; no holder is cached on the row.
        ImageView coverView = view.findViewById(ViewIds.iv_cover);
        TextView nameView = view.findViewById(ViewIds.tv_folder_name);
        TextView countView = view.findViewById(ViewIds.tv_folder_count);
        ImageView selectedView = view.findViewById(ViewIds.iv_folder_selected);
        // folder.count is inserted into the string resource pattern with String.format, which uses
        // the default locale.
        countView.setText(String.format(context.getResources().getString(StringResourceIds.host_image_picker_folder_count), folder.count));

        // The cursor's position is the row index, and it is compared with selectedPosition.
        if (isSelected(cursor.getPosition())) {
            selectedView.setVisibility(View.VISIBLE);
        } else {
            selectedView.setVisibility(View.INVISIBLE);
        }

        // Glide loads a cover only when a path exists; otherwise the ImageView is not touched.
        if (!TextUtils.isEmpty(folder.coverPath)) {
            Glide.with(context)
                    .load(Uri.fromFile(new File(folder.coverPath)))
                    .into(coverView);
        }

        nameView.setText(folder.name);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(LayoutRes.host_media_folder_popup_window_item, parent, false);
    }

    public final boolean isSelected(int position) {
        return selectedPosition == position;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
