/*
 * Shows a course's detail page. onCreate reads the ids from the intent, sets up the catalog list
 * and the tabs, then loadCourseInfo fetches the details. Whatever that request returns, the
 * inherited loadCatalog runs next with the course's status, so the catalog and sign-up bar appear
 * even when the details fail. The catalog adapter, the view model and the courseId and classId
 * fields are shared with the base class. A progress event from the learning page reruns
 * loadCatalog with the status kept in courseInfo.
 */
package com.huawei.android.klt.home.index.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.home.data.bean.GetCourseInfoBean;
import com.huawei.android.klt.home.databinding.CourseDetailActivityBinding;
import com.huawei.android.klt.home.databinding.CourseDetailIntroductionLayoutBinding;
import com.huawei.android.klt.home.databinding.CourseDetailTeamItemBinding;
import com.huawei.android.klt.widget.adapter.BaseKltAdapter;
import com.huawei.android.klt.home.index.repository.CourseResp;
import com.trello.rxlifecycle3.android.ActivityEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.home.helper.ImageLoaderHelper;
import app.network.EmptyObserver;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import com.huawei.android.klt.home.R;

/**
 * 课程详情: a course's (or a class's) cover, name and state, its introduction, its catalog (a
 * chapter opens the learning page) and its enrolment (the sign-up bar).
 */
public class CourseDetailActivity extends CourseBaseActivity {
    public CourseDetailActivityBinding binding;
    /**
     * Null until a successful details response arrives; while it is null, the progress event
     * handler falls back to an empty status.
     */
    public GetCourseInfoBean courseInfo;

    /**
     * Opens the details of a course; for a class (isClass), the class id stands in for the course
     * id.
     */
    public static void start(Context context, String id, boolean isClass) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("courseId", id);
        // Only a class sets classId, so its presence is what marks a class page; the courseId
        // extra carries the same id either way.
        if (isClass) {
            intent.putExtra("classId", id);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CourseDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        courseId = getIntent().getStringExtra("courseId");
        classId = getIntent().getStringExtra("classId");
        // The fallback lets an intent that carries only classId still load; with start, both
        // extras hold the same id.
        if (TextUtils.isEmpty(courseId)) {
            courseId = classId;
        }
        CourseDetailIntroductionLayoutBinding content = binding.courseContent;
        content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off because the list sits inside the content scroll view, which does
        // the scrolling; the tabs jump by scrolling that view to a section's top offset.
        content.recyclerView.setAdapter(catalogAdapter);
        content.recyclerView.setNestedScrollingEnabled(false);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvTabIntroduction.setOnClickListener(v -> content.scrollView.smoothScrollTo(0, content.lIntroduce.getTop()));
        binding.tvTabCatalog.setOnClickListener(v -> content.scrollView.smoothScrollTo(0, content.lCatalog.getTop()));
        binding.tvTabEvaluate.setVisibility(View.GONE);
        loadCourseInfo();
    }

    /**
     * The course's details, then its catalog and enrolment for the course's state.
     */
    public void loadCourseInfo() {
        // bindUntilEvent drops the response once the activity is destroyed, so the callbacks never
        // touch a finished page's views.
        viewModel.getCourseInfo(courseId, bindUntilEvent(ActivityEvent.DESTROY), new EmptyObserver<CourseResp<GetCourseInfoBean>>() {
            @Override
            public void onNext(@NonNull CourseResp<GetCourseInfoBean> resp) {
                if (resp.isSuccess()) {
                    bindCourseInfo(resp.data);
                }
                // Runs on failure codes as well: only the binding waits on isSuccess, and the
                // status comes from data whenever data is present, else it is an empty string.
                loadCatalog(binding.courseSignUpView, binding.courseContent.ssvState, courseId, null,
                        resp.data == null ? "" : resp.data.status);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A network error still loads the catalog, with no status.
                loadCatalog(binding.courseSignUpView, binding.courseContent.ssvState, courseId, null, "");
            }
        });
    }

