/*
 * Runs each HTTP call on a new background thread and delivers the outcome through
 * HttpRequestCallback on the thread whose Looper the static Handler captured. Three static cookie
 * strings, sessionId, token and wToken, are shared by every request. The get, post and delete
 * helpers overwrite token when given a value, synthetizeCookie joins the set strings into a cookie
 * header, and internalGetToken replaces token and wToken from the Set-Cookie headers of successful
 * responses. Only status 200 counts as success; its body is read as one string, while any other
 * status or exception reaches requestFailed.
 */
package tv.ixtavik.mrtc_interactive_bugu;

import android.os.Handler;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RequestHttp {

  /**
   * Created without a Looper argument, so it binds to the Looper of the thread that first loads
   * this class; that thread must have a Looper, such as the main thread, or class initialization
   * throws.
   */
  private static final Handler handler = new Handler();
  private static String sessionId;
  private static String token;
  /**
   * Volatile, so a value written by a worker thread in internalGetToken or through setWToken is
   * visible to later request threads.
   */
  private static volatile String wToken;
  public static final String GET = "GET";
  public static final String POST = "POST";
  public static final String DELETE = "DELETE";

  /**
   * Resets sessionId and token but leaves wToken, so later requests still send the WTOKEN cookie.
   */
  public static void clearCookie() {
    sessionId = null;
    token = null;
  }

  /**
   * Stores the token as "Token=<value>" before sending; a null value keeps the token already
   * stored, and a stored token is sent with every later request, not only this one.
   */
  public static void deleteHttpRequest(String reqURL, String tokenValue, final HttpRequestCallback callback) {
    if (tokenValue != null) {
      token = "Token=" + tokenValue;
    }
    sendHttpRequest("DELETE", reqURL, (JSONObject) null, callback);
  }

  public static void getHttpRequest(String reqURL, String tokenValue, final HttpRequestCallback callback) {
    if (tokenValue != null) {
      token = "Token=" + tokenValue;
    }
    sendHttpRequest("GET", reqURL, (JSONObject) null, callback);
  }

  /**
   * The param is not sent for GET: sendHttpRequest writes a body only for POST and never adds
   * parameters to the URL.
   */
  public static void getHttpRequest(String reqURL, JSONObject param, String tokenValue, final HttpRequestCallback callback) {
    if (tokenValue != null) {
      token = "Token=" + tokenValue;
    }
    sendHttpRequest("GET", reqURL, param, callback);
  }

  /**
   * Reads the stream to its end in 1024-byte chunks and decodes the collected bytes with the
   * platform default charset through ByteArrayOutputStream.toString().
   */
  private static String getStringFromInputStream(InputStream input) throws IOException {
    ByteArrayOutputStream output = new ByteArrayOutputStream();

    while(true) {
      byte[] buffer = new byte[1024];
      int read = input.read(buffer);
      if (read == -1) {
        input.close();
        String result = output.toString();
        output.close();
        return result;
      }

      output.write(buffer, 0, read);
    }
  }

  // Keeps the Token and WTOKEN cookies sent back by the server.
  private static void internalGetToken(HttpURLConnection connection) {
    Map headerFields = connection.getHeaderFields();
    Iterator keys = headerFields.keySet().iterator();

      while(keys.hasNext()) {
          String key = (String)keys.next();
          // The header name must be exactly "Set-Cookie"; the null key that HttpURLConnection uses
          // for the status line is skipped by the null check.
          if (key != null && key.equals("Set-Cookie")) {
              Iterator cookies = ((List)headerFields.get(key)).iterator();
              while(cookies.hasNext()) {
                  String cookie = (String)cookies.next();
                  // The whole Set-Cookie value, attributes included, is stored and later sent back
                  // unchanged; e.g. "Token=t; Path=/" becomes the token part of the next cookie
                  // header.
                  if (cookie.startsWith("Token")) {
                      token = cookie;
                  }

                  if (cookie.startsWith("WTOKEN")) {
                      wToken = cookie;
                  }
              }
          }
      }


  }

  public static void postHttpRequest(String reqURL, JSONObject param, String tokenValue, final HttpRequestCallback callback) {
    if (tokenValue != null) {
      token = "Token=" + tokenValue;
    }
    sendHttpRequest("POST", reqURL, param, callback);
  }

  /**
   * Each call starts its own Thread with no queue, so callbacks may arrive in a different order
   * from the calls.
   */
  private static void sendHttpRequest(final String type, final String reqURL, final JSONObject param, final HttpRequestCallback callback) {
    (new Thread(new Runnable() {
      public void run() {
        try {
            URL url = new URL(reqURL);
            HttpURLConnection connection = (HttpURLConnection)url.openConnection();

            connection.setRequestMethod(type);
            // Only the connect timeout is set, so reading the response waits with the connection's
            // default read timeout.
            connection.setConnectTimeout(5000);
            // Built when the worker thread runs, so it reflects the token values at that moment,
            // not at the time of the call.
            String cookie = synthetizeCookie();
            if (!TextUtils.isEmpty(cookie)) {
                connection.setRequestProperty("cookie", cookie);
            }

            if (type.equals("POST")) {
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
            }

            if (type.equals("POST") && param != null) {
                // Both the length and the OutputStreamWriter use the default charset, so the
                // declared length matches the bytes written.
                connection.setRequestProperty("Content-Length", String.valueOf(param.toString().getBytes().length));
                OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
                writer.write(param.toString());
                writer.flush();
            }

            // Cookies are taken only from 200 responses; any other status becomes an Exception
            // carrying the status message, and the body is not read.
            if (connection.getResponseCode() == 200) {
                RequestHttp.internalGetToken(connection);
                final String response = RequestHttp.getStringFromInputStream(connection.getInputStream());
                // Posting to the handler moves the callback off the worker thread onto the
                // handler's thread.
                RequestHttp.handler.post(new Runnable() {
                    public void run() {
                        callback.requestSuccess(response);
                    }
                });
            } else {
                final Exception failure = new Exception(connection.getResponseMessage());
                RequestHttp.handler.post(new Runnable() {
                    public void run() {
                        callback.requestFailed(failure);
                    }
                });
            }
        } catch (final MalformedURLException e) {
            RequestHttp.handler.post(new Runnable() {
                public void run() {
                    callback.requestFailed(e);
                }
            });
        } catch (final IOException e) {
            RequestHttp.handler.post(new Runnable() {
                public void run() {
                    callback.requestFailed(e);
                }
            });
        } catch (final ArrayIndexOutOfBoundsException e) {
            RequestHttp.handler.post(new Runnable() {
                public void run() {
                    callback.requestFailed(e);
                }
            });
        } catch (final Exception e) {
            RequestHttp.handler.post(new Runnable() {
                public void run() {
                    callback.requestFailed(e);
                }
            });
        }

      }
    })).start();
  }

  /**
   * Public variant of sendHttpRequest that takes the body as a raw string and leaves token
   * untouched. It checks the cookie for null rather than emptiness and builds it twice, so the
   * header uses the second build.
   */
  public static void sendHttpRequestWithString(final String type,
                                               final String reqURL,
                                               final String param,
                                               final HttpRequestCallback callback) {
    (new Thread(new Runnable() {
      public void run() {
        try {
            URL url = new URL(reqURL);
            HttpURLConnection connection = (HttpURLConnection)url.openConnection();

            connection.setRequestMethod(type);
            connection.setConnectTimeout(5000);
            if (RequestHttp.synthetizeCookie() != null) {
                connection.setRequestProperty("cookie", RequestHttp.synthetizeCookie());
            }

            if (type.equals("POST")) {
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
            }

            if (type.equals("POST") && param != null) {
                connection.setRequestProperty("Content-Length", String.valueOf(param.getBytes().length));
                OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
                writer.write(param);
                writer.flush();
            }

            if (connection.getResponseCode() == 200) {
                RequestHttp.internalGetToken(connection);
                final String response = RequestHttp.getStringFromInputStream(connection.getInputStream());
                RequestHttp.handler.post(new Runnable() {
                    public void run() {
                        callback.requestSuccess(response);
                    }
                });
            } else {
                final Exception failure = new Exception(connection.getResponseMessage());
                RequestHttp.handler.post(new Runnable() {
                    public void run() {
                        callback.requestFailed(failure);
                    }
                });
            }
        } catch (final MalformedURLException e) {
            RequestHttp.handler.post(new Runnable() {
                public void run() {
                    callback.requestFailed(e);
                }
            });
        } catch (final IOException e) {
            RequestHttp.handler.post(new Runnable() {
                public void run() {
                    callback.requestFailed(e);
                }
            });
        } catch (final ArrayIndexOutOfBoundsException e) {
            RequestHttp.handler.post(new Runnable() {
                public void run() {
                    callback.requestFailed(e);
                }
            });
        } catch (final Exception e) {
            RequestHttp.handler.post(new Runnable() {
                public void run() {
                    callback.requestFailed(e);
                }
            });
        }

      }
    })).start();
  }

  /**
   * The value is sent verbatim with no name prefix added, unlike token; passing null stops WTOKEN
   * from being sent.
   */
  public static void setWToken(String value) {
    wToken = value;
  }

  /**
   * Joins the set values in sessionId, token, wToken order, each followed by ";", and returns null
   * when none is set; e.g. token "Token=t" and wToken "WTOKEN=w" give "Token=t;WTOKEN=w;".
   */
  private static String synthetizeCookie() {
    StringBuilder builder = new StringBuilder();
    if (sessionId != null) {
      builder.append(sessionId);
      builder.append(";");
    }

    if (token != null) {
      builder.append(token);
      builder.append(";");
    }

    if (wToken != null) {
      builder.append(wToken);
      builder.append(";");
    }

    String cookie;
    if (builder.length() > 0) {
      cookie = builder.toString();
    } else {
      cookie = null;
    }

    return cookie;
  }

  /**
   * For a request that ends normally or with an Exception, exactly one of these methods runs, on
   * the handler's thread.
   */
  public interface HttpRequestCallback {
    void requestFailed(Exception e);

    void requestSuccess(String response);
  }
}
