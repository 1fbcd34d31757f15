/*
 * Full-screen popup that lists media folders from a cursor-backed adapter and reports the chosen
 * folder to a listener. The constructor calls initPopup, which inflates the layout, wires the list
 * and its adapter, and sets size and touch flags. Tapping the background view or any row dismisses
 * the popup. A row tap at a position other than selectedPosition reads that cursor row as a
 * MediaFolder and passes it to the listener.
 */
package app.videopicker.folder;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.huawei.android.klt.video.widget.imagepicker.adapter.VideoMediaFolderPopupAdapter;
import com.huawei.android.klt.widget.imagepicker.model.MediaFolder;

import app.host.res.LayoutRes;
import app.host.res.ViewIds;

/**
 * 文件选择下拉列表
 */
public class FolderPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    /**
     * 文件夹列表
     */
    public ListView listView;
    public Context context;
    /**
     * 适配器
     */
    public VideoMediaFolderPopupAdapter adapter;
    /**
     * 回调
     */
    public OnFolderSelectListener listener;
    /**
     * 选中位置
     */
    public int selectedPosition = 0;

    public interface OnFolderSelectListener {

        /**
         * 选中文件夹
         *
         * @param folder   文件夹
         * @param position 位置
         */
        void onFolderSelected(MediaFolder folder, int position);
    }

    public FolderPopupWindow(Context context, OnFolderSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        initPopup();
    }

    public VideoMediaFolderPopupAdapter getAdapter() {
        return adapter;
    }

    public final View createContentView() {
        final View view = View.inflate(context, LayoutRes.host_media_folder_popup_window, null);

        listView = view.findViewById(ViewIds.lv_folder);
        // The adapter starts with a null cursor, so the list stays empty until a cursor is given
        // to the adapter.
        adapter = new VideoMediaFolderPopupAdapter(context, null, false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // Tapping the view with id background dismisses the popup.
        view.findViewById(ViewIds.background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    public final void initPopup() {
        setContentView(createContentView());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        // Color 0 is fully transparent, which keeps the backdrop invisible while a background
        // drawable is still set, alongside outside touches.
        setBackgroundDrawable(new ColorDrawable(0));
        // The popup is not focusable, so the window underneath keeps focus while the popup is
        // shown.
        setFocusable(false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismissal comes before the position check, so tapping the current folder again still
        // closes the popup but sends no callback.
        dismiss();
        // selectedPosition starts at 0, so tapping the first row before any other choice triggers
        // no callback.
        if (selectedPosition == position) {
            return;
        }
        Adapter adapter = parent.getAdapter();
        if (null != adapter && adapter instanceof VideoMediaFolderPopupAdapter) {
            Cursor cursor = ((VideoMediaFolderPopupAdapter) adapter).getCursor();
            // Moves the adapter's cursor to the tapped row so that MediaFolder.valueOf reads that
            // row.
            cursor.moveToPosition(position);
            MediaFolder folder = MediaFolder.valueOf(cursor);
            // selectedPosition advances only when a listener exists, so without one, later taps
            // keep comparing against the old position.
            if (listener != null) {
                selectedPosition = position;
                listener.onFolderSelected(folder, position);
            }
        }
    }
}
