/*
 * Stores the signed-in user's tokens and profile in shared preferences and reads them back. Each
 * write goes to the "preferences_klt_encrypt" file through CipherUtils.encrypt. Each getter reads
 * that file first and decrypts; only when the stored value is empty does it fall back to
 * getCachedValue. That method looks in the in-memory map, then in the plain "preferences_klt"
 * file, and moves any plain value it finds into the encrypted file. Logout removes keys from both
 * files and empties the map. Login screens are opened through a LoginLauncher set from outside.
 */
package app.login;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.android.klt.core.login.SchoolManager;

import app.util.PreferenceUtils;
import app.util.CipherUtils;
import app.activity.operate.ActivityOperateUtils;
import app.common.HttpUtil;
import app.common.ServerConfig;

import d.g.a.b.j1.i.options.StatusInfo;

import java.util.HashMap;

public class LoginManager {

    /**
     * Holds plain values that getCachedValue read from the unencrypted file. It may hold ""
     * entries, and it is emptied by clearMemoryCache, which clearProfileData calls.
     */
    public final HashMap<String, String> memoryCache = new HashMap<>();

    public static LoginManager instance;

    /**
     * 另一个模块的登录页面
     */
    public LoginLauncher loginListener;

    /**
     * Synchronized, so concurrent first calls still create just one instance.
     */
    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * 保存登陆信息：access_token、refresh_token、user_id、user_name
     *
     * @param access_token  access_token
     * @param refresh_token refresh_token
     * @param user_id       user_id
     * @param user_name     user_name
     */
    public void saveLoginTokens(String access_token, String refresh_token, String user_id, String user_name) {
        // Each key is written synchronously. These four keys are what getAccessToken,
        // getRefreshToken, getUserId and getUserName read first. login_user_id also decides
        // isLoggedIn when cookies are off.
        PreferenceUtils.saveStringSync("preferences_klt_encrypt", "login_access_token",
                CipherUtils.encrypt(access_token));
        PreferenceUtils.saveStringSync("preferences_klt_encrypt", "login_refresh_token",
                CipherUtils.encrypt(refresh_token));
        PreferenceUtils.saveStringSync("preferences_klt_encrypt", "login_user_id",
                CipherUtils.encrypt(user_id));
        PreferenceUtils.saveStringSync("preferences_klt_encrypt", "login_user_name",
                CipherUtils.encrypt(user_name));
    }

    /**
     * 保存实名用户名
     */
    public void saveRealName(String real_name) {
        // Writes the same key as the real_name argument of saveUserProfile, so whichever call runs
        // later wins.
        PreferenceUtils.saveStringSync("preferences_klt_encrypt", "user_real_name",
                CipherUtils.encrypt(real_name));
    }

    /**
     * 保存用户的基本信息：email、mobile、real_name、nick_name等
     *
     * @param mobile       手机号
     * @param email        邮箱
     * @param real_name    实名用户名
     * @param nick_name    用户昵称
     * @param courier      头像url
     * @param sex          用户性别
     * @param educational  教育程度
     * @param work_address 工作地址
     * @param countryCode  用户国家
     */
    public void saveUserProfile(String mobile, String email, String real_name, String nick_name,
                                String courier, String sex, String educational, String work_address, String countryCode) {
        PreferenceUtils.saveStringSync("preferences_klt_encrypt", "login_user_mobile",
                CipherUtils.encrypt(mobile));
        PreferenceUtils.saveStringSync("preferences_klt_encrypt", "login_user_email",
                CipherUtils.encrypt(email));
        PreferenceUtils.saveStringSync("preferences_klt_encrypt", "user_real_name",
                CipherUtils.encrypt(real_name));
        PreferenceUtils.saveStringSync("preferences_klt_encrypt", "user_nick_name",
                CipherUtils.encrypt(nick_name));
        PreferenceUtils.saveStringSync("preferences_klt_encrypt", "user_avatar",
                CipherUtils.encrypt(courier));
        PreferenceUtils.saveStringSync("preferences_klt_encrypt", "user_gender",
                CipherUtils.encrypt(sex));
        PreferenceUtils.saveStringSync("preferences_klt_encrypt", "user_education",
                CipherUtils.encrypt(educational));
        PreferenceUtils.saveStringSync("preferences_klt_encrypt", "user_address",
                CipherUtils.encrypt(work_address));
        // The user_country_code key is read back by getCountryCode.
        PreferenceUtils.saveStringSync("preferences_klt_encrypt", "user_country_code",
                CipherUtils.encrypt(countryCode));
    }

