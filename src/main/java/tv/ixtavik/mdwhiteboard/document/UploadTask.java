/*
 * Uploads one local file to a server in three HTTP POST steps run from doInBackground:
 * initUploadPart sends the file name and gets an upload id, uploadPart streams the whole file as
 * one multipart part, and uploadComplete finishes the upload with a part count of one. Each step
 * runs only when the previous one succeeded, and every request carries a Token cookie when a token
 * was given. Results go to the optional UploadListener, as percentages while the body is sent and
 * then an uploadResult call with the document id and url, or empty strings on failure.
 */
package tv.ixtavik.mdwhiteboard.document;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import tv.ixtavik.mdwhiteboard.util.MDLog;

public class UploadTask extends AsyncTask<Object, Integer, Void> {
    private final static String TAG = UploadTask.class.getSimpleName();

    /**
     * Server base url to which each step appends its own path, the local file path, and the Token
     * cookie value; all three are set once by the constructor.
     */
    private String mToken, mUploadUrl, mFilePath;

    /**
     * Optional; every callback site checks for null, so without a listener the task still runs but
     * reports nothing.
     */
    private UploadListener mUploadListener;

    public UploadTask(String uploadUrl, String filePath, String token) {
        mUploadUrl = uploadUrl;
        mFilePath = filePath;
        mToken = token;
    }

    /**
     * Drains the stream in 1024-byte blocks until read returns -1, closes it, and decodes the
     * bytes with the platform default charset.
     */
    private static String getStringFromInputStream(InputStream stream) throws IOException {
        int n;
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        while (-1 != (n = stream.read(buffer))) outputStream.write(buffer, 0, n);
        stream.close();
        String result = outputStream.toString();
        outputStream.close();
        return result;
    }

