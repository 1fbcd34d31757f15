/*
 * Loads paged study-record lists for six kinds of tab and reports the outcome through LiveData,
 * and also sends cancel or quit requests whose success or failure lands in resultLiveData. refresh
 * and loadMore set the shared pageNum and pageSize, then requestListData builds a Retrofit call
 * through createListCall and enqueues it. The response is checked for HTTP success and for a
 * result code, then passed to the handler for that tab. Each handler parses the body with Gson and
 * ends in showEmpty, showError or one of the postListData methods. pageSize must be non-zero
 * before a call is built; refresh and loadMore compute it on first use.
 */
package com.huawei.android.klt.center.entry.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.huawei.android.klt.center.bean.ClassListData;
import com.huawei.android.klt.center.bean.OperationListData;
import com.huawei.android.klt.center.bean.course.CourseResponseData;
import com.huawei.android.klt.center.bean.exam.ExamResponse;
import com.huawei.android.klt.center.bean.live.LiveResponse;
import com.huawei.android.klt.center.bean.map.MapResponse;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import center.api.PersonalCenterApi;
import app.async.ExecutorManager;
import app.common.HttpUtil;
import app.common.SystemUtil;
import app.login.LoginManager;
import app.network.RetrofitClient;
import app.util.PreferenceUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.center.status.StudyQueryParams;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the paging state and LiveData for one study tab's list; pageNum and pageSize are shared
 * by every request this instance makes, so concurrent refresh and loadMore calls on one instance
 * see each other's values.
 */
public class StudyTabListViewModel extends BaseViewModel {
    public static final String TAG = StudyTabListViewModel.class.getSimpleName();
    /**
     * Written with postValue everywhere, so it can be updated from any thread.
     */
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();
    /**
     * Unlike the other list LiveData, this one is written with setValue, which LiveData only
     * permits on the main thread.
     */
    public MutableLiveData<Integer> totalCountLiveData = new MutableLiveData<>();
    public KltLiveData<Boolean> hasMoreLiveData = new KltLiveData<>();
    /**
     * Carries only the items of the latest page; nothing here appends them to earlier pages.
     */
    public MutableLiveData<List<MultiItemEntity>> listLiveData = new MutableLiveData<>();

    /**
     * Shared by every cancel, quit and unenroll action, so an observer cannot tell which action
     * produced a given true or false.
     */
    public MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
    /**
     * 1-based page index; refresh resets it to 1 and loadMore increments it before building the
     * request.
     */
    public int pageNum = 1;
    /**
     * Zero means not yet computed; updatePageSize replaces it with 10 or 30.
     */
    public int pageSize = 0;

    /**
     * Always passes true as the third argument, which reaches createListCall as issFirst (or
     * showCount for the map tab).
     */
    private void refreshList(int dataType, int requestType) {
        requestListData(dataType, requestType, true);
    }

    /**
     * isUnit false makes handleBooleanResult read the top-level boolean "data" field as the
     * result.
     */
    public void requestStudyStatus(String courseId, int status) {
        handleBooleanResult(
                RetrofitClient.getInstance().create(PersonalCenterApi.class).cancelApplyEnroll(courseId, status), false);
    }

