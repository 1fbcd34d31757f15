/*
 * Lets a web page read and write string values in the "preferences_klt" store, limited to the keys
 * in allowedKeys. A read answers with a one-field object keyed by the requested key, and a write
 * saves the value and echoes the request parameters back. A key outside the list gets -1 for both
 * calls, and nothing is read or stored.
 */
package d.g.a.b.c2.b1.y1.system;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.api.BaseJsApi;
import app.web.bridge.api.BridgeHost;
import app.util.PreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDefaultsJsHandler extends BaseJsApi {

    // Only these keys may be read or written from the web page
    public final String[] allowedKeys = new String[]{"kltCertificateHintKey"};

    public UserDefaultsJsHandler(BridgeHost host) {
        super(host);
    }

    @Override
    public String[] getApiNames() {
        return new String[]{"setObjectWithUserDefaults", "getObjectWithUserDefaults"};
    }

    @Override
    public void invokeApi(String api, KltJsCallbackBean info) {
        if (host == null) return;
        switch (api) {
            case "getObjectWithUserDefaults": {
                // A missing key reads as an empty string, which matches no allowed key and is
                // rejected.
                String key = info.paramJson.optString("key");
                if (!isAllowedKey(key)) {
                    sendCallback(info, "-1", "failed", "{}");
                    break;
                }
                // An unset preference reads as an empty string, so the page cannot tell it apart
                // from a stored empty value.
                String value = PreferenceUtils.readString("preferences_klt", key, "");
                try {
                    JSONObject json = new JSONObject();
                    json.putOpt(key, value);
                    sendCallback(info, "0", "success", json.toString());
                } catch (JSONException e) {
                    LogTool.errorWithTag(tag, e.getMessage());
                }
            }
            break;
            case "setObjectWithUserDefaults": {
                String key = info.paramJson.optString("key");
                String value = info.paramJson.optString("value");
                if (!isAllowedKey(key)) {
                    sendCallback(info, "-1", "failed", "{}");
                    break;
                }
                PreferenceUtils.saveStringSync("preferences_klt", key, value);
                // The reply repeats the request parameters rather than reading the stored value
                // back.
                sendCallback(info, "0", "success", info.paramJson.toString());
            }
            break;
            default:
                break;
        }
    }

    public final boolean isAllowedKey(String key) {
        for (String k : allowedKeys) {
            // A null key never matches, because equals is called on the list entry.
            if (k.equals(key)) return true;
        }
        return false;
    }
}
