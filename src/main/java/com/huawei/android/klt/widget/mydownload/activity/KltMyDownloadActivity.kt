/*
 * Shows the user's downloaded courses in a list with a storage-usage bar, and lets the user pick
 * items to delete. The activity is a MyDownloadView: it hands itself to KltMyDownloadPresenter,
 * starts the presenter with the intent extras in onCreate, and asks it to reload the list on every
 * onResume. The MyDownloadView methods below receive the course records, the storage figures and
 * the loading state. A title-bar button switches between normal mode, where a tap opens a course,
 * and selection mode, where a tap toggles a check. The isSelectionMode flag, the adapter's checked
 * states and the select-all and delete widgets are kept in step through updateSelectionState.
 */
package com.huawei.android.klt.widget.mydownload.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity
import com.huawei.android.klt.widget.R
import com.huawei.android.klt.widget.databinding.HostActivityMyDownloadBinding
import com.huawei.android.klt.widget.mydownload.adapter.KltMyDownloadAdapter
import com.huawei.android.klt.widget.mydownload.presenter.KltMyDownloadPresenter
import java.util.Locale
import unnamed.CourseNavigator
import unnamed.CourseItem
import unnamed.MyDownloadView

class KltMyDownloadActivity : BaseMvvmActivity(), MyDownloadView {

    /**
     * Created lazily with this activity as its view, on first use in initPresenter.
     */
    val mPresenter by lazy { KltMyDownloadPresenter(this) }
    private val myDownloadAdapter by lazy { KltMyDownloadAdapter() }
    lateinit var viewBinding : HostActivityMyDownloadBinding
    // 当前列表是否处于选择模式
    private var isSelectionMode = false


    override fun refreshCourseItems(courseItems: List<CourseItem>, checkList: MutableList<Boolean>) {
        // The list is filled before showNormalMode, so that its updateSelectionState counts checks
        // against the new items.
        showContent()

        myDownloadAdapter.setCheckedStates(checkList)
        myDownloadAdapter.setList(courseItems)

        // showNormalMode runs after setCheckedStates and calls setAllChecked(false), so no row is
        // left checked. It also leaves selection mode and resets the title button label.
        showNormalMode()

        // 如果没有本地课程数据，显示对应状态
        if (courseItems.isEmpty()) {
            showEmptyState()
        }
    }

    override fun showError() {
        // 无需处理
    }

    override fun showLoading() {
        viewBinding.stateView.showLoading()
    }

    override fun showContent() {
        viewBinding.stateView.showContent()
    }

    override fun updateSelectedId(s: String?) {
        myDownloadAdapter.setSelectedId(s)
    }