    /**
     * 退出考试预约
     *
     * @param examId
     * @param examReserveId
     */
    public void quitClass(String examId, String examReserveId) {
        // Posts true only when the HTTP call succeeds and the body's "code" reads as "200";
        // failure, a non-success status or unparsable JSON all post false.
        RetrofitClient.getInstance().create(PersonalCenterApi.class).cancelExamReserve(examId, examReserveId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        resultLiveData.postValue(false);
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (!response.isSuccessful()) {
                            resultLiveData.postValue(false);
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String code = jsonObject.getString("code");
                            resultLiveData.postValue(TextUtils.equals("200", code));
                        } catch (JSONException e) {
                            LogTool.i(TAG, "cancelClass->" + e.getMessage());
                            resultLiveData.postValue(false);
                        }
                    }
                });
    }

    /**
     * Enqueues the given call and turns its body into one boolean on resultLiveData. An empty
     * body, a network failure or any exception while parsing yields false. With isUnit true the
     * value comes from data.unenroll, otherwise from the boolean "data" itself. Uses setValue, so
     * the callback must arrive on the main thread.
     */
    public final void handleBooleanResult(Call<String> call, boolean isUnit) {
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                resultLiveData.setValue(false);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (TextUtils.isEmpty(response.body())) {
                    resultLiveData.setValue(false);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (isUnit) {
                        // getString also returns a nested object as text, so
                        // {"data":{"unenroll":true}} parses here and gives true.
                        String data = jsonObject.getString("data");
                        JSONObject jsonObjectInner = new JSONObject(data);
                        boolean result = jsonObjectInner.getBoolean("unenroll");
                        resultLiveData.setValue(result);
                    } else {
                        boolean result = jsonObject.getBoolean("data");
                        resultLiveData.setValue(result);
                    }
                } catch (Exception exception) {
                    LogTool.i(TAG, "cancelLearn->" + exception.getMessage());
                    resultLiveData.setValue(false);
                }
            }
        });
    }

    /**
     * 取消学习地图
     *
     * @param mapId
     */
    public void cancelMivoVex(String mapId) {
        // The request body is {"userIds":[<current user id>]}; if building it throws, the empty
        // object "{}" is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            List userIdList = new ArrayList();
            userIdList.add(LoginManager.getInstance().getUserId());
            jsonObject.put("userIds", new JSONArray(userIdList));
        } catch (Exception e) {
            LogTool.i(TAG, "cancelMivoVexStudy->" + e.getMessage());
        }
        RetrofitClient.getInstance().create(PersonalCenterApi.class).cancelMapMember(mapId, jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                resultLiveData.postValue(false);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    resultLiveData.postValue(false);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Success requires the body's "data" field to read as "200".
                    String code = jsonObject.getString("data");
                    resultLiveData.postValue(TextUtils.equals("200", code));
                } catch (JSONException e) {
                    LogTool.i(TAG, "cancelMivoVexStudy->" + e.getMessage());
                    resultLiveData.postValue(false);
                }
            }
        });
    }

    /**
     * pageNum and pageSize are sent as strings while showCount stays a boolean. For example,
     * statuses [..], page 2 and size 10 give
     * {"learningStatuses":[..],"pageNum":"2","pageSize":"10","showCount":true}. If a put throws,
     * the fields added so far are still returned.
     */
    public final String buildListParams(JSONArray statuses, int pageNum, int pageSize, boolean showCount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("learningStatuses", statuses);
            jsonObject.put("pageNum", String.valueOf(pageNum));
            jsonObject.put("pageSize", String.valueOf(pageSize));
            jsonObject.put("showCount", showCount);
        } catch (Exception exception) {
            LogTool.errorWithTagAndThrowable("StudyTabListViewModel", exception.getMessage(), exception);
        }
        return jsonObject.toString();
    }

    // tabType: 0 course, 1 exam, 2 learning map, 3 live, 4 class, 5 homework
    public final Call<String> createListCall(int tabType, int requestType, boolean issFirst) {
        // Reads the pageNum and pageSize fields at the moment it runs, so their values then decide
        // the page requested. Any tabType outside 0 to 5 returns null, and requestListData then
        // sends nothing.
        if (tabType == 0) {
            return RetrofitClient.getInstance()
                    .create(PersonalCenterApi.class)
                    .getCurriculumLearningRecords(pageNum, pageSize,
                            StudyQueryParams.getStatusFilter(requestType),
                            StudyQueryParams.isOngoing(requestType), issFirst);
        } else if (tabType == 1) {
            return RetrofitClient.getInstance()
                    .create(PersonalCenterApi.class)
                    .getLearningRecords("EXAM", pageNum, pageSize,
                            StudyQueryParams.toStatusIndex(requestType));
        } else if (tabType == 2) {
            String params = buildListParams(StudyQueryParams.toStatusJsonArray(requestType), pageNum, pageSize, issFirst);
            return RetrofitClient.getInstance()
                    .create(PersonalCenterApi.class)
                    .postLearningRecord(params);
        } else if (tabType == 3) {
            // Live tab: requestType 0 asks for reservations, and any other value asks for viewed
            // records.
            String subject = "VIEW";
            if (requestType == 0) {
                subject = "RESERVATION";
            }
            return RetrofitClient.getInstance()
                    .create(PersonalCenterApi.class)
                    .getLiveLearningRecords(pageNum, pageSize, subject, "");
        } else if (tabType == 4) {
            return RetrofitClient.getInstance()
                    .create(PersonalCenterApi.class)
                    .getClassCenterList(pageNum, pageSize, "",
                            StudyQueryParams.getStatusLabel(requestType), "0");
        } else {
            if (tabType == 5) {
                return RetrofitClient.getInstance()
                        .create(PersonalCenterApi.class)
                        .getMyHomework(pageNum, pageSize,
                                StudyQueryParams.getStatusKey(requestType));
            }
        }
        return null;
    }

    /**
     * The increment comes before the request, so after a refresh (page 1) the first loadMore asks
     * for page 2. Unlike refresh, the call is built on the calling thread and no LOADING state is
     * posted.
     */
    public void loadMore(int dataType, int requestType) {
        if (this.pageSize == 0) {
            updatePageSize();
        }

        ++pageNum;
        requestListData(dataType, requestType, true);
    }

    /**
     * Tab 4. A missing body or content list is an error and an empty list shows EMPTY. Otherwise
     * hasMore comes from the totalPages and pageNum in the response, not from this instance's
     * fields.
     */
    public final void handleClassListResponse(Response<String> response) {
        ClassListData result = new Gson().fromJson(response.body(), ClassListData.class);
        if (result == null || result.content == null) {
            showError();
            return;
        }

        if (result.content.size() < 1) {
            showEmpty();
            return;
        }

        postListData(result.totalSize, new ArrayList<>(result.content), result.totalPages, result.pageNum);
    }

    /**
     * Tab 0. A count of zero or an empty list shows EMPTY, and the bean's own hasMoreData decides
     * whether more pages exist.
     */
    public final void handleCourseResponse(Response<String> response) {
        CourseResponseData result = new Gson().fromJson(response.body(), CourseResponseData.class);
        if (result == null || result.list == null) {
            showError();
            return;
        }

        if (result.count == 0 || result.list.size() < 1) {
            showEmpty();
            return;
        }

        postListDataWithMore(result.count, new ArrayList<>(result.list), result.hasMoreData());
    }

    /**
     * Resets the total to 0 and hasMore to false together with EMPTY, so observers never see a
     * stale count on an empty tab.
     */
    public final void showEmpty() {
        stateLiveData.postValue(SimpleStateView.State.EMPTY);
        totalCountLiveData.setValue(0);
        hasMoreLiveData.postValue(false);
    }

    public final void showError() {
        showState(null);
    }

    /**
     * A null state stands for ERROR; the total and hasMore are reset as in showEmpty.
     */
    public final void showState(SimpleStateView.State state) {
        stateLiveData.postValue(state == null ? SimpleStateView.State.ERROR : state);
        totalCountLiveData.setValue(0);
        hasMoreLiveData.postValue(false);
    }

    public final void handleExamResponse(Response<String> response) {
        ExamResponse result = new Gson().fromJson(response.body(), ExamResponse.class);
        if (result == null || result.list == null) {
            showError();
            return;
        }

        if (result.count == 0 || result.list.size() < 1) {
            showEmpty();
            return;
        }

        postListDataWithMore(result.count, new ArrayList<>(result.list), result.hasMoreData());
    }

    /**
     * Tab 2. Here hasMore is derived locally from count > pageNum * pageSize, so it depends on the
     * shared paging fields still matching this request. For example, count 25 with pageSize 10
     * gives true on page 2 (25 > 20) and false on page 3 (25 > 30 fails).
     */
    public final void handleMapResponse(Response<String> response) {
        MapResponse result = new Gson().fromJson(response.body(), MapResponse.class);
        if (result == null || result.data == null) {
            showError();
            return;
        }

        if (result.data.count == 0 || result.data.learningRecords == null || result.data.learningRecords.size() < 1) {
            showEmpty();
            return;
        }

        int count = result.data.count;
        boolean hasMore = count > pageNum * pageSize;

        postListDataWithMore(count, new ArrayList<>(result.data.learningRecords), hasMore);
    }

    /**
     * Tab 5. Emptiness is judged by totalSize alone; a null content list with a positive total
     * throws inside new ArrayList, and requestListData's catch turns that into showError.
     */
    public final void handleOperationResponse(Response<String> response) {
        OperationListData result = new Gson().fromJson(response.body(), OperationListData.class);
        if (result == null || result.data == null) {
            showError();
            return;
        }

        int totalCount = result.data.totalSize;
        if (totalCount < 1) {
            showEmpty();
            return;
        }

        postListData(totalCount, new ArrayList<>(result.data.content), result.data.totalPages, result.data.pageNum);
    }

    public final void handleLiveResponse(Response<String> response) {
        LiveResponse result = new Gson().fromJson(response.body(), LiveResponse.class);
        if (result == null || result.list == null) {
            showError();
            return;
        }

        if (result.count == 0 || result.list.size() < 1) {
            showEmpty();
            return;
        }
        postListDataWithMore(result.count, new ArrayList<>(result.list), result.hasMoreData());
    }

    /**
     * More pages exist while totalPages exceeds the response's pageNum: totalPages 3 gives true on
     * page 2 and false on page 3.
     */
    public final void postListData(int totalSize, List<MultiItemEntity> items, int totalPages, int pageNum) {
        stateLiveData.postValue(SimpleStateView.State.NORMAL);
        totalCountLiveData.setValue(totalSize);
        listLiveData.postValue(items);
        hasMoreLiveData.postValue(totalPages > pageNum);
    }

    /**
     * Same as postListData, but the caller supplies the already computed hasMore flag.
     */
    public final void postListDataWithMore(int totalSize, List<MultiItemEntity> items, boolean hasMore) {
        stateLiveData.postValue(SimpleStateView.State.NORMAL);
        totalCountLiveData.setValue(totalSize);
        listLiveData.postValue(items);
        hasMoreLiveData.postValue(hasMore);
    }

    /**
     * Reads a stored page width, defaulting to 10. A width of 840 or more, or a device reported as
     * a tablet, gets 30 items per page; anything else gets 10, for example width 600 on a phone.
     */
    public final void updatePageSize() {
        int pageWidth = PreferenceUtils.readInt("preferences_klt", "PageWidth", 10);
        if (pageWidth >= 840 || SystemUtil.isTabletCached()) {
            this.pageSize = 30;
        } else {
            this.pageSize = 10;
        }
    }

    /**
     * Resets to the first page and shows LOADING before the request is built on a background
     * executor. createListCall reads pageNum and pageSize at that later moment.
     */
    public void refresh(int dataType, int requestType) {
        if (this.pageSize == 0) {
            updatePageSize();
        }

        pageNum = 1;
        stateLiveData.postValue(SimpleStateView.State.LOADING);
        ExecutorManager.getInstance().execute(() -> {
            refreshList(dataType, requestType);
        });
    }

    /**
     * Builds and enqueues the list request for one tab. A non-success HTTP status posts
     * SERVER_ERROR and clears hasMore, but leaves totalCountLiveData untouched.
     */
    public final void requestListData(int tabType, int requestType, boolean useTotal) {
        Call<String> call = createListCall(tabType, requestType, useTotal);
        if (call == null) {
            return;
        }

        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showError();
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    stateLiveData.postValue(SimpleStateView.State.SERVER_ERROR);
                    hasMoreLiveData.postValue(false);
                    return;
                }
                try {
                    // The result code is checked before any tab parsing; when stateForCode maps it
                    // to a non-null state, that state is shown and the body is never handed to a
                    // tab handler.
                    int code = HttpUtil.parseResultCode(response.body());
                    SimpleStateView.State state = SimpleStateView.stateForCode(code);
                    if (state != null) {
                        showState(state);
                        return;
                    }
                    // The dispatch mirrors createListCall's numbering; a tabType with no branch
                    // leaves every LiveData as it was.
                    if (tabType == 0) {
                        handleCourseResponse(response);
                    } else if (tabType == 1) {
                        handleExamResponse(response);
                    } else if (tabType == 2) {
                        handleMapResponse(response);
                    } else if (tabType == 3) {
                        handleLiveResponse(response);
                    } else if (tabType == 4) {
                        handleClassListResponse(response);
                    } else if (tabType == 5) {
                        handleOperationResponse(response);
                    }
                } catch (Exception exception) {
                    // Any exception thrown while parsing or handling the body ends in the generic
                    // error state.
                    LogTool.i(TAG, "requestListData->" + "tabType:" + tabType + " exception.getMessage：" + exception.getMessage());
                    showError();
                }
            }
        });
    }

    /**
     * 退出班级
     *
     * @param classId
     * @param inviteCode
     */
    public void cancelClass(String classId, String inviteCode) {
        // Sends {"classId":..,"inviteCode":..} and posts true only when the reply's "code" reads
        // as "200".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("classId", classId);
            jsonObject.put("inviteCode", inviteCode);
        } catch (JSONException exception) {
            LogTool.i(TAG, "cancelClass->" + exception.getMessage());
        }
        String jsonString = jsonObject.toString();
        PersonalCenterApi centerApi = RetrofitClient.getInstance().create(PersonalCenterApi.class);
        centerApi.unEnrollClass(jsonString).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                resultLiveData.postValue(false);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    resultLiveData.postValue(false);
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String code = jsonObject.getString("code");
                    resultLiveData.postValue(TextUtils.equals("200", code));
                } catch (JSONException exception) {
                    LogTool.i(TAG, "cancelClass->" + exception.getMessage());
                    resultLiveData.postValue(false);
                }
            }
        });
    }

    /**
     * isUnit true makes handleBooleanResult take the result from the nested data.unenroll field.
     */
    public void checkUnenroll(String courseId) {
        handleBooleanResult(RetrofitClient.getInstance().create(PersonalCenterApi.class).unenrollCourse(courseId), true);
    }

}
