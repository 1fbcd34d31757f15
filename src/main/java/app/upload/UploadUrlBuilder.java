package app.upload;

import app.common.ServerConfig;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds the upload-url request against the service host.
 */
public class UploadUrlBuilder {
    /**
     * Parameters are URL-encoded, and only the last path segment of the file is sent as its name.
     */
    public static String buildUploadUrl(String bucketName, String fileName) {
        return ServerConfig.getServiceUrl()
                + "/api/km/v1/file/upload"
                + "?"
                + "bucketName"
                + "="
                + encode(bucketName)
                + "&"
                + "fileName"
                + "="
                + encode(new File(fileName).getName());
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
