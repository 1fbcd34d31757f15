/*
 * Rewrites request URLs onto a configured host using two rule lists, and keeps each result in a
 * bounded LRU cache. Literal rules in magDataList are tried first, then the regex rules in
 * magMatchesList. The first hit wins, and an unmatched URL maps to itself. The fields are public
 * and shared through the singleton, so whatever fills the lists and the host controls the
 * rewriting.
 */
package app.config.remote;

import android.text.TextUtils;
import android.util.LruCache;

import com.huawei.android.klt.core.utility.configproperty.bean.MagData;
import com.huawei.android.klt.core.utility.configproperty.bean.MagMatches;

import app.common.ServerConfig;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class UrlReplacer {
    public static final UrlReplacer instance = new UrlReplacer();

    public List<MagData> magDataList = new ArrayList<MagData>();
    public List<MagMatches> magMatchesList = new ArrayList<MagMatches>();
    public boolean enabled = false;
    public String host = "";
    public LruCache<String, String> cache = new UrlCache();
    public static UrlReplacer getInstance() {
        return instance;
    }

    public String replaceUrl(String originUrl, String type) {
        if (StringUtils.isEmpty(originUrl)) {
            return "";
        }
        if (!ServerConfig.isCookieEnabled()) {
            return originUrl;
        }
        if (TextUtils.isEmpty(host)) {
            return originUrl;
        }

        // The key carries the type because regex rules give upload and other requests different
        // targets, so the same URL can map to two results.
        String cacheKey = ("upload".equals(type) ? "upload:" : "others:") + originUrl;
        String toUrl = cache.get(cacheKey);
        if (!TextUtils.isEmpty(toUrl)) {
            return toUrl;
        }
        for (MagData magData : magDataList) {
            if (originUrl.contains(magData.originUrl)) {
                toUrl = originUrl.replace(magData.originUrl, host + magData.magUrlOthers);
                cache.put(cacheKey, toUrl);
                return toUrl;
            }
        }
        for (MagMatches magMatches : magMatchesList) {
            // matches requires the whole URL to fit originUrlRegex, while replaceAll then replaces
            // every match of magUrlRegex.
            if (originUrl.matches(magMatches.originUrlRegex)) {
                String outMagUrl = "";
                if ("upload".equals(type)) {
                    outMagUrl = magMatches.magUrlUpload;
                } else {
                    outMagUrl = magMatches.magUrlOthers;
                }
                toUrl = originUrl.replaceAll(magMatches.magUrlRegex, outMagUrl);
                cache.put(cacheKey, toUrl);
                return toUrl;
            }
        }
        // Remember unmatched URLs too, so they are not scanned again
        cache.put(cacheKey, originUrl);
        return originUrl;
    }
    /**
     * Because sizeOf returns 1, the limit of 500 counts entries rather than string lengths.
     */
    public static class UrlCache extends LruCache<String, String> {
        public UrlCache() {
            super(500);
        }
        @Override
        public int sizeOf(String key, String value) {
            return 1;
        }
    }
}
