/*
 * Base screen for course pages: it loads a course's chapter catalog through CourseViewModel, then
 * loads learner and enrollment data, and from these drives the sign-up button, its countdowns and
 * the lock state of every catalog item. loadCatalog fills catalogAdapter and courseCatalog,
 * computes per-chapter schedule locks, then calls loadLearners, which hands the response to
 * bindCourseStatus and bindLearners. catalogAdapter is created in onCreate and is read by almost
 * every method, so onCreate must run before a catalog load. Two Rx subscriptions, one for the
 * button countdown and one for the chapter-lock ticker, are replaced on each restart and disposed
 * on destroy.
 */
package com.huawei.android.klt.home.index.ui.course.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import app.network.EmptyObserver;
import com.huawei.android.klt.base.observer.LoadingObserver;
import app.network.EmptyConsumer;
import app.async.RxSchedulers;
import app.util.DateTimeUtils;
import com.huawei.android.klt.widget.custom.Prompt;
import app.util.NetworkUtils;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.home.R;
import com.huawei.android.klt.home.TrackConstants;
import com.huawei.android.klt.home.data.bean.GetCourseCatalogBean;
import com.huawei.android.klt.home.data.bean.GetLearnersBean;
import com.huawei.android.klt.home.index.adapter.course.CourseCatalogAdapter;
import com.huawei.android.klt.home.index.repository.CourseResp;
import com.huawei.android.klt.home.index.ui.course.widget.CourseSignUpView;
import com.huawei.android.klt.home.index.viewmodel.CourseViewModel;
import app.client.mobile.learning.common.util.TempDataCache;
import app.analytics.EventTracker2;
import app.widget.util.ToastUtils;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses supply the layout, call loadCatalog with their own views, and may override
 * updateProgress to show the catalog's progress value.
 */
public class CourseBaseActivity extends BaseMvvmActivity {

    public CourseViewModel viewModel;
    /**
     * Button countdown from startCountdownTo; disposed before every rebind in bindCourseStatus,
     * before each new countdown, and in onDestroy.
     */
    public Disposable countdownDisposable;
    /**
     * Per-second ticker from startCountdown that refreshes within-week chapter lock tips; only one
     * runs at a time.
     */
    public Disposable timerDisposable;
    // 课程目录数据
    public GetCourseCatalogBean courseCatalog;
    // 目录列表的适配器
    public CourseCatalogAdapter catalogAdapter;
    /**
     * courseId and classId are not assigned in this class; both are passed as they stand to
     * CourseLearningActivity.launch, beside the adapter's own course id.
     */
    public String courseId ;
    public String classId;

    @Override
    public void initViewModel() {
        // Gives the activity-scoped CourseViewModel that every network call here goes through.
        this.viewModel = createViewModel(CourseViewModel.class);
    }

