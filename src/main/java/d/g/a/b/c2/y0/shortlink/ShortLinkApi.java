/*
 * Retrofit definitions for two POST endpoints that create short links. The arguments go in the
 * query string while the header declares form encoding, and the raw String body is left to the
 * caller to parse.
 */
package d.g.a.b.c2.y0.shortlink;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShortLinkApi {
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("api/foundation/shortlink")
    Call<String> createShortLink(@Query("url") String targetUrl, @Query("domain") String range);

    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("api/foundation/shortlink/open/permanent")
    Call<String> createPermanentShortLink(@Query("url") String targetUrl);
}
