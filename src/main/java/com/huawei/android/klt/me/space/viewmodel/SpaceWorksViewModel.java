/*
 * Loads one kind of a space's works page by page and publishes each page's items, a list state and
 * a hasMore flag as live data. worksType picks articles, courses or exams. refresh resets to page
 * one and loadMore advances it, and both go through loadWorks, which dispatches on worksType. In
 * each loader, a failed call or unsuccessful reply goes to showError, a missing body or empty list
 * goes to finishLoading, and anything else is published with a type-specific hasMore rule.
 */
package com.huawei.android.klt.me.space.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.me.bean.MyArticleListBean;
import com.huawei.android.klt.me.bean.MyCourseBean;
import com.huawei.android.klt.me.bean.MyExamListBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import d.g.a.b.v1.api.MeApi;
import course.resource.info.CourseResourceInfo;
import app.network.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpaceWorksViewModel extends BaseViewModel {

    public MutableLiveData<SimpleStateView.State> state = new MutableLiveData<>();
    public MutableLiveData<List<CourseResourceInfo>> works = new MutableLiveData<>();

    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();

    /**
     * Pages are numbered from 1. The error and finish paths read this value to tell the first page
     * from later ones.
     */
    public int page = 1;
    public int pageSize = 20;

    // 1: articles, 2: courses, 3: exams
    public int worksType;

    public void setWorksType(int workType) {
        this.worksType = workType;
    }

    /**
     * Read by loadCourses. loadArticles uses the spaceId passed in instead.
     */
    public String spaceId;

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void refresh(boolean showLoading, String spaceId) {
        if (showLoading) {
            state.setValue(SimpleStateView.State.LOADING);
        }

        page = 1;
        loadWorks(spaceId);
    }

    /**
     * Past page one, earlier items are already on screen, so the state stays NORMAL. For example,
     * an empty page 3 keeps NORMAL, while an empty page 1 shows EMPTY. Either way, no more pages
     * are offered.
     */
    public final void finishLoading() {
        if (state != null) {
            if (page > 1) {
                state.setValue(SimpleStateView.State.NORMAL);
            } else {
                state.setValue(SimpleStateView.State.EMPTY);
            }
        }

        if (hasMore != null) {
            hasMore.setValue(false);
        }
    }

    public final void loadArticles(String spaceId) {
        requestArticles(spaceId, pageSize, page, new Callback<MyArticleListBean>() {

            @Override
            public void onFailure(Call<MyArticleListBean> call, Throwable t) {
                showError();
            }

            @Override
            public void onResponse(Call<MyArticleListBean> call, Response<MyArticleListBean> response) {
                if (!response.isSuccessful()) {
                    showError();
                    return;
                }

                if (response.body() == null || response.body().data == null) {
                    finishLoading();
                    return;
                }

                List<CourseResourceInfo> worksBeans = response.body().data.getData();
                if (worksBeans.isEmpty()) {
                    finishLoading();
                    return;
                }
                state.setValue(SimpleStateView.State.NORMAL);
                // A full page means more may follow: 20 items with pageSize 20 gives true, 7 gives
                // false.
                hasMore.setValue(worksBeans.size() == pageSize);
                works.setValue(worksBeans);
            }
        });
    }

    /**
     * The order here is pageSize then page, the reverse of requestCourses, so arguments must be
     * passed with care.
     */
    public void requestArticles(String spaceId, int pageSize, int page, Callback<MyArticleListBean> callback) {
        RetrofitClient.getInstance().create(MeApi.class)
                .getMyArticleList(pageSize, page, 1, spaceId).enqueue(callback);
    }

    public final void loadWorks(String spaceId) {
        // Any worksType other than 1, 2 or 3 sends no request and leaves the state as it was.
        if (worksType == 1) {
            loadArticles(spaceId);
        } else if (worksType == 2) {
            loadCourses();
        } else if (worksType == 3) {
            loadExams();
        }
    }

    public final void loadCourses() {
        requestCourses(spaceId, page, pageSize, new Callback<MyCourseBean>() {

            @Override
            public void onFailure(Call<MyCourseBean> call, Throwable t) {
                showError();
            }

            @Override
            public void onResponse(Call<MyCourseBean> call, Response<MyCourseBean> response) {
                if (!response.isSuccessful()) {
                    showError();
                    return;
                }

                if (response.body() == null || response.body().data == null) {
                    finishLoading();
                    return;
                }
                List<CourseResourceInfo> worksBeans = response.body().data.getContent();
                if (worksBeans.isEmpty()) {
                    finishLoading();
                    return;
                }
                state.setValue(SimpleStateView.State.NORMAL);
                // Courses use the server's page count. With totalPages 3, page 2 gives true and
                // page 3 gives false.
                hasMore.setValue(response.body().data.totalPages > page);
                works.setValue(worksBeans);
            }
        });
    }

    public void requestCourses(String spaceId, int page, int pageSize, Callback<MyCourseBean> callback) {
        RetrofitClient.getInstance().create(MeApi.class)
                .getCreatorCourses(spaceId, page, pageSize, "published")
                .enqueue(callback);
    }

    public final void loadExams() {
        RetrofitClient.getInstance().create(MeApi.class)
                .getMyExamList(page, pageSize, 1, 2).enqueue(new Callback<MyExamListBean>() {

                    @Override
                    public void onFailure(Call<MyExamListBean> call, Throwable t) {
                        showError();
                    }

                    @Override
                    public void onResponse(Call<MyExamListBean> call, Response<MyExamListBean> response) {
                        if (!response.isSuccessful()) {
                            showError();
                            return;
                        }

                        if (response.body() == null || response.body().data == null) {
                            finishLoading();
                            return;
                        }

                        List<CourseResourceInfo> worksBeans = response.body().data.getRecords();
                        if (worksBeans.isEmpty()) {
                            finishLoading();
                            return;
                        }
                        state.setValue(SimpleStateView.State.NORMAL);
                        // Exams compare the current page with the reply's pages count. With pages
                        // 4, page 3 gives true and page 4 gives false.
                        hasMore.setValue(page < response.body().data.pages);
                        works.setValue(worksBeans);
                    }
                });
    }

    /**
     * Stepping back past page one makes the next loadMore ask for the failed page again. Unlike
     * finishLoading, hasMore is left as it was.
     */
    public final void showError() {
        if (page > 1) {
            page--;
        }
        state.setValue(SimpleStateView.State.ERROR);
    }

    public void loadMore(String spaceId) {
        // The page is advanced before the request and is stepped back on error, so a retry after a
        // failure asks for the same page again.
        page++;
        loadWorks(spaceId);
    }
}
