/*
 * Builds the account service's request addresses by joining fixed paths to the platform address.
 * Each builder calls getBaseUrl on every call, so ServerConfig is asked again each time and
 * nothing is cached here. Query values go through withQuery, which adds a pair only when its value
 * is set.
 */
package app.klt.shared.base.account;

import android.net.Uri;
import android.text.TextUtils;

import app.common.ServerConfig;

/**
 * Addresses of the account service's email, verification and token-login requests, on the
 * platform that ServerConfig names.
 */
public class AccountUrls {

    /**
     * The platform's address with one slash after it.
     */
    public static String getBaseUrl() {
        String url = ServerConfig.getServiceUrl();
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The address with each query value added when it is set (the values are encoded).
     */
    public static String withQuery(String url, String... keyValues) {
        // buildUpon keeps any query the address already has, so new pairs are appended after it.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // Reads the varargs as key, value pairs; the test i + 1 < length drops a trailing key with
        // no value, so (a, "1", b) adds only a=1.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // A null or empty value skips the whole pair, so the parameter is left out rather than
            // sent empty.
            if (!TextUtils.isEmpty(keyValues[i + 1])) {
                builder.appendQueryParameter(keyValues[i], keyValues[i + 1]);
            }
        }
        return builder.build().toString();
    }

    /**
     * Sign-in and registration with an email address.
     */
    public static class EmailUrls {

        /**
         * The token request: the email and its one-time code trade for the session's tokens.
         */
        public static String buildLoginUrl() {
            // This is the same path as the SMS login and token refresh builders in ApiUrls; only
            // the address is shared here.
            return getBaseUrl() + "api/auth/oauth/token";
        }

        /**
         * Sends a one-time code to the address, after the captcha check.
         */
        public static String buildSendCodeUrl() {
            return getBaseUrl() + "api/auth/open/login/email/code";
        }

        /**
         * Sends a one-time code to the address without a captcha.
         */
        public static String buildCheckEmailUrl() {
            return getBaseUrl() + "api/auth/open/login/email/check";
        }

        /**
         * Registers the address; the page to come back to goes along, plain and encrypted.
         */
        public static String buildRegisterUrl(String redirectUrl, String encryptedRedirectUrl) {
            // If both values are empty, the result is the bare register path; if only redirectUrl
            // "x" is set, it gives ".../register/email?redirect_url=x".
            return withQuery(getBaseUrl() + "api/accounts/open/register/email",
                    "redirect_url", redirectUrl, "redirect", encryptedRedirectUrl);
        }

        /**
         * Sends the address to be verified, with the encrypted page to come back to.
         */
        public static String buildSubmitVerifyUrl(String encryptedRedirectUrl) {
            return withQuery(getBaseUrl() + "api/accounts/open/register/email/verify",
                    "redirect", encryptedRedirectUrl);
        }
    }

    /**
     * Checks of the codes sent to an email address.
     */
    public static class VerifyUrls {

        /**
         * Whether the code the user typed is the one sent.
         */
        public static String buildEmailVerifyUrl() {
            return getBaseUrl() + "api/auth/open/email/code/verify";
        }

        /**
         * Sends the code again (the code dialog's resend).
         */
        public static String buildEmailCheckUrl() {
            return getBaseUrl() + "api/auth/open/email/code/resend";
        }
    }

    /**
     * Sign-in with a one-time token another app or page hands over.
     */
    public static class FreeLoginUrls {

        public static String buildFreeLoginUrl(String freeLoginToken) {
            // A null or empty token leaves the token parameter out, which gives the bare login
            // path.
            return withQuery(getBaseUrl() + "api/auth/open/login/token", "token", freeLoginToken);
        }
    }
}
