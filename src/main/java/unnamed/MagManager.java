/*
 * Answers right away whether requests may go out. The single shared instance calls the callback
 * synchronously on the caller's thread.
 */
package unnamed;

import android.text.TextUtils;

import app.common.ServerConfig;
import app.config.remote.UrlReplacer;

/**
 * The API gateway (MAG) the app's requests go through in cookie mode: it is ready once the host it
 * rewrites addresses to is known; without cookie mode requests go straight out and it is ready at
 * once.
 */
public class MagManager {
    private static final MagManager INSTANCE = new MagManager();

    public interface InitCallback {
        void onResult(boolean initialized);
    }

    public static MagManager getInstance() {
        return INSTANCE;
    }

    public void whenInitialized(InitCallback callback) {
        // True when cookie mode is off, or when it is on and the replacement host is set; an empty
        // or null host gives false.
        callback.onResult(!ServerConfig.isCookieEnabled() || !TextUtils.isEmpty(UrlReplacer.getInstance().host));
    }
}
