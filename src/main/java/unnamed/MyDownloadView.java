/*
 * The callbacks that the my-downloads page's presenter makes on its view: loading state, the
 * course list with its check flags, the last played resource and storage use.
 */
package unnamed;

import java.util.List;

/**
 * The "my downloads" page as its presenter drives it (KltMyDownloadActivity).
 */
public interface MyDownloadView {
    void showLoading();

    void hideLoading();

    void showContent();

    void showError();

    /**
     * A new list, each course with its check (all clear).
     */
    void refreshCourseItems(List<CourseItem> courseItems, List<Boolean> checkList);

    /**
     * The list after a change (deleted courses gone).
     */
    void showDownloadRecords(List<CourseItem> courseItems, List<Boolean> checkList);

    /**
     * The item last played offline, marked in its course's row.
     */
    void updateSelectedId(String resourceId);

    void showStorageInfo(float totalSize, float usedSize, int percent);
}
