/*
 * Sends JSON requests over HttpURLConnection through two workers. sendHttpRequest puts a token in
 * the Authorization header and reports a failure as an exception alone. sendHttpRequestNew copies
 * a header map instead and reports failures with the HTTP status, or -1 when an exception was
 * thrown. Both count only status 200 as success and read the body with getStringFromInputStream;
 * the public get, post and delete methods only choose the method and the worker.
 */
package tv.ixtavik.mdwhiteboard.request;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * Static helper: requests run on a shared cached pool, and results are posted to the main thread.
 */
public class RequestHttp {

    // 线程池
    private static final ExecutorService threadPool = Executors.newCachedThreadPool();
    // 用于进行回调
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Method names passed to setRequestMethod; POST also switches on the JSON body headers and
     * output.
     */
    public static final String POST = "POST";
    public static final String GET = "GET";
    public static final String DELETE = "DELETE";

    /**
     * Callback for the token-based requests; both methods run on the main thread.
     */
    public interface HttpRequestCallback {
        void requestSuccess(String result);

        void requestFailed(Exception e);
    }

    /**
     * responseCode is the HTTP status for a non-200 reply, and -1 whenever an exception was
     * thrown, even while reading a 200 body.
     */
    public interface HttpRequestCallbackNew {
        void requestSuccess(String result);

        void requestFailed(int responseCode, Exception e);
    }


    /**
     * No parameters are sent; a non-empty token becomes the Authorization header.
     */
    public static void getHttpRequest(String reqURL, String token, HttpRequestCallback rc) {
        sendHttpRequest(GET, reqURL, null, rc, token);
    }


    /**
     * param is accepted, but only POST writes a body, so this GET sends no parameters.
     */
    public static void getHttpRequest(String reqURL, JSONObject param, String token, HttpRequestCallback rc) {
        sendHttpRequest(GET, reqURL, param, rc, token);
    }

    /**
     * As with the token GET, param is not sent; each header map entry becomes a request property.
     */
    public static void getHttpRequestNew(String reqURL, JSONObject param, Map<String, String> header,  HttpRequestCallbackNew rc) {
        sendHttpRequestNew(GET, reqURL, param, rc,header);
    }


    public static void postHttpRequest(String reqURL, JSONObject param, String token,HttpRequestCallback rc) {
        sendHttpRequest(POST, reqURL, param, rc,token);
    }


    public static void postHttpRequestNew(String reqURL, JSONObject param, Map<String,String> header, HttpRequestCallbackNew rc) {
        sendHttpRequestNew(POST, reqURL, param, rc,header);
    }


    public static void deleteHttpRequest(String reqURL, String token,HttpRequestCallback rc) {
        sendHttpRequest(DELETE, reqURL, null, rc,token);
    }


