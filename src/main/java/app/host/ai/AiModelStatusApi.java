package app.host.ai;

import com.huawei.android.klt.widget.ai.KLTTenantAIModelStatusBean;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 租户的 AI 助手开通状态
 */
public interface AiModelStatusApi {

    @GET("api/personal-center/v1/ai/model-status")
    Call<KLTTenantAIModelStatusBean> getAiModelStatus();
}