    /**
     * Returns upload_id from a 200 reply, or an empty string for any other status or a caught URL,
     * I/O or JSON exception; doInBackground treats the empty string as failure. For statuses of
     * 400 and above getInputStream throws, so those land in the IOException branch.
     */
    private String initUploadPart() {
        URL url;
        HttpURLConnection connection = null;

        String pathToOurFile = mFilePath;
        String urlServer = mUploadUrl + "/init_upload_part";

        String uploadId = "";
        try {
            url = new URL(urlServer);
            String protocol = url.getProtocol();
            if (protocol.toUpperCase().equals("HTTPS")) {
                connection = (HttpsURLConnection) url.openConnection();
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }

            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");

            connection.setConnectTimeout(1000 * 5);
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Content-Type", "text/plain;charset=UTF-8");
            // The cookie is sent as Token=<token> only when a token is present; a null or empty
            // token sends no cookie.
            if (!TextUtils.isEmpty(mToken)) {
                connection.setRequestProperty("cookie", "Token" + "=" + mToken);
            }
            File file = new File(pathToOurFile);
            String fileName = file.getName();
            // The body is a small JSON object such as {"file_name":"notes.pdf"}; only the last
            // path segment is sent, never the directory.
            JSONObject filename = new JSONObject();
            filename.put("file_name", fileName);
            OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
            writer.write(filename.toString());
            writer.flush();
            // getResponseCode completes the request, so the body must be written and flushed
            // before it.
            int statusCode = connection.getResponseCode();
            String response = getStringFromInputStream(connection.getInputStream());
            MDLog.d(TAG, "statusCode = " + statusCode);
            MDLog.d(TAG, "response = " + response);
            if (statusCode == 200) {
                JSONObject result = new JSONObject(response);
                uploadId = result.getString("upload_id");
            }
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return uploadId;
    }

    /**
     * Reports success with the document id and url only on status 200. Other statuses and
     * exceptions report failure with empty strings.
     */
    private void uploadComplete(String uploadId) {
        URL url;
        HttpURLConnection connection = null;

        String urlServer = mUploadUrl + "/complete_upload_part?id=" + uploadId;

        try {
            url = new URL(urlServer);
            String protocol = url.getProtocol();
            if (protocol.toUpperCase().equals("HTTPS")) {
                connection = (HttpsURLConnection) url.openConnection();
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }

            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");

            connection.setConnectTimeout(1000 * 5);
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Content-Type", "text/plain;charset=UTF-8");
            if (!TextUtils.isEmpty(mToken)) {
                connection.setRequestProperty("cookie", "Token" + "=" + mToken);
            }
            JSONObject filename = new JSONObject();
            // Fixed at 1 because uploadPart sends the entire file as part number 1.
            filename.put("parts_count", 1);
            OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
            writer.write(filename.toString());
            writer.flush();
            int statusCode = connection.getResponseCode();
            String response = getStringFromInputStream(connection.getInputStream());
            MDLog.d(TAG, "statusCode = " + statusCode);
            MDLog.d(TAG, "response = " + response);
            if (statusCode == 200) {
                JSONObject result = new JSONObject(response);
                String id = result.getString("id");
                String url_document = result.getString("url");
                if (mUploadListener != null) {
                    mUploadListener.uploadResult(id, url_document, true);
                }
            } else {
                if (mUploadListener != null) {
                    mUploadListener.uploadResult("", "", false);
                }
            }
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
            reportFailure();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            reportFailure();
        } catch (JSONException e) {
            e.printStackTrace();
            reportFailure();
        }
    }

    /**
     * Sends the file as a form field named file plus a part_number field of 1 to /upload_part. A
     * 200 reply leads straight to uploadComplete; any other status or caught exception reports
     * failure instead.
     */
    private void uploadPart(String uploadId) {
        final int MAX_BUFFER_SIZE = 256 * 1024;

        final String crlf = "\r\n";
        final String twoHyphens = "--";

        String boundary = "----WebKitFormBoundaryd5ATsaNBlwEqWepe";

        URL url;
        HttpURLConnection connection = null;

        String pathToOurFile = mFilePath;
        String urlServer = mUploadUrl + "/upload_part?id=" + uploadId;

        int bytesRead, bytesAvailable, bufferSize;
        byte[] buffer;
        int maxBufferSize = MAX_BUFFER_SIZE;

        try {
            File file = new File(pathToOurFile);
            long totalSize = file.length();
            long bytesUploaded = 0;
            FileInputStream fileInputStream = new FileInputStream(file);
            url = new URL(urlServer);
            String protocol = url.getProtocol();
            if (protocol.toUpperCase().equals("HTTPS")) {
                connection = (HttpsURLConnection) url.openConnection();
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }

            connection.setConnectTimeout(1000 * 5);
            // Chunked streaming with 256 KiB chunks sends the body as it is written rather than
            // buffering it all to compute a Content-Length.
            connection.setChunkedStreamingMode(maxBufferSize);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");

            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            if (!TextUtils.isEmpty(mToken)) {
                connection.setRequestProperty("cookie", "Token" + "=" + mToken);
            }
            DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
            // Multipart layout: a --boundary line, part headers, a blank line, the raw bytes,
            // CRLF, then the next --boundary; the closing boundary ends with two extra hyphens.
            outputStream.writeBytes(twoHyphens + boundary + crlf);
            outputStream.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"blob\"" + crlf);
            outputStream.writeBytes("Content-Type: application/octet-stream" + crlf);
            outputStream.writeBytes(crlf);
            // Each pass reads at most 256 KiB, sized by available(). For an empty file the first
            // read asks for zero bytes and returns 0, so the loop body never runs and the progress
            // division never meets a totalSize of 0.
            bytesAvailable = fileInputStream.available();
            bufferSize = Math.min(bytesAvailable, maxBufferSize);
            buffer = new byte[bufferSize];
            bytesRead = fileInputStream.read(buffer, 0, bufferSize);
            while (bytesRead > 0) {
                outputStream.write(buffer, 0, bufferSize);
                bytesUploaded += bufferSize;
                // Whole percent of the file size: 262144 of 1000000 bytes gives 26. The long
                // multiply keeps large files from overflowing an int.
                int progressValue = (int) (bytesUploaded * 100 / totalSize);
                if (mUploadListener != null) {
                    mUploadListener.uploadProgress(progressValue);
                }
                bytesAvailable = fileInputStream.available();
                bufferSize = Math.min(bytesAvailable, maxBufferSize);
                bytesRead = fileInputStream.read(buffer, 0, bufferSize);

            }

            outputStream.writeBytes(crlf);
            outputStream.writeBytes(twoHyphens + boundary + crlf);

            outputStream.writeBytes("Content-Disposition: form-data; name=\"part_number\"" + crlf);
            outputStream.writeBytes(crlf);
            outputStream.writeBytes("1" + crlf);
            outputStream.writeBytes(twoHyphens + boundary + twoHyphens);
            outputStream.flush();

            // The final boundary must already be written and flushed here, since reading the
            // status ends the request.
            int statusCode = connection.getResponseCode();
            String response = getStringFromInputStream(connection.getInputStream());
            if (statusCode == 200) {
                MDLog.d(TAG, "response = " + response);
                uploadComplete(uploadId);
            } else {
                MDLog.d(TAG, "upload failed statusCode = " + statusCode + " response = " + response);
                reportFailure();
            }
        } catch (FileNotFoundException ex) {
            MDLog.d(TAG, "file not found");
            ex.printStackTrace();
            reportFailure();
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
            reportFailure();
        } catch (IOException ioe) {
            MDLog.d(TAG, "file io exception");
            ioe.printStackTrace();
            reportFailure();
        }
    }


    /**
     * The checks only decide whether to log the start; returning early does not cancel the task,
     * so doInBackground still runs for a missing or empty file.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        File file = new File(mFilePath);
        if (!file.exists()) {
            return;
        }
        if (file.length() <= 0) {
            return;
        }
        MDLog.d(TAG, "start upload");
    }

    public void setUploadListener(UploadListener uploadListener) {
        mUploadListener = uploadListener;
    }

    /**
     * Shared by every error path: an empty id and url with isSuccess false, the same as the
     * non-200 branch in uploadComplete.
     */
    private void reportFailure() {
        if (mUploadListener != null) {
            mUploadListener.uploadResult("", "", false);
        }
    }

    /**
     * Runs the steps in order on the background thread; the parameters are ignored and null is
     * returned, so onPostExecute receives null.
     */
    @Override
    public Void doInBackground(Object... objects) {
        String uploadId = initUploadPart();
        if (!TextUtils.isEmpty(uploadId)) {
            uploadPart(uploadId);
        } else {
            reportFailure();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
    }

    /**
     * publishProgress is never called in this class, so progress arrives only through
     * uploadProgress.
     */
    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    /**
     * Both callbacks are invoked on the thread running doInBackground, so UI work has to be posted
     * to the main thread.
     */
    public interface UploadListener {
        void uploadProgress(int progress);

        void uploadResult(String documentId, String documentUrl, boolean isSuccess);
    }
}
