/*
 * Fetches a user's clock-in data from the server and publishes each result into its own
 * KltLiveData field, which the UI observes. The covered data is today's personal record, today's
 * cards, one month's records, school-wide count and avatars, a page of comments, and a QR code
 * address. Each load method creates a ClockInApi from the shared RetrofitClient and sends the
 * request asynchronously. In the callback it parses the String body with org.json, accepts only
 * resultCode 200, and maps the data node to a DTO with Gson. The methods share no state and need
 * no call order, so repeated calls update a field in whatever order responses arrive. compCount
 * and compComment get null on every failure path and qrCodeUrl on all but a non-200 resultCode,
 * while the other three fields change only on success.
 */
package com.huawei.android.klt.compre.siginview.viewmodel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import app.network.RetrofitClient;
import app.util.DateTimeUtils;
import host.clockin.api.ClockInApi;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取打卡数据的ViewModel
 *
 */
public class KltSignInViewModel extends BaseViewModel {

    /**
     * Today's personal record; set only when the response carries resultCode 200, so any failure
     * leaves the previous value in place.
     */
    public KltLiveData<SignInDataDto> signInData = new KltLiveData();

    /**
     * Records for the month last requested; each successful response replaces the whole list.
     */
    public KltLiveData<List<SignInMonthDataDto>> monthSignInData = new KltLiveData();

    /**
     * QR code address; null after a transport, HTTP or parse failure.
     */
    public KltLiveData<String> qrCodeUrl = new KltLiveData();

    /**
     * Latest page of comments; null after any failure, so observers must handle null.
     */
    public KltLiveData<SignCompCommentDto> compComment = new KltLiveData();

    /**
     * School-wide count and avatars; null after any failure.
     */
    public KltLiveData<SignCompCuntDto> compCount = new KltLiveData();

    /**
     * Today's cards; only set on success, so a failed reload keeps the old list.
     */
    public KltLiveData<List<SignInDataDto>> punchCards = new KltLiveData();

    /**
     * 一位数前补0
     *
     * @param num 数字
     */
    public String formatTwoDigits(int num) {
        // Counts characters of the decimal text: 7 becomes "07" and 0 becomes "00", 12 stays "12",
        // and -5 already has two characters so it stays "-5".
        if (String.valueOf(num).length() == 1) {
            return "0" + num;
        }
        return String.valueOf(num);
    }

