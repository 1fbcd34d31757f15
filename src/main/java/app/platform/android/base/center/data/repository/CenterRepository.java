/*
 * Forwards the exam list, the finished-or-not exam list and the unenroll status requests to
 * CenterApi. It returns the Observables as they are, with no threading or caching added here.
 */
package app.platform.android.base.center.data.repository;

import com.huawei.android.klt.center.bean.ExamResponse;

import app.network.RetrofitClient;
import app.platform.client.learning.center.net.api.CenterApi;

import io.reactivex.Observable;

/**
 * 学习中心数据仓库：考试记录与退出学习状态
 */
public class CenterRepository {

    private CenterApi api() {
        // Asks RetrofitClient for a CenterApi on every call rather than keeping one in a field.
        return RetrofitClient.getInstance().create(CenterApi.class);
    }

    public Observable<ExamResponse> getExamList(int pageIndex, int pageSize) {
        return api().getExamList(pageIndex, pageSize);
    }

    public Observable<ExamResponse> getExamListByStatus(int pageIndex, int pageSize, boolean finished) {
        return api().getExamListByStatus(pageIndex, pageSize, finished);
    }

    public Observable<String> getUnenrollStatus(String teamId) {
        return api().getUnenrollStatus(teamId);
    }
}
