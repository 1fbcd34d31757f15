/*
 * Supports an exam detail screen: it loads the exam detail and the user's result records, builds
 * rule-limit text, and starts or resumes an attempt, publishing each outcome through LiveData.
 * pageState is shared: the detail fetch writes it, and so do failures of the results, begin and
 * continue requests, so whichever finishes last decides what the page shows. Result records are
 * re-sorted by start time before they are posted. Begin and continue send the same JSON body and
 * differ only in URL and in which LiveData receives the reply.
 */
package com.huawei.android.klt.exam.viewmodel;

import android.app.Activity;

import app.network.RetrofitClient;
import app.login.LoginManager;
import app.shared.android.base.exam.ExamStrings;
import common.shared.app.base.exam.ExamUrls;
import common.shared.app.base.exam.api.ExamApi;
import lib.vendor.mobile.learning.exam.helper.DateUtils;

import com.google.gson.Gson;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.exam.bean.BeginExamBean;
import com.huawei.android.klt.exam.bean.BeginExamRequestBean;
import com.huawei.android.klt.exam.bean.DetailPageBean;
import com.huawei.android.klt.exam.bean.ExamResultsListBean;
import com.huawei.android.klt.exam.bean.ExamRuleBean;
import com.huawei.android.klt.exam.bean.RecordsBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

/**
 * 详情页ViewModel
 */
public class DetailPageViewModel extends BaseViewModel {

    /**
     * Reset to 0 by a non-refresh load; a failed results request posts loadMoreFailed only while
     * this equals 2.
     */
    public int pageIndex = 0;
    /**
     * pageNum and pageSize are read into the results URL on every fetchExamResults call.
     */
    public int pageNum = 1;    // 页码
    public int pageSize = 10;  // 每页条数

    // 考试详情页列表加载失败标记
    public KltLiveData<Boolean> loadMoreFailed = new KltLiveData<>();
    /**
     * Set on every successful detail response, including those that end in the EMPTY state.
     */
    public KltLiveData<DetailPageBean> detailPage = new KltLiveData<>();
    public KltLiveData<BeginExamBean> beginExamResult = new KltLiveData<>();
    public KltLiveData<BeginExamBean> continueExamResult = new KltLiveData<>();
    public KltLiveData<SimpleStateView.State> pageState = new KltLiveData<>();
    public KltLiveData<ExamResultsListBean> examResults = new KltLiveData<>();

    /**
     * Sorts the given list in place, so it must not be null, then appends one phrase per rule of
     * types 1 to 6: period label, count, "/", limit, then the count-unit text. count is
     * actualValue when logged in and "--" otherwise. For example, a type 1 rule with actualValue 2
     * and ruleValue 5 gives the cumulative label + "2/5" + unit, or "--/5" when logged out. Rules
     * of other types add nothing.
     */
    public String buildRuleText(Activity activity, List<ExamRuleBean> list) {
        // This reorders the caller's list, not a copy.
        List<ExamRuleBean> examRuleList = sortRulesByType(list);
        // 规则内容
        StringBuilder ruleBuilder = new StringBuilder();

        // 构建规则
        for (int j = 0; j < examRuleList.size(); j++) {
            ExamRuleBean examRuleBean = examRuleList.get(j);
            String count = LoginManager.getInstance().isLoggedIn() ? "" + examRuleBean.actualValue : "--";

            switch (examRuleBean.ruleType) {
                case 1: // 累计
                    ruleBuilder.append(activity.getResources().getString(ExamStrings.exam_rule_grand_total))
                            .append(count)
                            .append("/")
                            .append(examRuleBean.ruleValue)
                            .append(activity.getResources().getString(ExamStrings.exam_rule_bout));
                    break;
                case 2: // 年度
                    ruleBuilder.append(activity.getResources().getString(ExamStrings.exam_rule_year))
                            .append(count)
                            .append("/")
                            .append(examRuleBean.ruleValue)
                            .append(activity.getResources().getString(ExamStrings.exam_rule_bout));
                    break;
                case 3: // 季度
                    ruleBuilder.append(activity.getResources().getString(ExamStrings.exam_rule_season))
                            .append(count)
                            .append("/")
                            .append(examRuleBean.ruleValue)
                            .append(activity.getResources().getString(ExamStrings.exam_rule_bout));
                    break;
                case 4: // 月
                    ruleBuilder.append(activity.getResources().getString(ExamStrings.exam_rule_month))
                            .append(count)
                            .append("/")
                            .append(examRuleBean.ruleValue)
                            .append(activity.getResources().getString(ExamStrings.exam_rule_bout));
                    break;
                case 5: // 周
                    ruleBuilder.append(activity.getResources().getString(ExamStrings.exam_rule_week))
                            .append(count)
                            .append("/")
                            .append(examRuleBean.ruleValue)
                            .append(activity.getResources().getString(ExamStrings.exam_rule_bout));
                    break;
                case 6: // 天
                    ruleBuilder.append(activity.getResources().getString(ExamStrings.exam_rule_day))
                            .append(count)
                            .append("/")
                            .append(examRuleBean.ruleValue)
                            .append(activity.getResources().getString(ExamStrings.exam_rule_bout));
                    break;
            }
        }
        // Drops the last character of the built text. An empty rule list (or only unknown
        // types) gives length 0, and an empty string is returned.
        if (ruleBuilder.length() == 0) {
            return "";
        }
        return ruleBuilder.substring(0, ruleBuilder.length() - 1);
    }

