/*
 * Describes one log file by its name, size in bytes and File. It falls back to an empty string for
 * a missing name or a failed size conversion, and it orders files by name read as an integer,
 * highest first.
 */
package com.huawei.android.klt.widget.suggestions.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import java.io.File;
import java.math.BigDecimal;

public class LogFileBean extends BaseBean implements Comparable<LogFileBean> {
    private static final long serialVersionUID = 8571615927324512656L;
    public String fileName;
    public double fileSize;
    public File file;

    public String getFileName() {
        // Null and empty names both display as an empty string.
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        return fileName;
    }

    public String getFileSize() {
        String strFileSize = "";
        int scale = 2;
        try {
            // Converts bytes to KB with 2 decimals. For example, 1536 bytes gives "1.50". On
            // failure the result is the empty string.
            strFileSize = (new BigDecimal(fileSize / 1024).setScale(scale, BigDecimal.ROUND_HALF_UP)).toString();
        } catch (Exception e) {
        }
        return strFileSize;
    }

    /**
     * Subtracts this name from the other's, so "5" sorts before "2"; a name that is not an integer
     * throws NumberFormatException.
     */
    @Override
    public int compareTo(LogFileBean logFileBean) {
        return Integer.parseInt(logFileBean.fileName) - Integer.parseInt(this.fileName);
    }
}
