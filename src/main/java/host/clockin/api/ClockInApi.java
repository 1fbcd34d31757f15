/*
 * Declares six Retrofit GET endpoints under api/personal-center/clockIn. Five of them take a day
 * or month string as a query parameter, and the comment-list endpoint also takes a page number and
 * page size. Each method only builds a Call, and nothing is sent until the caller executes or
 * enqueues it. Each response body is typed as a plain String for the caller to parse, and a null
 * day or month string drops that parameter from the URL.
 */
package host.clockin.api;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The paths have no leading slash, so Retrofit resolves them relative to the base URL and keeps
 * its path.
 */
public interface ClockInApi {

    /**
     * 获取二维码地址
     */
    @GET("api/personal-center/clockIn/getUrlOfQRCode")
    @Headers("Content-Type:application/json")
    Call<String> getQrCodeUrl();

    /**
     * 获取个人打卡数据
     */
    @GET("api/personal-center/clockIn/getPersonalClockInData")
    @Headers("Content-Type:application/json")
    Call<String> getPersonalClockInData(@Query("clockInDay") String clockInDay);

    /**
     * 学校打卡信息
     */
    @GET("api/personal-center/clockIn/getSchoolPunchTheClockInfo")
    @Headers("Content-Type:application/json")
    Call<String> getSchoolPunchInfo(@Query("clockInDay") String clockInDay);

    /**
     * 获取一月内是否有打卡
     */
    @GET("api/personal-center/clockIn/getPunchTheClocksTheMonth")
    @Headers("Content-Type:application/json")
    Call<String> getPunchTheClocksTheMonth(@Query("clockInMonth") String clockInMonth);

    /**
     * 获取打卡滚动评论
     */
    @GET("api/personal-center/clockIn/getScrollingCommentList")
    @Headers("Content-Type:application/json")
    Call<String> getScrollingCommentList(@Query("clockInDay") String clockInDay,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);


    /**
     * 获取打卡卡片列表
     */
    @GET("api/personal-center/clockIn/getPunchTheClockCards")
    @Headers("Content-Type:application/json")
    Call<String> getPunchTheClockCards(@Query("clockInDay") String clockInDay);

}
