/*
 * Backs a paged class list and a join-by-invite-code action, with LiveData fields fed from
 * CenterApi responses. refresh resets page to 1 and fills classes, totalCount, loadState and
 * hasMore. loadMore asks for page + 1 and posts to moreClasses, advancing page only when that page
 * comes back non-empty. Both list requests parse a JSON string with Gson into ClassListData and
 * turn a tab index into a status filter through toStatusParam. joinClass posts a body built by
 * buildJoinBody and reports the outcome through joinResult.
 */
package com.huawei.android.klt.center.entry.viewmodel;

import android.text.TextUtils;

import app.platform.client.learning.center.net.api.CenterApi;
import app.network.RetrofitClient;

import com.google.gson.Gson;
import com.huawei.android.klt.center.bean.ClassListBean;
import com.huawei.android.klt.center.bean.ClassListData;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 班级列表 ViewModel
 */
public class ClassListViewModel extends BaseViewModel {
    /**
     * 加载状态
     */
    public KltLiveData<SimpleStateView.State> loadState = new KltLiveData<>();

    /**
     * 总条数
     */
    public KltLiveData<Integer> totalCount = new KltLiveData<>();

    /**
     * 是否有更多
     */
    public KltLiveData<Boolean> hasMore = new KltLiveData<>();

    /**
     * 班级列表
     */
    public KltLiveData<List<ClassListBean>> classes = new KltLiveData<>();

    /**
     * 更多班级列表
     */
    public KltLiveData<List<ClassListBean>> moreClasses = new KltLiveData<>();

    /**
     * 加入结果
     */
    public KltLiveData<Boolean> joinResult = new KltLiveData<>();

    /**
     * 当前页
     */
    public int page = 1;

    /**
     * 每页大小
     */
    public int pageSize = 10;

    /**
     * 加入班级 by 邀请码
     *
     * @param classId    班级 ID
     * @param inviteCode 邀请码
     */
    public void joinClass(String classId, String inviteCode) {
        // The result arrives later through joinResult: it is true only when the response body has
        // a code field equal to "200".
        requestJoinClass(classId, inviteCode);
    }

