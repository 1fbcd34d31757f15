/*
 * Shows a course package's videos in a popup list. The selected item's title, matched by
 * resourceId, takes the brand colour, and all others are white. A click passes the row's item to
 * the base adapter's listener. Each holder hides its pie progress view and shows its type label
 * once, at creation.
 */
package com.huawei.android.klt.widget.mydownload.offline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.huawei.android.klt.widget.R
import com.huawei.android.klt.widget.mydownload.widget.KltPieProgressView

/**
 * 课程包视频列表适配器
 *
 */
class KltOfflineVideoPopupAdapter : KltBaseOfflineAdapter<KltOfflineVideoPopupAdapter.PopupItemViewHolder>() {

    override fun onBindViewHolder(holder: PopupItemViewHolder, position: Int) {
        // getItem comes from the base adapter. A null item matches a selection that is null or has
        // a null resourceId.
        val item = getItem(position)
        val isSelected = item?.resourceId == selectedItem?.resourceId
        holder.titleView.text = item?.itemName
        holder.titleView.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (isSelected) {
                    R.color.host_edx_brand_primary_base
                } else {
                    R.color.host_widget_white
                }
            )
        )
        holder.itemView.setOnClickListener {
            listener?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupItemViewHolder {
        // With a null parent, the root's layout_ attributes from the XML are not applied, so
        // RecyclerView gives the row default layout params.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.host_item_video_block_popup_window,
            null
        )
        return PopupItemViewHolder(view)
    }

    class PopupItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout that lacks these ids fail when the holder is created.
         */
        val progressView: KltPieProgressView = view.findViewById(R.id.pop_progress_view)!!
        val titleView: TextView = view.findViewById(R.id.pop_video_title)!!
        val typeView: TextView = view.findViewById(R.id.pop_tvw_type)!!

        init {
            progressView.visibility = View.GONE
            typeView.visibility = View.VISIBLE
        }
    }

}