    /**
     * 获取个人打卡数据
     */
    public void loadPersonalClockInData() {
        // Today's date from the device clock, formatted yyyy-MM-dd for the request.
        String dateString = DateTimeUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd");
        // A new ClockInApi proxy is built from the shared client on every call.
        RetrofitClient.getInstance().create(ClockInApi.class)
                .getPersonalClockInData(dateString)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Only logs, so signInData keeps whatever it held before.
                        LogTool.error("getPersonalClockInData onFailure:" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // An HTTP error status or an empty body is dropped without posting
                        // anything.
                        if (response.isSuccessful() && response.body() != null) {
                            String body = response.body();
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                // optInt yields 0 when resultCode is absent or not numeric, so
                                // such a body is treated as non-200 without throwing.
                                int resultCode = jsonObject.optInt("resultCode");
                                if (resultCode == 200) {
                                    // Throws JSONException if data is missing or not an object,
                                    // which sends control to the catch below.
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    Gson gson = new Gson();
                                    // The data node is turned back into text so Gson can bind its
                                    // keys to the DTO fields.
                                    SignInDataDto signInDataDto = gson.fromJson(data.toString(), SignInDataDto.class);
                                    signInData.postValue(signInDataDto);
                                }
                            } catch (JSONException e) {
                                // Parse errors are only logged; no value is posted.
                                LogTool.error("getPersonalClockInData:" + e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 获取当天打卡卡片数据
     */
    public void loadPunchTheClockCards() {
        String dateString = DateTimeUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd");
        RetrofitClient.getInstance().create(ClockInApi.class)
                .getPunchTheClockCards(dateString)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LogTool.error("getPunchTheClockCards:" + t.getMessage());
                    }

                    @Override
                    public void onResponse(@NotNull Call<String> call, Response<String> response) {
                        // Same gate as the personal request: only a successful, non-empty response
                        // is parsed.
                        if (response.isSuccessful() && response.body() != null) {
                            String body = response.body();
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                int resultCode = jsonObject.optInt("resultCode");
                                if (resultCode == 200) {
                                    // data must be an array here; an object or a missing key
                                    // throws into the catch.
                                    JSONArray data = jsonObject.getJSONArray("data");
                                    // The anonymous TypeToken subclass keeps the element type at
                                    // runtime; with a bare ArrayList.class Gson would have no
                                    // element type and would build generic maps instead of
                                    // SignInDataDto items.
                                    Type type = new TypeToken<ArrayList<SignInDataDto>>() {
                                    }.getType();
                                    Gson gson = new Gson();
                                    ArrayList<SignInDataDto> signInDataDto = gson.fromJson(data.toString(), type);
                                    // An empty array posts an empty list, which observers see as a
                                    // value rather than as a failure.
                                    punchCards.postValue(signInDataDto);
                                }
                            } catch (JSONException e) {
                                LogTool.error("getPunchTheClockCards:" + e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 获取整月打卡数据
     */
    public void loadPunchTheClocksOfMonth(String month) {
        // month is passed through unchanged; its format is not checked here.
        RetrofitClient.getInstance().create(ClockInApi.class)
                .getPunchTheClocksTheMonth(month)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LogTool.error("getPunchTheClocksTheMonth:" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            String body = response.body();
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                int resultCode = jsonObject.optInt("resultCode");
                                if (resultCode == 200) {
                                    JSONArray data = jsonObject.getJSONArray("data");
                                    // Same runtime-type capture as for the cards, here for
                                    // SignInMonthDataDto elements.
                                    Type type = new TypeToken<ArrayList<SignInMonthDataDto>>() {
                                    }.getType();
                                    Gson gson = new Gson();
                                    ArrayList<SignInMonthDataDto> signInMonthDataDtos = gson.fromJson(data.toString(), type);
                                    monthSignInData.postValue(signInMonthDataDtos);
                                }
                            } catch (JSONException e) {
                                LogTool.error("getPunchTheClocksTheMonth:" + e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 全校打卡数量和头像数据
     */
    public void loadSchoolPunchTheClockInfo() {
        String dateString = DateTimeUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd");
        RetrofitClient.getInstance().create(ClockInApi.class)
                .getSchoolPunchInfo(dateString)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LogTool.error("getSchoolPunchTheClockInfo onFailure :" + t.getMessage());
                        // Posting null on failure lets observers tell a failed load apart from a
                        // count that simply did not change.
                        compCount.postValue(null);
                    }

                    @Override
                    public void onResponse(@NotNull Call<String> call, Response<String> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            String body = response.body();
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                int resultCode = jsonObject.optInt("resultCode");
                                if (resultCode == 200) {
                                    // Unlike the card and month requests, data is a single object
                                    // here.
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    Gson gson = new Gson();
                                    SignCompCuntDto signCompCuntDto = gson.fromJson(data.toString(), SignCompCuntDto.class);
                                    compCount.postValue(signCompCuntDto);
                                } else {
                                    // A non-200 resultCode also clears the value.
                                    compCount.postValue(null);
                                }
                            } catch (JSONException e) {
                                LogTool.error("getSchoolPunchTheClockInfo:" + e.getMessage());
                                compCount.postValue(null);
                            }
                        } else {
                            // An HTTP error status or an empty body clears the value too.
                            compCount.postValue(null);
                        }
                    }
                });
    }

    /**
     * 滚动评论列表
     *
     * @param current  当前页数
     * @param pageSize 每页大小
     */
    public void loadScrollingCommentList(int current, int pageSize) {
        // The date and the caller's paging values are sent as given; current and pageSize are not
        // validated.
        String dateString = DateTimeUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd");
        RetrofitClient.getInstance().create(ClockInApi.class)
                .getScrollingCommentList(dateString, current, pageSize)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // The value is cleared before logging, so observers see null on transport
                        // failure.
                        compComment.postValue(null);
                        LogTool.error("getScrollingCommentList onFailure :" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            String body = response.body();
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                int resultCode = jsonObject.optInt("resultCode");
                                if (resultCode == 200) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    Gson gson = new Gson();
                                    SignCompCommentDto signCompCommentDto = gson.fromJson(data.toString(), SignCompCommentDto.class);
                                    // The posted page carries current and pages, which a caller
                                    // can compare to tell whether another page exists.
                                    compComment.postValue(signCompCommentDto);
                                } else {
                                    compComment.postValue(null);
                                }
                            } catch (JSONException e) {
                                compComment.postValue(null);
                                LogTool.error("getScrollingCommentList:" + e.getMessage());
                            }
                        } else {
                            // An HTTP error status or an empty body also posts null.
                            compComment.postValue(null);
                        }
                    }
                });
    }

    /**
     * 获取二维码url
     */
    public void loadQrCodeUrl() {
        // The only request here that sends no date.
        RetrofitClient.getInstance().create(ClockInApi.class)
                .getQrCodeUrl()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Transport failure clears the address before logging.
                        qrCodeUrl.postValue(null);
                        LogTool.error("getUrlOfQRCode:" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            String body = response.body();
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                int resultCode = jsonObject.optInt("resultCode");
                                // A successful body with another resultCode posts nothing, leaving
                                // the previous address in place.
                                if (resultCode == 200) {
                                    // optString does not throw when data is absent, so only a
                                    // malformed body reaches the catch.
                                    String data = jsonObject.optString("data");
                                    qrCodeUrl.postValue(data);
                                }
                            } catch (JSONException e) {
                                qrCodeUrl.postValue(null);
                                LogTool.error("getUrlOfQRCode:" + e.getMessage());
                            }
                        } else {
                            // An HTTP error status or an empty body posts null.
                            qrCodeUrl.postValue(null);
                        }
                    }
                });
    }
}
