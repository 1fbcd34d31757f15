package app.util;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.log.LogTool;

import d.g.a.b.j1.crash2.KltLog;
import app.common.ServerConfig;
import app.config.remote.UrlReplacer;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class StringUtils {

    private static final String TAG = "StringUtils";

    /**
     * Text without emoji and without special characters
     *
     * @param str
     * @return
     */
    public static boolean isNormalText(String str) {
        return !containsEmoji(str) && !containsSpecialChar(str);
    }

    /**
     * Name without emoji and without illegal characters
     *
     * @param text
     * @return
     */
    public static boolean isNormalName(String text) {
        return !containsEmoji(text) && !containsIllegalChar(text);
    }

    /**
     * Not empty and not the text "null"
     *
     * @param value
     * @return
     */
    public static boolean isNotNullString(String value) {
        if (TextUtils.isEmpty(value) || "null".equals(value) || "NULL".equals(value)) {
            return false;
        }
        return true;
    }

    /**
     * Json object string to HashMap
     *
     * @param myJson
     * @return
     */
    public static HashMap<String, String> jsonToMap(String myJson) {
        HashMap<String, String> map = new HashMap<String, String>();
        // Bad or null json is swallowed and yields an empty map; every value is stored as its
        // string form.
        try {
            JSONObject json = new JSONObject(myJson);
            JSONArray names = json.names();
            if (names != null && names.length() > 0) {
                for (int i = 0; i < names.length(); i++) {
                    String key = names.optString(i);
                    String value = json.optString(key);
                    map.put(key, value);
                }
            }
        } catch (Exception e) {
        }
        return map;
    }

    /**
     * Removes line breaks from the url
     *
     * @param url
     * @return
     */
    public static String removeLineBreaks(String url) {
        if (url == null) {
            return "";
        }
        url = url.replace("\n", "");
        url = url.replace("\r", "");
        return url;
    }

    /**
     * Replaces the url for the SDK gateway
     *
     * @param url
     * @return
     */
    public static String replaceMagUrl(String url) {
        return replaceMagUrlWithParam(url, "");
    }

    /**
     * Replaces the url for the SDK gateway
     *
     * @param url
     * @param userid
     * @return
     */
    public static String replaceMagUrlWithParam(String url, String userid) {
        if (isEmpty(url)) return "";
        // Urls are rewritten only when cookies are enabled; otherwise they come back unchanged.
        if (ServerConfig.isCookieEnabled()) {
            KltLog.debug(TAG, "replaceIlearningSDKMAGUrl ==> " + url);
            url = UrlReplacer.getInstance().replaceUrl(url, userid);
        }
        return url;
    }

    /**
     * Maps known hosts onto their proxy or cdn hosts, else replaces the url for the SDK gateway
     *
     * @param url
     * @return
     */
    public static String replaceIlearningUrl(String url) {

        if (isEmpty(url)) return "";

        // Each branch replaces every occurrence and returns at once, so the first matching host
        // wins and the gateway rewrite at the end is skipped. replaceAll treats the host as a
        // regex, so its dots match any character.
        if (ServerConfig.isIcslHost() && url.contains("https://assets-origin.example")) {
            return url.replaceAll("https://assets-origin.example", "https://cdn.portal.example");
        }

        if (url.contains("http://storage.example/")) {
            return url.replaceAll("http://storage.example/", "http://gateway.example/mcloud/mag/ProxyForText/klt_mobile/");
        }
        if (url.contains("https://storage.example/")) {
            return url.replaceAll("https://storage.example/", "https://gateway.example/mcloud/mag/ProxyForText/klt_mobile/");
        }

        if (url.contains("http://learning.example/")) {
            return url.replaceAll("http://learning.example/", "http://gateway.example/mcloud/mag/ProxyForText/klt_mobile/");
        }
        if (url.contains("https://learning.example/")) {
            return url.replaceAll("https://learning.example/", "https://gateway.example/mcloud/mag/ProxyForText/klt_mobile/");
        }

        // School hosts are routed through the gateway only in the test environment.
        if (ServerConfig.isTestEnv()) {
            if (url.contains("http://school.example/")) {
                return url.replaceAll("http://school.example/", "http://gateway.example/mcloud/mag/ProxyForText/klt_mobile/");
            }

            if (url.contains("https://school.example/")) {
                return url.replaceAll("https://school.example/", "https://gateway.example/mcloud/mag/ProxyForText/klt_mobile/");
            }
        }

        return replaceMagUrl(url);
    }


    /**
     * Splits the string into segments of the given length
     *
     * @param str           string to split
     * @param segmentLength length of one segment
     */
    public static List<String> splitByLength(String str, int segmentLength) {
        List<String> results = new ArrayList<String>();
        int length = str.length();
        // A trailing partial segment is kept, so a length of 10 split by 4 gives segments of 4, 4
        // and 2. A segmentLength of zero or less gives no usable split, and a null str throws.
        double segmentCount = Math.ceil((double) length / segmentLength);
        for (int i = 0; i < segmentCount; i++) {
            String s = str.substring(i * segmentLength, Math.min((i + 1) * segmentLength, str.length()));
            results.add(s);
        }
        return results;
    }

    /**
     * URL decoding
     *
     * @return decoded string, empty on failure
     */
    public static String urlDecode(String utf8) {
        try {
            return URLDecoder.decode(utf8, "UTF-8");
        } catch (Exception e) {
            LogTool.infoWithTag(TAG, e.getMessage());
        }

        return "";
    }

    /**
     * URL encoding
     *
     * @param str string to encode
     * @return utf-8 encoded string, empty on failure
     */
    public static String urlEncode(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (Exception e) {
            LogTool.infoWithTag(TAG, e.getMessage());
        }

        return "";
    }

    /**
     * base64 decoding
     *
     * @return decoded string, empty on failure
     */
    public static String base64Decode(String encoded) {
        try {
            // The decoded bytes become a String in the platform default charset, while
            // base64Encode always uses UTF-8.
            return new String(Base64.decode(encoded,
                    Base64.NO_WRAP));
        } catch (Exception e) {
            LogTool.infoWithTag(TAG, e.getMessage());
        }

        return "";
    }

    /**
     * base64 encoding of the utf-8 bytes
     *
     * @return encoded string, empty on failure
     */
    public static String base64Encode(String oldString) {
        try {
            return Base64.encodeToString(oldString.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (Exception e) {
            LogTool.infoWithTag(TAG, e.getMessage());
        }

        return "";
    }

    /**
     * byte[] => base64 string
     *
     * @param bytes
     * @return
     */
    public static String base64EncodeBytes(byte[] bytes) {
        try {
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            LogTool.infoWithTag(TAG, e.getMessage());
        }
        return "";
    }

    public static Map<String, Object> buildResultMap(boolean isSucc, int errorCode, long happenTime, long stopTime) {
        Map<String, Object> map = new HashMap<>();

        if (isSucc) {
            map.put("result", "Succ");
        } else {
            map.put("result", "Failed");
            map.put("errorCode", errorCode);
        }

        map.put("happenTime", happenTime);
        map.put("stopTime", stopTime);

        return map;
    }

    /**
     * Checks for an http or https url
     *
     * @param url
     * @return
     */
    public static boolean isHttpUrl(String url) {
        String pattern = "^(http[s]{0,1})://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?$";
        return matchesRegex(pattern, url);
    }


    /**
     * Compares two values; an empty value counts as equal
     *
     * @param value1
     * @param value2
     * @return
     */
    public static boolean equalString(String value1, String value2) {
        // An empty value on either side counts as a match, so this is not a strict equality check.
        if (TextUtils.isEmpty(value1) || TextUtils.isEmpty(value2)) {
            return true;
        }

        if (value1.equals(value2)) {
            return true;
        }

        LogTool.debugWithTag(TAG, "[method: equalString]: check value is not the same.");

        return false;
    }

    /**
     * uri without query and fragment
     *
     * @param uri
     * @return
     */
    @Nullable
    public static String uriWithoutQuery(Uri uri) {
        String result = null;
        try {
            // Query and fragment are passed as null so that only scheme, user info, host, port and
            // path remain. The result is null when the URI cannot be built.
            result = new URI(uri.getScheme(), uri.getUserInfo(), uri.getHost(), uri.getPort(), uri.getPath(), null, null).toString();
        } catch (URISyntaxException e) {
            LogTool.infoWithTag(TAG, e.getMessage());
        }
        return result;
    }

    /**
     * Reads the tenant id from the link
     *
     * @param href
     * @return
     */
    public static String getTenantId(String href) {
        return parseTenantId(href, false);
    }

    public static String parseTenantId(String href, boolean courseInfo) {
        if (TextUtils.isEmpty(href)) {
            return "";
        }

        String tenantId = "";

        try {
            Uri uri = Uri.parse(href);
            tenantId = uri.getQueryParameter("tenantId");

            // The literal texts "undefined" and "null" count as missing, so the snake_case
            // parameter gets a try; only the first check ignores case.
            if (TextUtils.isEmpty(tenantId) || "undefined".equals(tenantId) || "null".equalsIgnoreCase(tenantId)) {
                tenantId = uri.getQueryParameter("tenant_id");
            }

            // the id may also sit in the query of the fragment
            if (TextUtils.isEmpty(tenantId) && href.contains("/#/")) {
                try {
                    tenantId = Uri.parse(uri.getFragment()).getQueryParameter("tenantId");
                    if (TextUtils.isEmpty(tenantId)) {
                        tenantId = Uri.parse(uri.getFragment()).getQueryParameter("schoolId");
                    }
                } catch (Exception e) {
                    LogTool.infoWithTag(TAG, e.getMessage());
                }
            }

            if (TextUtils.isEmpty(tenantId)) {
                tenantId = uri.getQueryParameter("schoolId");
            }

            // else the first numeric path segment
            if (TextUtils.isEmpty(tenantId)) {
                // With courseInfo set, links on the school domain skip the path fallback. A link
                // without a host throws here, and the outer catch turns that into "".
                if (!courseInfo || !uri.getHost().equalsIgnoreCase(ServerConfig.getSchoolDomain())) {
                    List<String> pathSegments = uri.getPathSegments();
                    if (pathSegments != null) {
                        for (String path : pathSegments) {
                            if (isNumeric(path)) {
                                tenantId = path;
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogTool.infoWithTag(TAG, e.getMessage());
            return "";
        }

        return tenantId;
    }

    public static String ellipsize(String text, int i) {
        // For example, ("abcdef", 3) gives "abc..."; an i of zero or less leaves the text
        // unchanged.
        return (i <= 0 || text == null || text.length() <= i) ? text : text.substring(0, i) + "...";
    }


    /**
     * Reads one string value from a json string
     * {"tenantId":"222222"}
     *
     * @param jsonString
     * @param key
     * @return
     */
    public static String getJsonString(String jsonString, String key) {
        String value = "";
        try {
            JSONObject obj = new JSONObject(jsonString);
            value = obj.getString(key);
        } catch (Exception e) {
            LogTool.infoWithTag(TAG, e.getMessage());
        }
        return value;
    }

    public static String optJsonString(JSONObject jsonObject, String key) {
        if (jsonObject == null || TextUtils.isEmpty(key)) return "";
        // A json null gives "" instead of optString's text "null".
        if (jsonObject.isNull(key)) return "";
        return jsonObject.optString(key);
    }

    /**
     * Reads a value from the json in the "extra" parameter of a base64 encoded url
     *
     * @param base64String
     * @param keyname
     * @return
     */
    public static String getExtraValue(String base64String, String keyname) {
        String value = "";

        try {
            // The input is a base64 encoded url, and the key is read from the json inside its
            // "extra" query parameter. A missing key or bad json gives "".
            String extra = Uri.parse(base64Decode(base64String)).getQueryParameter("extra");

            if (!TextUtils.isEmpty(extra)) {
                JSONObject jsonObject = new JSONObject(extra);
                value = jsonObject.getString(keyname);
            }
        } catch (Exception e) {
            LogTool.infoWithTag(TAG, e.getMessage());
        }

        return value;
    }

    /**
     * Checks for emoji characters
     *
     * @param source
     * @return true if an emoji is found
     */
    public static boolean containsEmoji(String source) {
        // The leading and trailing ".*" let matches() succeed when an emoji appears anywhere in
        // the text.
        String emojiRegex = ".*(?:[\ud83c\udf00-\ud83d\uddff]|" +
                "[\ud83e\udd00-\ud83e\uddff]|" +
                "[\ud83d\ude00-\ud83d\ude4f]|" +
                "[\ud83d\ude80-\ud83d\udeff]|" +
                "[\u2600-\u26ff]\ufe0f?|" +
                "[\u2700-\u27bf]\ufe0f?|" +
                "\u24c2\ufe0f?|" +
                "[\ud83c\udde6-\ud83c\uddff]{1,2}|" +
                "[\ud83c\udd70\ud83c\udd71\ud83c\udd7e\ud83c\udd7f\ud83c\udd8e\ud83c\udd91-\ud83c\udd9a]\ufe0f?|" +
                "[#*0-9]\ufe0f?\u20e3|" +
                "[\u2194-\u2199\u21a9-\u21aa]\ufe0f?|" +
                "[\u2b05-\u2b07\u2b1b\u2b1c\u2b50\u2b55]\ufe0f?|" +
                "[\u2934\u2935]\ufe0f?|" +
                "[\u3030\u303d]\ufe0f?|" +
                "[\u3297\u3299]\ufe0f?|" +
                "[\ud83c\ude01\ud83c\ude02\ud83c\ude1a\ud83c\ude2f\ud83c\ude32-\ud83c\ude3a\ud83c\ude50\ud83c\ude51]\ufe0f?|" +
                "[\u203c\u2049]\ufe0f?|" +
                "[\u25aa\u25ab\u25b6\u25c0\u25fb-\u25fe]\ufe0f?|" +
                "[\u00a9\u00ae]\ufe0f?|" +
                "[\u2122\u2139]\ufe0f?|" +
                "\ud83c\udc04\ufe0f?|" +
                "\ud83c\udccf\ufe0f?|" +
                "[\u231a\u231b\u2328\u23cf\u23e9-\u23f3\u23f8-\u23fa]\ufe0f?)+.*";
        return matchesRegex(emojiRegex, source);
    }


    /**
     * Checks for special characters
     */
    public static boolean containsSpecialChar(String str) {
        String regEx = ".*[`~!@#$%&*()+=|{}:;\\/,\\[\\]<>/?~\uff01#\uffe5\u00a5\u2026\u2026&*\uff08\uff09\u2014\u2014+\uff5c\uff5b\uff5d\uff5e\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]+.*";
        return matchesRegex(regEx, str);
    }

    /**
     * Checks for characters not allowed in a name, line breaks and tabs
     *
     * @return boolean
     */
    public static boolean containsIllegalChar(String str) {
        // This is used with find(), so one character anywhere is enough; no ".*" wrapping is
        // needed.
        String regEx = "[~!#$%&*()+=|:;,\\[\\]<>/?~\uff01\uffe5\u2026\uff08\uff09\u2014{}\u3010\u3011\uff1b\uff1a\u201d\u201c\u3002\uff0c\u3001\uff1f]" +
                "|\n" + "|\r" + "|\t";
        return findRegex(regEx, str);
    }

    /**
     * Checks for Chinese characters
     *
     * @param str text
     * @return true if one is found
     */
    public static boolean containsChinese(String str) {

        if (str == null) {
            return false;
        }

        for (char ch : str.toCharArray()) {
            if (isChineseChar(ch)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks that the string is not empty and holds only digits
     *
     * @param str
     * @return boolean
     */
    public static boolean isNumeric(String str) {
        // The emptiness check is needed because "[0-9]*" also matches "".
        return !isEmpty(str)
                && matchesRegex("[0-9]*", str);
    }

    /**
     * Checks for an e-mail address
     *
     * @param str
     * @return
     */
    public static boolean isEmail(String str) {
        String regEx = "^[a-zA-Z0-9\\_\\-\\.\u4e00-\u9fa5]+\\@([a-zA-Z0-9\\_\\-])+((\\.[A-Za-z0-9\\_\\-]+)+)$";
        return matchesRegex(regEx, str);
    }

    /**
     * Checks for a null or empty string
     *
     * @param str
     * @return
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Checks whether the url goes through the SDK gateway
     *
     * @param url
     * @return
     */
    public static boolean isMagUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;

        return ServerConfig.isCookieEnabled() && url.contains(ServerConfig.getActiveDomain() + "/mcloud/mag/");
    }

    /**
     * regEx : regular expression
     * str : string to check
     *
     * @return true if the whole string matches
     */
    public static boolean matchesRegex(String regEx, String str) {
        // A null input or a pattern that does not compile counts as no match.
        if (regEx == null || str == null) {
            return false;
        }

        Pattern p;
        try {
            p = Pattern.compile(regEx);
        } catch (Exception e) {
            LogTool.errorWithThrowable(TAG, e);
            return false;
        }
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * regEx : regular expression
     * str : string to check
     *
     * @return true if a part of the string matches
     */
    public static boolean findRegex(String regEx, String str) {
        if (regEx == null || str == null) {
            return false;
        }

        Pattern p;
        try {
            p = Pattern.compile(regEx);
        } catch (Exception e) {
            LogTool.errorWithThrowable(TAG, e);
            return false;
        }
        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * Checks for a mobile phone number
     */
    public static boolean isPhoneNumber(String number) {
        String regex = "^1[3456789]\\d{9}$";
        return matchesRegex(regex, number);
    }

    /**
     * Checks for a character of the basic CJK block
     *
     * @param c character
     * @return <tt>true</tt> if it is a Chinese character<br>
     * <tt>false</tt> otherwise
     */

    public static boolean isChineseChar(char c) {
        // Only the basic CJK block U+4E00 to U+9FA5 is covered; extension blocks and punctuation
        // are not.
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    public static boolean isAllowed(String url) {
        return true;
    }

    public static boolean isSupported(String url) {
        return true;
    }

    // ---- the same checks and rewrites under the names the callers use

    public static boolean isUrl(String url) {
        return isHttpUrl(url);
    }

    public static boolean isValid(String text) {
        return isNormalText(text);
    }

    public static String convertUrl(String url) {
        return replaceIlearningUrl(url);
    }

    public static String replaceHostUrl(String url) {
        return replaceIlearningUrl(url);
    }

    public static Map<String, Object> buildReportParams(boolean isSucc, int errorCode, long happenTime, long stopTime) {
        return buildResultMap(isSucc, errorCode, happenTime, stopTime);
    }
}
