/*
 * Keeps the most recent log lines in memory, each prefixed with a timestamp, so they can be
 * attached to crash reports. append creates the list on first use and drops the oldest entry once
 * the limit is reached. dump joins all entries into one string.
 */
package d.g.a.b.j1.crash2;

import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;

import app.util.DateTimeUtils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LogBuffer {
    public static final String TAG = "h";
    public List<String> entries;
    /**
     * The int constructor accepts 1 to 59; any other value, and the no-argument constructor, give
     * 10.
     */
    public int maxSize;

    public LogBuffer() {
        this.maxSize = 10;
    }

    public final void trimOldest() {
        List<String> list = this.entries;
        // Called before each add and removes one entry when full, so size never exceeds maxSize:
        // with 30 entries and maxSize 30, one is removed and the new line makes 30 again.
        if (list != null && list.size() >= this.maxSize) {
            try {
                this.entries.remove(0);
            } catch (Exception e) {
                LogTool.errorWithTag(TAG, "error" + e.getMessage());
            }
        }
    }

    public String dump() {
        List<String> list = this.entries;
        if (list != null && !list.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            // The output starts with a newline so it begins on its own line when appended after a
            // stack trace; with no entries a fixed placeholder text is returned instead.
            sb.append("\n");
            int size = this.entries.size();
            for (int i = 0; i < size; i++) {
                sb.append(this.entries.get(i));
                if (i < size - 1) {
                    sb.append("\n");
                }
            }
            return sb.toString();
        }
        return "has not called any logList...";
    }

    public void append(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (this.entries == null) {
            this.entries = new CopyOnWriteArrayList();
        }
        trimOldest();
        this.entries.add(DateTimeUtils.formatIso8601(new Date()) + " " + message);
    }

    public LogBuffer(int maxSize) {
        this.maxSize = 10;
        if (maxSize > 0 && maxSize < 60) {
            this.maxSize = maxSize;
        }
    }
}