    /**
     * 加载课程章节目录的数据
     */
    public void loadCatalog(CourseSignUpView signUpView, SimpleStateView stateView, final String courseId, String chapterId, String courseStatus) {
        // Offline: the warning toast and error state show, and no request, loading state or
        // learner load follows.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.makeToastWithPrompt(this, getString(R.string.course_net_error), Prompt.WARNING).show();
            if (stateView != null) {
                stateView.showState(SimpleStateView.State.ERROR, getString(R.string.course_net_error));
            }
            return;
        }
        if (stateView != null) {
            stateView.showLoading();
        }
        // The Boolean consumer gets the course's online flag; false turns the state view to its
        // offline look, separately from the catalog observer below.
        viewModel.getCourseCatalog(courseId, bindUntilEvent(ActivityEvent.DESTROY), new EmptyConsumer<Boolean>() {
            @Override
            public void accept(Boolean isCourseOnlineOrClosed) throws Exception {
                if (!isCourseOnlineOrClosed && stateView != null) {
                    stateView.showOffline();
                }
            }
        }, new EmptyObserver<GetCourseCatalogBean>() {
            @Override
            public void onNext(GetCourseCatalogBean bean) {
                // Null or childless catalogs show the empty state and leave the adapter and
                // courseCatalog as they were.
                if (bean == null || bean.getChildren() == null || bean.getChildren().isEmpty()) {
                    if (stateView != null) {
                        stateView.showState(SimpleStateView.State.EMPTY, getString(R.string.home_card_empty_hint));
                    }
                } else {
                    courseCatalog = bean;
                    // The adapter is cleared before adding, so a reload replaces items instead of
                    // appending; updateChapterLocks reads the adapter, so it must run after the
                    // data is set.
                    catalogAdapter.clearData();
                    catalogAdapter.addData(bean.getChildren());
                    catalogAdapter.setCourseId(courseId);
                    catalogAdapter.setChapterId(chapterId);
                    updateChapterLocks();
                    if (stateView != null) {
                        stateView.showContent();
                    }
                }
                // Both progress and the learner load run in every branch, so the sign-up button is
                // bound even for an empty catalog; a null bean counts as progress 0.
                updateProgress(bean == null ? 0 : bean.progress);
                loadLearners(signUpView, courseId, chapterId, bean != null ? bean.progress : 0, courseStatus);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                // A failed catalog request shows the service error state and skips the learner
                // load, so the sign-up button stays unbound.
                LogTool.error(e.getMessage());
                if (stateView != null) {
                    stateView.showState(SimpleStateView.State.ERROR, getString(R.string.home_service_error));
                }
            }
        });
    }

    /**
     * A server time ("...T...Z") in milliseconds; 0 when there is none.
     */
    public static long parseTimestamp(String time) {
        // A time the parser rejects gives 0; callers treat a timestamp of 0 as "no date" through
        // their "> 0" checks.
        java.util.Date date = DateTimeUtils.parseServerTime(time);
        return date == null ? 0 : date.getTime();
    }

    /**
     * Empty hook called after each catalog load with the catalog's progress, or 0 when no catalog
     * came back.
     */
    public void updateProgress(int progress) {
        // 在具体的页面中实现
    }

    /**
     * 设置学员数
     */
    public void loadLearners(CourseSignUpView signUpView, final String courseId, String chapterId, int progress, String courseStatus) {
        // Offline only shows a toast; the sign-up view keeps whatever it showed before.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.makeToastWithPrompt(this, getString(R.string.course_net_error), Prompt.WARNING).show();
            return;
        }
        viewModel.getLearners(courseId, bindUntilEvent(ActivityEvent.DESTROY), new EmptyObserver<CourseResp<GetLearnersBean>>() {
            @Override
            public void onNext(@NonNull CourseResp<GetLearnersBean> resp) {
                super.onNext(resp);
                // Status is bound before the learner faces; a response that is not a success
                // changes nothing on screen.
                if (resp.isSuccess()) {
                    bindCourseStatus(signUpView, resp.data, courseId, chapterId, progress, courseStatus);
                    bindLearners(resp.data, signUpView);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * An active plan is judged by its apply count and an inactive one by its learner count, so an
     * active plan with totalApplyCnt 0 shows the no-sign-up tip even if totalLearnerCnt is 5.
     */
    public void bindLearners(GetLearnersBean learnersBean, CourseSignUpView signUpView) {
        if (learnersBean == null || learnersBean.plan == null || (learnersBean.plan.isActive && learnersBean.totalApplyCnt == 0) || (!learnersBean.plan.isActive && learnersBean.totalLearnerCnt == 0)) {
            // 当前项目无报名信息
            signUpView.showNoSignTips();
        } else {
            // plan is non-null here because the first test returned early on null; the same
            // isActive flag picks the top-five list and, below, which count is shown.
            List<GetLearnersBean.Learner> learners = (learnersBean.plan != null && learnersBean.plan.isActive) ? learnersBean.top5ApplyLearners : learnersBean.top5StudyLearners;
            List<String> headerImgList = new ArrayList<>();
            for (int i = 0; i < learners.size(); i++) {
                GetLearnersBean.Learner learner = learners.get(i);
                // An empty avatar URL is replaced by "" so the list keeps one entry per learner,
                // in order.
                headerImgList.add(TextUtils.isEmpty(learner.headerImg) ? "" : learner.headerImg);
            }
            signUpView.setHeaderUsers(headerImgList);
            if (learnersBean.plan.isActive) {
                signUpView.setApplicantsCount(learnersBean.totalApplyCnt);
            } else {
                signUpView.setLearnerCount(learnersBean.totalLearnerCnt);
            }
        }
    }

    /**
     * 绑定课程章节的状态
     */
    public void bindCourseStatus(CourseSignUpView signUpView, final GetLearnersBean learnersBean, final String courseId, final String chapterId, int progress, String courseStatus) {
        // Any running countdown is cancelled first, so a rebind after enrolling cannot leave an
        // old timer overwriting the new button text.
        disposeCountdown();
        // A course whose status is "finished" takes this block when the learner bean is active or
        // has progress; only the button is bound here, and chapter locks are left as they were.
        if ("finished".equals(courseStatus) && (learnersBean.isActive || (!learnersBean.isActive && progress > 0))) {
            if (learnersBean.isActive && progress > 0) {
                bindSignUpButton(signUpView, getString(R.string.course_status_resume_to_learn), null, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startLearning(courseId, chapterId, courseStatus);
                    }
                });
            } else if (learnersBean.isActive && progress <= 0) {
                bindSignUpButton(signUpView, getString(R.string.course_status_start_to_learn), null, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startLearning(courseId, chapterId, courseStatus);
                    }
                });
            } else if (!learnersBean.plan.isActive && progress > 0) {
                bindSignUpButton(signUpView, getString(R.string.course_status_resume_to_learn), null, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startLearning(courseId, chapterId, courseStatus);
                    }
                });
            } else if (learnersBean.plan.isActive && progress <= 0) {
                // 不做处理
            }
        } else if (TextUtils.equals("开始学习", learnersBean.status) && progress > 0) {
            // 开始学习 且 progress > 0 -> 只存在 "继续学习"
            bindSignUpButton(signUpView, getString(R.string.course_status_resume_to_learn), null, false, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startLearning(courseId, chapterId, courseStatus);
                }
            });
            setAllChaptersLock(false, null);
        } else if ((TextUtils.equals("开始学习", learnersBean.status) && progress <= 0) || TextUtils.equals("已报名", learnersBean.status)) {
            // 开始学习 且 progress <= 0 -> 只存在 "开始学习"
            bindSignUpButton(signUpView, getString(R.string.course_status_start_to_learn), null, false, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startLearning(courseId, chapterId, courseStatus);
                }
            });
            setAllChaptersLock(false, null);
        } else if (TextUtils.equals("报名", learnersBean.status)) {
            // An inactive bean with status "报名" can enroll directly; every item is locked with the
            // enroll-first tip until enrollment succeeds and loadLearners rebinds.
            if (!learnersBean.isActive) {
                bindSignUpButton(signUpView, getString(R.string.course_status_get_enrolled), null, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        enrollCourse(courseId, chapterId, progress, courseStatus, signUpView);
                    }
                });
                setAllChaptersLock(true, getString(R.string.course_enroll_first));
            } else {
                // 报名日期
                long enrollStartTimestamp = parseTimestamp(learnersBean.plan.applyStartDate);
                // 开课日期
                String fmtStartStr;
                // 7 * 24 * 3600 * 1000L is 604,800,000 ms, one week. When enrollment opens within
                // a week, or applyStartDate does not parse and gives 0, the button counts down to
                // plan.startDate.
                if (System.currentTimeMillis() + 7 * 24 * 3600 * 1000L >= enrollStartTimestamp) {
                    startCountdownTo(learnersBean.plan.startDate, new Consumer<String[]>() {
                        @Override
                        public void accept(String[] arr) {
                            // arr holds days and zero-padded hours, minutes and seconds, formatted
                            // as a day count plus "hh:mm:ss".
                            bindSignUpButton(signUpView, getString(R.string.course_status_start_to_learn), getString(R.string.course_start_less_than_seven_day) + getString(R.string.course_start_date_less_than_7_day_format, arr[0], arr[1] + ":" + arr[2] + ":" + arr[3]), true, null);
                        }
                    });
                    setAllChaptersLock(true, getString(R.string.course_want_to_study_tips));
                } else if (System.currentTimeMillis() + 7 * 24 * 3600 * 1000L < enrollStartTimestamp) {
                    // More than a week away: the button shows plan.startDate as a formatted local
                    // date instead of a ticking countdown.
                    fmtStartStr = DateTimeUtils.utcToLocal(learnersBean.plan.startDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", getString(R.string.course_start_date_more_than_7_day_format));
                    bindSignUpButton(signUpView, getString(R.string.course_status_start_to_learn), fmtStartStr + " " + getString(R.string.course_start_more_than_seven_day), true, null);
                    setAllChaptersLock(true, getString(R.string.course_want_to_study_tips));
                } else {
                    bindSignUpButton(signUpView, getString(R.string.course_status_start_to_learn), null, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startLearning(courseId, chapterId, courseStatus);
                        }
                    });
                    setAllChaptersLock(false, null);
                }
            }
        } else if (TextUtils.equals("仅限受邀", learnersBean.status)) {
            // Closed statuses get a gray button with no click action, and every item is locked
            // with a tip matching the reason.
            bindSignUpButton(signUpView, getString(R.string.course_status_invite_limit), null, true, null);
            setAllChaptersLock(true, getString(R.string.course_invitation_only));
        } else if (TextUtils.equals("报名已满", learnersBean.status)) {
            bindSignUpButton(signUpView, getString(R.string.course_status_already_full), null, true, null);
            setAllChaptersLock(true, getString(R.string.course_full_staff));
        } else if (TextUtils.equals("报名结束", learnersBean.status) || TextUtils.equals("开课结束", learnersBean.status)) {
            bindSignUpButton(signUpView, getString(R.string.course_status_already_end), null, true, null);
            setAllChaptersLock(true, getString(R.string.course_enroll_timeout));
        }

        // This second chain runs after the first whatever it did, so for these four statuses its
        // button and lock settings are the final ones.
        if (TextUtils.equals("学习未开始", learnersBean.status)) {
            // 开课时间大于7天
            String fmtStartStr;
            // "学习未开始" shows the plan's start date as static text, while "学习倒计时" below counts down
            // to the same date every second.
            fmtStartStr = DateTimeUtils.utcToLocal(learnersBean.plan.startDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", getString(R.string.course_start_date_more_than_7_day_format));
            bindSignUpButton(signUpView, getString(R.string.course_status_start_to_learn), fmtStartStr + " " + getString(R.string.course_start_more_than_seven_day), true, null);
            setAllChaptersLock(true, getString(R.string.course_want_to_study_tips));
        } else if (TextUtils.equals("学习倒计时", learnersBean.status)) {
            // 开课时间小于7天
            startCountdownTo(learnersBean.plan.startDate, new Consumer<String[]>() {
                @Override
                public void accept(String[] arr) {
                    bindSignUpButton(signUpView, getString(R.string.course_status_start_to_learn), getString(R.string.course_start_less_than_seven_day) + getString(R.string.course_start_date_less_than_7_day_format, arr[0], arr[1] + ":" + arr[2] + ":" + arr[3]), true, null);
                }
            });
            setAllChaptersLock(true, getString(R.string.course_want_to_study_tips));
        } else if (TextUtils.equals("报名未开始", learnersBean.status)) {
            // 报名时间>=7天
            String fmtStartStr = DateTimeUtils.utcToLocal(learnersBean.plan.applyStartDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", getString(R.string.course_start_date_more_than_7_day_format));
            bindSignUpButton(signUpView, getString(R.string.course_status_get_enrolled), fmtStartStr + " " + getString(R.string.course_apply_start_more_than_seven_day), true, null);
            setAllChaptersLock(true, getString(R.string.course_not_start));
        } else if (TextUtils.equals("报名倒计时", learnersBean.status)) {
            // 报名时间<7天
            startCountdownTo(learnersBean.plan.applyStartDate, new Consumer<String[]>() {
                @Override
                public void accept(String[] arr) {
                    bindSignUpButton(signUpView, getString(R.string.course_status_get_enrolled), getString(R.string.course_apply_start_less_than_seven_day) + getString(R.string.course_start_date_less_than_7_day_format, arr[0], arr[1] + ":" + arr[2] + ":" + arr[3]), true, null);
                }
            });
            setAllChaptersLock(true, getString(R.string.course_not_start));
        }
    }

    /**
     * 开启倒计时
     */
    public void startCountdown(final EmptyConsumer<Long> onNext) {
        // The previous ticker is disposed first so at most one runs; interval with a 0 initial
        // delay emits at once and then every second until disposed or the activity is destroyed.
        disposeTimer();
        timerDisposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(onNext);
    }

    /**
     * Only one chain of items should carry the learning flag, so every item the adapter holds is
     * reset before a new chain is marked.
     */
    public final void clearLearningFlags() {
        // 清空之前的标记
        List<GetCourseCatalogBean> beans = catalogAdapter.getData();
        for (GetCourseCatalogBean bean : beans) {
            bean.isLearning = false;
        }
    }

    /**
     * 标记当前可学习的课程
     */
    public final void markLearningChain(GetCourseCatalogBean bean) {
        // Marks the item and walks up through its parents, stopping below the root; for leaf,
        // chapter and root, the leaf and chapter are marked and the root is not.
        bean.isLearning = true;
        if (bean.getParent() != null && !bean.getParent().isRootNode()) {
            bean.isLearning = true;
            if (bean.getParent() != null) {
                markLearningChain(bean.getParent());
            }
        }
    }

    /**
     * 设置所有章节的锁定状态
     */
    public final void setAllChaptersLock(boolean lock, String tip) {
        // setLock is the course-wide enrollment lock, separate from the per-chapter schedule lock
        // set by setChapterLock; tip is null when unlocking.
        List<GetCourseCatalogBean> catalogList = catalogAdapter.getData();
        for (GetCourseCatalogBean bean : catalogList) {
            bean.setLock(lock, tip);
        }
        catalogAdapter.notifyDataChanged();
    }

    /**
     * A null onClick turns the button off and gives it no action; timerText may be null when no
     * countdown or date line is shown.
     */
    public final void bindSignUpButton(CourseSignUpView signUpView, String statusText, String timerText, boolean isButtonGray, View.OnClickListener onClick) {
        signUpView.setStudyText(statusText);
        signUpView.setTimer(timerText);
        signUpView.setStudyButtonColor(isButtonGray);
        signUpView.setStudyEnabled(onClick != null);
        // The wrapper is installed on every bind and checks the network on each tap before running
        // the given action.
        signUpView.setStudyClickListener(v -> {
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.makeToastWithPrompt(CourseBaseActivity.this, getString(R.string.course_net_error), Prompt.WARNING).show();
                return;
            }
            if (onClick != null) {
                onClick.onClick(v);
            }
        });
    }

    /**
     * The remaining time is read once when the countdown starts; each tick subtracts its index
     * from that snapshot, so the display does not re-read the clock.
     */
    public final void startCountdownTo(String fmtStartDate, Consumer<String[]> onTimerConsumer) {
        disposeCountdown();
        long leftMillisToStart = parseTimestamp(fmtStartDate) - System.currentTimeMillis();
        // The absolute value makes a start time already in the past count as a positive distance.
        long leftSecondsToStart = Math.abs(leftMillisToStart) / 1000;

        countdownDisposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .map(aLong -> {
                    long temp = leftSecondsToStart - aLong;
                    // For 90,061 seconds left this gives day 1, hour 1, minute 1, second 1,
                    // emitted as {"1", "01", "01", "01"}.
                    int day = (int) (temp / (24 * 3600));
                    int hour = (int) (temp % (24 * 3600) / 3600);
                    int minute = (int) (temp % 3600) / 60;
                    int second = (int) (temp % 60);
                    return new String[]{
                            String.valueOf(day),
                            String.valueOf(hour < 10 ? "0" + hour : hour),
                            String.valueOf(minute < 10 ? "0" + minute : minute),
                            String.valueOf(second < 10 ? "0" + second : second)
                    };
                })
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(onTimerConsumer);
    }

    public final void enrollCourse(final String courseId, final String chapterId, int progress, String courseStatus, CourseSignUpView signUpView) {
        // A logged-out user is sent to login and this call ends; enrolling is not retried after
        // login.
        if (!LoginManager.getInstance().isLogin()) {
            LoginManager.getInstance().login(this, null);
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.makeToastWithPrompt(CourseBaseActivity.this, getString(R.string.course_net_error), Prompt.WARNING).show();
            return;
        }
        // LoadingObserver shows and hides the activity's loading UI around the request.
        viewModel.enrollCourse(courseId, bindUntilEvent(ActivityEvent.DESTROY), new LoadingObserver<CourseResp<String>>() {
            @Override
            public void onShowLoading() {
                CourseBaseActivity.this.showLoading();
            }

            @Override
            public void onHideLoading() {
                CourseBaseActivity.this.hideLoading();
            }

            @Override
            public void onNext(@NonNull CourseResp<String> resp) {
                super.onNext(resp);
                if (resp.isSuccess()) {
                    // After enrolling, the learner status is fetched again so bindCourseStatus
                    // rebinds the button and locks from the new status.
                    loadLearners(signUpView, courseId, chapterId, progress, courseStatus);
                } else {
                    ToastUtils.makeText(CourseBaseActivity.this, getString(R.string.course_enroll_error)).show();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                LogTool.error(e.getMessage());
                ToastUtils.makeText(CourseBaseActivity.this, getString(R.string.course_enroll_error)).show();
            }
        });
    }

    public final void startLearning(final String courseId, final String chapterId, String courseStatus) {
        // A logged-out user is sent to login first, before any lock or chapter checks.
        if (!LoginManager.getInstance().isLogin()) {
            LoginManager.getInstance().login(CourseBaseActivity.this, null);
            return;
        }
        List<GetCourseCatalogBean> catalogList = catalogAdapter.getData();
        if (catalogList != null && !catalogList.isEmpty()) {
            GetCourseCatalogBean learningChapter = null;
            // The target is the first leaf with a component that carries the learning flag set by
            // a catalog click through markLearningChain; if none does, the first leaf with a
            // component is used.
            for (GetCourseCatalogBean bean : catalogList) {
                if (bean.isLearning && bean.isLeaf() && bean.hasComponent()) {
                    learningChapter = bean;
                    break;
                }
            }
            if (learningChapter == null) {
                for (GetCourseCatalogBean bean : catalogList) {
                    if (bean.isLeaf() && bean.hasComponent()) {
                        learningChapter = bean;
                        break;
                    }
                }
            }
            // With no playable leaf, the tap does nothing and shows no message.
            if (learningChapter == null) {
                return;
            }
            // The course-wide lock is checked before the chapter schedule lock, so its tip wins
            // when both apply; an empty tip shows an empty toast.
            if (learningChapter.isLock()) {
                ToastUtils.makeText(this, !TextUtils.isEmpty(learningChapter.lockTip) ? learningChapter.lockTip : "").show();
                return;
            } else if (!learningChapter.isLock() && learningChapter.isChapterLock()) {
                ToastUtils.makeText(this, !TextUtils.isEmpty(learningChapter.chapterLockTip) ? learningChapter.chapterLockTip : "").show();
                return;
            }
            // Items with several components, or whose default component's blockType is
            // "experiment", only show the under-construction toast and do not open.
            if (learningChapter.hasComponent() && learningChapter.isMultipleComponent()) {
                ToastUtils.makeText(CourseBaseActivity.this, getString(R.string.course_function_construction)).show();
            } else {
                if ("experiment".equals(learningChapter.hasComponent() && learningChapter.getDefaultComponent().definitions != null ? learningChapter.getDefaultComponent().definitions.blockType : "")) {
                    ToastUtils.makeText(CourseBaseActivity.this, getString(R.string.course_function_construction)).show();
                    return;
                }
                // An absent or childless courseCatalog is passed on as an empty list and a
                // duration of 0.
                List<GetCourseCatalogBean> catalogChildren = (this.courseCatalog == null || this.courseCatalog.getChildren() == null || this.courseCatalog.getChildren().isEmpty()) ? new ArrayList<>() : this.courseCatalog.getChildren();
                int courseDuration = this.courseCatalog == null ? 0 : this.courseCatalog.duration;
                CourseLearningActivity.launch(this, courseId, chapterId, catalogChildren, learningChapter, courseStatus, catalogAdapter.getLockTip(), courseDuration, this.courseId, this.classId, catalogAdapter.getChapterLockTip(), catalogAdapter.getCourseTitle());
            }
        }
    }

    public void disposeTimer() {
        // Both dispose helpers skip null or already disposed subscriptions, so calling them again
        // is harmless.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    public final void disposeCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    public void initCatalogAdapter(Activity activity) {
        // Called from onCreate, so the adapter exists before any catalog load.
        catalogAdapter = new CourseCatalogAdapter(activity);
        catalogAdapter.setPageMode("page_detail");
        catalogAdapter.setLimited(false);
        catalogAdapter.setItemClickListener((v, item) -> {
            EventTracker2.getInstance().trackClick(TrackConstants.CATALOG_CLICK.first, v);
            // 章节点击跳转
            if (item.hasComponent() && item.isMultipleComponent()) {
                ToastUtils.makeText(this, getString(R.string.course_function_construction)).show();
            } else {
                if ("experiment".equals(item.hasComponent() && item.getDefaultComponent().definitions != null ? item.getDefaultComponent().definitions.blockType : "")) {
                    ToastUtils.makeText(this, getString(R.string.course_function_construction)).show();
                    return;
                }
                // The clicked item and its parent chain become the only flagged items, so a later
                // start-learning tap resumes from this item.
                item.isClicked = true;
                clearLearningFlags();
                markLearningChain(item);
                catalogAdapter.notifyDataChanged();
                List<GetCourseCatalogBean> catalogList = (this.courseCatalog == null || this.courseCatalog.getChildren() == null || this.courseCatalog.getChildren().isEmpty()) ? new ArrayList<>() : this.courseCatalog.getChildren();
                int courseDuration = this.courseCatalog == null ? 0 : this.courseCatalog.duration;
                // Opens with the adapter's course and chapter ids and an empty course status,
                // where startLearning passes its own arguments.
                CourseLearningActivity.launch(activity, catalogAdapter.getCourseId(), catalogAdapter.getChapterId(), catalogList, item, "", catalogAdapter.getLockTip(), courseDuration, this.courseId, this.classId, catalogAdapter.getChapterLockTip(), catalogAdapter.getCourseTitle());
            }
        });
    }

    /**
     * Each item with a component falls into at most one group, tested in order: within a week,
     * after a week, then ended. Items whose dates parse to 0 match none and are left unchanged.
     */
    public final void updateChapterLocks() {
        final List<GetCourseCatalogBean> weekBeans = new ArrayList<>();
        List<GetCourseCatalogBean> beans = catalogAdapter.getData();
        for (GetCourseCatalogBean bean : beans) {
            if (bean.hasComponent()) {
                if (isOpeningWithinWeek(bean)) {
                    weekBeans.add(bean);
                    lockChapterWithinWeek(bean);
                } else if (isOpeningAfterWeek(bean)) {
                    lockChapterAfterWeek(bean);
                } else if (isEnded(bean)) {
                    lockEndedChapter(bean);
                }
            }
        }

        // A ticker runs only when some item opens within a week; startCountdown replaces any
        // earlier ticker, so a reload does not stack them.
        if (weekBeans.isEmpty()) {
            return;
        }
        startCountdown(new EmptyConsumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Each tick rebuilds those items' lock tips from the current time, so the
                // remaining-time text keeps moving.
                for (GetCourseCatalogBean bean : weekBeans) {
                    lockChapterWithinWeek(bean);
                }
            }
        });
    }

    public final boolean isOpeningWithinWeek(GetCourseCatalogBean bean) {
        long nowMillis = System.currentTimeMillis();
        // 判断开课时间在当前时间7天以内
        long startTimestamp = parseTimestamp(bean.openStartDate);
        // True when the start is in the future but no more than a week away; a start exactly
        // 604,800,000 ms ahead counts as within the week, and an unparseable date (0) never
        // matches.
        return (nowMillis + 7 * 24 * 3600 * 1000L) >= startTimestamp && nowMillis < startTimestamp && startTimestamp > 0;
    }

    public final boolean isOpeningAfterWeek(GetCourseCatalogBean bean) {
        long nowMillis = System.currentTimeMillis();
        // 判断开课时间在当前时间7天之后
        long startTimestamp = parseTimestamp(bean.openStartDate);
        // True only for a parsed start more than a week ahead.
        return (nowMillis + 7 * 24 * 3600 * 1000L) < startTimestamp && nowMillis < startTimestamp && startTimestamp > 0;
    }

    public final boolean isEnded(GetCourseCatalogBean bean) {
        long nowMillis = System.currentTimeMillis();
        // 判断结束时间已过
        long endTimestamp = parseTimestamp(bean.openEndDate);
        // The end moment itself counts as ended; an end date that does not parse is never treated
        // as ended.
        return nowMillis >= endTimestamp && endTimestamp > 0;
    }

    public final void lockEndedChapter(GetCourseCatalogBean bean) {
        // Ended chapters stay locked with a fixed tip and get no date.
        bean.setChapterLock(true, getString(R.string.course_chapter_is_already_ended));
    }

    public final void lockChapterAfterWeek(GetCourseCatalogBean bean) {
        // 锁定章节
        bean.setChapterLock(true, getString(R.string.course_chapter_start_more_than_7_day, DateTimeUtils.utcToLocal(bean.openStartDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd")));

    }

    public final void lockChapterWithinWeek(GetCourseCatalogBean bean) {
        // 开课提示文案
        long nowMillis = System.currentTimeMillis();
        long startTimestamp = parseTimestamp(bean.openStartDate);
        long startLeftMillis = nowMillis - startTimestamp;
        // The distance is absolute, so this is always a non-negative time span.
        long startDiffSeconds = Math.abs(startLeftMillis) / 1000;
        // Unlike the button countdown these parts are not zero-padded: 183,845 seconds gives "2",
        // "3", "4", "5" for 2 days 3 h 4 min 5 s.
        String day = String.valueOf(startDiffSeconds / (24 * 3600));
        String hour = String.valueOf(startDiffSeconds % (24 * 3600) / 3600);
        String minute = String.valueOf((startDiffSeconds % 3600) / 60);
        String second = String.valueOf(startDiffSeconds % 60);
        bean.setChapterLock(true, getString(R.string.course_chapter_start_less_than_7_day) + day + getString(R.string.course_day) + hour + getString(R.string.course_hour) + minute + getString(R.string.course_minute) + second + getString(R.string.course_second));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the pair spans the activity's
        // lifetime.
        EventBusHelper.register(this);

        initCatalogAdapter(this);
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        TempDataCache.getInstance().remove("catalogList");
        disposeCountdown();
        disposeTimer();
        super.onDestroy();
    }
}
