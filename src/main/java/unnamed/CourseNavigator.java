/*
 * Opens the download manager screen for one course.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.huawei.android.klt.widget.mydownload.activity.KltDownloadManagerActivity;

/**
 * A downloaded course opens on its downloads (the download manager of that course).
 */
public class CourseNavigator {

    public static void open(Context context, String courseId) {
        Intent intent = new Intent(context, KltDownloadManagerActivity.class);
        // The course id goes under the key edxCourseId, which must match the key the activity
        // reads.
        intent.putExtra("edxCourseId", courseId);
        context.startActivity(intent);
    }
}
