/*
 * Retrofit declarations of three GET calls whose raw string bodies RemoteConfigLoader parses: one
 * config value looked up by a path key, watermark settings and per-tenant business configs.
 */
package app.config.remote;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ConfigService {
	@GET("api/foundation/configProperty/open/value/{key}")
	Call<String> getConfigValue(@Path("key") String key);
	/**
	 * 获取水印配置
	 */
	@GET("api/ischool/v1/open/schools/water-mark")
	Call<String> getWaterMarkConfig();

	/**
	 * 查询租户功能配置
	 */
	@GET("api/ischool/v1/open/school-business-configs")
	Call<String> getSchoolBusinessConfigs();
}
