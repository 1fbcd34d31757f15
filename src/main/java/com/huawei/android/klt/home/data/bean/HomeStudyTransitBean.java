/*
 * Carries cached study course and exam lists, together with their counts, as one value. It is
 * built through the four-argument constructor and read or replaced through plain getters and
 * setters. The counts are stored apart from the lists, so nothing here keeps a count equal to its
 * list's size; a caller that swaps a list through a setter must update the matching count itself.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class HomeStudyTransitBean extends BaseBean {
    private static final long serialVersionUID = 6844817987219103647L;

    /**
     * 缓存课程数量
     */
    public int courseCacheSize;

    /**
     * 缓存课程列表
     */
    public List<StudyCourseBean.StudyContent> courseCacheList;

    /**
     * 缓考试数量
     */
    public int examCacheSize;

    /**
     * 缓存考试列表
     */
    public List<StudyExamBean.StudyContent> examCacheList;

    /**
     * Stores the given list references as they are, null included. The argument order is course
     * list, course count, exam list, exam count, which differs from the field order above.
     */
    public HomeStudyTransitBean(List<StudyCourseBean.StudyContent> courseCacheList, int courseCacheSize, List<StudyExamBean.StudyContent> examCacheList, int examCacheSize) {
        this.courseCacheList = courseCacheList;
        this.courseCacheSize = courseCacheSize;
        this.examCacheList = examCacheList;
        this.examCacheSize = examCacheSize;
    }

    public List<StudyCourseBean.StudyContent> getCourseCacheList() {
        return courseCacheList;
    }

    public int getCourseCacheSize() {
        return courseCacheSize;
    }

    public List<StudyExamBean.StudyContent> getExamCacheList() {
        return examCacheList;
    }

    public int getExamCacheSize() {
        return examCacheSize;
    }

    public void setCourseCacheList(List<StudyCourseBean.StudyContent> courseCacheList) {
        this.courseCacheList = courseCacheList;
    }

    public void setCourseCacheSize(int courseCacheSize) {
        this.courseCacheSize = courseCacheSize;
    }

    public void setExamCacheList(List<StudyExamBean.StudyContent> examCacheList) {
        this.examCacheList = examCacheList;
    }

    public void setExamCacheSize(int examCacheSize) {
        this.examCacheSize = examCacheSize;
    }
}
