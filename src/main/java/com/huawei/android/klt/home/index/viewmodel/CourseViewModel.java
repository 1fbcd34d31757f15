package com.huawei.android.klt.home.index.viewmodel;

import android.text.TextUtils;

import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.home.data.bean.GetAnswerResultBean;
import com.huawei.android.klt.home.data.bean.GetCourseCatalogBean;
import com.huawei.android.klt.home.data.bean.GetCourseInfoBean;
import com.huawei.android.klt.home.data.bean.GetLearnersBean;
import com.huawei.android.klt.home.index.repository.CourseApi;
import com.huawei.android.klt.home.index.repository.CourseResp;
import com.huawei.android.klt.home.index.ui.course.activity.CourseLearningActivity;
import com.huawei.android.klt.home.index.ui.course.fragment.CourseLearningAnswerCardFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.async.RxSchedulers;
import app.network.EmptyObserver;
import app.network.RetrofitClient;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

/**
 * The course pages' requests: the catalog (after the course's state), its learners, enrolment, the
 * study record and a quiz's answers; and the answer card's questions.
 */
public class CourseViewModel extends BaseViewModel {

    public CourseApi api() {
        return RetrofitClient.getInstance().create(CourseApi.class);
    }

    /**
     * A course that is online (published, publishing) or closed (finished, closed) shows its
     * catalog; any other state (offline, draft...) is shown as off the shelf.
     */
    public static boolean isCourseOnlineOrClosed(GetCourseInfoBean info) {
        String status = info == null ? null : info.status;
        return TextUtils.isEmpty(status) || "published".equals(status) || "publishing".equals(status)
                || "finished".equals(status) || "closed".equals(status);
    }

    /**
     * The catalog's root, parsed (parents set, components taken out of the chapters); an answer
     * that is no success fails the stream.
     */
    public static GetCourseCatalogBean parseCatalog(CourseResp<GetCourseCatalogBean> resp) {
        if (resp == null || !resp.isSuccess()) {
            throw new IllegalStateException(resp == null ? "no answer" : resp.message);
        }
        GetCourseCatalogBean.parseCourseCatalog(resp.data);
        return resp.data;
    }

    /**
     * The course's state goes to onlineConsumer first (on the main thread; a course whose details
     * cannot be read counts as shown), then the catalog to observer.
     */
    public void getCourseCatalog(String courseId, ObservableTransformer transformer, Consumer<Boolean> onlineConsumer,
                                 Observer<GetCourseCatalogBean> observer) {
        api().getCourseInfo(courseId)
                .onErrorReturnItem(new CourseResp<>())
                .compose(RxSchedulers.applySchedulers())
                .doOnNext(resp -> onlineConsumer.accept(isCourseOnlineOrClosed(resp.data)))
                .flatMap(resp -> api().getCourseCatalog(courseId).compose(RxSchedulers.applySchedulers()))
                .map(CourseViewModel::parseCatalog)
                .compose(transformer)
                .subscribe(observer);
    }

    /**
     * One block of a class's catalog with the learner's study record in it (the place a video
     * was left at), parsed when it succeeds.
     */
    public void getCourseCatalog(String classId, String blockId, ObservableTransformer transformer,
                                 Observer<CourseResp<GetCourseCatalogBean>> observer) {
        api().getBlockRecord(classId, blockId)
                .map(resp -> {
                    if (resp.isSuccess()) {
                        GetCourseCatalogBean.parseCourseCatalog(resp.data);
                    }
                    return resp;
                })
                .compose(RxSchedulers.applySchedulers())
                .compose(transformer)
                .subscribe(observer);
    }

    public void getCourseInfo(String courseId, ObservableTransformer transformer,
                              Observer<CourseResp<GetCourseInfoBean>> observer) {
        api().getCourseInfo(courseId)
                .compose(RxSchedulers.applySchedulers())
                .compose(transformer)
                .subscribe(observer);
    }

    public void getLearners(String courseId, ObservableTransformer transformer,
                            Observer<CourseResp<GetLearnersBean>> observer) {
        api().getLearners(courseId)
                .compose(RxSchedulers.applySchedulers())
                .compose(transformer)
                .subscribe(observer);
    }

    public void enrollCourse(String courseId, ObservableTransformer transformer, Observer<CourseResp<String>> observer) {
        api().enrollCourse(courseId)
                .compose(RxSchedulers.applySchedulers())
                .compose(transformer)
                .subscribe(observer);
    }

    /**
     * Reports a chapter's study: its progress (0 to 100) and the seconds spent on it.
     */
    public void submitProgress(String courseId, String classId, String blockId, int progress, int studyTime,
                               Observer<CourseResp<String>> observer) {
        JSONObject body = new JSONObject();
        try {
            body.put("classId", classId);
            body.put("blockId", blockId);
            body.put("progress", progress);
            body.put("studyTime", studyTime);
        } catch (JSONException e) {
            // put only throws for non-finite numbers
        }
        api().saveLearningRecord(courseId, body.toString())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(observer);
    }

    public void saveLearningRecord(String blockId, int progress, String classId, String courseId, int studyTime) {
        submitProgress(courseId, classId, blockId, progress, studyTime, new EmptyObserver<>());
    }

    /**
     * Sends the answer to one question of a chapter's quiz.
     */
    public void submitAnswer(String classId, String answer, String blockId, String subjectId,
                             ObservableTransformer transformer, Observer<CourseResp<Object>> observer) {
        JSONObject body = new JSONObject();
        try {
            body.put("classId", classId);
            body.put("subjectId", subjectId);
            body.put("answer", answer);
        } catch (JSONException e) {
            // put only throws for non-finite numbers
        }
        api().submitAnswer(blockId, body.toString())
                .compose(RxSchedulers.applySchedulers())
                .compose(transformer)
                .subscribe(observer);
    }

    /**
     * The learner's answers to a chapter's quiz so far, with their results and the score.
     */
    public void getAnswerResult(String classId, String blockId, ObservableTransformer transformer,
                                Observer<CourseResp<GetAnswerResultBean>> observer) {
        api().getAnswerResult(blockId, classId)
                .compose(RxSchedulers.applySchedulers())
                .compose(transformer)
                .subscribe(observer);
    }

    /**
     * The questions of one type (PaperSubject.TYPE_*), in their order; never null.
     */
    public List<GetCourseCatalogBean.PaperSubject> getSubjectsByType(List<GetCourseCatalogBean.PaperSubject> subjects, int type) {
        List<GetCourseCatalogBean.PaperSubject> list = new ArrayList<>();
        if (subjects != null) {
            for (GetCourseCatalogBean.PaperSubject subject : subjects) {
                if (subject != null && subject.subjectType == type) {
                    list.add(subject);
                }
            }
        }
        return list;
    }

    /**
     * Shows the answer card over the learning page, whose bottom sheet hides while it is open.
     */
    public CourseLearningAnswerCardFragment createAnswerCardFragment(CourseLearningActivity activity, String classId,
                                                                     List<GetCourseCatalogBean.PaperSubject> subjects) {
        CourseLearningAnswerCardFragment fragment = CourseLearningAnswerCardFragment.newInstance(classId, subjects);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitAllowingStateLoss();
        activity.setBottomSheetVisible(false);
        return fragment;
    }
}
