/*
 * Copies host string ids from R, fixed when the class loads; by name they cover account
 * cancellation, code sending, name input checks, phone errors and a guide message.
 */
package app.core.module.host;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class ResString {
    public static final int host_cancellation_prompt = R.string.host_cancellation_prompt;
    public static final int host_cancellation_prompt_tips = R.string.host_cancellation_prompt_tips;
    /**
     * The list is alphabetical like R, so host_get_code_again sorts apart from the other code
     * strings.
     */
    public static final int host_code_count_down_new = R.string.host_code_count_down_new;
    public static final int host_code_has_send = R.string.host_code_has_send;
    public static final int host_code_time_s = R.string.host_code_time_s;
    public static final int host_get_code_again = R.string.host_get_code_again;
    public static final int host_input_name_length_toast = R.string.host_input_name_length_toast;
    public static final int host_input_name_not_special = R.string.host_input_name_not_special;
    public static final int host_input_you_real_name_hint = R.string.host_input_you_real_name_hint;
    public static final int host_phone_error = R.string.host_phone_error;
    public static final int host_school_guide_chat6 = R.string.host_school_guide_chat6;
}
