/*
 * Lists downloaded courses, each row showing a cover image, a title, a localized count of
 * coursewares and audios, an optional "latest" label and a checkbox. convert draws every row from
 * its CourseItem and from three adapter-wide values: the selection mode, the check flags indexed
 * by adapter position, and the selected resource id. Each setter except setCheckedStates rebinds
 * the whole list.
 */
package com.huawei.android.klt.widget.mydownload.adapter

import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale
import unnamed.CourseItem
import unnamed.IdResources
import app.ui.ids.RouteUtils
import unnamed.LayoutIds
import unnamed.StringResources

/**
 * 我的下载记录列表 Adapter
 */
class KltMyDownloadAdapter(
    layoutResId: Int = LayoutIds.host_item_my_download
) : BaseQuickAdapter<CourseItem, BaseViewHolder>(layoutResId) {

    private var selectionMode = false
    /**
     * setCheckedStates replaces this by reference, so the caller's list is shared; positions past
     * its end read as unchecked.
     */
    private var checkedStates: MutableList<Boolean> = mutableListOf()
    private var selectedId: String? = null

    fun toggleChecked(position: Int) {
        if (position < 0 || position >= checkedStates.size) return
        checkedStates[position] = !checkedStates[position]
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: CourseItem) {
        // A null selectedId never marks a row, even one whose resourceId is null.
        val isSelected = selectedId != null && selectedId == item.resourceId
        val isChecked = checkedStates.getOrNull(holder.bindingAdapterPosition) ?: false
        val imageView = holder.getView<ImageView>(IdResources.record_image)
        RouteUtils.loadImage(context, imageView, item.coverUrl)
        holder.setGone(IdResources.download_select, !selectionMode)
            .setText(IdResources.record_title, item.title)
            .setText(IdResources.record_num, formatCountText(item))
            .setGone(IdResources.latest_label, !isSelected)
        holder.getView<CheckBox>(IdResources.download_select).isChecked = isChecked
    }

    fun getCheckedCount(): Int = checkedStates.count { it }

    /**
     * Courseware count is totalCount minus audioCount, so totalCount 5 and audioCount 2 give the
     * combined text with 3 and 2, 3 and 0 give the courseware-only text with 3, 2 and 2 give the
     * audio-only text with 2, and 0 and 0 give the courseware-only text with 0.
     */
    fun formatCountText(item: CourseItem): String {
        val audioCount = item.audioCount
        val courseWareCount = item.totalCount - audioCount
        return if (courseWareCount == 0 && audioCount == 0) {
            String.format(
                Locale.US,
                context.getString(StringResources.host_downloaded_only_coursewares_count),
                audioCount
            )
        } else if (courseWareCount != 0 && audioCount == 0) {
            String.format(
                Locale.US,
                context.getString(StringResources.host_downloaded_only_coursewares_count),
                courseWareCount
            )
        } else if (courseWareCount == 0) {
            String.format(
                Locale.US,
                context.getString(StringResources.host_downloaded_only_audios_count),
                audioCount
            )
        } else {
            String.format(
                Locale.US,
                context.getString(StringResources.host_downloaded_only_coursewares_and_audios_count),
                courseWareCount,
                audioCount
            )
        }
    }

    fun setAllChecked(checked: Boolean) {
        // Only existing flags are set; rows beyond checkedStates stay unchecked.
        for (i in checkedStates.indices) {
            checkedStates[i] = checked
        }
        notifyDataSetChanged()
    }

    fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
        notifyDataSetChanged()
    }

    fun setSelectedId(resourceId: String?) {
        selectedId = resourceId
        notifyDataSetChanged()
    }

    fun setCheckedStates(list: MutableList<Boolean>) {
        checkedStates = list
    }
}