    //得到详情页数据
    public void refreshDetailPage(boolean isRefresh, String examId) {
        // A first load resets pageIndex and shows LOADING; a refresh leaves pageState as it is
        // while refetching.
        if (!isRefresh) {
            pageIndex = 0;
            pageState.setValue(SimpleStateView.State.LOADING);
        }

        fetchDetailPage(examId);
    }

    public void fetchDetailPage(String classId) {
        // The id is appended to the base detail URL unchanged.
        String path = ExamUrls.getDetailPageUrl() + classId;
        RetrofitClient.getInstance().create(ExamApi.class)
                .getDetailPage(path)
                .enqueue(new Callback<DetailPageBean>() {
                    @Override
                    public void onResponse(@NotNull Call<DetailPageBean> call, @NotNull Response<DetailPageBean> response) {
                        if (isSuccessful(response)) {
                            // The bean is posted before the state, so observers find it set when
                            // NORMAL or EMPTY arrives. code is compared as a string, so a null
                            // code also leads to EMPTY.
                            detailPage.setValue(response.body());
                            // 考试不存在
                            if ("200".equals(response.body().code) && response.body().data != null) {
                                pageState.setValue(SimpleStateView.State.NORMAL);
                            } else {
                                pageState.setValue(SimpleStateView.State.EMPTY);
                            }
                        } else {
                            pageState.setValue(SimpleStateView.State.ERROR);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<DetailPageBean> call, @NotNull Throwable t) {
                        pageState.setValue(SimpleStateView.State.ERROR);
                    }
                });
    }

    public void fetchExamResults(String examId) {
        // Paging comes from pageNum and pageSize; the literal 2 is passed to the API unchanged.
        String path = ExamUrls.getExamResultsUrl(pageNum, pageSize);
        RetrofitClient.getInstance().create(ExamApi.class)
                .getExamResults(path, 2, examId)
                .enqueue(new Callback<ExamResultsListBean>() {
                    @Override
                    public void onResponse(@NotNull Call<ExamResultsListBean> call, @NotNull Response<ExamResultsListBean> response) {
                        // Uses Retrofit's plain HTTP 2xx check instead of the base-class helper,
                        // so a null body is still posted to examResults.
                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body().data != null) {
                                // 按开始答题时间进行排序
                                response.body().data.records = sortRecordsByStartTime(response.body().data.records);
                            }
                            examResults.setValue(response.body());
                        } else {
                            // loadMoreFailed is posted only while pageIndex is 2, and always with
                            // false; pageState becomes ERROR in every failure case.
                            if (pageIndex == 2) {
                                loadMoreFailed.setValue(false);
                            }
                            pageState.setValue(SimpleStateView.State.ERROR);
                            LogTool.warn("DetailPageViewModel", getErrorMessage(response, "message"));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ExamResultsListBean> call, @NotNull Throwable t) {
                        if (pageIndex == 2) {
                            loadMoreFailed.setValue(false);
                        }
                        pageState.setValue(SimpleStateView.State.ERROR);
                    }
                });
    }

