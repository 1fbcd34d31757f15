/*
 * Lists the files in the log directory as beans holding name, formatted size and file, skipping
 * only a folder named "tombstones". The result is ordered by the bean's own comparison, so the
 * reverse scan does not set the final order.
 */
package d.g.a.b.c2.feedback.logs;

import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.suggestions.bean.LogFileBean;

import app.util.FileUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LogFileUtils {
    /**
     * A null file yields a bean with no fields set.
     */
    public static LogFileBean createLogFileBean(File file) {
        LogFileBean bean = new LogFileBean();
        if (file != null) {
            bean.fileName = file.getName();
            bean.fileSize = FileUtils2.getFormattedSize(file.getPath(), 1);
            bean.file = file;
        }
        return bean;
    }

    public static List<LogFileBean> listLogFiles() {
        ArrayList<LogFileBean> files = new ArrayList<>();
        String logDir = LogTool.getLogDir();
        // An empty log dir setting, a missing folder or a null listing each give an empty list.
        if (TextUtils.isEmpty(logDir)) {
            return files;
        }
        File dir = new File(logDir);
        if (!dir.exists()) {
            return files;
        }
        File[] files1 = dir.listFiles();
        if (files1 == null) {
            return files;
        }
        for (int i = files1.length - 1; i >= 0; i--) {
            File f = files1[i];
            if (f != null) {
                if (!f.isDirectory() || !"tombstones".equals(f.getName())) {
                    files.add(createLogFileBean(f));
                }
            }
        }
        Collections.sort(files);
        return files;
    }
}
