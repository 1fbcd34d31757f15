/*
 * Shows a RecyclerView list of download items, one row each, with a checkbox, a title, a type
 * label, a highlight and a progress area. A row whose item is already complete is drawn from the
 * item's own size. Any other row is driven by the downloader that KltDownloaderManager returns for
 * the item's id. onBindViewHolder routes the downloader's current state to one of the show*
 * methods. It also installs a listener whose callbacks reach the *At methods, and those redraw
 * only while the holder is still bound to the same position. The row list, the check flags, the
 * selection mode and the selected id are shared by every row, and their setters refresh the whole
 * list.
 */
package com.huawei.android.klt.widget.mydownload.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem
import com.huawei.android.klt.widget.mydownload.manager.KltBaseDownloader
import com.huawei.android.klt.widget.mydownload.manager.KltBaseDownloader.State
import com.huawei.android.klt.widget.mydownload.manager.KltDownloaderManager
import java.io.File
import java.util.Locale
import unnamed.ColorResources
import unnamed.DownloadListener
import unnamed.FileSizeUtils
import unnamed.IdResources
import unnamed.LayoutIds
import unnamed.StringResources

class KltDownloadManagerAdapter(private var context: Context) : RecyclerView.Adapter<KltDownloadManagerAdapter.DownloadListViewHolder>() {

    /**
     * Rows in display order; showComplete and showCompleteAt write status and size into these
     * objects in place, and getDownloadItems hands out this same list.
     */
    private val downloadItems: MutableList<KltDownloadItem> = ArrayList()
    private var clickListener: ClickListener? = null
    /**
     * Compared by equality with each item's resourceId in onBindViewHolder to decide which row
     * gets the label and tinted background.
     */
    private var selectedId: String? = null
    private var selectionMode = false
    /**
     * One flag per position; setCheckedStates replaces it by reference, so the caller's list and
     * this adapter share it, and positions past its end read as unchecked.
     */
    private var checkedStates: MutableList<Boolean> = mutableListOf()

    /**
     * The action text is hidden only when the downloader is running and has already written bytes;
     * a running downloader with 0 bytes, or a stopped one with bytes, still shows the waiting
     * text.
     */
    private fun updateWaitingText(itemHolder: DownloadListViewHolder, downloader: KltBaseDownloader) {
        if (downloader.getDownloadedBytes() > 0 && downloader.isRunning) {
            //有部分下载文件，且正在下载
            itemHolder.actionText.visibility = View.GONE
        } else {
            //等待下载
            itemHolder.actionText.visibility = View.VISIBLE
            itemHolder.actionText.text = context.resources.getString(StringResources.host_downloadWaiting)
        }
    }

