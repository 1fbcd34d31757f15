/*
 * Base RecyclerView adapter holding a list of download items and a single selected item. Replacing
 * either one triggers a full redraw, and subclasses supply the view holders.
 */
package com.huawei.android.klt.widget.mydownload.offline

import androidx.recyclerview.widget.RecyclerView

import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem

abstract class KltBaseOfflineAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    var items: List<KltDownloadItem>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedItem: KltDownloadItem? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Public to read but settable only through setItemListener.
     */
    var listener: ((KltDownloadItem?) -> Unit)? = null
        private set

    fun setItemListener(listener: (KltDownloadItem?) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Matches items by id, not by reference. For example, if the selected id equals the third
     * item's id, this returns 2; it returns -1 when items is null or no id matches.
     */
    fun getSelectedIndex(): Int {
        items?.forEachIndexed { index, item ->
            if (item.id == selectedItem?.id) {
                return index
            }
        }
        return -1
    }

    /**
     * An index out of range or a null list yields null instead of throwing.
     */
    fun getItem(index: Int): KltDownloadItem? {
        return items?.getOrNull(index)
    }
}
