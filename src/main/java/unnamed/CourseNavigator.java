package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * A downloaded course opens on its downloads (the download manager of that course). The manager
 * page is not in the build yet (it opens offline videos in a player written nowhere): it is
 * started by its name.
 */
public class CourseNavigator {

    public static void open(Context context, String courseId) {
        Intent intent = new Intent().setClassName(context,
                "com.huawei.android.klt.widget.mydownload.activity.KltDownloadManagerActivity");
        intent.putExtra("edxCourseId", courseId);
        context.startActivity(intent);
    }
}
