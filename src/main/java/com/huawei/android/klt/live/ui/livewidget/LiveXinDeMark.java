/*
 * Shows a live session's experience records in one of two modes, chosen by isMine: the viewer's
 * own records or all records. Each page is fetched with Retrofit from a URL built on baseHost when
 * it is set, or on the default service URL otherwise. The bind methods then switch between three
 * views: stateView for loading and errors, hintView for the empty hint, and listView holding the
 * refresh layout and recycler view. Delete and edit arrive through the dialog action listener.
 * Delete confirms, calls the delete endpoint and reloads page 1 of the current mode, while edit is
 * handed to OnPageListener.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.data.bean.ExperienceVO;
import com.huawei.android.klt.live.data.bean.ExperienceVOData;
import com.huawei.android.klt.live.data.bean.NewBaseResult;
import com.huawei.android.klt.widget.adapter.BaseKltAdapter;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.widget.util.ToastUtils;
import app.util.DensityUtils;
import app.util.StringUtils;
import app.network.RetrofitClient;
import app.common.ServerConfig;
import app.animation.StringResources;
import app.animation.ViewIds;
import d.g.a.b.s1.api.LiveApiService;
import live.popup.LivePopupManager;
import app.analytics.EventTracker2;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveXinDeMark extends FrameLayout implements KltBottomXinDeEditDeleteDialog.XinDeActionListener{
    public static final String TAG = LiveXinDeMark.class.getSimpleName();
    /**
     * stateView, hintView and listView must be assigned before any load, bind or state method
     * runs, because those methods dereference them without checks.
     */
    public View stateView;
    public View hintView;
    public View listView;
    /**
     * true selects the viewer's own records and false selects all records; it decides which loader
     * a successful delete reruns and which error text showStateView uses.
     */
    public boolean isMine;
    /**
     * Page size for own records: 30 while selectedId is set, otherwise 10. bindMyNotes also uses
     * it to tell a full page from the last one.
     */
    public int pageSize;
    public String liveId;
    /**
     * Must be a BaseActivity when onDelete runs, since the confirmation dialog takes its fragment
     * manager.
     */
    public Context context;
    /**
     * When non-empty, request URLs are built as getHttpsPrefix() + baseHost + path; when empty,
     * getServiceUrl() + path is used.
     */
    public String baseHost;
    public OnPageListener listener;
    public TextView countView;
    public BaseKltAdapter<ExperienceVO> adapter;
    /**
     * experienceId that a refresh of own records scrolls to.
     */
    public String selectedId;
    /**
     * Separate 1-based page counters for the two modes; each loader resets or advances only its
     * own counter.
     */
    public int myPage = 1;
    public int allPage = 1;

    public LiveXinDeMark(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDelete(ExperienceVO vo, String baseHost) {

        // Either button dismisses the dialog first; the delete and its click tracking happen only
        // when confirm is true.
        LivePopupManager.getInstance().showCloseDialogTwoButtons(getContext(), false, ((BaseActivity) context).getSupportFragmentManager(), getResources().getString(StringResources.live_note_delete_dialog_title2),
                getResources().getString(StringResources.live_note_cancel_edit_dialog_right),
                getResources().getString(StringResources.live_note_delete_dialog_right), (pop, confirm) -> {
            pop.dismiss();
            if (confirm) {
                // An isOpen of "0" or "false", combined with a resourceFrom of "0" or anything
                // else, selects one of four click events recorded before the delete.
                if ("0".equals(vo.isOpen) || "false".equals(vo.isOpen)) {
                    if ("0".equals(vo.resourceFrom)) {
                        EventTracker2.getInstance().trackClick("07220915", this);
                    } else {
                        EventTracker2.getInstance().trackClick("07230914", this);
                    }
                } else {
                    if ("0".equals(vo.resourceFrom)) {
                        EventTracker2.getInstance().trackClick("07220912", this);
                    } else {
                        EventTracker2.getInstance().trackClick("07230912", this);
                    }
                }

                deleteExperience(vo, baseHost);
            }
        });
    }

    @Override
    public void onEdit(ExperienceVO vo, String baseHost) {
        // Without a listener nothing happens, not even tracking; otherwise the record is forwarded
        // as action type 3.
        if (listener != null) {
            if ("0".equals(vo.isOpen) || "false".equals(vo.isOpen)) {
                if ("0".equals(vo.resourceFrom)) {
                    EventTracker2.getInstance().trackClick("07220914", this);
                } else {
                    EventTracker2.getInstance().trackClick("07230913", this);
                }
            } else {
                if ("0".equals(vo.resourceFrom)) {
                    EventTracker2.getInstance().trackClick("07220911", this);
                } else {
                    EventTracker2.getInstance().trackClick("07230911", this);
                }
            }

            listener.onItemAction(3, vo);
        }
    }

    public void deleteExperience(ExperienceVO bean, String baseHost) {
        String url = "";
        if (!TextUtils.isEmpty(baseHost)) {
            // Example: baseHost "h" and experienceId "42" give getHttpsPrefix() +
            // "h/api/universal/v1/experience/42".
            url = ServerConfig.getHttpsPrefix() + baseHost + "/api/universal/v1/experience/" + bean.experienceId;
        } else {
            url = ServerConfig.getServiceUrl() + "/api/universal/v1/experience/" + bean.experienceId;
        }
        RetrofitClient.getInstance().create(LiveApiService.class).deleteByUrl(url).enqueue(new Callback<NewBaseResult>() {
            @Override
            public void onResponse(Call<NewBaseResult> call, Response<NewBaseResult> response) {
                // Success needs both an HTTP success status and a body code of 200. The loading
                // view is then shown and page 1 of the current mode is reloaded, so the deleted
                // record drops out of the list.
                if (response.isSuccessful() && (response.body() != null && response.body().code == 200)) {
                    if (isMine(LiveXinDeMark.this)) {
                        showMarkLoading(LiveXinDeMark.this);
                        loadMyNotes(LiveXinDeMark.this, getContext(), getLiveId(LiveXinDeMark.this), true);
                    } else {
                        showMarkLoading(LiveXinDeMark.this);
                        loadAllNotes(LiveXinDeMark.this, getContext(), getLiveId(LiveXinDeMark.this), true);
                    }

                    ToastUtils.makeToast(getContext(), getContext().getString(StringResources.live_note_has_delete)).show();
                } else {
                    ToastUtils.makeToast(getContext(), getContext().getString(StringResources.live_note_delete_failure)).show();
                }

            }

            @Override
            public void onFailure(Call<NewBaseResult> call, Throwable t) {
                // A transport failure shows the same failure toast as a rejected response, and the
                // list is left as it was.
                LogTool.i(getLogTag(), "getActiveTool onFailure: " + t.getMessage());
                ToastUtils.makeToast(getContext(), getContext().getString(StringResources.live_note_delete_failure)).show();

            }
        });
    }

    /**
     * Converts dp to pixels for this view's context; the hint margins in applyOrientation use it.
     */
    public final int dpToPx(float dpValue) {
        return DensityUtils.dpToPx(getContext(), dpValue);
    }

    /**
     * Static accessors for the anonymous callbacks; each one reads, writes or calls on the
     * instance passed in, and setSelectedId returns the value it stored.
     */
    public static TextView getCountView(LiveXinDeMark LiveXinDeMark) {
        return LiveXinDeMark.countView;
    }

    public static String getSelectedId(LiveXinDeMark LiveXinDeMark) {
        return LiveXinDeMark.selectedId;
    }

    public static String setSelectedId(LiveXinDeMark LiveXinDeMark, String selectedId) {
        LiveXinDeMark.selectedId = selectedId;
        return selectedId;
    }

    public static View getListView(LiveXinDeMark LiveXinDeMark) {
        return LiveXinDeMark.listView;
    }

    public static boolean isMine(LiveXinDeMark LiveXinDeMark) {
        return LiveXinDeMark.isMine;
    }

    public static void showMarkLoading(LiveXinDeMark LiveXinDeMark) {
        LiveXinDeMark.showLoading();
    }

    public static String getLiveId(LiveXinDeMark LiveXinDeMark) {
        return LiveXinDeMark.liveId;
    }

    public static void loadMyNotes(LiveXinDeMark LiveXinDeMark, Context context, String liveId, boolean refresh) {
        LiveXinDeMark.requestMyNotes(context, liveId, refresh);
    }

    public static void loadAllNotes(LiveXinDeMark LiveXinDeMark, Context context, String liveId, boolean refresh) {
        LiveXinDeMark.requestAllNotes(context, liveId, refresh);
    }

    public static String getLogTag() {
        return TAG;
    }

    public static void showErrorState(LiveXinDeMark LiveXinDeMark, boolean retryVisible, SimpleStateView.RetryListener retryListener) {
        LiveXinDeMark.showStateView(retryVisible, retryListener);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rewrites the empty-hint texts and spacing whenever the orientation changes.
        applyOrientation(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    public void bindMyNotes(Response<ExperienceVOData> response, int pageSize, boolean refresh) {
        // A missing or empty page shows the empty hint on a refresh. On load-more it only stops
        // the spinner and keeps the current list and the current load-more setting.
        if (null == response.body() || response.body().data == null || response.body().data.records == null || response.body().data.records.isEmpty()) {
            if (refresh) {
                showStateView(false, null);
            } else {
                ((SmartRefreshLayout) listView.findViewById(ViewIds.smartRefreshLayout)).finishLoadMore();
            }

            return;
        }

        // Load-more stays enabled only after a full page: with pageSize 10, a page of 10 records
        // enables it and a page of 7 disables it.
        listView.setVisibility(VISIBLE);
        findViewById(ViewIds.layout_other_empty).setVisibility(GONE);

        ((SmartRefreshLayout) listView.findViewById(ViewIds.smartRefreshLayout)).setEnableLoadMore(response.body().data.records.size() < pageSize ? false : true);

        if (refresh) {
            ((SmartRefreshLayout) listView.findViewById(ViewIds.smartRefreshLayout)).finishRefresh();
            adapter.submitList(response.body().data.records);
            // After a refresh, scrolls to the record whose experienceId equals selectedId; the
            // loop does not stop at a match, so the last matching position wins.
            if (!StringUtils.isEmpty(selectedId)) {
                List<ExperienceVO> allDataBeans = adapter.getItems();
                for (int i = 0; i < allDataBeans.size(); i++) {
                    ExperienceVO bean = allDataBeans.get(i);
                    if (selectedId.equals(bean.experienceId)) {
                        ((RecyclerView) listView.findViewById(ViewIds.recycler_view)).scrollToPosition(i);
                    }
                }
            }
        } else {
            ((SmartRefreshLayout) listView.findViewById(ViewIds.smartRefreshLayout)).finishLoadMore();
            // Load-more appends the page after the existing items.
            adapter.addItems(response.body().data.records);
        }
    }

    public void bindAllNotes(Response<ExperienceVOData> response, int pageSize, boolean refresh) {
        // Unlike bindMyNotes this dereferences response.body() without a null check, so it relies on
        // the caller having checked it.
        if (null == response.body().data || response.body().data.records == null || response.body().data.records.isEmpty()) {
            if (refresh) {
                showStateView(false, null);
            } else {
                ((SmartRefreshLayout) listView.findViewById(ViewIds.smartRefreshLayout)).finishLoadMore();
            }
        } else {
            // Same full-page rule as bindMyNotes, applied with the page size the caller passes,
            // which is 10 from requestAllNotes.
            listView.setVisibility(VISIBLE);
            findViewById(ViewIds.layout_other_empty).setVisibility(GONE);

            ((SmartRefreshLayout) listView.findViewById(ViewIds.smartRefreshLayout)).setEnableLoadMore(response.body().data.records.size() < pageSize ? false : true);

            if (refresh) {
                ((SmartRefreshLayout) listView.findViewById(ViewIds.smartRefreshLayout)).finishRefresh();
                adapter.submitList(response.body().data.records);
            } else {
                ((SmartRefreshLayout) listView.findViewById(ViewIds.smartRefreshLayout)).finishLoadMore();
                adapter.addItems(response.body().data.records);
            }
        }

        // The count label is updated from total on every page that carries data, including an
        // empty one, regardless of the branch above.
        if (response.body() != null && response.body().data != null) {
            countView.setText("全部" + response.body().data.total + "条公开心得");
        }

    }

    /**
     * Portrait uses the vertical texts, top margins of 36, 50 and 50 dp, and 14 sp mark text;
     * landscape uses the horizontal texts, 15 dp margins and 12 sp. hintView must hold tv_mark,
     * fl_click and tv_desc inside a LinearLayout for these casts to hold.
     */
    public final void applyOrientation(boolean isPortrait) {
        ((TextView) hintView.findViewById(ViewIds.tv_mark)).setText(isPortrait ? getContext().getString(StringResources.live_note_vertical_empty_desc1) : getContext().getString(StringResources.live_note_horizontal_empty_desc1));
        ((TextView) hintView.findViewById(ViewIds.tv_desc)).setText(isPortrait ? getContext().getString(StringResources.live_note_vertical_empty_desc3) : getContext().getString(StringResources.live_note_horizontal_empty_desc3));

        ((LinearLayout.LayoutParams) hintView.findViewById(ViewIds.tv_mark).getLayoutParams()).topMargin = isPortrait ? dpToPx(36) : dpToPx(15);
        ((LinearLayout.LayoutParams) hintView.findViewById(ViewIds.fl_click).getLayoutParams()).topMargin = isPortrait ? dpToPx(50) : dpToPx(15);
        ((LinearLayout.LayoutParams) hintView.findViewById(ViewIds.tv_desc).getLayoutParams()).topMargin = isPortrait ? dpToPx(50) : dpToPx(15);

        ((TextView) hintView.findViewById(ViewIds.tv_mark)).setTextSize(isPortrait ? 14 : 12);
    }

    public void setOnPageListener(OnPageListener listener) {
        this.listener = listener;
    }

    public final void requestMyNotes(Context context, String liveId, boolean isRefresh) {
        // a larger page is requested while a selected note has to be scrolled to
        if (StringUtils.isEmpty(selectedId)) {
            pageSize = 10;
        } else {
            pageSize = 30;
        }

        // myPage returns to 1 on a refresh and advances before the request otherwise, so the URL
        // carries the page being asked for.
        if (isRefresh) {
            myPage = 1;
        } else {
            myPage = myPage + 1;
        }

        // Example: liveId "a", myPage 2 and pageSize 10 give the path
        // getMyLiveExperienceList?liveId=a&page=2&size=10.
        String data = "";
        if (!TextUtils.isEmpty(baseHost)) {
            data = ServerConfig.getHttpsPrefix() + baseHost + "/api/universal/v1/experience/live/getMyLiveExperienceList" + "?liveId=" + liveId
                    + "&page=" + myPage + "&size=" + pageSize;
        } else {
            data = ServerConfig.getServiceUrl() + "/api/universal/v1/experience/live/getMyLiveExperienceList" + "?liveId=" + liveId
                    + "&page=" + myPage + "&size=" + pageSize;
        }

        RetrofitClient.getInstance().create(LiveApiService.class).getExperienceByUrl(data).enqueue(new Callback<ExperienceVOData>() {
            @Override
            public void onResponse(Call<ExperienceVOData> call, Response<ExperienceVOData> response) {
                if (response.isSuccessful() && (response.body() != null && response.body().code == 200)) {
                    bindMyNotes(response, pageSize, isRefresh);
                } else {
                    // A non-success status or a code other than 200 shows the error view, with a
                    // retry that reruns this load using the same refresh flag.
                    showErrorState(LiveXinDeMark.this, true, () -> retryLoad(context, liveId, isRefresh));
                }

                // The own-record count is set from any body that carries data, even when the code
                // is not 200.
                if (response.body() != null && response.body().data != null) {
                    getCountView(LiveXinDeMark.this).setText("我的" + response.body().data.total + "条心得");
                }

                // With no selection, selectedId is stored as "" and the page size is set to 10 for
                // the next request.
                if (StringUtils.isEmpty(getSelectedId(LiveXinDeMark.this))) {
                    setSelectedId(LiveXinDeMark.this, "");
                    pageSize = 10;
                }
            }

            private void retryLoad(Context context, String liveId, boolean isRefresh) {
                loadMyNotes(LiveXinDeMark.this, context, liveId, isRefresh);
            }

            @Override
            public void onFailure(Call<ExperienceVOData> call, Throwable t) {
                // A transport failure stops both spinners. Only a refresh switches to the error
                // view, whose retry reloads page 1; a failed load-more keeps the visible list.
                LogTool.i(getLogTag(), "getActiveTool onFailure: " + t.getMessage());
                ((SmartRefreshLayout)getListView(LiveXinDeMark.this).findViewById(ViewIds.smartRefreshLayout)).finishRefresh();
                ((SmartRefreshLayout)getListView(LiveXinDeMark.this).findViewById(ViewIds.smartRefreshLayout)).finishLoadMore();

                if (isRefresh) {
                    showErrorState(LiveXinDeMark.this, true, () -> retryFirstPage(context, liveId));
                }
            }

            private void retryFirstPage(Context context, String liveId) {
                loadMyNotes(LiveXinDeMark.this, context, liveId, true);
            }
        });

    }

    /**
     * Loads all records in fixed pages of 10 with its own allPage counter and no selection
     * scrolling; the count label is set inside bindAllNotes rather than in this callback.
     */
    public final void requestAllNotes(Context context, String liveId, boolean isRefresh) {
        if (isRefresh) {
            allPage = 1;
        } else {
            allPage = allPage + 1;
        }

        String data;
        if (!TextUtils.isEmpty(baseHost)) {
            data = ServerConfig.getHttpsPrefix() + baseHost + "/api/universal/v1/experience/live/getAllLiveExperienceList" + "?liveId=" + liveId
                    + "&page=" + allPage + "&size=10";
        } else {
            data = ServerConfig.getServiceUrl() + "/api/universal/v1/experience/live/getAllLiveExperienceList" + "?liveId=" + liveId
                    + "&page=" + allPage + "&size=10";
        }

        RetrofitClient.getInstance().create(LiveApiService.class).getExperienceDataByUrl(data).enqueue(new Callback<ExperienceVOData>() {
            @Override
            public void onResponse(Call<ExperienceVOData> call, Response<ExperienceVOData> response) {
                if (response.isSuccessful() && (response.body() != null && response.body().code == 200)) {
                    // 10 matches the size in the URL, so bindAllNotes treats a page of 10 records
                    // as full.
                    bindAllNotes(response, 10, isRefresh);
                } else {
                    showErrorState(LiveXinDeMark.this, true, () -> retryLoad(context, liveId, isRefresh));
                }

            }

            private void retryLoad(Context context, String liveId, boolean isRefresh) {
                loadAllNotes(LiveXinDeMark.this, context, liveId, isRefresh);
            }

            @Override
            public void onFailure(Call<ExperienceVOData> call, Throwable t) {
                // Failure handling matches requestMyNotes: both spinners stop, and only a refresh
                // shows the retry view for page 1.
                LogTool.i(getLogTag(), "getActiveTool onFailure: " + t.getMessage());
                ((SmartRefreshLayout)getListView(LiveXinDeMark.this).findViewById(ViewIds.smartRefreshLayout)).finishRefresh();
                ((SmartRefreshLayout)getListView(LiveXinDeMark.this).findViewById(ViewIds.smartRefreshLayout)).finishLoadMore();

                if (isRefresh) {
                    showErrorState(LiveXinDeMark.this, true, () -> retryFirstPage(context, liveId));
                }
            }

            private void retryFirstPage(Context context, String liveId) {
                loadAllNotes(LiveXinDeMark.this, context, liveId, true);
            }

        });

    }

    /**
     * Hides the hint and the list and shows the loading state inside stateView; the reload after a
     * successful delete goes through here.
     */
    public final void showLoading() {
        hintView.setVisibility(GONE);
        listView.setVisibility(GONE);
        stateView.setVisibility(VISIBLE);
        ((SimpleStateView) findViewById(ViewIds.layout_other_empty)).showLoading();
    }

    /**
     * retryVisible false means an empty result, and the hint view replaces the list. true means a
     * failure: stateView shows an error with the given retry listener, using the query-failure
     * text for own records and the view's default error otherwise. layout_other_edit is hidden in
     * every branch.
     */
    public final void showStateView(boolean retryVisible, SimpleStateView.RetryListener listener) {
        listView.setVisibility(GONE);
        if (isMine) {
            if (!retryVisible) {
                stateView.setVisibility(GONE);
                hintView.setVisibility(VISIBLE);
                stateView.findViewById(ViewIds.layout_other_edit).setVisibility(GONE);
            } else {
                hintView.setVisibility(GONE);
                stateView.setVisibility(VISIBLE);
                stateView.findViewById(ViewIds.layout_other_edit).setVisibility(GONE);

                ((SimpleStateView) stateView.findViewById(ViewIds.layout_other_empty)).showErrorMessage(getContext().getString(StringResources.live_note_query_failure));
                ((SimpleStateView) stateView.findViewById(ViewIds.layout_other_empty)).setRetryListener(listener);
            }
        } else {
            if (!retryVisible) {
                stateView.setVisibility(GONE);
                hintView.setVisibility(VISIBLE);
                stateView.findViewById(ViewIds.layout_other_edit).setVisibility(GONE);
            } else {
                hintView.setVisibility(GONE);
                stateView.setVisibility(VISIBLE);
                stateView.findViewById(ViewIds.layout_other_edit).setVisibility(GONE);
                ((SimpleStateView) stateView.findViewById(ViewIds.layout_other_empty)).showError();
                ((SimpleStateView) stateView.findViewById(ViewIds.layout_other_empty)).setRetryListener(listener);
            }
        }
    }

    /**
     * type is the requested action; onEdit sends 3 together with the record to edit.
     */
    public interface OnPageListener {
        void onItemAction(int type, ExperienceVO bean);
    }
}
