/*
 * Builds the login and phone request addresses by joining fixed paths to AccountUrls' base, so
 * they follow the same ServerConfig address and slash rule. Only buildSocialLoginUrl can target
 * another host. Only the authorize and config builders add query parameters, and they encode them
 * through Uri.Builder. The email login, SMS login and refresh builders all return
 * api/auth/oauth/token.
 */
package app.module.android.host.api;

import android.net.Uri;
import android.text.TextUtils;

import app.klt.shared.base.account.AccountUrls;

/**
 * Addresses of the login requests (tokens, third-party sign-in, login configuration) and of the
 * phone sign-in and binding, on the platform that ServerConfig names.
 */
public class ApiUrls {

    /**
     * The platform's address with one slash after it.
     */
    public static String getBaseUrl() {
        // Delegating keeps one slash rule for both URL classes, so the paths here can start
        // without a slash.
        return AccountUrls.getBaseUrl();
    }

    /**
     * Groups the token, third-party sign-in and login-configuration addresses; each method reads
     * the base address again on every call.
     */
    public static class LoginUrls {

        /**
         * The token request of a third-party sign-in (a code and state from the other side).
         */
        public static String buildLoginUrl() {
            return getBaseUrl() + "api/auth/open/thirdlogin/token";
        }

        /**
         * The same request sent to the site the state names (its address ends with a slash); the
         * platform's own when there is none.
         */
        public static String buildSocialLoginUrl(String pushUrl) {
            String base = TextUtils.isEmpty(pushUrl) ? getBaseUrl() : pushUrl;
            return base + "api/auth/open/thirdlogin/social/token";
        }

        /**
         * The token request that trades the refresh token for new tokens.
         */
        public static String buildRefreshUrl() {
            // This is the same address as buildSmsLoginUrl and AccountUrls' email login builder.
            return getBaseUrl() + "api/auth/oauth/token";
        }

        /**
         * The sign-in page of a third party, for the given state and type.
         */
        public static String buildAuthUrl(String state, String type) {
            // A null state or type becomes an empty value, so both keys are always present, unlike
            // AccountUrls.withQuery, which drops empty values. For example, state "s1" with type
            // null gives "...authorize?state=s1&type=".
            return Uri.parse(getBaseUrl() + "api/auth/open/thirdlogin/authorize").buildUpon()
                    .appendQueryParameter("state", state == null ? "" : state)
                    .appendQueryParameter("type", type == null ? "" : type)
                    .build().toString();
        }

        /**
         * The login configuration (which ways to sign in are on) for a login type.
         */
        public static String buildLoginConfigUrl(String loginType) {
            // A null login type likewise still sends loginType with an empty value.
            return Uri.parse(getBaseUrl() + "api/auth/open/login/config").buildUpon()
                    .appendQueryParameter("loginType", loginType == null ? "" : loginType)
                    .build().toString();
        }
    }

    /**
     * Groups the SMS sign-in, verification, registration and binding addresses. The sign-in and
     * verify paths sit under api/auth, and the registration and binding paths under api/accounts.
     */
    public static class PhoneUrls {

        /**
         * The token request: the phone number and its SMS code trade for the session's tokens.
         */
        public static String buildSmsLoginUrl() {
            return getBaseUrl() + "api/auth/oauth/token";
        }

        /**
         * Sends the sign-in SMS code, after the captcha check.
         */
        public static String buildCaptchaSmsUrl() {
            // This differs from buildSmsUrl only by the trailing /code segment.
            return getBaseUrl() + "api/auth/open/login/sms/code";
        }

        /**
         * Sends the sign-in SMS code without a captcha.
         */
        public static String buildSmsUrl() {
            return getBaseUrl() + "api/auth/open/login/sms";
        }

        /**
         * Whether the SMS code the user typed is the one sent.
         */
        public static String buildVerifyUrl() {
            return getBaseUrl() + "api/auth/open/sms/code/verify";
        }

        /**
         * Sends the SMS code for binding a phone number.
         */
        public static String buildSmsCodeUrl() {
            return getBaseUrl() + "api/accounts/rest/account/bind/sms-code";
        }

        /**
         * Sends the SMS code for registering a phone number.
         */
        public static String buildRegisterCodeUrl() {
            return getBaseUrl() + "api/accounts/open/register/sms-code";
        }

        /**
         * Binds the phone number to the signed-in account.
         */
        public static String buildBindUrl() {
            return getBaseUrl() + "api/accounts/user/mobile/bind";
        }
    }
}