    /**
     * 设置登录监听,跳转另一个模块登录页面
     *
     * @param listener 监听
     */
    public void setLoginListener(LoginLauncher listener) {
        // Replaces any earlier listener; passing null makes notifyLogin do nothing.
        this.loginListener = listener;
    }

    public final void clearMemoryCache() {
        memoryCache.clear();
    }

    /**
     * 用户登出，清除登录相关信息
     */
    public void logout() {
        clearLoginData(true);
    }

    /**
     * Steps run in this order: the encrypted token keys, then the memory map and the plain file
     * (clearProfileData), then the encrypted profile keys, then the operation records. With
     * clearSchool false, the chosen school is kept.
     */
    public void clearLoginData(boolean clearSchool) {
        PreferenceUtils.removeKey("preferences_klt_encrypt", "login_access_token");
        PreferenceUtils.removeKey("preferences_klt_encrypt", "login_refresh_token");
        PreferenceUtils.removeKey("preferences_klt_encrypt", "login_user_id");
        PreferenceUtils.removeKey("preferences_klt_encrypt", "login_user_name");

        clearProfileData();
        clearEncryptedProfile();

        // 清空所有的操作记录
        ActivityOperateUtils.clearOperateRecord();
        if (clearSchool) {
            // 清除登录平台
            SchoolManager.getInstance().clearSchoolInfo();
        }
    }


    /**
     * 清除用户信息，但是不清除学校信息
     */
    public final void clearProfileData() {
        // The map is emptied first so that getCachedValue cannot return values from memory once
        // their plain keys are gone.
        clearMemoryCache();
        PreferenceUtils.removeKey("preferences_klt", "login_access_token");
        PreferenceUtils.removeKey("preferences_klt", "login_refresh_token");
        PreferenceUtils.removeKey("preferences_klt", "login_user_id");
        PreferenceUtils.removeKey("preferences_klt", "login_user_name");
        PreferenceUtils.removeKey("preferences_klt", "login_user_mobile");
        PreferenceUtils.removeKey("preferences_klt", "login_user_email");
        PreferenceUtils.removeKey("preferences_klt", "user_real_name");
        PreferenceUtils.removeKey("preferences_klt", "user_nick_name");
        PreferenceUtils.removeKey("preferences_klt", "user_avatar");
        PreferenceUtils.removeKey("preferences_klt", "user_gender");
        PreferenceUtils.removeKey("preferences_klt", "user_education");
        PreferenceUtils.removeKey("preferences_klt", "user_address");
    }

    public void clearEncryptedProfile() {
        PreferenceUtils.removeKey("preferences_klt_encrypt", "login_user_mobile");
        PreferenceUtils.removeKey("preferences_klt_encrypt", "login_user_email");
        PreferenceUtils.removeKey("preferences_klt_encrypt", "user_real_name");
        PreferenceUtils.removeKey("preferences_klt_encrypt", "user_nick_name");
        PreferenceUtils.removeKey("preferences_klt_encrypt", "user_avatar");
        PreferenceUtils.removeKey("preferences_klt_encrypt", "user_gender");
        PreferenceUtils.removeKey("preferences_klt_encrypt", "user_education");
        PreferenceUtils.removeKey("preferences_klt_encrypt", "user_address");
    }

    /**
     * 获取当前登录的token
     */
    public String getAccessToken() {
        // Example: the encrypted file has no token and the plain file holds "abc". getCachedValue
        // returns "abc" and moves it into the encrypted file, so the next call finds it there and
        // decrypts it.
        String result = PreferenceUtils.readString("preferences_klt_encrypt", "login_access_token", "");
        if (TextUtils.isEmpty(result)) {
            return getCachedValue("login_access_token");
        } else {
            return CipherUtils.decrypt(result);
        }
    }

