/*
 * A stateless static helper: init writes one info log, tagged ExamMonitor, with the simple class
 * name of the activity it is given, and a null activity throws.
 */
package app.client.mobile.learning.exam.helper;

import android.app.Activity;

import com.huawei.android.klt.core.log.LogTool;

/**
 * Marks the start of an answering sitting in the logs.
 */
public final class ExamMonitor {
    private ExamMonitor() {
    }

    public static void init(Activity activity) {
        LogTool.infoWithTag("ExamMonitor", "answering in " + activity.getClass().getSimpleName());
    }
}
