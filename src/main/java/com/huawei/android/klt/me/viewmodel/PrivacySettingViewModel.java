/*
 * Saves one privacy setting to the server and reports progress through saveStateLiveData. The save
 * result is reflected in one of three switch LiveData fields. saveSetting posts the state codes
 * and hands the switch update to updateSwitch once the request completes.
 */
package com.huawei.android.klt.me.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.me.bean.UpdatePersonSettingBean;
import com.huawei.android.klt.me.form.PersonalSettingForm;

import app.login.LoginManager;
import app.network.RetrofitClient;
import app.util.NetworkUtils;
import d.g.a.b.v1.api.MeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivacySettingViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> thirdSwitch = new MutableLiveData<>();
    public MutableLiveData<Boolean> fourthSwitch = new MutableLiveData<>();
    public MutableLiveData<Boolean> firstSwitch = new MutableLiveData<>();
    public MutableLiveData<Integer> saveStateLiveData = new MutableLiveData<>();

    /**
     * Observers see code 500 alone when offline; otherwise they see 200 before the request and 300
     * after it completes, whether it succeeded or failed.
     */
    public void saveSetting(int privacyType, int mode) {
        if (!NetworkUtils.isConnected()) {
            saveStateLiveData.postValue(500);
            return;
        } else {
            saveStateLiveData.postValue(200);
        }
        // The form combines the given mode and type with the current school id and user id, and
        // Gson serializes it as the request body.
        PersonalSettingForm personalSettingForm = new PersonalSettingForm(mode,
                privacyType,
                SchoolManager.getInstance().getSchoolId(),
                LoginManager.getInstance().getUserId());
        String postBody = new Gson().toJson(personalSettingForm);
        MeApi apiService = RetrofitClient.getInstance().create(MeApi.class);
        Call<UpdatePersonSettingBean> personSettingCall = apiService.updatePersonSetting(postBody);
        personSettingCall.enqueue(new Callback<UpdatePersonSettingBean>() {
            @Override
            public void onResponse(Call<UpdatePersonSettingBean> call,
                                   Response<UpdatePersonSettingBean> response) {
                if (response.isSuccessful()) {
                    updateSwitch(privacyType, true);
                } else {
                    updateSwitch(privacyType, false);
                }
                // updateSwitch uses setValue, which delivers at once, while 300 is queued by
                // postValue, so observers see the switch state before the finished code.
                saveStateLiveData.postValue(300);
            }

            @Override
            public void onFailure(Call<UpdatePersonSettingBean> call, Throwable t) {
                updateSwitch(privacyType, false);
                saveStateLiveData.postValue(300);
            }
        });
    }

    /**
     * Maps type 1 to thirdSwitch, 4 to fourthSwitch and 3 to firstSwitch; any other type changes
     * no switch. The value written is the save result, not the requested mode.
     */
    public final void updateSwitch(int privacyType, boolean isSuccess) {
        if (privacyType == 1) {
            thirdSwitch.setValue(isSuccess);
        }
        if (privacyType == 4) {
            fourthSwitch.setValue(isSuccess);
        }
        if (privacyType == 3) {
            firstSwitch.setValue(isSuccess);
        }
    }
}
