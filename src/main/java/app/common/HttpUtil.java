/*
 * Static helpers whose only state is one listener. Interceptors pass an OkHttp Response, and its
 * body is peeked rather than consumed, parsed as JSON and reduced to a result code and message.
 * Host and base-address questions are answered from ServerConfig on every call, so a host switch
 * there shows at once. Cookies go through WebView's CookieManager for the service URL, and
 * failures there turn into an empty string or a warning.
 */
package app.common;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.CookieManager;

import app.util.StringUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * HttpUtil: what the interceptors and view models read from the platform's answers (result codes,
 * login limits, expired tokens), and the session cookie of the platform.
 * <p>
 * An answer is a JSON object whose "code" (or "resultCode") is the result code and whose
 * "message" (or "msg") tells why.
 */
public class HttpUtil {
    public static final String TAG = "HttpUtil";

    /** 未登录: the user is not (or no longer) logged in */
    public static final String CODE_NOT_LOGIN = "901100005";
    /** 内容审核不通过: the content sent did not pass the content check */
    public static final String CODE_CONTENT_CHECK = "901100002";
    /** The account is frozen (HTTP 423 Locked, or this result code in the error body) */
    public static final String CODE_ACCOUNT_FROZEN = "423";
    /** The token is expired or invalid */
    public static final int HTTP_UNAUTHORIZED = 401;
    public static final int HTTP_LOCKED = 423;
    /** Header by which the platform names the login types a tenant allows */
    public static final String HEADER_TENANT_LOGIN_TYPE = "tenant-login-type";

    /**
     * This is the upper bound in bytes (1024 × 1024 = 1 MiB) on how much of a body peekBody
     * copies. A longer body is cut at that point and then no longer parses as JSON.
     */
    public static final long MAX_PEEK = 1024L * 1024L;

    /**
     * Holds a single listener, replaced by each setTokenExpiredListener call; null means nobody is
     * told.
     */
    public static TokenExpiredListener tokenExpiredListener;

    /**
     * Told when the platform rejects content at its check
     */
    public interface TokenExpiredListener {
        void onExpired();
    }

    public static void setTokenExpiredListener(TokenExpiredListener listener) {
        tokenExpiredListener = listener;
    }

    // ==================== answers ====================

    public static Charset getCharset(ResponseBody body) {
        // A null body, or one without a content type, counts as UTF-8. A content type without a
        // charset parameter also falls back to UTF-8.
        MediaType contentType = body == null ? null : body.contentType();
        return contentType == null ? StandardCharsets.UTF_8 : contentType.charset(StandardCharsets.UTF_8);
    }

    public static void logResponseData(Charset charset, byte[] bytes) {
        // Logs only when debug logging is enabled for this tag. Bodies of 4096 bytes or more are
        // mentioned but not printed.
        if (bytes == null || !Log.isLoggable(TAG, Log.DEBUG)) {
            return;
        }
        Log.d(TAG, "response.body: " + (bytes.length < 4096 ? new String(bytes, charset) : "no print for too large"));
    }

    /**
     * In cookie (gateway) mode the links in an answer are pointed at the gateway; else the bytes
     * stay as they are.
     */
    public static byte[] convertResponseBytes(Charset charset, byte[] bytes) {
        if (bytes == null || !ServerConfig.isCookieEnabled()) {
            return bytes;
        }
        String text = new String(bytes, charset);
        String converted = StringUtils.replaceIlearningUrl(text);
        // Returns the very same array when the rewrite changed nothing, so an unchanged answer is
        // not encoded again.
        return converted.equals(text) ? bytes : converted.getBytes(charset);
    }