    /**
     * Unlike refreshCourseItems, this leaves the current mode and the title button label as they are.
     */
    override fun showDownloadRecords(downloadCourseRecords: List<CourseItem>, checkList: MutableList<Boolean>) {
        // 1.如果没有本地课程数据，显示对应状态
        if (downloadCourseRecords.isEmpty()) {
            showEmptyState()
        } else {
            showContent()
            // Turns the title button back on, which showEmptyState may have turned off earlier.
            viewBinding.titleBar.setRightTextBtnStatus(true)
            myDownloadAdapter.setCheckedStates(checkList)
            myDownloadAdapter.setList(downloadCourseRecords)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = HostActivityMyDownloadBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initPresenter()
        initContentViews()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on every return to the foreground, not only on creation. Downloads
        // changed elsewhere therefore show up here.
        mPresenter.loadDownloadList()
    }

    private fun initPresenter() {
        // The presenter is registered as a lifecycle observer before onLoad reads the launch
        // extras.
        lifecycle.addObserver(mPresenter)
        mPresenter.onLoad(intent.extras)
    }

    /**
     * 展示选择状态
     */
    private fun showSelectMode() {
        viewBinding.selectAndDeleteLayout.visibility = View.VISIBLE
        viewBinding.storageUsedLayout.visibility = View.GONE
        viewBinding.titleBar.setRightTextBtnText(getString(R.string.host_permission_cancel))
        isSelectionMode = true
        myDownloadAdapter.setSelectionMode(isSelectionMode)
    }

    /**
     * 展示普通状态
     */
    private fun showNormalMode() {
        viewBinding.selectAndDeleteLayout.visibility = View.GONE
        viewBinding.storageUsedLayout.visibility = View.VISIBLE
        viewBinding.titleBar.setRightTextBtnText(getString(R.string.host_download_delete))
        isSelectionMode = false
        myDownloadAdapter.setAllChecked(false)
        myDownloadAdapter.setSelectionMode(isSelectionMode)
        updateSelectionState()
    }

    private fun initListeners() {
        // 列表点击事件
        myDownloadAdapter.setOnItemClickListener { _, _, position ->
            val currentItem = myDownloadAdapter.getItem(position)
            // In selection mode a tap only toggles the row's check and refreshes the counters. In
            // normal mode it opens the course by courseId, and a null item is skipped.
            if (isSelectionMode) {
                myDownloadAdapter.toggleChecked(position)
                updateSelectionState()
            } else {
                currentItem?.let { CourseNavigator.open(this, it.courseId) }
            }
        }
        viewBinding.titleBar.setBackClick { onBackPressed() }
        viewBinding.titleBar.setRightTextBtnClick {
            if (!isSelectionMode) {
                showSelectMode()
            } else {
                showNormalMode()
            }
        }
        // 删除
        viewBinding.deleteText.setOnClickListener {
            // Does nothing while nothing is checked. Otherwise the counters are refreshed before
            // the presenter is asked to delete the selected items.
            if (myDownloadAdapter.getCheckedCount() > 0) {
                updateSelectionState()
                mPresenter.deleteSelectedItems()
            }
        }
        // 选择全部 或 取消选择全部
        viewBinding.selectAllCheckBox.setOnClickListener {
            // On an empty list there is nothing to select, so the click is ignored.
            if (myDownloadAdapter.itemCount == 0) {
                return@setOnClickListener
            }

            // Toggles as a whole. For example, with 2 of 5 rows checked a click checks all 5, and
            // a second click unchecks all 5.
            if (myDownloadAdapter.getCheckedCount() == myDownloadAdapter.itemCount) {
                setAllSelected(false)
            } else {
                setAllSelected(true)
            }
        }
    }

    private fun initContentViews() {
        viewBinding.titleBar.setTitleContent(getString(R.string.host_my_download))
        viewBinding.titleBar.setRightTextBtnStatus(true)
        viewBinding.titleBar.setRightTextBtnText(getString(R.string.host_download_delete))
        val divider = DividerItemDecoration(this, RecyclerView.VERTICAL)
        // If the drawable is missing, the decoration keeps its default divider.
        ContextCompat.getDrawable(this, R.drawable.host_bg_simple_linear_layout_divider)
            ?.let { divider.setDrawable(it) }
        viewBinding.courseListView.addItemDecoration(divider)
        viewBinding.courseListView.adapter = myDownloadAdapter
        // Starts with an unselected select-all icon and a plain grey delete label.
        updateSelectAll(false)
        updateDeleteButton(false)
    }


    @SuppressLint("StringFormatMatches")
    override fun showStorageInfo(totalSize: Float, usedSize: Float, percent : Int) {
        // 设置存储占用进度
        viewBinding.storageUsedProgress.setTextContent(
            resources.getString(R.string.host_download_sd_have, usedSize, totalSize))
        viewBinding.storageUsedPercentBg.setProgress(percent)
        viewBinding.storageUsedProgress.setProgress(percent)
    }

    private fun showEmptyState() {
        viewBinding.stateView.showEmpty()
        // Disabling the title button stops the user from entering selection mode on an empty list.
        viewBinding.titleBar.setRightTextBtnStatus(false)
    }

    private fun updateDeleteButton(selectState: Boolean) {
        // When selectState is true the label takes the brand color. It shows the count only if at
        // least one row is checked, for example "Delete(3)". Locale.US keeps the digits in ASCII.
        if (selectState) {
            val deleteNum = myDownloadAdapter.getCheckedCount()
            viewBinding.deleteText.setTextColor(ContextCompat.getColor(this, R.color.host_edx_brand_primary_base))
            if (deleteNum != 0) {
                viewBinding.deleteText.text = String.format(Locale.US, "%s(%d)", getString(R.string.host_live_xinde_delete), deleteNum)
            } else {
                viewBinding.deleteText.text = getString(R.string.host_live_xinde_delete)
            }
        } else {
            viewBinding.deleteText.setTextColor(ContextCompat.getColor(this, R.color.host_text_color))
            viewBinding.deleteText.text = getString(R.string.host_live_xinde_delete)
        }
    }

    private fun updateSelectAll(selectState: Boolean) {
        if (selectState) {
            val selectDrawable = ContextCompat.getDrawable(this, R.drawable.host_download_sel)
            viewBinding.selectAllCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                selectDrawable,
                null,
                null,
                null
            )
            viewBinding.selectAllCheckBox.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.host_edx_brand_primary_base
                )
            )
        } else {
            val unselectedDrawable = ContextCompat.getDrawable(this, R.drawable.host_downloadsel_nor)
            viewBinding.selectAllCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                unselectedDrawable,
                null,
                null,
                null
            )
            viewBinding.selectAllCheckBox.setTextColor(ContextCompat.getColor(this, R.color.host_text_color))
        }
    }

    private fun updateSelectionState() {
        // Update checkbox and delete button based on checked count
        val checkedCount = myDownloadAdapter.getCheckedCount()
        // For example, 3 of 3 checked marks select-all as selected and gives "Delete(3)", while 2
        // of 3 leaves select-all unselected with "Delete(2)". With no items, 0 equals 0, so
        // select-all shows as selected.
        if (checkedCount == myDownloadAdapter.itemCount) {
            updateSelectAll(true)
        } else {
            updateSelectAll(false)
        }
        if (checkedCount > 0) {
            updateDeleteButton(true)
        } else {
            updateDeleteButton(false)
        }
    }

    private fun setAllSelected(isSelectAll: Boolean) {
        // The same flag drives the checks, the icon and the delete label. With true,
        // updateDeleteButton reads the new checked count, so all 5 rows give "Delete(5)".
        myDownloadAdapter.setAllChecked(isSelectAll)
        updateSelectAll(isSelectAll)
        updateDeleteButton(isSelectAll)
    }
}
