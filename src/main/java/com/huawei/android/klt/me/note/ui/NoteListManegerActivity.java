/*
 * Shows the user's notes in a paged, pull-to-refresh list and lets them edit or delete an entry,
 * driven by LiveData streams from NoteListViewModel. onCreate sets the layout, registers on the
 * event bus, binds views and listeners, then requests a first load. The view model's results flow
 * back through the observers set in initViews: state changes swap between the loading, empty,
 * error and list views, page results go through dataRes or formatNoteListBean into updateAdapter,
 * and delete results prune the adapter. refreshData and requestData do nothing until initViews has
 * set viewModel. Shared fields carry state between steps: isRefreshing decides whether a batch
 * replaces or extends noteRecords, and pageId carries the chosen note from the delete dialog to
 * the delete result.
 */
package com.huawei.android.klt.me.note.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventTracker2;
import com.huawei.android.klt.core.eventbus.EventBusData;
import d.g.a.b.j1.eventbus.EventBusHelper;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import app.host.dialog.ConfirmDialog;
import com.huawei.android.klt.me.R;
import com.huawei.android.klt.me.bean.DeleteNoteBean;
import com.huawei.android.klt.me.bean.NewBaseResult;
import com.huawei.android.klt.me.bean.NoteListBean;
import com.huawei.android.klt.me.note.NoteListAdapter;
import com.huawei.android.klt.me.note.viewmodel.NoteListViewModel;
import app.ui.helper.ToastUtils;
import com.huawei.android.klt.me.widget.KltBottomXinDeEditDeleteDialog;
import com.huawei.android.klt.widget.custom.LocalShadowLayout;
import com.huawei.android.klt.widget.experience.LiveXinDeEditPop;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 笔记管理页面
 */
