/*
 * Loads an agreement's text over HTTP through the shared Retrofit client and passes it to one
 * callback. Every path calls that callback exactly once. It is called at once with an empty string
 * for an empty address. It is called later with the body on success, or with an empty string on an
 * unsuccessful response, a null body or a failure.
 */
package app.host.dialog.agreement;

import android.text.TextUtils;

import app.network.RetrofitClient;
import app.web.bridge.http.HttpService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the text of an agreement from its address. The callback gets "" when the address is
 * empty or the text cannot be had, and may run on any thread.
 */
public class AgreementLoader {

    public interface ContentCallback {
        void onContent(String content);
    }

    public static void load(String url, ContentCallback callback) {
        if (TextUtils.isEmpty(url)) {
            callback.onContent("");
            return;
        }
        RetrofitClient.getInstance().create(HttpService.class).get(url).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-2xx response gives null here, so it ends up as an empty string, just like
                // a missing body.
                String body = response.isSuccessful() ? response.body() : null;
                callback.onContent(body == null ? "" : body);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onContent("");
            }
        });
    }
}
