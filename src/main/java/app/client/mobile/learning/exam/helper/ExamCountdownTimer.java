/*
 * A CountDownTimer that writes the remaining time into a TextView as hh:mm:ss. The text is set
 * once when the timer is built and again on every tick. At the end it is set to 00:00:00 and the
 * confirm listener is called.
 */
package app.client.mobile.learning.exam.helper;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.exam.dialog.listener.ConfirmListener;

import java.util.Locale;

/**
 * The time left to answer, shown as h:mm:ss each tick; the listener hears each tick, and the confirm listener the
 * end of the time.
 */
public class ExamCountdownTimer extends CountDownTimer {
    private final TextView timeView;
    private final ConfirmListener finishListener;
    private OnTickListener tickListener;

    public interface OnTickListener {
        void onTick(long remainingTime);
    }

    /**
     * The times are in milliseconds; start() from CountDownTimer must still be called for any
     * ticks to happen.
     */
    public ExamCountdownTimer(TextView timeView, long millisInFuture, long interval, ConfirmListener finishListener) {
        super(millisInFuture, interval);
        this.timeView = timeView;
        this.finishListener = finishListener;
        // The full time is shown right away, so the view doesn't wait for the first tick.
        show(millisInFuture);
    }

    public void setOnTickListener(OnTickListener tickListener) {
        this.tickListener = tickListener;
    }

    private void show(long millis) {
        long seconds = millis / 1000;
        // Whole seconds, with milliseconds dropped. For example, 3725999 ms gives 3725 s, which
        // shows as "01:02:05". Hours are not wrapped, so 100 hours shows as "100:00:00".
        timeView.setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        show(millisUntilFinished);
        if (tickListener != null) {
            tickListener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        // Sets the text to zero here, because the last tick can arrive with some time still left.
        show(0);
        finishListener.onConfirm();
    }
}