    /**
     * Checkbox visibility is read in bindCheckBox, so every row is rebound to show or hide it.
     */
    fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
        notifyDataSetChanged()
    }

    private fun showEncrypting(itemHolder: DownloadListViewHolder) {
        itemHolder.progressBar.visibility = View.GONE
        itemHolder.speedText.visibility = View.GONE
        itemHolder.actionText.visibility = View.VISIBLE
        itemHolder.actionText.text = context.resources.getString(StringResources.host_encrypting)
        itemHolder.sizeText.visibility = View.GONE
        itemHolder.percentText.visibility = View.GONE
    }

    private fun showUrlNotFound(itemHolder: DownloadListViewHolder) {
        itemHolder.progressBar.visibility = View.GONE
        itemHolder.speedText.visibility = View.GONE
        itemHolder.actionText.visibility = View.VISIBLE
        itemHolder.actionText.text = context.resources.getString(StringResources.host_download_url_not_found)
        itemHolder.sizeText.visibility = View.GONE
        itemHolder.percentText.visibility = View.GONE
    }

    /**
     * Shows the same message as showUrlNotFound, but also resets the bar to 0 while hiding it.
     */
    private fun showFailed(itemHolder: DownloadListViewHolder) {
        itemHolder.progressBar.visibility = View.GONE
        itemHolder.progressBar.progress=  0
        itemHolder.speedText.visibility = View.GONE
        itemHolder.actionText.visibility = View.VISIBLE
        itemHolder.actionText.text = context.resources.getString(StringResources.host_download_url_not_found)
        itemHolder.sizeText.visibility = View.GONE
        itemHolder.percentText.visibility = View.GONE
    }


    /**
     * Treats progress as a percentage: 150 shows the bar at 99 and "99%", 0 or below sets the bar
     * to 0 and hides the percent, and 42 shows "42%".
     */
    private fun updateProgress(itemHolder: DownloadListViewHolder, progress: Long) {
        when {
            progress > 100 -> {
                itemHolder.progressBar.progress = 99
                itemHolder.percentText.visibility = View.VISIBLE
                itemHolder.percentText.text = String.format(Locale.US, "%d%%", 99)
            }
            progress <= 0 -> {
                itemHolder.progressBar.progress = 0
                itemHolder.percentText.visibility = View.GONE
            }
            else -> {
                itemHolder.progressBar.progress = progress.toInt()
                itemHolder.percentText.visibility = View.VISIBLE
                itemHolder.percentText.text = String.format(Locale.US, "%d%%", progress)
            }
        }
    }

    fun setSelectedId(selectedId: String?) {
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    /**
     * The percent view's visibility is left to updateProgress, so a 0 progress hides it while the
     * bar stays visible.
     */
    private fun showPaused(itemHolder: DownloadListViewHolder, downloader: KltBaseDownloader) {
        itemHolder.progressBar.visibility = View.VISIBLE
        itemHolder.progressBar.progress = 0
        updateProgress(itemHolder, downloader.getProgress())
        itemHolder.speedText.visibility = View.GONE
        itemHolder.actionText.visibility = View.VISIBLE
        itemHolder.actionText.text = context.resources.getString(StringResources.host_downloadPause)
        itemHolder.sizeText.visibility = View.GONE
    }

    private fun showUrlNotFoundAt(itemHolder: DownloadListViewHolder, position: Int) {
        // The listener captured the position at bind time; once this holder is rebound to another
        // row, boundPosition differs and a late callback is dropped instead of drawing over
        // another item.
        if (itemHolder.boundPosition != position) return
        itemHolder.actionText.visibility = View.VISIBLE
        itemHolder.actionText.text = context.resources.getString(StringResources.host_download_url_not_found)
        itemHolder.speedText.visibility = View.INVISIBLE
    }

    private fun showConnectedAt(itemHolder: DownloadListViewHolder, position: Int) {
        if (itemHolder.boundPosition != position) return
        itemHolder.actionText.visibility = View.VISIBLE
        itemHolder.actionText.setText(StringResources.host_downloadUrlConnected)
        itemHolder.speedText.visibility = View.GONE
    }

    private fun showWaitingAt(itemHolder: DownloadListViewHolder, position: Int) {
        if (itemHolder.boundPosition != position) return
        itemHolder.actionText.visibility = View.VISIBLE
        itemHolder.actionText.text = context.resources.getString(StringResources.host_downloadWaiting)
    }

    private fun showPausedAt(itemHolder: DownloadListViewHolder, position: Int) {
        if (itemHolder.boundPosition != position) return
        itemHolder.actionText.visibility = View.VISIBLE
        itemHolder.actionText.text = context.resources.getString(StringResources.host_downloadPause)
        itemHolder.speedText.visibility = View.GONE

    }

    @SuppressLint("SetTextI18n")
    private fun showCompleteAt(itemHolder: DownloadListViewHolder, msg: Long, position: Int) {
        // Two guards: the holder must still show this position, and the position must still exist
        // in downloadItems after a later setItems may have shortened it.
        if (itemHolder.boundPosition != position) return
        if(position >= downloadItems.size) return
        itemHolder.progressBar.progress = 100
        itemHolder.percentText.visibility = View.VISIBLE
        itemHolder.percentText.text = "100%"
        itemHolder.actionText.visibility = View.GONE
        // The item is updated in place with the size reported by the callback, matching what
        // showComplete writes during a bind.
        downloadItems[position].downloadStatus = "status_complete"
        downloadItems[position].fileSize = msg
        itemHolder.progressBar.visibility = View.GONE
        itemHolder.sizeText.visibility = View.VISIBLE
        itemHolder.sizeText.text = FileSizeUtils.formatSize(msg)
        itemHolder.speedText.visibility = View.GONE
        // The percent text set visible above ends hidden, so among the progress views only the
        // size text remains.
        itemHolder.percentText.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun updateSpeedAt(itemHolder: DownloadListViewHolder, progress: Int, speed: String, position: Int) {
        // Progress is clamped the way updateProgress does it: 120 becomes 99, -3 becomes 0, and
        // exactly 100 passes through and takes the completed branch below.
        if (itemHolder.boundPosition != position) return
        val displayProgress = when {
            progress > 100 -> 99
            progress <= 0 -> 0
            else -> progress
        }
        itemHolder.progressBar.progress = displayProgress
        itemHolder.percentText.visibility = View.VISIBLE
        itemHolder.percentText.text = "$displayProgress%"
        itemHolder.actionText.visibility = View.GONE
        // For a speed of "0.0 B/s" the text is not replaced, so the previous speed text stays and
        // is still made visible below when progress is under 100.
        if (speed != "0.0 B/s") {
            itemHolder.speedText.visibility = View.VISIBLE
            itemHolder.speedText.text = speed
        }
        // At 100 the bar, speed and percent are hidden; otherwise bar and speed are shown and the
        // size text is hidden.
        if (displayProgress == 100) {
            itemHolder.progressBar.visibility = View.GONE
            itemHolder.speedText.visibility = View.GONE
            itemHolder.percentText.visibility = View.GONE
        } else {
            itemHolder.progressBar.visibility = View.VISIBLE
            itemHolder.speedText.visibility = View.VISIBLE
            itemHolder.sizeText.visibility = View.GONE
        }
    }

    fun toggleChecked(position: Int) {
        // Positions outside the flag list are ignored, and only the toggled row is refreshed.
        if (position < 0 || position >= checkedStates.size) return
        checkedStates[position] = !checkedStates[position]
        notifyItemChanged(position)
    }

    fun getCheckedCount(): Int = checkedStates.count { it }

    private fun bindCheckBox(holder: DownloadListViewHolder, position: Int) {
        // A missing flag counts as unchecked, so rows beyond the end of checkedStates bind
        // unchecked.
        val checked = checkedStates.getOrNull(position) ?: false
        holder.checkBox.isChecked = checked
        holder.checkBox.visibility = if (selectionMode) View.VISIBLE else View.GONE
    }

    private fun bindState(holder: DownloadListViewHolder, state: State, downloader: KltBaseDownloader, position: Int) {
        // States not listed here change nothing, leaving the progress views as the reused holder
        // last had them.
        when (state) {
            State.DONE -> showComplete(holder, downloader, position)
            State.AVALIABLE -> showAvailable(holder, downloader)
            State.STOP -> showPaused(holder, downloader)
            State.FAILED -> showFailed(holder)
            State.ERROR -> showUrlNotFound(holder)
            State.ENCRYPT -> showEncrypting(holder)
            else -> {}
        }
    }

    override fun onBindViewHolder(holder: DownloadListViewHolder, position: Int) {
        // boundPosition is stored before the listener is attached, so the *At guards compare
        // against this bind.
        bindCheckBox(holder, position)
        val itemHolder: DownloadListViewHolder = holder
        val downloadItem = downloadItems[position]
        itemHolder.boundPosition = position
        itemHolder.titleText.text = downloadItem.itemName
        if (downloadItem.resourceId == selectedId) {
            itemHolder.recentlyLabel.visibility = View.VISIBLE
            itemHolder.contentLayout.setBackgroundColor(Color.parseColor("#10FF4C4C"))

        } else {
            itemHolder.recentlyLabel.visibility = View.GONE
            itemHolder.contentLayout.setBackgroundColor(Color.WHITE)
        }
        itemHolder.titleText.setTextColor(ContextCompat.getColor(holder.itemView.context, ColorResources.host_text_color))

        if ("audio" == downloadItem.resourceType) {
            itemHolder.typeText.setText(StringResources.host_audio)

        } else if ("pdf" == downloadItem.resourceType) {
            itemHolder.typeText.setText(StringResources.host_document)
        } else {
            itemHolder.typeText.setText(StringResources.host_video)
        }
        // Completed items never consult a downloader and get no listener.
        if (downloadItem.isComplete) {
            itemHolder.progressBar.visibility = View.GONE
            itemHolder.speedText.visibility = View.GONE
            itemHolder.actionText.visibility = View.GONE
            itemHolder.percentText.visibility = View.GONE
            itemHolder.sizeText.visibility = View.VISIBLE
            itemHolder.sizeText.text = FileSizeUtils.formatSize(downloadItem.fileSize)
        } else {
            // Without a downloader for the id the bind stops here, and the row's progress views
            // are not updated.
            val downloader = KltDownloaderManager.getInstance().getDownloader(downloadItem.id) ?: return
            // Throws if the downloader reports a null state.
            val state = downloader.getState()!!
            bindState(holder, state, downloader, position)
            // Each bind replaces the downloader's listener with one tied to this holder and
            // position.
            bindDownloadListener(holder, downloader, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.host_layout_download_item, parent, false)
        return DownloadListViewHolder(view)
    }

    /**
     * Copies the given tasks into the adapter's own list; checkedStates is not resized to match.
     */
    fun setItems(allTasks: List<KltDownloadItem>) {
        downloadItems.clear()
        downloadItems.addAll(allTasks)
        notifyDataSetChanged()
    }

    /**
     * Detaches the listeners only from the downloaders of the items currently in the list, and
     * drops the click listener.
     */
    fun clearListeners() {
        clickListener = null
        for (item in downloadItems) {
            val downloader = KltDownloaderManager.getInstance().getDownloader(item.id)
            downloader?.setListener(null)
        }
    }

    fun setAllChecked(checked: Boolean) {
        // Only existing flags are set; positions beyond checkedStates stay unchecked.
        for (i in checkedStates.indices) {
            checkedStates[i] = checked
        }
        notifyDataSetChanged()
    }

    private fun showAvailable(itemHolder: DownloadListViewHolder, downloader: KltBaseDownloader) {
        itemHolder.progressBar.visibility = View.VISIBLE
        itemHolder.speedText.visibility = View.GONE
        itemHolder.actionText.visibility = View.VISIBLE
        updateProgress(itemHolder, downloader.getProgress())
        updateWaitingText(itemHolder, downloader)
        itemHolder.sizeText.visibility = View.GONE
    }

    /**
     * Records the downloader's byte count as the item's file size and marks the item complete in
     * place before drawing the size.
     */
    private fun showComplete(itemHolder: DownloadListViewHolder, downloader: KltBaseDownloader, position: Int) {
        downloadItems[position].downloadStatus = "status_complete"
        downloadItems[position].fileSize = downloader.getDownloadedBytes()
        itemHolder.progressBar.visibility = View.GONE
        itemHolder.speedText.visibility = View.GONE
        itemHolder.actionText.visibility = View.GONE
        itemHolder.percentText.visibility = View.GONE
        itemHolder.sizeText.visibility = View.VISIBLE
        itemHolder.sizeText.text = FileSizeUtils.formatSize(downloader.getDownloadedBytes())
    }

    override fun getItemCount(): Int {
        return downloadItems.size
    }

    interface ClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun getSelectedId(): String? {
        return selectedId
    }

    fun getDownloadItems(): List<KltDownloadItem> {
        return this.downloadItems
    }

    /**
     * Each callback forwards to its *At method with the holder and the position captured here.
     */
    private fun bindDownloadListener(itemHolder: DownloadListViewHolder, downloader: KltBaseDownloader, position: Int) {
        downloader.setListener(object : DownloadListener {
            override fun onWaiting() {
                showWaitingAt(itemHolder, position)
            }

            override fun onConnected(type: Int) {
                showConnectedAt(itemHolder, position)
            }

            override fun onProgress(downloadSize: Long, totalSize: Long, speed: String) {
                // The downloadSize value, converted to Int, is the progress that updateSpeedAt
                // clamps into 0..100; totalSize is not used.
                updateSpeedAt(itemHolder, downloadSize.toInt(), speed, position)
            }

            override fun onFailure(msg: String) {
                showUrlNotFoundAt(itemHolder, position)
            }

            override fun onComplete(file: File?, size: Long) {
                showCompleteAt(itemHolder, size, position)
            }

            override fun onStop() {
                showPausedAt(itemHolder, position)
            }
        })
    }

    fun setCheckedStates(list: MutableList<Boolean>) {
        this.checkedStates = list
    }

    inner class DownloadListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Each lookup uses !!, so creating a holder throws if the inflated layout lacks any of
         * these ids.
         */
        internal val checkBox: CheckBox = itemView.findViewById<CheckBox>(IdResources.download_select)!!
        internal val titleText: TextView = itemView.findViewById<TextView>(IdResources.download_couse_name)!!
        internal val progressBar: ProgressBar = itemView.findViewById<ProgressBar>(IdResources.download_seekBar_v2)!!
        internal val sizeText: TextView = itemView.findViewById<TextView>(IdResources.tv_resource_size)!!
        internal val speedText: TextView = itemView.findViewById<TextView>(IdResources.tv_download_speed)!!
        internal val actionText: TextView = itemView.findViewById<TextView>(IdResources.download_btn_progress)!!
        internal val percentText: TextView = itemView.findViewById<TextView>(IdResources.download_tv_progress_percent)!!
        internal val typeText: TextView = itemView.findViewById<TextView>(IdResources.tv_resource_type)!!
        internal val contentLayout: ConstraintLayout = itemView.findViewById<ConstraintLayout>(IdResources.content_layout)!!
        internal val recentlyLabel: TextView = itemView.findViewById<TextView>(IdResources.recently_label)!!
        /**
         * Written in onBindViewHolder and read by the *At methods to detect a holder that now
         * shows another row.
         */
        var boundPosition = 0

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Reports the holder's current bindingAdapterPosition at click time rather than the
            // position captured when it was bound.
            if (clickListener != null) clickListener!!.onItemClick(v, bindingAdapterPosition)
        }
    }

}
