/*
 * Loads one study-map step's resources page by page and publishes them through LiveData.
 * loadResources resets page to 1, stores the step id and filters, then calls requestResources.
 * loadNextPage advances page and calls requestResources again with the stored filters.
 * requestResources reads stepId and page from the fields, builds the JSON body with a page size of
 * 10 and posts it. A success sets the state to NORMAL, posts the parsed bean and derives hasMore.
 * Any failure rolls page back through restorePage and sets the state to ERROR.
 */
package com.huawei.android.klt.center.studymap.viewmodel;

import com.google.gson.Gson;
import com.huawei.android.klt.center.bean.CheckPointResBean;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import center.api.PersonalCenterApi;

import app.network.RetrofitClient;
import app.login.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CheckPointResourceViewModel
 */
public class CheckPointResourceViewModel extends BaseViewModel {

    /**
     * Receives the parsed bean of each successful page, first or later; a response with no data is
     * not posted here.
     */
    public KltLiveData<CheckPointResBean> pageLiveData = new KltLiveData<>();
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();
    public KltLiveData<Boolean> hasMoreLiveData = new KltLiveData<>();

    /**
     * The current 1-based page. loadResources sets it to 1, loadNextPage increments it, and
     * restorePage decrements it after a failed later page.
     */
    public int page = 1;

    /**
     * The stored filters below are written by loadResources and reused unchanged by loadNextPage,
     * so paging keeps the same query.
     */
    public int completed = 0;

    /**
     * The defaults of -1 pass through both converters as -1, so no filter is sent until
     * loadResources stores real values.
     */
    public int mandatory = -1;

    public int resourceType = -1;

    /**
     * Null until loadResources runs; requestResources reads this field rather than taking a
     * parameter.
     */
    public String stepId;

    /**
     * Converts the raw client filters to server values before sending. For example, mandatory 3
     * and resourceType 1002 become "mandatory":1 and "resourceType":5. Tenant and user ids come
     * from the login singletons. A JSONException is swallowed, so the body built so far is still
     * returned.
     */
    public final String buildRequestBody(String stepId, int completed, int mandatory, int resourceType, int page,
            int size) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("completed", completed);
            jsonObject.put("mandatory", convertMandatory(mandatory));
            jsonObject.put("resourceType", convertResourceType(resourceType));
            jsonObject.put("stepId", stepId);
            jsonObject.put("tenantId", SchoolManager.getInstance().getSchoolId());
            jsonObject.put("userId", LoginManager.getInstance().getUserId());
            jsonObject.put("page", page);
            jsonObject.put("pageSize", size);
            jsonObject.put("versionType", 2);
        } catch (JSONException ignored) {

        }
        return jsonObject.toString();
    }

    /**
     * All fields are stored before the request, so a later loadNextPage continues this exact query
     * from page 2.
     */
    public void loadResources(String stepId, int completed, int mandatory, int resourceType, boolean isShowStateView) {
        this.page = 1;
        this.stepId = stepId;
        this.completed = completed;
        this.resourceType = resourceType;
        this.mandatory = mandatory;
        requestResources(mandatory, resourceType, completed, isShowStateView);
    }

    /**
     * The filters come in as parameters, but stepId and page are read from the fields. The LOADING
     * state is shown only when asked; loadNextPage always passes false.
     */
    public final void requestResources(int mandatory, int resourceType, int completed, boolean isShowStateView) {
        if (isShowStateView) {
            stateLiveData.postValue(SimpleStateView.State.LOADING);
        }
        // Captures the page this request is for, so a failure rolls back only that request's
        // increment.
        final int requestedPage = page;
        RetrofitClient.getInstance().create(PersonalCenterApi.class)
            .postStepResource(buildRequestBody(stepId, completed, mandatory, resourceType, page, 10))
            .enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        try {
                            // NORMAL is set before parsing, so a parse exception switches the
                            // state to ERROR in the catch.
                            stateLiveData.setValue(SimpleStateView.State.NORMAL);
                            CheckPointResBean data = new Gson().fromJson(response.body(), CheckPointResBean.class);
                            // A null bean or missing data ends paging but leaves the state NORMAL
                            // and posts nothing.
                            if (data == null || data.data == null) {
                                hasMoreLiveData.setValue(false);
                                return;
                            }
                            pageLiveData.postValue(data);
                            // For example, page 2 with data.pages 3 gives true, and page 3 gives
                            // false.
                            hasMoreLiveData.setValue(page < data.data.pages);

                        } catch (Exception e) {
                            LogTool.infoWithTag("CheckPointResourceViewModel Exception", e.getMessage());
                            restorePage(requestedPage);
                            setErrorState();
                        }
                    } else {
                        restorePage(requestedPage);
                        setErrorState();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    LogTool.infoWithTag("CheckPointResourceViewModel onFailure", t.getMessage());
                    restorePage(requestedPage);
                    setErrorState();
                }
            });
    }

    public final void setErrorState() {
        stateLiveData.setValue(SimpleStateView.State.ERROR);
    }

    /**
     * The first page is never rolled back. A later page is rolled back only if page still equals
     * the page that was requested. For example, a failed page 3 with page still 3 becomes 2, so
     * the next loadNextPage asks for page 3 again.
     */
    private void restorePage(int requestedPage) {
        if (requestedPage > 1 && page == requestedPage) {
            page = requestedPage - 1;
        }
    }

    /**
     * loadMore
     */
    public void loadNextPage() {
        // The page is advanced before the request and is rolled back on failure, so a failed
        // load is requested again on the next call.
        page++;
        requestResources(mandatory, resourceType, completed, false);
    }

    // Maps the mandatory filter to the server's flag; -1 means no filter
    public final int convertMandatory(int mandatory) {
        // Only 2 and 3 are mapped; any other input, including the default -1, falls through to -1.
        if (mandatory == 2) {
            return 0;
        }
        if (mandatory == 3) {
            return 1;
        }
        return -1;
    }

    // Maps the client resource type to the server's resource type; -1 means no filter
    public final int convertResourceType(int resType) {
        // Six client codes each map to a different server value, for example 1006 to 1. Any other
        // input returns -1.
        if (resType == 1003) {
            return 0;
        }
        if (resType == 1002) {
            return 5;
        }
        if (resType == 1005) {
            return 3;
        }
        if (resType == 1004) {
            return 4;
        }
        if (resType == 1006) {
            return 1;
        }
        if (resType == 1007) {
            return 6;
        }
        return -1;
    }
}
