package app.upload;

import app.common.ServerConfig;

/**
 * Builds the upload-url request against the service host.
 */
public class UploadUrlBuilder {
    /**
     * Parameters are concatenated raw, so characters such as & or spaces in either value pass
     * through unencoded.
     */
    public static String buildUploadUrl(String bucketName, String fileName) {
        return ServerConfig.getServiceUrl()
                + "/api/km/v1/file/upload"
                + "?"
                + "bucketName"
                + "="
                + bucketName
                + "&"
                + "fileName"
                + "="
                + fileName;
    }
}