    /**
     * 构建加入班级请求体
     *
     * @param classId    班级 ID
     * @param inviteCode 邀请码
     * @return 请求体 JSON 字符串
     */
    public final String buildJoinBody(String classId, String inviteCode) {
        // If a put throws, the stack trace is printed and the keys already added are still
        // serialized.
        JSONObject json = new JSONObject();
        try {
            json.put("classId", classId);
            json.put("inviteCode", inviteCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * 加载更多
     */
    public void loadMore(int status) {
        // This is a local copy, because the page field changes only inside the response handler;
        // calling loadMore again before a reply arrives requests the same page.
        int page = this.page + 1;
        // status is a tab index, converted the same way refresh converts it; the name is empty and
        // the last argument is fixed at "0".
        requestMoreClasses(page, this.pageSize, "", toStatusParam(status), "0");
    }

    /**
     * 请求获取更多班级（分页）
     *
     * @param page   页码
     * @param size   每页大小
     * @param name   名称参数
     * @param status 班级状态筛选
     * @param order  附加参数，调用处固定为 "0"
     */
    public final void requestMoreClasses(int page, int size, String name, String status, String order) {
        RetrofitClient.getInstance().create(CenterApi.class)
            .getClasses(page, size, name, status, order)
            .enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A network failure posts null to moreClasses and leaves page, hasMore and
                    // loadState as they were.
                    moreClasses.postValue(null);
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!response.isSuccessful()) {
                        moreClasses.postValue(null);
                        return;
                    }
                    try {
                        ClassListData data = new Gson().fromJson(response.body(), ClassListData.class);
                        // An empty or zero-total page is handled like a failure: null is posted
                        // and page does not advance.
                        if (data == null || data.totalSize == 0 || data.getContent().isEmpty()) {
                            moreClasses.postValue(null);
                            return;
                        }
                        // The shared page counter advances only after a non-empty page, so the
                        // next loadMore asks for the following page.
                        ClassListViewModel.this.page++;
                        moreClasses.postValue(data.getContent());
                        // Example: totalPages 3 and pageNum 2 give true; on the last page pageNum
                        // equals totalPages and gives false.
                        hasMore.postValue(data.totalPages > data.pageNum);
                    } catch (Exception ignored) {
                        // A parse error sets loadState, which belongs to the whole list, to ERROR
                        // and posts nothing to moreClasses.
                        loadState.postValue(SimpleStateView.State.ERROR);
                    }
                }
            });
    }

    /**
     * 请求加入班级
     *
     * @param classId    班级 ID
     * @param inviteCode 邀请码
     */
    public final void requestJoinClass(String classId, String inviteCode) {
        RetrofitClient.getInstance().create(CenterApi.class)
            .joinClass(buildJoinBody(classId, inviteCode))
            .enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    joinResult.postValue(false);
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!response.isSuccessful()) {
                        joinResult.postValue(false);
                        return;
                    }
                    try {
                        // getString throws when code is missing, and the catch turns that into
                        // false.
                        JSONObject object = new JSONObject(response.body());
                        String code = object.getString("code");
                        // Any code other than "200" is reported as a failed join.
                        joinResult.postValue(TextUtils.equals("200", code));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        joinResult.postValue(false);
                    }
                }
            });
    }

    /**
     * 刷新班级列表
     *
     * @param showLoading 是否显示加载中
     * @param tabIndex    标签页索引
     */
    public void refresh(boolean showLoading, int tabIndex) {
        // LOADING is posted only on request, so a silent refresh keeps the current view state
        // until the reply arrives.
        if (showLoading) {
            loadState.postValue(SimpleStateView.State.LOADING);
        }
        // Resetting page here makes later loadMore calls count again from the first page.
        this.page = 1;
        String status = toStatusParam(tabIndex);
        String order = "0";
        requestClasses(this.page, pageSize, "", status, order);
    }

    /**
     * 请求班级列表
     *
     * @param page      页码
     * @param size      每页大小
     * @param name      名称参数
     * @param status    班级状态筛选
     * @param timeOrder 附加参数，调用处固定为 "0"
     */
    public final void requestClasses(int page, int size, String name, String status, String timeOrder) {
        RetrofitClient.getInstance().create(CenterApi.class)
            .getClasses(page, size, name, status, timeOrder)
            .enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failure posts SERVER_ERROR only, so hasMore keeps its previous value,
                    // unlike in the non-success response branch.
                    loadState.postValue(SimpleStateView.State.SERVER_ERROR);
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!response.isSuccessful()) {
                        loadState.postValue(SimpleStateView.State.SERVER_ERROR);
                        hasMore.postValue(false);
                        return;
                    }
                    try {
                        ClassListData bean = new Gson().fromJson(response.body(), ClassListData.class);
                        // Gson returns null for an empty body; that case clears the list, sets
                        // totalCount to 0 and reports ERROR.
                        if (bean == null) {
                            loadState.postValue(SimpleStateView.State.ERROR);
                            totalCount.setValue(0);
                            classes.postValue(null);
                            return;
                        }

                        // EMPTY does not return early: totalCount, the content and hasMore are
                        // still posted below.
                        if (bean.totalSize == 0 || bean.getContent().isEmpty()) {
                            loadState.postValue(SimpleStateView.State.EMPTY);
                        } else {
                            loadState.postValue(SimpleStateView.State.NORMAL);
                        }
                        totalCount.setValue(bean.totalSize);
                        classes.postValue(bean.getContent());
                        hasMore.postValue(bean.totalPages > bean.pageNum);
                    } catch (Exception ignored) {
                        // Any parse or access error stops paging and reports ERROR.
                        hasMore.postValue(false);
                        loadState.postValue(SimpleStateView.State.ERROR);
                    }
                }
            });
    }

    /**
     * 标签页索引转班级状态参数
     *
     * @param tabIndex 标签页索引
     * @return 班级状态参数
     */
    public final String toStatusParam(int tabIndex) {
        // Example: tab 2 sends "publishing" and tab 0 sends an empty status; every index other
        // than 0, 1 and 2, negatives included, sends "finished".
        if (tabIndex == 0) {
            return "";
        } else if (tabIndex == 1) {
            return "published";
        } else if (tabIndex == 2) {
            return "publishing";
        } else {
            return "finished";
        }
    }
}
