/*
 * Retrofit interface that GETs a caller-supplied full URL and parses it as ImageInfo.
 */
package app.obs.image;

import com.huawei.android.klt.core.utility.obs.ImageInfo;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 获取图片信息
 */

public interface ImageApi {
    @GET
    Call<ImageInfo> fetchImageInfo(@Url String url);
}
