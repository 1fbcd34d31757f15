/*
 * Retrofit interface for the exam service. Every method takes its full relative address through
 * @Url, built by ExamUrls, and returns a Call that the caller runs. getExamResults also adds
 * status and examId with @Query, and Retrofit appends these to the query already in the address.
 * For example, getExamResultsUrl(1, 20) with status 2 and examId "e1" requests
 * "api/exam/v1/answer/records?pageNum=1&pageSize=20&status=2&examId=e1".
 */
package common.shared.app.base.exam.api;

import com.huawei.android.klt.compre.comment.data.UploadUrlData;
import com.huawei.android.klt.exam.bean.AnswerDetailsBean;
import com.huawei.android.klt.exam.bean.AnswerResultBean;
import com.huawei.android.klt.exam.bean.BeginExamBean;
import com.huawei.android.klt.exam.bean.CutScreenBean;
import com.huawei.android.klt.exam.bean.DetailPageBean;
import com.huawei.android.klt.exam.bean.ExamListBean;
import com.huawei.android.klt.exam.bean.ExamResultBean;
import com.huawei.android.klt.exam.bean.ExamResultsListBean;
import com.huawei.android.klt.exam.bean.ProgrammingBean;
import com.huawei.android.klt.exam.bean.SelectTestDirectionBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The exam service: each call takes its address from ExamUrls.
 */
public interface ExamApi {
    /**
     * The address is getDetailPageUrl() with the exam's id appended.
     */
    @GET
    Call<DetailPageBean> getDetailPage(@Url String url);

    /** The answer records of an exam, by status (2: handed in). */
    @GET
    Call<ExamResultsListBean> getExamResults(@Url String url, @Query("status") int status,
        @Query("examId") String examId);

    /** Starts or continues a session of an exam. */
    @POST
    Call<BeginExamBean> postExam(@Url String url, @Body RequestBody body);

    @GET
    Call<ProgrammingBean> getProgrammingResult(@Url String url);

    @GET
    Call<AnswerDetailsBean> getAnswerDetails(@Url String url);

    /**
     * Address from getUploadUrl; the answer is read as UploadUrlData.
     */
    @GET
    Call<UploadUrlData> requestUploadUrl(@Url String url);

    /**
     * Sends the body with PUT. Each map entry becomes a header of this request only.
     */
    @PUT
    Call<String> uploadFile(@Url String url, @Body RequestBody body, @HeaderMap Map<String, String> headers);

    @PUT
    Call<String> setPublicUrl(@Url String url);

    /**
     * Address from getSubmitAnswerUrl, which lies outside the exam prefix.
     */
    @POST
    Call<AnswerResultBean> submitAnswer(@Url String url, @Body RequestBody body);

    @GET
    Call<CutScreenBean> getCutScreen(@Url String url);

    @GET
    Call<ExamListBean> getExamList(@Url String url);

    @GET
    Call<ExamResultBean> getExamResult(@Url String url);

    @POST
    Call<SelectTestDirectionBean> selectTestDirection(@Url String url, @Body RequestBody body);
}