    /**
     * Sorts ascending by ruleType using subtraction. Collections.sort is stable, so equal types
     * keep their input order, and the same list object is returned.
     */
    public List<ExamRuleBean> sortRulesByType(List<ExamRuleBean> rules) {
        // 按ruleType进行升序排序
        Collections.sort(rules, new Comparator<ExamRuleBean>() {
            @Override
            public int compare(ExamRuleBean o1, ExamRuleBean o2) {
                return o1.ruleType - o2.ruleType;
            }
        });
        return rules;
    }

    /**
     * 按开始答题时间排序
     */
    public List<RecordsBean> sortRecordsByStartTime(List<RecordsBean> records) {
        // Null or empty input returns null, not an empty list.
        if (records == null || records.size() == 0) {
            return null;
        }
        RecordsBean temp;
        // Bubble sort in place. Pass i moves one element to index size - i by swapping each
        // adjacent pair where isBefore holds for (j, j+1), so a time that isBefore reports as
        // earlier moves toward the end; a pass with no swaps stops the loop. With times 09:00,
        // 10:00, 08:00 and isBefore meaning earlier-than, pass 1 gives 10:00, 09:00, 08:00, and
        // pass 2 makes no swap and stops.
        for (int i = 1; i < records.size(); i++) {
            boolean isSorted = true;
            for (int j = 0; j < records.size() - i; j++) {
                // The pattern passed to isBefore is yyyy-MM-dd HH:mm:ss, so start times are
                // expected in that form.
                if (DateUtils.isBefore(records.get(j).startAnswerTime,
                        records.get(j + 1).startAnswerTime, "yyyy-MM-dd HH:mm:ss")) {
                    temp = records.get(j);
                    records.set(j, records.get(j + 1));
                    records.set(j + 1, temp);
                    isSorted = false;

                }
            }
            if (isSorted) {
                break;
            }
        }
        return records;
    }

    public void beginExam(BeginExamRequestBean bean) {
        String path = ExamUrls.getBeginExamUrl();
        // Gson serializes the request bean to a JSON body, using OkHttp's create overload that
        // takes the MediaType first.
        RequestBody bodyRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        RetrofitClient.getInstance().create(ExamApi.class)
                .postExam(path, bodyRequest)
                .enqueue(new Callback<BeginExamBean>() {
                    @Override
                    public void onResponse(@NotNull Call<BeginExamBean> call, @NotNull Response<BeginExamBean> response) {
                        if (isSuccessful(response)) {
                            beginExamResult.setValue(response.body());
                        } else {
                            // A 401 response leaves pageState unchanged and posts nothing to
                            // beginExamResult; any other failed code sets ERROR.
                            if (response.code() != 401) {
                                pageState.setValue(SimpleStateView.State.ERROR);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BeginExamBean> call, @NotNull Throwable t) {
                        pageState.setValue(SimpleStateView.State.ERROR);
                    }
                });
    }

    /**
     * Same flow as beginExam, but it posts to the continue URL and delivers the reply into
     * continueExamResult.
     */
    public void continueExam(BeginExamRequestBean bean) {
        String path = ExamUrls.getContinueExamUrl();
        RequestBody bodyRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        RetrofitClient.getInstance().create(ExamApi.class)
                .postExam(path, bodyRequest)
                .enqueue(new Callback<BeginExamBean>() {
                    @Override
                    public void onResponse(@NotNull Call<BeginExamBean> call, @NotNull Response<BeginExamBean> response) {
                        if (isSuccessful(response)) {
                            continueExamResult.setValue(response.body());
                        } else {
                            // As in beginExam, a 401 leaves the page state unchanged.
                            if (response.code() != 401) {
                                pageState.setValue(SimpleStateView.State.ERROR);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BeginExamBean> call, @NotNull Throwable t) {
                        pageState.setValue(SimpleStateView.State.ERROR);
                    }
                });
    }


}
