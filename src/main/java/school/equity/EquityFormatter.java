/*
 * Checks whether the app may move to another school and turns the school's figures into display
 * text. checkDomain either answers at once or sends one request to the school's own domain,
 * keeping a loading dialog up on the calling screen until the reply comes back through
 * DomainCallback. The format methods use BigDecimal half-up rounding, so binary float error never
 * reaches the text. The class keeps no state between calls.
 */
package school.equity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.android.klt.R;
import com.huawei.android.klt.data.bean.member.MemberData;
import com.huawei.android.klt.manage.ui.MemberInfoActivity2;

import app.common.ServerConfig;
import app.network.RetrofitClient;
import app.network.api.SchoolApi;
import app.ui.ids.RouteUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import loading.HostLoadingDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Number texts of the school's equity (quotas used and available, data-center rates), and the
 * rules on switching to a school: whether its domain serves this app, whether its numbers show.
 */
public class EquityFormatter {

    /**
     * The answer of a domain check: whether the school may be switched to, and whether the check is
     * done (its loading hidden, the screen that asked still there).
     */
    public interface DomainCallback {
        /**
         * isProcessed is false only when the asking screen is finishing or destroyed by the time a
         * remote answer comes, so the caller can drop the result without touching its views.
         */
        void onResult(boolean isEquity, boolean isProcessed);
    }

    /**
     * The school rows hide their learner and course counts in the restricted mode, which shows no
     * figures of the platform.
     */
    public static boolean shouldHideTips() {
        return ServerConfig.isRestrictedMode();
    }

    /**
     * A school of the school lists: see {@link #checkDomain}.
     */
    public static void checkSchoolDomain(Context context, String domain, DomainCallback callback) {
        checkDomain(context, domain, callback);
    }

    /**
     * Whether the app may switch to a school on {@code domain}. A school on this platform's hosts
     * (or with no domain) passes at once. A school on a domain of its own passes when that domain
     * answers the platform's open school configuration; meanwhile a loading shows. The answer
     * comes on the main thread; a domain that does not answer is told to the user.
     */
    public static void checkDomain(Context context, String domain, DomainCallback callback) {
        // A null or empty domain counts as the platform's own, so no request is sent and the check
        // passes.
        if (TextUtils.isEmpty(domain) || ServerConfig.isKnownHost(ServerConfig.hostOf(domain))) {
            // Runs on the caller's thread before checkDomain returns, with no dialog shown.
            callback.onResult(true, true);
            return;
        }
        // No dialog is built for a screen that is already going away; loading then stays null, and
        // each later step checks for that.
        HostLoadingDialog loading = isAlive(context) ? new HostLoadingDialog(context) : null;
        if (loading != null) {
            loading.show();
        }
        // domain goes after the https prefix exactly as given, so it has to be a bare host with no
        // scheme and no trailing slash.
        String url = ServerConfig.getHttpsPrefix() + domain + "/api/ischool/v1/open/schools/select-school-config";
        RetrofitClient.getInstance().create(SchoolApi.class).fetchUrl(url).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Any 2xx reply with a body passes without its content being read; 4xx, 5xx and
                // network failures all count as unreachable.
                answer(response.isSuccessful() && response.body() != null);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                answer(false);
            }

            private void answer(boolean isEquity) {
                // Liveness is read again because the screen may have closed while the request was
                // in flight.
                boolean alive = isAlive(context);
                if (loading != null && alive) {
                    loading.dismiss();
                }
                if (!isEquity && alive) {
                    RouteUtils.showToast(context, context.getString(R.string.host_school_domain_unreachable));
                }
                // Always called, even for a screen that has gone, and isProcessed tells the caller
                // whether it may still use its views.
                callback.onResult(isEquity, alive);
            }
        });
    }

    /**
     * A member's details (MemberInfoActivity2 reads the member from "data").
     */
    public static void navigateToMember(Context context, MemberData memberData) {
        Intent intent = new Intent(context, MemberInfoActivity2.class);
        intent.putExtra("data", memberData);
        context.startActivity(intent);
    }

    private static boolean isAlive(Context context) {
        // && binds tighter than ||, so a context that is not an Activity, such as the application,
        // always counts as alive, while an Activity must be neither finishing nor destroyed.
        return !(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
    }

    /**
     * An amount rounded half-up to at most {@code scale} decimals, without trailing zeros
     * ("12.50" with 1 gives "12.5", "3.0" gives "3"). A text that is no number comes back as it is.
     */
    public static String format(String value, int scale) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            // Rounding comes before stripping, so "12.345" with 2 gives 12.35 and "2.50" with 2
            // gives "2.5". A negative scale acts as 0, and toPlainString keeps "100" from showing
            // as 1E+2.
            return new BigDecimal(value.trim()).setScale(Math.max(scale, 0), RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * A value with exactly {@code scale} decimals, rounded half-up ("85" with 1 gives "85.0"). An
     * empty value gives "0" with those decimals; a text that is no number comes back as it is.
     */
    public static String formatDecimal(String value, int scale) {
        BigDecimal number;
        try {
            // Null or empty input becomes zero, so "" with 2 gives "0.00", whereas format returns
            // "" for the same input.
            number = TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return value;
        }
        // No zeros are stripped here, so "1.25" with 1 gives "1.3" and "7" with 2 gives "7.00".
        return number.setScale(Math.max(scale, 0), RoundingMode.HALF_UP).toPlainString();
    }
}
