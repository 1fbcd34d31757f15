/*
 * Requests a short link asynchronously, using the range-scoped endpoint when the school bridge
 * enables short links and the permanent endpoint otherwise. The result is delivered through
 * ShortLinkCallback. Every failure path falls back to the original URL.
 */
package d.g.a.b.c2.y0.shortlink;

import com.huawei.android.klt.core.log.LogTool;

import app.network.RetrofitClient;
import app.school.bridge.SchoolBridgeHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class ShortLinkHelper {
    public static void generateShortLink(String targetUrl, String range, ShortLinkCallback callback) {
        // Without a callback no request is made.
        if (callback == null) {
            return;
        }
        Call<String> call;
        if (SchoolBridgeHolder.getInstance().isShortLinkEnabled()) {
            call = RetrofitClient.getInstance().create(ShortLinkApi.class).createShortLink(targetUrl, range);
        } else {
            call = RetrofitClient.getInstance().create(ShortLinkApi.class).createPermanentShortLink(targetUrl);
        }
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogTool.errorWithThrowable("LinksHelper", t);
                callback.onLinkReady(targetUrl);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // Expects a body such as {"code":200,"data":{"url":...}}. A missing url yields
                    // "", and a missing data object throws inside the try. That exception, a
                    // non-2xx status, another code or an unparsable body all end in the fallback
                    // below.
                    if (response.isSuccessful()) {
                        JSONObject rootObject = new JSONObject(response.body());
                        if (rootObject.optInt("code") == 200) {
                            JSONObject dataObject = rootObject.optJSONObject("data");
                            callback.onLinkReady(dataObject.optString("url"));
                            return;
                        }
                    }
                } catch (Exception e) {
                    LogTool.errorWithThrowable("LinksHelper", e);
                }
                callback.onLinkReady(targetUrl);
            }
        });
    }
}
