/*
 * String ids from R for one feature's texts. Three states appear in four forms each: plain
 * (incubating, replenishing energy, under guard), with later_, with owner_ and with go_.
 * host_intearal_hour, minute and second are the time units. host_intearal_acquired, added_today,
 * call1 and value stand alone. The names are kept as R spells them.
 */
package app.shared.common.module.widget;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    public static final int host_intearal_acquired = R.string.host_intearal_acquired;
    public static final int host_intearal_added_today = R.string.host_intearal_added_today;
    public static final int host_intearal_call1 = R.string.host_intearal_call1;
    public static final int host_intearal_go_guard = R.string.host_intearal_go_guard;
    public static final int host_intearal_go_incubation = R.string.host_intearal_go_incubation;
    public static final int host_intearal_go_replenish = R.string.host_intearal_go_replenish;
    /**
     * Time units as three separate strings: hour, minute and second.
     */
    public static final int host_intearal_hour = R.string.host_intearal_hour;
    public static final int host_intearal_incubating = R.string.host_intearal_incubating;
    public static final int host_intearal_later_incubating = R.string.host_intearal_later_incubating;
    public static final int host_intearal_later_replenishing_energy = R.string.host_intearal_later_replenishing_energy;
    public static final int host_intearal_later_under_guard = R.string.host_intearal_later_under_guard;
    public static final int host_intearal_minute = R.string.host_intearal_minute;
    public static final int host_intearal_owner_guard = R.string.host_intearal_owner_guard;
    public static final int host_intearal_owner_incubation = R.string.host_intearal_owner_incubation;
    public static final int host_intearal_owner_replenish = R.string.host_intearal_owner_replenish;
    public static final int host_intearal_replenishing_energy = R.string.host_intearal_replenishing_energy;
    public static final int host_intearal_second = R.string.host_intearal_second;
    public static final int host_intearal_under_guard = R.string.host_intearal_under_guard;
    public static final int host_intearal_value = R.string.host_intearal_value;
}
