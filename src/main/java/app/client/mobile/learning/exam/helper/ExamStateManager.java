/*
 * A singleton over one private SharedPreferences file, exam_state, where each value sits under a
 * prefix plus the sitting key or exam id, such as index_ plus the key. Writes use apply, so reads
 * see them at once and the disk catches up later. AppHolder must already hold the application
 * before any call, because prefs() asks it for the file.
 */
package app.client.mobile.learning.exam.helper;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.AppHolder;

/**
 * What an exam sitting keeps between screens and starts: the page the user was on (by the sitting's key), and the
 * exam's screen-switch rules from its detail page (switches allowed, -1 for no check; seconds away tolerated).
 */
public final class ExamStateManager {
    private static final ExamStateManager INSTANCE = new ExamStateManager();
    private static final String PREFS = "exam_state";

    private ExamStateManager() {
    }

    public static ExamStateManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppHolder.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void saveIndex(String key, int index) {
        prefs().edit().putInt("index_" + key, index).apply();
    }

    public int getAnswerIndex(String key) {
        // 0, the first page, when nothing was saved for this key.
        return prefs().getInt("index_" + key, 0);
    }

    /** Forgets the switches counted away from the sitting. */
    public void clearRecord(String key) {
        prefs().edit().remove("switch_" + key).apply();
    }

    public void saveAllowedSwitchScreenTimes(String examId, int times) {
        prefs().edit().putInt("allowed_" + examId, times).apply();
    }

    public int getSwitchLimit(String examId) {
        // -1 when the detail page never stored a limit for this exam.
        return prefs().getInt("allowed_" + examId, -1);
    }

    public void saveSwitchScreenTolerateTime(String examId, int seconds) {
        prefs().edit().putInt("tolerate_" + examId, seconds).apply();
    }

    public int getPauseLimit(String examId) {
        // 0 when nothing was stored for this exam.
        return prefs().getInt("tolerate_" + examId, 0);
    }
}