    /**
     * The result code and message of an answer, or null when it is no JSON object. An answer that
     * failed the content check is told to the listener.
     */
    public static Pair<String, String> getResultInfo(Request request, int code, Response response) {
        // Only the peeked body decides the result; request and code do not enter it. An empty or
        // unreadable body gives null.
        String body = peekBody(response);
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(body);
            // has() decides which key is used, so a present but empty "code" wins over
            // "resultCode": {"code":"","resultCode":"1"} yields "". Numbers are read as text, so
            // {"code":401} gives "401".
            String resultCode = json.has("code") ? json.optString("code") : json.optString("resultCode");
            String message = json.has("message") ? json.optString("message") : json.optString("msg");
            // For example, {"resultCode":"901100002","msg":"x"} fires the listener and then
            // returns ("901100002","x").
            if (CODE_CONTENT_CHECK.equals(resultCode) && tokenExpiredListener != null) {
                tokenExpiredListener.onExpired();
            }
            return new Pair<>(resultCode, message);
        } catch (Exception e) {
            // A body that is not a JSON object, such as an array or an HTML page, ends here.
            return null;
        }
    }

    public static String getResultCode(Response response) {
        // A null response is passed through as null. peekBody then gives "", so the result is an
        // empty string and never null.
        Pair<String, String> info = getResultInfo(response == null ? null : response.request(),
                response == null ? 0 : response.code(), response);
        return info == null ? "" : info.first;
    }

    /**
     * The result code of an answer's text as a number; 0 when it has none
     */
    public static int parseResultCode(String json) {
        String code = resultCodeOf(json);
        try {
            // The code is trimmed before parsing, so " 423 " gives 423. A non-numeric code, or one
            // outside the int range, gives 0.
            return TextUtils.isEmpty(code) ? 0 : Integer.parseInt(code.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * False when the answer says the user is logged out
     */
    public static boolean isNotLogoutCode(String json) {
        String code = resultCodeOf(json);
        // Text without a code, or text that is not JSON, counts as not logged out, so this returns
        // true.
        return !CODE_NOT_LOGIN.equals(code) && !String.valueOf(HTTP_UNAUTHORIZED).equals(code);
    }

    public static boolean isTokenExpired(int code, Response response) {
        // Decided by the HTTP status alone.
        return code == HTTP_UNAUTHORIZED;
    }

    public static boolean isAccountFrozen(int code, String message) {
        // message is parsed as a JSON answer here. A frozen account is therefore caught either by
        // the status or by a "code" or "resultCode" of 423 in the body.
        return code == HTTP_LOCKED || CODE_ACCOUNT_FROZEN.equals(resultCodeOf(message));
    }

    /**
     * The platform refused the login type of this user: it names the allowed ones in a header
     */
    public static boolean isLoginTypeCheckFailed(Response response) {
        // A successful answer never counts, even when it carries the header.
        return response != null && !response.isSuccessful()
                && !TextUtils.isEmpty(response.header(HEADER_TENANT_LOGIN_TYPE));
    }

    public static boolean isLoginLimited(Response response) {
        return isLoginTypeCheckFailed(response);
    }

    public static void logResponse(Response response) {
        if (response == null) {
            return;
        }
        Log.i(TAG, "response: " + response.code() + " " + response.request().url());
    }

    // ==================== hosts ====================

    /**
     * A request to the default host goes to the backup host while that one is active
     */
    public static boolean shouldReplaceHost(String host) {
        return ServerConfig.isUseBackupHost()
                && !TextUtils.isEmpty(host)
                && host.equalsIgnoreCase(ServerConfig.hostOf(ServerConfig.getDomain()));
    }

    public static String getBaseHost() {
        // Returns the host, without its port, of whichever domain is active.
        return ServerConfig.hostOf(ServerConfig.getActiveDomain());
    }

    // ==================== cookies ====================

    /**
     * The session cookie of the platform, sent with the requests to its own host
     */
    public static String getCookie() {
        return getCookies();
    }

    public static String getCookies() {
        try {
            // Reads the cookies stored for the service URL. That URL follows the active domain, so
            // the answer changes after a host switch once the base URL is rebuilt.
            String cookie = CookieManager.getInstance().getCookie(ServerConfig.getServiceUrl());
            return cookie == null ? "" : cookie;
        } catch (Exception e) {
            // no WebView on this device
            return "";
        }
    }

    public static void clearCookies() {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            // removeAllCookies with a null callback runs asynchronously; flush then writes the
            // cookie store to disk.
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } catch (Exception e) {
            Log.w(TAG, "clearCookies: " + e.getMessage());
        }
    }

    // ==================== helpers ====================

    public static String peekBody(Response response) {
        if (response == null || response.body() == null) {
            return "";
        }
        try {
            // peekBody copies up to MAX_PEEK bytes and leaves the body readable for the next
            // reader in the chain.
            return response.peekBody(MAX_PEEK).string();
        } catch (Exception e) {
            return "";
        }
    }

    public static String resultCodeOf(String json) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The same key rule as in getResultInfo applies: a present "code" wins even when it is
            // empty.
            return jsonObject.has("code") ? jsonObject.optString("code") : jsonObject.optString("resultCode");
        } catch (Exception e) {
            return "";
        }
    }
}
