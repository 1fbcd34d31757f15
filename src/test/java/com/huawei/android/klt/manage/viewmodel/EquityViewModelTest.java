/*
 * Tests EquityViewModel.loadEquityDetails against a MockWebServer with two queued replies, a list
 * of three editions and then a 500. The server hands them out in request order, one to each of the
 * two loads. awaitValues observes equityDetailsLiveData until new values arrive, ignoring a value
 * it already held. The second test calls EquityDisplayHelper.setSchoolQuotaText directly on a
 * TextView, with a storage quota built by hand.
 */
package com.huawei.android.klt.manage.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.data.bean.school.EquityDetailsBean;
import com.huawei.android.klt.data.bean.school.SchoolEquityDetailsBean;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.ui.ids.StringIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import school.equity.EquityDisplayHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The school's editions to buy (the equity page), from a local server: a trial edition made from
 * the first one comes first and the list keeps its length; a failed request gives nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class EquityViewModelTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .versionName = "9.1.0";
        server = new MockWebServer();
        server.start();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    /**
     * Returns the next count values posted after the call, waiting up to 10000 ms. As with
     * LiveData, a value already held is delivered to a new observer at once, so held skips it. On
     * the second load, for example, the first details are held, so the loop waits for two values
     * and returns only the second. On timeout fewer values come back and get(0) fails.
     */
    private static <T> List<T> awaitValues(KltLiveData<T> liveData, int count) throws InterruptedException {
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        int held = liveData.getValue() != null ? 1 : 0;
        liveData.observeForever(observer);
        long end = System.currentTimeMillis() + 10000;
        while (values.size() < count + held && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Removing the observer keeps it from collecting values during a later call.
        liveData.removeObserver(observer);
        return values.subList(held, values.size());
    }

    /**
     * Builds one edition entry that uses the same text for both names and has no functions.
     */
    private static String edition(String code, String nameEn) {
        return "{\"privilege\":{\"privilegeCode\":\"" + code + "\",\"privilegeNameCn\":\"" + nameEn
                + "\",\"privilegeNameEn\":\"" + nameEn + "\"},\"funcs\":[]}";
    }

    @Test
    public void editionsStartWithATrialMadeFromTheFirstAndNothingOnError() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"privilegeAndPrivilegeFuncVos\":["
                + edition("STANDARD", "Standard") + "," + edition("PRO", "Professional") + ","
                + edition("FLAGSHIP", "Flagship") + "]}}"));
        // The second reply is served to the second request, so the second load gets the 500.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"code\":\"500\"}"));
        Context context = RuntimeEnvironment.getApplication();
        EquityViewModel viewModel = new EquityViewModel();

        viewModel.loadEquityDetails(context);
        EquityDetailsBean details = awaitValues(viewModel.equityDetailsLiveData, 1).get(0);
        // The first recorded request is the one the first load made.
        assertEquals("/api/assist/privilege/queryPrivilegeAndFunctionInfosForApp",
                server.takeRequest(5, TimeUnit.SECONDS).getPath());
        List<EquityDetailsBean.EquityDataDTO.PrivilegeAndPrivilegeFuncVosDTO> editions =
                details.data.privilegeAndPrivilegeFuncVos;
        // Three editions in, three out, with the trial first: trial of STANDARD, STANDARD, PRO.
        // FLAGSHIP is no longer in the list.
        assertEquals(3, editions.size());
        // The trial is the first edition under the trial name; the first edition itself keeps its name.
        assertEquals("STANDARD", editions.get(0).privilege.privilegeCode);
        assertEquals(context.getString(StringIds.host_equity_purchases_version_experience),
                editions.get(0).privilege.privilegeNameEn);
        assertEquals("Standard", editions.get(1).privilege.privilegeNameEn);
        assertEquals("PRO", editions.get(2).privilege.privilegeCode);

        viewModel.loadEquityDetails(context);
        // After the 500 the live data is set to null rather than left at the earlier details.
        assertNull(awaitValues(viewModel.equityDetailsLiveData, 1).get(0));
    }

    /** A storage quota whose total is -1 (no limit) shows only what is used. */
    @Test
    public void anUnlimitedStorageQuotaShowsOnlyTheUsedAmount() {
        // A STORAGE quota with 5 used and -1 as its total.
        SchoolEquityDetailsBean.DataDTO.CurrPrivilegeDTO storage = new SchoolEquityDetailsBean.DataDTO.CurrPrivilegeDTO();
        storage.privilegeTypeCode = "STORAGE";
        storage.totalUsedGb = "5";
        storage.totalAvailableGb = "-1";
        SchoolEquityDetailsBean data = new SchoolEquityDetailsBean();
        data.data = new SchoolEquityDetailsBean.DataDTO();
        data.data.currPrivileges = Collections.singletonList(storage);
        TextView text = new TextView(RuntimeEnvironment.getApplication());

        EquityDisplayHelper.setSchoolQuotaText(text, "STORAGE", data);
        // The unit follows after a space in Chinese only.
        assertEquals("5", text.getText().toString().split(" ")[0]);
    }
}
