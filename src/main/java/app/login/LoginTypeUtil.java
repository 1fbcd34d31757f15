/*
 * Keeps a login type for each channel, stored as the type's description string inside a JSON map
 * under one preference key. Stored descriptions are turned back into LOGIN_TYPE values.
 */
package app.login;

import com.huawei.android.klt.core.login.bean.LoginConfigBean;

import com.google.gson.reflect.TypeToken;
import app.util.JsonUtils2;
import app.util.PreferenceUtils;

import java.lang.reflect.Type;
import java.util.Map;

public class LoginTypeUtil {

    public static LoginConfigBean.LOGIN_TYPE getLoginType(String channel) {
        // A channel with no entry gives a null description to findLoginTypeByDesc.
        String desc = getLoginTypeMap().get(channel);
        return LoginConfigBean.LOGIN_TYPE.findLoginTypeByDesc(desc);

    }

    public static Map<String, String> getLoginTypeMap() {
        // The default "{}" gives an empty map when nothing has been saved.
        String cache = PreferenceUtils.readString("preferences_klt", "key_login_type_event", "{}");
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        return JsonUtils2.fromJsonType(cache, type);
    }

    public static void saveLoginType(String channel, LoginConfigBean.LOGIN_TYPE loginType) {
        // A null type is ignored, so any earlier entry for the channel stays.
        if (loginType != null) {
            putLoginTypeEvent(channel, loginType.getDescType());
        }
    }

    public static void putLoginTypeEvent(String key, String value) {
        // The whole map is read, changed and written back, so saving the same channel again
        // replaces its old value.
        Map<String, String> map = getLoginTypeMap();
        map.put(key, value);
        PreferenceUtils.saveStringSync("preferences_klt", "key_login_type_event", JsonUtils2.toJson2(map));
    }
}