public class NoteListManegerActivity extends BaseMvvmActivity
    implements KltBottomXinDeEditDeleteDialog.XinDeActionListener {
    public static final String TAG = NoteListManegerActivity.class.getSimpleName();
    public SmartRefreshLayout refreshLayout;
    public LocalShadowLayout returnLayout;
    public TextView titleView;
    public RecyclerView recyclerView;
    public SimpleStateView stateView;
    public NoteListAdapter adapter;
    public ConfirmDialog deleteDialog;
    public NoteListViewModel viewModel;
    /**
     * Set true by refreshData and false by requestData; updateAdapter reads it to decide whether
     * to clear the list and insert a leading placeholder record.
     */
    public boolean isRefreshing = false;
    /**
     * Passed to loadMore; dataRes sets it to 1 when records exist and to 0 when the total is zero.
     */
    public int pageIndex = 1;

    /**
     * Backing list handed to the adapter; after a refresh, its first element is a placeholder
     * record that carries only resourceType.
     */
    public List<NoteListBean.DataBean.RecordsBean> noteRecords = new ArrayList<>();
    /**
     * Id of the note picked for deletion, set in showDeleteDialog and read both when confirming
     * and when removing the row after success.
     */
    public String pageId;

    /**
     * Makes the "180202" page event fire at most once per activity instance, the first time a list
     * result reports a total of zero.
     */
    public boolean pvFrist = true;

    public View maskView;//编辑笔记时显示的遮罩View

    private void onReturnClick(View view) {
        finish();
    }

    private void onRefreshNotes(RefreshLayout layout) {
        refreshData(false);
    }

    private void onLoadMore(RefreshLayout layout) {
        requestData(pageIndex);
    }

    private void onRetryLoad() {
        refreshData(true);
    }

    /**
     * Results of loadNotePage arrive here and are shown with resourceType 0.
     */
    private void onFirstPageLoaded(NoteListBean noteListBean) {
        formatNoteListBean(noteListBean);
    }

    private void onViewStateChanged(SimpleStateView.State state) {
        pageStateChanged(state);
    }

    /**
     * Regular list results arrive here; dataRes picks between showing them and falling back to
     * loadNotePage.
     */
    private void onNextPageLoaded(NoteListBean recordBean) {
        dataRes(recordBean);
    }

    /**
     * Two delete result streams exist, each with its own success code, but both remove the same
     * pageId on success.
     */
    private void onModifyResult(NewBaseResult result) {
        deleteResultInfo(result);
    }

    private void onDeleteResult(DeleteNoteBean bean) {
        deleteNoteInfo(bean);
    }

    /**
     * The delete request uses the pageId stored by the latest showDeleteDialog call.
     */
    private void onDeleteConfirmed(DialogInterface i, int j) {
        deleteDialog.dismiss();
        viewModel.deleteNote(pageId);
    }

    private void onDeleteCancelled(DialogInterface i, int j) {
        deleteDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_list_maneger);
        // Registered before the first load so "Live_Update_Note" events reload the list while the
        // screen exists; onDestroy unregisters it.
        EventBusHelper.register(this);
        findViews();
        initListeners();
        // Shows the loading state; nothing is requested if viewModel is still null at this point.
        refreshData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventTracker2.getInstance().trackPageExit("1802", TAG, null);
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEventMainThread(EventBusData event) {
        // event.data is cast to Boolean, and only a true value triggers a silent reload without
        // the loading state.
        if ("Live_Update_Note".equals(event.action) && (Boolean) event.data) {
            refreshData(false);
        }
    }

    @Override
    public void onRestart() {
        // Reloads silently whenever the activity comes back from being stopped, so changes made on
        // other screens appear.
        refreshData(false);
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker2.getInstance().trackPage("1802", TAG);
    }

    @Override
    public void initViews() {
        // Each observer is tied to this activity's lifecycle and routes one stream to its handler.
        viewModel = getViewModel(NoteListViewModel.class);
        viewModel.hasMore.observe(this, this::finishRefreshing);
        viewModel.state.observe(this, this::onViewStateChanged);
        viewModel.noteList.observe(this, this::onNextPageLoaded);
        viewModel.deleteResult.observe(this, this::onModifyResult);
        viewModel.deleteBean.observe(this, this::onDeleteResult);
        viewModel.pageNoteList.observe(this, this::onFirstPageLoaded);
    }

    public final void findViews() {
        maskView = findViewById(R.id.view_mask);//遮挡View
        returnLayout = findViewById(R.id.rl_return);
        titleView = findViewById(R.id.tv_title);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.rcv_msg);
        stateView = findViewById(R.id.loadingView);
        stateView.setContainerColor("#00000000");
    }

    public final void initListeners() {
        returnLayout.setOnClickListener(this::onReturnClick);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this::onRefreshNotes);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        stateView.setRetryListener(this::onRetryLoad);
    }

    public final void refreshData(boolean isShowLoadingState) {
        if (viewModel != null) {
            isRefreshing = true;
            viewModel.refresh(isShowLoadingState);
        }
    }

    /**
     * Clears isRefreshing so the results are appended to noteRecords instead of replacing them.
     */
    public final void requestData(int pageIndex) {
        if (viewModel != null) {
            isRefreshing = false;
            viewModel.loadMore(pageIndex);
        }
    }

    public final void pageStateChanged(SimpleStateView.State state) {
        // Stops the pull-down header in every state, including errors, so it never keeps spinning.
        refreshLayout.finishRefresh();
        if (state == SimpleStateView.State.NORMAL) {
            showNormalState();
            stateView.showNormal();
        } else if (state == SimpleStateView.State.EMPTY) {//空数据
            showNormalState();
            stateView.showEmptyWithText(getString(R.string.me_no_note));
        } else if (state == SimpleStateView.State.LOADING) {//加载中
            showLoadingState();
            stateView.showLoading();
        } else if (state == SimpleStateView.State.ERROR) {//加载失败
            showNormalState();
            stateView.showError();
        } else {//未知错误
            refreshLayout.setVisibility(View.GONE);
            titleView.setText(getString(R.string.me_label_my_note));
            stateView.setBackgroundColor(Color.parseColor("#00000000"));
            stateView.showErrorMessage(getString(R.string.host_note_query_failure));
        }
    }

    /**
     * Hides the list and the title while loading, leaving only the state view visible.
     */
    public void showLoadingState() {
        refreshLayout.setVisibility(View.GONE);
        titleView.setText("");
        stateView.setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * Restores the title and list and gives the state view a white background, used for the
     * normal, empty and error states.
     */
    public void showNormalState() {
        titleView.setText(getString(R.string.me_label_my_note));
        refreshLayout.setVisibility(View.VISIBLE);
        stateView.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    /**
     * 根据是否还有更多数据结束刷新和加载状态
     */
    public final void finishRefreshing(boolean hasMore) {
        refreshLayout.closeHeaderOrFooter();
        // Delay 0, success true, and the no-more-data flag set to !hasMore; for example, hasMore
        // false makes the footer show its end state and stops further load-more calls.
        refreshLayout.finishLoadMore(0, true, !hasMore);
        refreshLayout.setNoMoreData(!hasMore);
    }

    /**
     * Ignores null results and totals of zero or less, so an empty fallback page leaves the
     * current list unchanged.
     */
    public final void formatNoteListBean(NoteListBean listBean) {
        if (listBean == null || listBean.data == null) {
            return;
        }

        final int count = listBean.data.total;
        if (count > 0) {
            updateAdapter(listBean, count, 0);
        }
    }

    public final void dataRes(NoteListBean recordBean) {
        if (recordBean == null || recordBean.data == null) {
            return;
        }

        // Total 0 resets pageIndex to 0 and asks for the fallback page, whose result comes back
        // through formatNoteListBean; total 3 sets pageIndex to 1 and shows the records with
        // resourceType 1.
        final int count = recordBean.data.total;
        if (count <= 0) {
            pageIndex = 0;
            if (pvFrist) {
                pvFrist = false;
                EventTracker2.getInstance().trackPage("180202", NoteListManegerActivity.class.getSimpleName());
            }
            if (viewModel != null) {
                viewModel.loadNotePage();
            }
        } else {
            pageIndex = 1;
            updateAdapter(recordBean, count, 1);
        }
    }

    /**
     * On a refresh the list is cleared and a placeholder record holding only resourceType goes
     * first, then the new records are appended; on load-more the records are simply appended. The
     * adapter is built once with a vertical layout manager and later updated in place with the new
     * count, mode and the same list.
     */
    public final void updateAdapter(NoteListBean noteRecordBean, int count, int resourceType) {
        if (isRefreshing) {
            NoteListBean.DataBean.RecordsBean bean = new NoteListBean.DataBean.RecordsBean();
            bean.resourceType = resourceType;
            noteRecords.clear();
            noteRecords.add(bean);
        }
        noteRecords.addAll(noteRecordBean.data.records);
        if (adapter == null) {
            adapter = new NoteListAdapter(NoteListManegerActivity.this, count, resourceType, noteRecords);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setCount(count);
            adapter.setMode(resourceType);
            adapter.setRecords(noteRecords);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Success here means code 200; a null result or any other code shows the failure notice and
     * keeps the row.
     */
    public final void deleteResultInfo(NewBaseResult newBaseResult) {
        if (newBaseResult == null || newBaseResult.code != 200) {
            ToastUtils.showNoticeDialog(this, getResources().getString(R.string.me_delete_failed));
            return;
        }
        removeNote(pageId);
        ToastUtils.showCenterToast(this, getResources().getString(R.string.me_delete_success));
    }

    /**
     * Success here means resultCode 20000; a null result or any other code shows the failure
     * notice and keeps the row.
     */
    public final void deleteNoteInfo(DeleteNoteBean deleteNoteBean) {
        if (deleteNoteBean == null || deleteNoteBean.resultCode != 20000) {
            ToastUtils.showNoticeDialog(this, getResources().getString(R.string.me_delete_failed));
            return;
        }
        removeNote(pageId);
        ToastUtils.showCenterToast(this, getResources().getString(R.string.me_delete_success));
    }

    /**
     * After removing the row, a count of zero or a single remaining item triggers a full reload
     * with the loading state, so the list is rebuilt or the empty view is shown.
     */
    public final void removeNote(String noteId) {
        if (adapter == null) {
            return;
        }
        adapter.removeRecord(noteId);
        if (adapter.getCount() <= 0 || adapter.getItemCount() == 1) {
            refreshData(true);
        }
    }

    public void hideMask() {
        if (maskView != null) {
            maskView.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog and its button callbacks are created once and reused; because pageId is updated
     * on every call, confirming always deletes the latest chosen note.
     */
    public void showDeleteDialog(String id) {
        pageId = id;
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(this);
            TextView tv = deleteDialog.findViewById(R.id.dialog_positive_button);
            tv.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
            deleteDialog.setTitleVisibility(View.GONE);
            deleteDialog.setMessage(getString(R.string.me_note_delete_confirm));
            deleteDialog.setPositiveButton(getString(R.string.me_btn_confirm), this::onDeleteConfirmed);
            deleteDialog.setNegativeButton(getString(R.string.me_note_think_again), this::onDeleteCancelled);
        }
        deleteDialog.show();
    }

    @Override
    public void onDelete(NoteListBean.DataBean.RecordsBean recordsBean) {
        showDeleteDialog(recordsBean.id);
    }

    @Override
    public void onEdit(NoteListBean.DataBean.RecordsBean recordsBean) {
        // The mask stays visible until a popup callback calls hideMask.
        maskView.setVisibility(View.VISIBLE);
        showEditDialog(recordsBean);
    }

    /**
     * Type 4 uses the short constructor with a fixed "true" flag; type 5 and every other type use
     * the long constructor, which differs only in the leading 5 or 1 and passes the resourceFrom
     * flag and isOpen as a string. All three branches attach the same callbacks: cancel hides the
     * mask, and update hides it, shows a success toast and reloads without the loading state.
     */
    public final void showEditDialog(NoteListBean.DataBean.RecordsBean recordsBean) {
        if (recordsBean.type == 4) {
            LiveXinDeEditPop editPop =
                new LiveXinDeEditPop(recordsBean.id, 4, 2, recordsBean.content, recordsBean.screenshotUrl, this,
                    "true");
            editPop.show(getSupportFragmentManager(), "commonZujian");
            editPop.setCallback(new LiveXinDeEditPop.EditPopListener() {
                @Override
                public void onCancel() {
                    hideMask();
                }

                @Override
                public void onSave() {
                }

                @Override
                public void onUpdate() {
                    hideMask();
                    ToastUtils.showCenterToast(NoteListManegerActivity.this,
                        getString(R.string.host_live_note_modify_success));
                    requestNotes(NoteListManegerActivity.this, false);
                }
            });
        } else if (recordsBean.type == 5) {
            // True only when resourceFrom is exactly "1"; a null value gives false because equals
            // is called on the literal.
            boolean ifFromLives = "1".equals(recordsBean.resourceFrom);
            String isOpen = recordsBean.isOpen ? "true" : "false";
            LiveXinDeEditPop editPop =
                new LiveXinDeEditPop(5, 2, recordsBean.id, recordsBean.content, recordsBean.timeline, ifFromLives,
                    recordsBean.screenshotUrl, this, isOpen);
            editPop.show(getSupportFragmentManager(), "commonZujian");
            editPop.setCallback(new LiveXinDeEditPop.EditPopListener() {
                @Override
                public void onCancel() {
                    hideMask();
                }

                @Override
                public void onSave() {
                }

                @Override
                public void onUpdate() {
                    hideMask();
                    ToastUtils.showCenterToast(NoteListManegerActivity.this,
                        getString(R.string.host_live_note_modify_success));
                    requestNotes(NoteListManegerActivity.this, false);
                }
            });
        } else {
            boolean ifFromLives = "1".equals(recordsBean.resourceFrom);
            String isOpen = recordsBean.isOpen ? "true" : "false";
            LiveXinDeEditPop editPop =
                new LiveXinDeEditPop(1, 2, recordsBean.id, recordsBean.content, recordsBean.timeline, ifFromLives,
                    recordsBean.screenshotUrl, this, isOpen);
            editPop.show(getSupportFragmentManager(), "commonZujian");
            editPop.setCallback(new LiveXinDeEditPop.EditPopListener() {
                @Override
                public void onCancel() {
                    hideMask();
                }

                @Override
                public void onSave() {
                }

                @Override
                public void onUpdate() {
                    hideMask();
                    ToastUtils.showCenterToast(NoteListManegerActivity.this,
                        getString(R.string.host_live_note_modify_success));
                    requestNotes(NoteListManegerActivity.this, false);
                }
            });
        }
    }

    /**
     * Forwards to refreshData on the given instance, so the popup callbacks can trigger a reload.
     */
    public static void requestNotes(NoteListManegerActivity noteListManegerActivity, boolean isShowLoadingState) {
        noteListManegerActivity.refreshData(isShowLoadingState);
    }
}
