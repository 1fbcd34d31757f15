/*
 * Fetches the signed-in user's certificate list from MeApi.getPersonalCertificateList a page at a
 * time and publishes results through three LiveData fields that the activity observes. refresh
 * resets pageNum to 1 and loads a first page; loadMore asks for pageNum as it stands. Each usable
 * response advances pageNum, so after pages 1 and 2 have arrived the next loadMore asks for 3. A
 * failed response leaves pageNum unchanged, so the same page is asked for again.
 */
package com.huawei.android.klt.me.certificate.viewmodel;

import com.google.gson.Gson;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.me.bean.CertificateData;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.network.RetrofitClient;
import d.g.a.b.v1.api.MeApi;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's certificates page by page: the first page replaces the list, a further one is added to
 * it; pageNum is the page the next request asks for.
 */
public class CertificateViewModel extends BaseViewModel {
    /**
     * LOADING, EMPTY, NORMAL or ERROR; only first-page loads and refresh(true) set it.
     */
    public KltLiveData<SimpleStateView.State> stateLiveData = new KltLiveData<>();
    public KltLiveData<CertificateData> listLiveData = new KltLiveData<>();
    /**
     * Receives null for a failed further page, which the observer treats as a failure.
     */
    public KltLiveData<CertificateData> moreListLiveData = new KltLiveData<>();
    public int pageNum = 1;

    public void refresh(boolean showLoading) {
        if (showLoading) {
            stateLiveData.setValue(SimpleStateView.State.LOADING);
        }
        // Reset before loading so the request asks for page 1 again, whatever pages were read
        // before.
        pageNum = 1;
        load(true);
    }

    public void loadMore() {
        load(false);
    }

    public final void load(boolean firstPage) {
        // pageNum is read when the request is built, not when the answer arrives.
        RetrofitClient.getInstance().create(MeApi.class).getPersonalCertificateList(pageNum, pageSize)
            .enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    CertificateData data = parse(response);
                    if (data == null) {
                        // An unusable answer goes through the same path as a network failure, with
                        // no throwable.
                        onFailure(call, null);
                        return;
                    }
                    if (firstPage) {
                        // A first page with no rows shows the empty state instead of a blank list.
                        stateLiveData.setValue(data.getContent().isEmpty()
                            ? SimpleStateView.State.EMPTY : SimpleStateView.State.NORMAL);
                        listLiveData.setValue(data);
                    } else {
                        moreListLiveData.setValue(data);
                    }
                    // Only a usable page moves on to the next page number.
                    pageNum++;
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed further page keeps the list shown; a failed first page is an error.
                    if (firstPage) {
                        stateLiveData.setValue(SimpleStateView.State.ERROR);
                    } else {
                        moreListLiveData.setValue(null);
                    }
                }
            });
    }

    /**
     * The page in the body's data, or null for a refused request or a body whose code is not a
     * success.
     */
    public final CertificateData parse(Response<String> response) {
        if (!isResponseValid(response)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(response.body());
            // optString turns a numeric 200 into "200", so a number and a text code both match;
            // "000000" is also taken as success.
            String code = json.optString("code");
            if (!"200".equals(code) && !"000000".equals(code)) {
                return null;
            }
            // A missing data field gives an empty string, for which Gson returns null, so the
            // caller sees a failure.
            return new Gson().fromJson(json.optString("data"), CertificateData.class);
        } catch (Exception e) {
            return null;
        }
    }
}
