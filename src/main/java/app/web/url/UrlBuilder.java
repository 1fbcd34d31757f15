/*
 * Builds server endpoint URLs by appending fixed API paths to the configured service URL, after
 * getBaseUrl makes sure it ends in a separator. The upload bucket and file names are URL-encoded,
 * while uuid is inserted as given.
 */
package app.web.url;

import app.common.ServerConfig;
import app.util.StringUtils;

import java.io.File;

/**
 * Helpers for building server URLs. Pure functions depending on
 * {@link ServerConfig} — no Android, no Context.
 */
public class UrlBuilder {

    /** Returns the service URL normalised to end with a trailing slash. */
    public static String getBaseUrl() {
        String serviceUrl = ServerConfig.getServiceUrl();
        // Adds the missing separator, so the base followed by "api/..." joins with exactly one
        // separator, and a URL that already ends with one is left unchanged.
        if (!serviceUrl.endsWith(File.separator)) {
            serviceUrl += File.separator;
        }
        return serviceUrl;
    }

    /** File-upload endpoint for the given bucket/file name. */
    public static String uploadFileUrl(String bucketName, String fileName) {
        return getBaseUrl() + "api/km/v1/file/upload?bucketName=" + StringUtils.urlEncode(bucketName) + "&fileName=" + StringUtils.urlEncode(fileName);
    }

    /** Endpoint that sets the public flag of a file. */
    public static String setPublicFileUrl(String uuid) {
        return getBaseUrl() + "api/common/api/files/v1/set-public?uuid=" + uuid + "&isFilter=true";
    }
}
