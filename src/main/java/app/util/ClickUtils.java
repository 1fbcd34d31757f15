package app.util;

public class ClickUtils {

    // 两次点击按钮的最小间隔，目前为600
    private static final int MIN_CLICK_DELAY_TIME = 600;

    /**
     * Each method keeps its own timestamp, so throttling one kind of call never blocks another.
     * Starting at 0, the first call is never a repeat.
     */
    public static long lastOpTime = 0;
    public static long lastActionTime = 0;
    public static long lastEventTime = 0;
    public static long lastPeriodTime = 0;

    /**
     * 自动判断两次点击间隔时间小于{@link ClickUtils#MIN_CLICK_DELAY_TIME}认为是重复点击
     *
     * @return true 表示当前为重复点击，false表示非重复点击
     */
    public static boolean isRepeatedOp() {
        return isRepeatedOpWithin(MIN_CLICK_DELAY_TIME);
    }

    /**
     * 传入两次点击时间间隔，认为是重复点击的间隔，大于间隔时间认为非重复点击，小于等于间隔时间认为重复点击
     *
     * @return true 表示当前为重复点击，false表示非重复点击
     */
    public static boolean isRepeatedOpWithin(long intervalDuration) {
        long currentTime = System.currentTimeMillis();
        // The interval is inclusive: exactly 600 ms later is still a repeat. The time is updated
        // even for repeats, so steady tapping faster than the interval stays blocked.
        boolean isRepeatOp = (currentTime - lastOpTime) <= intervalDuration;
        lastOpTime = System.currentTimeMillis();
        return isRepeatOp;
    }

    /**
     * 自动判断两次点击时间间隔是否在{@link ClickUtils#MIN_CLICK_DELAY_TIME}以内，在范围以内返回true
     *
     * @return true表示当前为重复点击，false表示不是重复点击。
     */
    public static boolean isRepeatedAction() {
        long currentTime = System.currentTimeMillis();
        // The time only moves on an accepted call, so the window runs from the last accepted
        // click, not from the last tap.
        if ( (currentTime - lastActionTime) <= MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastActionTime = System.currentTimeMillis();
        return false;
    }

    /**
     * 与{@link ClickUtils#isRepeatedAction()}效果相同，间隔由参数传入
     * 内置{@link #lastPeriodTime}，辅助不影响{@link #isRepeatedAction()}
     *
     * 两次点击间隔在intervalDuration以内return true
     *
     * @return true表示次次为重复点击，false表示非重复点击
     */
    public static boolean isRepeatedActionWithin(long intervalDuration) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastPeriodTime) <= intervalDuration) {
            return true;
        }
        lastPeriodTime = System.currentTimeMillis();
        return false;
    }

    /**
     * 本质同{@link #isRepeatedActionWithin(long)}，内置新的时间变量{@link #lastEventTime}
     *
     * @return true表示次次为重复点击，false表示非重复点击
     */
    public static boolean isRepeatedEvent(long intervalDuration) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastEventTime) <= intervalDuration) {
            return true;
        }
        lastEventTime = System.currentTimeMillis();
        return false;
    }

    // ---- the same checks under the names the callers use

    /**
     * A tap within 600 ms of the last accepted one (isRepeatedAction).
     */
    public static boolean isFastClick() {
        return isRepeatedAction();
    }

    public static boolean isFastClick(long intervalDuration) {
        return isRepeatedActionWithin(intervalDuration);
    }

    public static boolean isFastClickWithin(long intervalDuration) {
        return isRepeatedActionWithin(intervalDuration);
    }

    public static boolean isClickWithin(long intervalDuration) {
        return isRepeatedEvent(intervalDuration);
    }

    /**
     * A tap within 600 ms of the previous tap, accepted or not (isRepeatedOp).
     */
    public static boolean isFastDoubleClick() {
        return isRepeatedOp();
    }

    public static boolean isRepeatClick() {
        return isRepeatedOp();
    }
}
