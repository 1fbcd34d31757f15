package app.upload;

import app.common.ServerConfig;
import app.util.StringUtils;

import java.io.File;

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
                + StringUtils.urlEncode(bucketName)
                + "&"
                + "fileName"
                + "="
                + StringUtils.urlEncode(new File(fileName).getName());
    }
}