    public void bindCourseInfo(GetCourseInfoBean info) {
        courseInfo = info;
        String title = TextUtils.isEmpty(info.title) ? "" : info.title;
        binding.tvCourseName.setText(title);
        binding.tvTitle.setText(title);
        catalogAdapter.setCourseTitle(title);
        binding.tvStatus.setVisibility(TextUtils.isEmpty(info.status) ? View.GONE : View.VISIBLE);
        binding.tvStatus.setText(info.status == null ? "" : info.status);
        ImageLoaderHelper.loadImageResized(binding.ivCover, info.cardImageUrl, R.drawable.common_placeholder,
                DensityUtils.dpToPx(this, 120), DensityUtils.dpToPx(this, 68));
        CourseDetailIntroductionLayoutBinding content = binding.courseContent;
        // Html.fromHtml flattens an HTML introduction to plain text and drops its markup. Without
        // HTML the plain description is shown, and without either an empty string.
        String introduction = !TextUtils.isEmpty(info.introductionHtml) ? Html.fromHtml(info.introductionHtml).toString()
                : (info.description == null ? "" : info.description);
        content.tvIntroduceExpand.setText(introduction);
        setSection(content.lTarget, content.tvTargetContent, info.target);
        setSection(content.lStudent, content.tvStudentContent, info.targetTrainee);
        // Lecturers and staff are flattened to {name, description, picture} arrays in that order,
        // which is the index order showPeople reads.
        List<String[]> teachers = new ArrayList<>();
        if (info.courseInstructor != null) {
            for (GetCourseInfoBean.CourseInstructorBean teacher : info.courseInstructor) {
                teachers.add(new String[]{teacher.teacherName, teacher.teacherDescription, teacher.profileImage});
            }
        }
        List<String[]> team = new ArrayList<>();
        if (info.courseStaff != null) {
            for (GetCourseInfoBean.CourseStaffBean staff : info.courseStaff) {
                team.add(new String[]{staff.teacherName, staff.teacherDescription, staff.profileImage});
            }
        }
        showPeople(content.lTeacher, content.recyclerViewTeacher, teachers);
        showPeople(content.lTeam, content.recyclerViewTeam, team);
        // The class block shows only on pages whose details carry a class title.
        content.layerClass.setVisibility(TextUtils.isEmpty(info.classTitle) ? View.GONE : View.VISIBLE);
        content.tvClassName.setText(info.classTitle == null ? "" : info.classTitle);
    }

    /**
     * The lecturers or the team (name, description, picture), a section shown only when it has
     * someone.
     */
    public void showPeople(View section, RecyclerView list, List<String[]> people) {
        section.setVisibility(people.isEmpty() ? View.GONE : View.VISIBLE);
        // A fresh adapter is built on each call, so rebinding the details replaces any earlier
        // list instead of appending to it.
        BaseKltAdapter<String[]> adapter = new BaseKltAdapter<>(R.layout.course_detail_team_item, (a, holder, position, person) -> {
            CourseDetailTeamItemBinding item = CourseDetailTeamItemBinding.bind(holder.itemView);
            // A null name or description shows as blank text.
            item.tvLectureName.setText(person[0] == null ? "" : person[0]);
            item.tvLectureDesc.setText(person[1] == null ? "" : person[1]);
            ImageLoaderHelper.loadImage(item.ivHead, person[2], R.drawable.common_default_avatar);
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        adapter.submitList(people);
    }

    /**
     * A section of the introduction shows only when it has text.
     */
    public static void setSection(View section, android.widget.TextView textView, String text) {
        section.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textView.setText(text == null ? "" : text);
    }

    /**
     * A chapter learned on the learning page: the catalog's progress and the sign-up bar are read
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        // Other actions on the bus are ignored, and the reload uses this page's courseId rather
        // than the event's payload.
        if (CourseLearningActivity.ACTION_PROGRESS.equals(event.action)) {
            loadCatalog(binding.courseSignUpView, binding.courseContent.ssvState, courseId, null,
                    courseInfo == null ? "" : courseInfo.status);
        }
    }
}
