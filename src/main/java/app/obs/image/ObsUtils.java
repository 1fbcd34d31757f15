/*
 * Builds object-storage image URLs with processing queries and fetches image metadata
 * asynchronously. loadImageInfo adds the info query, sends it through a Retrofit ImageApi and
 * reports to the callback once: the body on success, or null on a network failure, an unsuccessful
 * status or an empty body. One shared instance is reached through getInstance.
 */
package app.obs.image;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.utility.obs.ImageInfo;

import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 对象存储工具
 */
public class ObsUtils {
    /**
     * Holder-class idiom: the instance is created when Holder is first loaded, and JVM class
     * initialization makes this happen once even across threads.
     */
    public static ObsUtils getInstance() {
        return Holder.instance;
    }

    public static class Holder {
        public static final ObsUtils instance = new ObsUtils();
    }

    /**
     * 异步获取图片信息
     */
    public void loadImageInfo(String url, ImageInfoCallback callback) {
        // With no callback there is nowhere to deliver a result, so no request is sent.
        if (callback == null) return;

        RetrofitClient service = RetrofitClient.getInstance();
        ImageApi api = service.create(ImageApi.class);

        api.fetchImageInfo(appendInfoQuery(url)).enqueue(new Callback<ImageInfo>() {
            @Override
            public void onFailure(Call<ImageInfo> call, Throwable t) {
                LogTool.errorWithTag("KltObsUtils", t.getMessage());
                // Failures are logged and then reported as null, so callers handle a single null
                // case.
                callback.onResult(null);
            }

            @Override
            public void onResponse(Call<ImageInfo> call, Response<ImageInfo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ImageInfo imageInfo = response.body();
                    callback.onResult(imageInfo);
                } else {
                    callback.onResult(null);
                }
            }
        });
    }


    /**
     * 对图片url拼接上?x-image-process=image/info
     */
    public final String appendInfoQuery(String url) {
        return url + "?x-image-process=image/info";
    }

    /**
     * 对图片url拼接上?x-image-process=image/resize,w_视图宽度,limit_1
     */
    public String resizeUrl(String url, int viewWidth) {
        // For example, resizeUrl("a.jpg", 300) gives
        // "a.jpg?x-image-process=image/resize,w_300,limit_1".
        return url + "?x-image-process=image/resize,w_" + viewWidth + ",limit_1";
    }
}
