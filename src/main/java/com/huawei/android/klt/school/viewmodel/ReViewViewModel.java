/*
 * Handles join requests for the school that SchoolManager holds: it loads how many requests there
 * are, loads one page of them, and submits approve or reject decisions. Each request posts to its
 * own KltLiveData: joinReViewCount, joinReViewResult or reviewResult. A failure posts null. The
 * list query reads reviewStatus when it is sent, so callers set reviewStatus before calling
 * loadJoinPage or loadJoinList.
 */
package com.huawei.android.klt.school.viewmodel;

import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.school.JoinReViewBean;
import com.huawei.android.klt.data.bean.school.JoinReViewCountBean;
import com.huawei.android.klt.data.bean.school.ReviewResultBean;

import app.network.api.InvitationApi;
import app.network.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * *
 * 处理待审核的ViewModel
 */
public class ReViewViewModel extends BaseViewModel {
    /***
     * tag名称
     */
    public String tag = getClass().getSimpleName();
    /***
     * 页码
     */
    public int pageNum = 1;
    /***
     * 分页数量
     */
    public int pageSize25 = 20;
    /***
     * 当前选中项目
     */
    public int reviewStatus = 0;
    /***
     * 待审核列表数据
     */
    public KltLiveData<JoinReViewBean> joinReViewResult = new KltLiveData<>();
    /***
     *审核数量统计
     */
    public KltLiveData<JoinReViewCountBean> joinReViewCount = new KltLiveData<>();
    /***
     * 审核处理结果
     */
    public KltLiveData<ReviewResultBean> reviewResult = new KltLiveData<>();

    /***
     * 待审核数量统计结果
     */
    public void loadJoinCount() {
        // The school id is read from SchoolManager each time, so the count follows whatever school
        // is current.
        RetrofitClient.getInstance().create(InvitationApi.class)
                .getInviteCount(SchoolManager.getInstance().getSchoolId())
                .enqueue(new Callback<JoinReViewCountBean>() {
                    @Override
                    public void onResponse(Call<JoinReViewCountBean> call, Response<JoinReViewCountBean> response) {
                        if (!isSuccess(response)) {
                            onFailure(call, getError(response));
                            return;
                        }
                        joinReViewCount.postValue(response.body());
                    }

                    @Override
                    public void onFailure(Call<JoinReViewCountBean> call, Throwable t) {
                        // Both network and HTTP failures end here and post null, with no toast.
                        joinReViewCount.postValue(null);
                    }
                });
    }


    /***
     * 分页获取列表
     *
     * @param pageNum
     */
    public void loadJoinPage(int pageNum) {
        // Uses pageSize25, which is 20, as the page size; the pageNum field is neither read nor
        // changed here.
        loadJoinList(pageNum, pageSize25);
    }

    /***
     * 按当前审核状态获取列表
     *
     * @param pageNum
     * @param pageSize
     */
    public void loadJoinList(int pageNum, int pageSize) {
        // The status string comes from getReviewStatusName() each time this runs, so a page
        // reflects reviewStatus as it was when the request was made.
        RetrofitClient.getInstance().create(InvitationApi.class)
                .getInviteList(SchoolManager.getInstance().getSchoolId(), getReviewStatusName(), pageNum, pageSize)
                .enqueue(new Callback<JoinReViewBean>() {
                    @Override
                    public void onResponse(Call<JoinReViewBean> call, Response<JoinReViewBean> response) {
                        if (!isSuccess(response)) {
                            onFailure(call, getError(response));
                            return;
                        }
                        joinReViewResult.postValue(response.body());
                    }

                    @Override
                    public void onFailure(Call<JoinReViewBean> call, Throwable t) {
                        // A failed list request posts null to joinReViewResult.
                        joinReViewResult.postValue(null);
                    }
                });
    }

    /***
     * 获取审核状态名称
     *
     * @return
     */
    public String getReviewStatusName() {
        // Maps 0 to "WAITING" and 1 to "SUCCESS"; every other value, such as 2 or -1, gives
        // "FAILED".
        if (this.reviewStatus == 0) {
            return "WAITING";
        } else if (this.reviewStatus == 1) {
            return "SUCCESS";
        } else {
            return "FAILED";
        }
    }


    /***
     * 处理请求
     * @param ids
     * @param note
     * @param status
     */
    public void submitReview(List<String> ids, String note, boolean status) {
        // The body holds "invitationIds" as an array, an optional "deptId" taken from note, and
        // "validates" set to the decision.
        JSONObject params = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            // Null ids throw inside the try; the catch logs it and the request still goes out with
            // "{}".
            for (String id : ids) {
                array.put(id);
            }
            params.put("invitationIds", array);
            // A null or empty note leaves "deptId" out of the body.
            if (!TextUtils.isEmpty(note)) {
                params.put("deptId", note);
            }
            params.put("validates", status);
        } catch (Exception e) {
            LogTool.i(tag, e.getMessage());
        }

        RetrofitClient.getInstance().create(InvitationApi.class)
                .validateInvitations(params.toString())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // The result is built on every response, whatever the HTTP status. On a
                        // non-2xx reply Retrofit's body() is null, so result is null there, while
                        // ids and agree are kept so observers can tell which items were handled.
                        ReviewResultBean bean = new ReviewResultBean();
                        bean.result = response.body();
                        bean.ids = ids;
                        bean.agree = status;
                        reviewResult.postValue(bean);
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A network failure posts null, so observers do not get the ids that were
                        // sent.
                        reviewResult.postValue(null);
                        LogTool.i(tag, t.getMessage());
                    }
                });
    }

}