    /**
     * 获取缓存的不敏感key对应的值
     * value可能是明文或者密文
     *
     * @param key key
     * @return 获取的值
     */
    public final synchronized String getCachedValue(String key) {
        // Synchronized on this instance, so two callers cannot interleave the read, the memory
        // update and the move for a key.
        String result;
        String value = getMemoryValue(key);
        if (!TextUtils.isEmpty(value)) {
            result = value;
        } else {
            result = PreferenceUtils.readString("preferences_klt", key, "");
            // Even "" is stored here. getMemoryValue treats "" as a miss, so a missing key is read
            // from the file again on every call.
            putMemoryValue(key, result);

            // 将非加密的key文件，转成加密的文件
            if (!TextUtils.isEmpty(result)) {
                // The plain copy is removed before the encrypted one is written. From then on the
                // getters find the value in the encrypted file, while the memory map keeps it
                // until cleared.
                PreferenceUtils.removeKey("preferences_klt", key);
                PreferenceUtils.saveStringSync("preferences_klt_encrypt", key, CipherUtils.encrypt(result));
            }
        }
        return result;
    }

    /**
     * 获取当前登录身份,一头像
     */
    public String getAvatar() {
        // Uses the same encrypted-first pattern as getAccessToken, under the user_avatar key.
        String result = PreferenceUtils.readString("preferences_klt_encrypt", "user_avatar", "");
        if (TextUtils.isEmpty(result)) {
            return getCachedValue("user_avatar");
        } else {
            return CipherUtils.decrypt(result);
        }
    }

