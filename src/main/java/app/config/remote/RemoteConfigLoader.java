/*
 * Fetches server-side settings through ConfigService and turns the JSON envelopes into beans,
 * flags or URLs. Each loader sends an asynchronous Retrofit call, and most responses are parsed as
 * an object whose integer "code" must be 200 and whose "data" string holds the payload. Results
 * either go into SchoolManager's shared state or back to the caller through a ValueCallback2, and
 * most loaders that take a callback still answer with a default on failure or bad JSON. The
 * watermark load runs only after checkFeatureEnabled confirms its business-config key, and both
 * hand their results on through ExecutorManager's post.
 */
package app.config.remote;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.utility.PackageUtils;
import com.huawei.android.klt.core.utility.configproperty.bean.CustomCardShowConfigBean;
import com.huawei.android.klt.core.utility.configproperty.bean.NotifyConfigBean;
import com.huawei.android.klt.core.utility.configproperty.bean.SchoolConfigForDeveloperBean;
import com.huawei.android.klt.core.utility.configproperty.bean.SchoolUEMConfigBean;
import com.huawei.android.klt.core.utility.configproperty.bean.WaterMarkConfig;

import app.async.ExecutorManager;
import app.base.callback.ValueCallback2;
import app.common.ServerConfig;
import app.network.RetrofitClient;
import app.util.ListUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigLoader {
	/**
	 * Default report hosts: loadReportUrl picks the first for production releases and the second
	 * otherwise, and keeps that choice unless the server sends another URL.
	 */
	public static final String complainHostDrcn = ServerConfig.getHttpsPrefix() + "report-service.example";
	public static final String complainHostDev = ServerConfig.getHttpsPrefix() + "report-service-test.example:28443";
	public static String getComplainHostDrcn() {
		return complainHostDrcn;
	}
	public static String getComplainHostDev() {
		return complainHostDev;
	}
	
	/**
	 * Shared entry point for the keyed config lookups. It builds the service from the
	 * RetrofitClient singleton and enqueues the call, so the method returns at once and the
	 * callback runs later.
	 */
	public static void sendRequest(String code, Callback<String> callback) {
		RetrofitClient.getInstance().create(ConfigService.class).getConfigValue(code).enqueue(callback);
	}
	public static void loadCustomCardConfig(ValueCallback2<String> callback) {
		// Clears the stored card config before the request, so a failed or rejected response
		// leaves it null rather than keeping the old value.
		SchoolManager.getInstance().setCustomCardShowConfig(null);
		sendRequest("app.CustomHtmlCard.show", new Callback<String>() {
			@Override
			public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
				if (response.isSuccessful() && response.body() != null) {
					try {
						JSONObject jsonObject = new JSONObject(response.body());
						int code = jsonObject.optInt("code");
						if (code == 200 && !TextUtils.isEmpty(jsonObject.optString("data"))) {
							SchoolManager.getInstance().setCustomCardShowConfig(new Gson().fromJson(jsonObject.optString("data"), CustomCardShowConfigBean.class));
						}
					} catch (JSONException | JsonSyntaxException e) {
						LogTool.errorFromThrowable(e);
					}
				}
				// Reached on every response path, including parse errors, so the caller learns
				// that the load finished. The empty string carries no data; the result itself
				// lives in SchoolManager.
				callback.onValue("");
			}

			@Override
			public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
				callback.onValue("");
			}
		});
	}

	public static void loadTenantList(final ValueCallback2<String> callback) {
		sendRequest("sxz.learning.tenants", new Callback<String>() {
			@Override
			public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
				LogTool.errorFromThrowable(t);
				// Here the callback may be null, unlike in loadCustomCardConfig, hence the check
				// before each call.
				if (callback != null) {
					callback.onValue("");
				}
			}

			@Override
			public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
				if (response.isSuccessful() && response.body() != null) {
					try {
						JSONObject jsonObject = new JSONObject(response.body());
						int code = jsonObject.optInt("code");
						if (code == 200 && !TextUtils.isEmpty(jsonObject.optString("data"))) {
							// data holds a JSON array of strings, e.g. ["a","b"] becomes a
							// two-item list stored as the key list. A non-200 code or empty data
							// keeps the previous list.
							List<String> tanantList = new Gson().fromJson(jsonObject.optString("data"), new TypeToken<List<String>>() {
							}.getType());
							SchoolManager.getInstance().setKeyList(tanantList);
						}
					} catch (JSONException | JsonSyntaxException e) {
						LogTool.errorFromThrowable(e);
					}
				}
				if (callback != null) {
					callback.onValue("");
				}
			}
		});
	}

	public static void loadNotifyConfig(ValueCallback2<NotifyConfigBean> callback) {
		if (!ServerConfig.isOfflineMode()) {
			callback.onValue(new NotifyConfigBean());
			return;
		}
		sendRequest("sxz.me.notify", new Callback<String>() {
			@Override
			public void onFailure(Call<String> call, Throwable t) {
				callback.onValue(new NotifyConfigBean());
			}

			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// Starts from the default bean, which stays in place after any failure below.
				NotifyConfigBean bean = new NotifyConfigBean();
				if (response.isSuccessful() && response.body() != null) {
					try {
						// A null body skips parsing and leaves the default bean.
						JSONObject jsonObject = new JSONObject(response.body());
						int code = jsonObject.optInt("code");
						if (code == 200 && !TextUtils.isEmpty(jsonObject.optString("data"))) {
							bean = new Gson().fromJson(jsonObject.optString("data"), NotifyConfigBean.class);
						}
					} catch (JSONException | JsonSyntaxException e) {
						LogTool.errorFromThrowable(e);
					}
				}
				callback.onValue(bean);
			}
		});
	}

	public static void loadReportUrl(ValueCallback2<String> callback) {
		sendRequest("appReportUrl", new Callback<String>() {
			@Override
			public void onFailure(Call<String> call, Throwable t) {
				callback.onValue(PackageUtils.isProductionRelease() ? getComplainHostDrcn() : getComplainHostDev());
			}

			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// The default URL is computed first, so a non-2xx response, any parse error caught
				// below, or a data object without reportProductionUrl still yields a host.
				String url = PackageUtils.isProductionRelease() ? getComplainHostDrcn() : getComplainHostDev();
				if (response.isSuccessful()) {
					try {
						JSONObject jsonObject = new JSONObject(response.body());
						int code = jsonObject.optInt("code");
						if (code == 200 && !TextUtils.isEmpty(jsonObject.optString("data"))) {
							// data is itself a JSON object sent as a string, so it is parsed a
							// second time. optString falls back to the current default when the
							// key is missing.
							JSONObject dataJson = new JSONObject(jsonObject.optString("data"));
							url = dataJson.optString("reportProductionUrl", url);
						}
					} catch (Exception e) {
						LogTool.errorFromThrowable(e);
					}
				}
				callback.onValue(url);
			}
		});
	}

	/**
	 * Takes no callback. Its only effect is the per-host request limit written to SchoolManager
	 * when a bean parses; failures are only logged.
	 */
	public static void loadSchoolDeveloperConfig() {
		sendRequest("schoolConfigForDeveloper", new Callback<String>() {
			@Override
			public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
				LogTool.errorFromThrowable(t);
			}

			@Override
			public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
				if (response.isSuccessful() && response.body() != null) {
					try {
						JSONObject jsonObject = new JSONObject(response.body());
						int code = jsonObject.optInt("code");
						if (code == 200 && !TextUtils.isEmpty(jsonObject.optString("data"))) {
							SchoolConfigForDeveloperBean bean = new Gson().fromJson(jsonObject.optString("data"), SchoolConfigForDeveloperBean.class);
							if (bean != null) {
								SchoolManager.getInstance().setMaxRequestsPerHost(bean.maxRequestsPerHostForAndroid);
							}
						}
					} catch (JSONException | JsonSyntaxException e) {
						LogTool.errorFromThrowable(e);
					}
				}
			}
		});
	}

	/**
	 * The school's points switch ("1" is on): the me tab's second page is the points page while it
	 * is on. A failed request keeps the switch saved before.
	 */
	public static void loadPointsSwitch() {
		sendRequest("schoolPointsSwitch", new Callback<String>() {
			@Override
			public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
				LogTool.errorFromThrowable(t);
			}

			@Override
			public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
				if (response.isSuccessful() && response.body() != null) {
					try {
						JSONObject jsonObject = new JSONObject(response.body());
						// Only the code is checked. With code 200, even an empty or missing data
						// is stored as the switch, because optString then gives an empty string.
						if (jsonObject.optInt("code") == 200) {
							SchoolManager.getInstance().setPointsSwitch(jsonObject.optString("data"));
						}
					} catch (JSONException e) {
						LogTool.errorFromThrowable(e);
					}
				}
			}
		});
	}

	/**
	 * The callback fires only when the code is 200 and data is non-empty. Other codes, parse
	 * errors and network failures never call it.
	 */
	public static void loadDeepSearchConfig(ValueCallback2<SchoolUEMConfigBean> callback) {
		sendRequest("klt.ai.aiDeepSearchConfig", new Callback<String>() {
			@Override
			public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
				if (response.isSuccessful() && response.body() != null) {
					try {
						JSONObject jsonObject = new JSONObject(response.body());
						int code = jsonObject.optInt("code");
						if (code == 200 && !TextUtils.isEmpty(jsonObject.optString("data"))) {
							List<SchoolUEMConfigBean> list = new Gson().fromJson(jsonObject.optString("data"), new TypeToken<List<SchoolUEMConfigBean>>() {
							}.getType());
							// Only the first bean of the data array is used, and an empty array
							// reaches the callback as null.
							SchoolUEMConfigBean config = !ListUtils.isCollectionEmpty(list) ? list.get(0) : null;
							callback.onValue(config);
						}
					} catch (JSONException | JsonSyntaxException e) {
						LogTool.errorFromThrowable(e);
					}
				}
			}

			@Override
			public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
				LogTool.errorFromThrowable(t);
			}
		});
	}
	public static void loadWaterMarkConfig(String schoolBusinessConfigKey, ValueCallback2<WaterMarkConfig> callback) {
		// A null callback or an empty key ends the call silently, with no request and no answer.
		if (callback == null || TextUtils.isEmpty(schoolBusinessConfigKey)) {
			return;
		}
		// Wraps the caller's callback so every result, including the null answers below, is handed
		// to ExecutorManager's post rather than run on the thread that delivered the response.
		ValueCallback2<WaterMarkConfig> resultCallback = new ValueCallback2<WaterMarkConfig>() {
			@Override
			public void onValue(WaterMarkConfig value) {
				ExecutorManager.getInstance().post(()->callback.onValue(value));
			}
		};
		// The watermark request is sent only when the tenant config marks the key as "1";
		// otherwise the answer is null.
		checkFeatureEnabled(schoolBusinessConfigKey, (isEnabled)-> {
			if(isEnabled){
				RetrofitClient.getInstance().create(ConfigService.class).getWaterMarkConfig().enqueue(new Callback<String>() {
					@Override
					public void onFailure(Call<String> call, Throwable t) {
						resultCallback.onValue(null);
					}
					@Override
					public void onResponse(Call<String> call, Response<String> response) {
						if (response.isSuccessful()) {
							try {
								JSONObject jsonObject = new JSONObject(response.body());
								int code = jsonObject.optInt("code");
								if (code == 200 && !TextUtils.isEmpty(jsonObject.optString("data"))) {
									WaterMarkConfig bean = new Gson().fromJson(jsonObject.optString("data"), WaterMarkConfig.class);
									resultCallback.onValue(bean);
									// Returning here stops the null answer below from being sent
									// as a second call.
									return;
								}
							} catch (Exception e) {
								LogTool.error(e.getMessage());
							}
						}
						// Reached after a non-2xx status, a caught exception, a code other than
						// 200 or empty data.
						resultCallback.onValue(null);
					}
				});
			}else{
				resultCallback.onValue(null);
			}
		});

	}
	/**
	 * 查询租户功能配置，调用后端配置自动查询这个类字段是否为1，进而判断功能是否可用
	 * -1或者查询不到的是为0.配置为1则是true 可用
	 */
	public static void checkFeatureEnabled(String schoolBusinessConfigKey, ValueCallback2<Boolean> callback) {
		if (callback == null || TextUtils.isEmpty(schoolBusinessConfigKey)) {
			return;
		}
		ValueCallback2<Boolean> resultCallback = new ValueCallback2<Boolean>() {
			@Override
			public void onValue(Boolean value) {
				ExecutorManager.getInstance().post(()->callback.onValue(value));
			}
		};
		RetrofitClient.getInstance().create(ConfigService.class).getSchoolBusinessConfigs().enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				if (response.isSuccessful()) {
					try {
						JSONObject jsonObject = new JSONObject(response.body());
						// getString throws when data is absent, and data must be a JSON object in
						// string form. Either failure lands in the catch and answers false. The
						// response code is not checked.
						String data = jsonObject.getString("data");
						JSONObject jsonObjectData = new JSONObject(data);
						// Only the exact string "1" enables the feature. With data {"k":"1"} and
						// key "k" the answer is true, while "0", "-1" or a missing key (default
						// "-1") give false.
						boolean featureEnabled = jsonObjectData.optString(schoolBusinessConfigKey, "-1").equals("1");
						resultCallback.onValue(featureEnabled);
						return;
					} catch (Exception e) {
						LogTool.error(e.getMessage());
					}
				}
				// Non-2xx responses and caught exceptions end here, so each response yields
				// exactly one answer.
				resultCallback.onValue(Boolean.FALSE);
			}
			@Override
			public void onFailure(Call<String> call, Throwable t) {
				resultCallback.onValue(Boolean.FALSE);
			}
		});


	}
}