    private static void sendHttpRequest(final String type, final String reqURL, final JSONObject param, final HttpRequestCallback rc,
                                        final String token) {
        // Each call is its own task on the pool, so concurrent requests have no ordering and their
        // callbacks may arrive in any order.
        threadPool.execute(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(reqURL);   //创建URL对象
                    HttpURLConnection conn;
                    // The protocol is compared case-insensitively; for https the connection is
                    // cast to HttpsURLConnection, otherwise it is used as HttpURLConnection.
                    if (url.getProtocol().toUpperCase().equals("HTTPS")) {
                        conn = (HttpsURLConnection) url.openConnection();
                    } else {
                        conn = (HttpURLConnection) url.openConnection();
                    }

                    conn.setRequestMethod(type);//设置请求方式，默认GET
                    // Only the connect timeout is set, to 5000 ms; reading the reply uses the
                    // connection's default read timeout.
                    conn.setConnectTimeout(5000);//设置连接超时时间
                    // A null or empty token sends no Authorization header; the value is sent as
                    // given, with no scheme prefix added.
                    if (!TextUtils.isEmpty(token)) {
                        conn.setRequestProperty("Authorization", token);
                    }

                    // POST always declares a JSON body and takes its length from param, so callers
                    // must pass a non-null param with POST.
                    if (type.equals(POST)) {
                        conn.setRequestProperty("Content-Type", "application/json");
                        conn.setDoOutput(true);
                        // The length is the UTF-8 byte count of the body.
                        conn.setRequestProperty("Content-Length", String.valueOf(param.toString().getBytes("UTF-8").length));
                    }

                    if (type.equals(POST) && param != null) {
                        OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                        writer.write(param.toString());
                        writer.flush();
                    }

                    // getResponseCode completes the request and blocks this pool thread until a
                    // status arrives. Any status other than 200, such as 201 or 204, goes to
                    // requestFailed with the status message, and the body is not read.
                    if (conn.getResponseCode() == 200) {  //通过状态码判断是否请求成功
                        InputStream in = conn.getInputStream();

                        final String result = getStringFromInputStream(in);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                rc.requestSuccess(result);
                            }
                        });
                    } else {

                        // This failure is delivered on the main thread like the other callbacks.
                        final String message = conn.getResponseMessage();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                rc.requestFailed(new Exception(message));
                            }
                        });
                    }

                } catch (final MalformedURLException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            rc.requestFailed(e);
                        }
                    });
                } catch (final IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            rc.requestFailed(e);
                        }
                    });
                } catch (final ArrayIndexOutOfBoundsException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            rc.requestFailed(e);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            rc.requestFailed(e);
                        }
                    });
                }
            }
        });
    }


    /**
     * Same flow as sendHttpRequest, except that headers come from a map and failures carry a
     * status code.
     */
    private static void sendHttpRequestNew(final String type, final String reqURL, final JSONObject param, final HttpRequestCallbackNew rc,
                                        final Map<String,String> header) {
        threadPool.execute(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(reqURL);   //创建URL对象
                    HttpURLConnection conn;
                    if (url.getProtocol().toUpperCase().equals("HTTPS")) {
                        conn = (HttpsURLConnection) url.openConnection();
                    } else {
                        conn = (HttpURLConnection) url.openConnection();
                    }

                    conn.setRequestMethod(type);//设置请求方式，默认GET
                    conn.setConnectTimeout(5000);//设置连接超时时间
                    // A null or empty map adds no headers. For POST, the Content-Type and
                    // Content-Length set below replace any entries with the same names.
                    if (header != null && header.size()>0) {
                        for(String key: header.keySet()){
                            conn.setRequestProperty(key,header.get(key));
                        }
                    }

                    if (type.equals(POST)) {
                        conn.setRequestProperty("Content-Type", "application/json");
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Length", String.valueOf(param.toString().getBytes("UTF-8").length));
                    }

                    if (type.equals(POST) && param != null) {
                        OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                        writer.write(param.toString());
                        writer.flush();
                    }

                    // The status is kept so the failure callback can report it; on that path it is
                    // any value other than 200.
                    int code=conn.getResponseCode();
                    if (code == 200) {  //通过状态码判断是否请求成功
                        InputStream in = conn.getInputStream();

                        final String result = getStringFromInputStream(in);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                rc.requestSuccess(result);
                            }
                        });
                    } else {

                        // Posted to the main thread like the other callbacks.
                        final Exception failure = new Exception(conn.getResponseMessage());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                rc.requestFailed(code,failure);
                            }
                        });
                    }

                } catch (final MalformedURLException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            rc.requestFailed(-1,e);
                        }
                    });
                } catch (final IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            rc.requestFailed(-1,e);
                        }
                    });
                } catch (final ArrayIndexOutOfBoundsException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            rc.requestFailed(-1,e);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            rc.requestFailed(-1,e);
                        }
                    });
                }
            }
        });
    }

    /**
     * Reads the stream to its end in 1024-byte chunks, closes it, and decodes the bytes with the
     * platform default charset; an empty body gives an empty string. A read error propagates to
     * the caller's catch blocks and reaches requestFailed.
     */
    private static String getStringFromInputStream(InputStream in) throws IOException {
        // 一个Byte数组将缓存读进来的数据，一次性写到ByteArrayOutputStream
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int len;
        while ((len = in.read(buf)) != -1) {
            baos.write(buf, 0, len);
        }
        in.close();

        String res = baos.toString();
        baos.close();
        return res;
    }

}
