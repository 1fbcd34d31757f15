/*
 * Binds downloaded video items into list rows, each with a title, a duration label and a rounded
 * cover. The base adapter supplies items, selectedItem and the click listener. A row's title takes
 * the brand colour when its resourceId matches the selected item's. A click passes the row's item,
 * which may be null, to the listener.
 */
package com.huawei.android.klt.widget.mydownload.offline

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.huawei.android.klt.widget.R
import com.huawei.android.klt.widget.databinding.HostItemVideoBlockBinding
import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem
import unnamed.dp
import unnamed.inflate
import unnamed.loadPicWithUrl

/**
 * 离线课程包列表业务定制类
 */
class KltOfflineVideoAdapter : KltBaseOfflineAdapter<KltOfflineVideoAdapter.VideoItemViewHolder>() {

    override fun onBindViewHolder(holder: VideoItemViewHolder, position: Int) {
        // getOrNull returns null for an out-of-range position. The row then matches a null
        // selection, hides the duration and gets a black cover.
        val item = items?.getOrNull(position)
        val textColor = ContextCompat.getColor(
            holder.itemView.context,
            if (item?.resourceId == selectedItem?.resourceId) {
                R.color.host_edx_brand_primary_base
            } else {
                R.color.host_text_color
            }
        )
        // resourceTime is read as seconds, since formatElapsedTime takes seconds, so "125" shows
        // as 02:05. A null or non-numeric value becomes 0, and the label is hidden.
        val duration = item?.resourceTime?.let {
            it.toLongOrNull()
        } ?: 0L
        //显示时长
        holder.binding.videoDurationText.visibility = if (duration > 0L) View.VISIBLE else View.GONE
        holder.binding.videoDurationText.text = DateUtils.formatElapsedTime(duration)
        holder.binding.videoTitleText.setTextColor(textColor)
        holder.binding.videoTitleText.text = items?.getOrNull(position)?.itemName
        holder.itemView.setOnClickListener {
            listener?.invoke(item)
        }
        // 显示封面
        holder.bindCover(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoItemViewHolder {
        val view = parent.inflate(R.layout.host_item_video_block)
        return VideoItemViewHolder(view)
    }

    class VideoItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = HostItemVideoBlockBinding.bind(view)

        /**
         * The local state label is made visible once for each holder, not on each bind.
         */
        init {
            binding.localStateText.visibility = View.VISIBLE
        }

        /**
         * Items load their cover through Glide, with the default cover as placeholder and on
         * error. A null item gets a black fill with the same corners.
         */
        fun bindCover(item: KltDownloadItem?) {
            if (item != null) {
                Glide.with(itemView.context).asBitmap()
                    .placeholder(R.drawable.host_lms_default_cover)
                    .error(R.drawable.host_lms_default_cover)
                    .dontAnimate()
                    .load(loadPicWithUrl(item.itemCover))
                    .transform(RoundedCorners(4.dp))
                    .into(binding.videoCover)
            } else {
                Glide.with(itemView.context).load(ColorDrawable(Color.BLACK))
                    .transform(RoundedCorners(4.dp))
                    .into(binding.videoCover)
            }
        }
    }


}
