/*
 * List adapter that shows image folders as rows with a cover, a name, an image count and a check
 * mark on the selected row. The constructor and setFolders keep folders non-null, taking the given
 * list only when it has entries. getView reuses rows through a holder stored as the view tag.
 * Covers load through the config's image loader, which is skipped when absent or when the activity
 * is destroyed. setSelectedIndex redraws only when the index changes.
 */
package app.imagepicker.folder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.android.klt.widget.takephoto.bean.ImageFolder;

import app.common.SystemUtil;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.res.ViewIds;
import app.imagepicker.ImagePickerConfig;
import app.imagepicker.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class FolderListAdapter extends BaseAdapter {

    public Activity activity;
    public LayoutInflater inflater;
    /**
     * Row index that shows the check mark; 0 marks the first folder until changed. It is not
     * checked against the list size.
     */
    public int selectedIndex = 0;// 默认选中项
    /**
     * From DisplayUtils.getItemSize, used as both width and height when loading covers.
     */
    public int itemSize;
    public List<ImageFolder> folders;

    public ImagePickerConfig config;

    public FolderListAdapter(Activity activity, List<ImageFolder> folders) {
        this.activity = activity;
        // A null or empty input gets a fresh empty list, so getCount does not hit null.
        if (folders != null && folders.size() > 0) this.folders = folders;
        else this.folders = new ArrayList<>();
        config = ImagePickerConfig.getInstance();
        itemSize = DisplayUtils.getItemSize(activity);
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public ImageFolder getItem(int position) {
        return folders.get(position);
    }


    @Override
    public long getItemId(int i) {
        // The id is simply the position.
        return i;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setFolders(List<ImageFolder> folders) {
        if (folders != null && folders.size() > 0) this.folders = folders;
        else this.folders.clear();
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        // The same index returns early, avoiding a redraw.
        if (this.selectedIndex == selectedIndex) return;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FolderViewHolder holder;
        if (view == null) {
            view = inflater.inflate(LayoutRes.adapter_folder_list_item, viewGroup, false);
            // The holder constructor stores itself as the view tag, which the else branch reads
            // back on recycled rows.
            holder = new FolderViewHolder(view);
        } else holder = (FolderViewHolder) view.getTag();
        ImageFolder folder = getItem(i);
        holder.nameView.setText(folder.name);
        // The folder's image count fills the host string's format argument; for example, 12 images
        // passes 12.
        holder.countView.setText(activity.getString(StringResourceIds.host_folder_image_count, folder.images.size()));

        // When loading is skipped, a recycled row's cover keeps whatever image it showed before.
        if (config.getImageLoader() != null && !SystemUtil.isActivityDestroyed(activity)) {
            config.getImageLoader().displayImage(activity, folder.cover.path, holder.cover, itemSize, itemSize);
        }

        // Both branches set visibility, so a recycled row does not keep a stale check mark;
        // INVISIBLE keeps its layout space.
        if (selectedIndex == i) holder.checkView.setVisibility(View.VISIBLE);
        else holder.checkView.setVisibility(View.INVISIBLE);
        return view;
    }

    public class FolderViewHolder {
        public ImageView cover;
        public TextView nameView;
        public TextView countView;
        public ImageView checkView;

        public FolderViewHolder(View view) {
            cover = view.findViewById(ViewIds.iv_cover);
            nameView = view.findViewById(ViewIds.tv_folder_name);
            countView = view.findViewById(ViewIds.tv_image_count);
            checkView = view.findViewById(ViewIds.iv_folder_check);
            view.setTag(this);
        }
    }

}
