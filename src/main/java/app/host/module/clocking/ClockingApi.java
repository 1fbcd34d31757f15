package app.host.module.clocking;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The daily clock-in of a learning resource (the personal-center clock-in service, as
 * host.clockin.api.ClockInApi reads it).
 */
public interface ClockingApi {

    /**
     * Body: {"clockInTime": "yyyy-MM-dd HH:mm:ss", "resourceId": .., "resourceType": ..}
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/personal-center/clockIn/punchTheClock")
    Call<String> postClockIn(@Body String body);
}
