/*
 * Decides whether the emotional-care dialog may appear. isShowDialog needs the flag enabled, a
 * local time inside the nightly window, and a stored date string that does not match the date of
 * the current night. The other fields are plain data. The method reads preferences but writes
 * nothing, so the stored date must be recorded by other code.
 */
package com.huawei.android.klt.widget.dialog.data.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.log.LogTool;

import app.util.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class EmotionalCareBean extends BaseBean {
    private static final String TAG = "EmotionalCareBean";
    private static final long serialVersionUID = 5043637974702989322L;

    public boolean enabled;
    public String imageUrl;
    public String greeting;
    public String greetingSub;

    /**
     * 计算是否显示弹窗
     * 每日凌晨4：00 更新弹窗打开状态
     * 抓取上次dlg显示日期
     * 22:00:00-次日 4:00:00为显示时间范围
     *
     * @return {@link Boolean}
     */
    public boolean isShowDialog() {
        if (!enabled) {
            LogTool.infoWithTag(TAG, "enabled is false");
            return false;
        }
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
        SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");
        Date tmpDate = new Date();
        String hour = hourFormat.format(tmpDate);
        String minute = minuteFormat.format(tmpDate);
        // The window runs from 22:00 through 03:59, plus 04:00 exactly. At 04:01 the hour is 4 but
        // the minute is not 00, so the method returns false.
        boolean isShowTime =
                Integer.parseInt(hour) >= 22 || Integer.parseInt(hour) < 4 || (Integer.parseInt(hour) == 4
                        && Integer.parseInt(minute) == 0);
        if (!isShowTime) {
            LogTool.infoWithTag(TAG, "isShowTime is false");
            return false;
        }
        // An empty stored value means no date has been recorded, so the date check below cannot
        // block the dialog.
        String dateStr = PreferenceUtils.readString("preferences_klt", "key_points_switch", "");
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(tmpDate);
        // Hours 0 to 4 belong to the night that began the previous evening, so the date is moved
        // back one day. At 01:30 the check compares against yesterday's yyyy-MM-dd, the same
        // string a 23:00 check that evening produced. Hour 4 only gets here at 04:00.
        if (Integer.parseInt(hour) <= 4) {
            calendar.add(Calendar.DATE, -1);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        boolean isTheDayShowDlg =
                !TextUtils.isEmpty(dateStr) && simpleDateFormat.format(calendar.getTime()).equals(dateStr);
        if (isTheDayShowDlg) {
            LogTool.infoWithTag(TAG, dateStr + "isTheDayShowDlg is true");
            return false;
        }
        LogTool.infoWithTag(TAG, "show emmotional care dialog");
        return true;
    }
}