    /**
     * 获取memory的值
     *
     * @param key memory的key
     * @return memory的value
     */
    public final String getMemoryValue(String key) {
        String value = memoryCache.get(key);
        // Both a null lookup and a stored "" come back as "".
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * 获取当前登录态的渠道
     */
    public String getChannel() {
        // Read from its own preferences file, not the encrypted one; "acme" is returned when
        // nothing has been saved.
        return PreferenceUtils.readString("klt_user_channel", "channel", "acme");
    }

    /**
     * 获取当前登录身份国家信息,国家信息
     */
    public String getCountryCode() {
        String result = PreferenceUtils.readString("preferences_klt_encrypt", "user_country_code", "");
        if (TextUtils.isEmpty(result)) {
            return getCachedValue("user_country_code");
        } else {
            return CipherUtils.decrypt(result);
        }
    }

    /**
     * 获取显示名称
     */
    public String getDisplayName() {
        // Order: nickname, real name, user name, mobile, email; "" if all are empty. For example,
        // with no nickname and no real name but a user name and a mobile, the user name is
        // returned.
        String nickName = getInstance().getNickName();
        if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        }
        String realName = getInstance().getRealName();
        if (!TextUtils.isEmpty(realName)) {
            return realName;
        }
        String userName = getInstance().getUserName();
        if (!TextUtils.isEmpty(userName)) {
            return userName;
        }
        String mobile = getInstance().getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            return mobile;
        }
        String email = getInstance().getEmail();
        if (!TextUtils.isEmpty(email)) {
            return email;
        }
        return "";
    }

    /**
     * 获取姓名
     */
    public String getFullName() {
        // Order: real name, nickname, mobile, email, then user name last, unlike getDisplayName.
        String realName = getInstance().getRealName();
        if (!TextUtils.isEmpty(realName)) {
            return realName;
        }
        String nickName = getInstance().getNickName();
        if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        }
        String mobile = getInstance().getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            return mobile;
        }
        String email = getInstance().getEmail();
        if (!TextUtils.isEmpty(email)) {
            return email;
        }
        String userName = getInstance().getUserName();
        if (!TextUtils.isEmpty(userName)) {
            return userName;
        }
        return "";
    }

    /**
     * 优先获取昵称
     *
     * @return 中含优先级
     * 昵称
     * 实名
     * 手机号
     * 邮箱
     * 用户名
     */
    public String getPreferredName() {
        // Same as getFullName except that the nickname comes before the real name, and the same as
        // getDisplayName except that the user name moves to the end.
        String nickName = getInstance().getNickName();
        if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        }
        String realName = getInstance().getRealName();
        if (!TextUtils.isEmpty(realName)) {
            return realName;
        }
        String mobile = getInstance().getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            return mobile;
        }
        String email = getInstance().getEmail();
        if (!TextUtils.isEmpty(email)) {
            return email;
        }
        String userName = getInstance().getUserName();
        if (!TextUtils.isEmpty(userName)) {
            return userName;
        }
        return "";
    }

    /**
     * 获取当前登录身份邮箱,邮箱
     */
    public String getEmail() {
        String result = PreferenceUtils.readString("preferences_klt_encrypt", "login_user_email", "");
        if (TextUtils.isEmpty(result)) {
            return getCachedValue("login_user_email");
        } else {
            return CipherUtils.decrypt(result);
        }
    }

    /**
     * 获取当前登录身份性别,性别
     */
    public String getGender() {
        String result = PreferenceUtils.readString("preferences_klt_encrypt", "user_gender", "");
        if (TextUtils.isEmpty(result)) {
            return getCachedValue("user_gender");
        } else {
            return CipherUtils.decrypt(result);
        }
    }

    /**
     * 获取当前登录身份手机号,手机号
     */
    public String getMobile() {
        String result = PreferenceUtils.readString("preferences_klt_encrypt", "login_user_mobile", "");
        if (TextUtils.isEmpty(result)) {
            return getCachedValue("login_user_mobile");
        } else {
            return CipherUtils.decrypt(result);
        }
    }

    /**
     * 获取当前登录身份昵称,昵称
     */
    public String getNickName() {
        String result = PreferenceUtils.readString("preferences_klt_encrypt", "user_nick_name", "");
        if (TextUtils.isEmpty(result)) {
            return getCachedValue("user_nick_name");
        } else {
            return CipherUtils.decrypt(result);
        }
    }

    /**
     * 获取当前登录身份实名,实名
     */
    public String getRealName() {
        String result = PreferenceUtils.readString("preferences_klt_encrypt", "user_real_name", "");
        if (TextUtils.isEmpty(result)) {
            return getCachedValue("user_real_name");
        } else {
            return CipherUtils.decrypt(result);
        }
    }

    /**
     * 获取当前登录身份RfToken,RfToken
     */
    public String getRefreshToken() {
        String result = PreferenceUtils.readString("preferences_klt_encrypt", "login_refresh_token", "");
        if (TextUtils.isEmpty(result)) {
            return getCachedValue("login_refresh_token");
        } else {
            return CipherUtils.decrypt(result);
        }
    }

    /**
     * 获取当前登录身份用户ID,用户ID
     */
    public String getUserId() {
        // Empty here and in the fallback after clearLoginData, which makes isLoggedIn false when
        // cookies are off.
        String result = PreferenceUtils.readString("preferences_klt_encrypt", "login_user_id", "");
        if (TextUtils.isEmpty(result)) {
            return getCachedValue("login_user_id");
        } else {
            return CipherUtils.decrypt(result);
        }
    }

    /**
     * 获取当前登录身份用户名,用户名
     */
    public String getUserName() {
        String result = PreferenceUtils.readString("preferences_klt_encrypt", "login_user_name", "");
        if (TextUtils.isEmpty(result)) {
            return getCachedValue("login_user_name");
        } else {
            return CipherUtils.decrypt(result);
        }
    }

    /**
     * 判断当前登录身份是否登录用户,是否登录用户
     */
    public boolean isLoggedIn() {
        // In cookie mode, any non-empty cookie string counts as logged in; otherwise a non-empty
        // stored user id does.
        if (ServerConfig.isCookieEnabled()) {
            return !TextUtils.isEmpty(HttpUtil.getCookies());
        } else {
            return !TextUtils.isEmpty(getUserId());
        }
    }

    /**
     * 调用登录监听接口
     */
    public void notifyLogin(Context context, StatusInfo statusInfo) {
        // Nothing happens when no launcher has been set through setLoginListener.
        if (loginListener != null) {
            loginListener.launch(context, statusInfo);
        }
    }

    // ---- the same entries under the names other callers use

    public boolean isLogin() {
        // Kept under another name; it returns the same value as isLoggedIn.
        return isLoggedIn();
    }

    public String getAvatarUrl() {
        return getAvatar();
    }

    /**
     * Opens the login through the login listener, as SchoolBridge.login does; the uri is not used.
     */
    public void login(Context context, String uri) {
        // A new StatusInfo is built on each call and passed on to the launcher.
        notifyLogin(context, new StatusInfo());
    }

    /**
     * put memory的值
     */
    public final void putMemoryValue(String key, String value) {
        // Overwrites any earlier value for the key; in this class it is called only from
        // getCachedValue.
        memoryCache.put(key, value);
    }

}
