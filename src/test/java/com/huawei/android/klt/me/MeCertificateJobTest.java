/*
 * Checks the certificate list screen and its view model against canned list and detail answers.
 * The list answer says page 1 of 2 with a total of 3 but holds one row. So the header shows the
 * server's total while the adapter holds a single item. The second test drives the view model
 * directly: it pages forward, then swaps the answer so that a refresh fails.
 */
package com.huawei.android.klt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.android.klt.me.bean.CertificateData;
import com.huawei.android.klt.me.certificate.ui.MeCertificateActivity;
import com.huawei.android.klt.me.certificate.ui.MeCertificateDetailActivity;
import com.huawei.android.klt.me.certificate.viewmodel.CertificateViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My certificates: the list with its total, a row opening the certificate with its name; the list
 * pages on, a refused page is an error.
 */
@RunWith(RobolectricTestRunner.class)
public class MeCertificateJobTest {
    private MeServer server;

    @Before
    public void setUp() throws Exception {
        // The detail key contains the receive id of the only listed row, so tapping that row hits
        // this answer.
        server = new MeServer().start()
            .answer("getPersonalCertificateList", "{\"code\":\"200\",\"data\":{\"pageNum\":1,\"totalPages\":2,\"totalSize\":3,"
                + "\"content\":[{\"certificateTitle\":\"Safety basics\",\"certificateReceiveId\":\"r-1\",\"certificateNum\":\"N-7\","
                + "\"sortType\":\"1\",\"receiveDate\":\"2026-12-01\",\"activeDate\":\"2027-12-01\"}]}}")
            .answer("getPersonalCertificateDetail/r-1", "{\"code\":200,\"data\":{\"certificateTitle\":\"Safety basics\","
                + "\"cardImageUrl\":\"\",\"certificateReceiveId\":\"r-1\"}}");
        MeServer.signIn("u-1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void listsTheCertificatesAndOpensOne() throws Exception {
        MeCertificateActivity list = MeServer.open(MeCertificateActivity.class, new Intent());
        MeServer.await(() -> list.adapter.getItemCount() == 1);
        // Measured and laid out by hand so the row views exist for texts() and getChildAt(0).
        list.binding.certificateList.measure(0, 0);
        list.binding.certificateList.layout(0, 0, 1000, 1000);

        // 3 is the answer's totalSize, not the count of rows in the list, which is 1.
        assertEquals("Certificates: 3", list.binding.tvCertificate.getText().toString());
        assertTrue(MeServer.texts(list.binding.certificateList).contains("No. N-7"));
        MeServer.tap(list.binding.certificateList.getChildAt(0));
        MeCertificateDetailActivity detail = MeServer.next(list, MeCertificateDetailActivity.class);
        // The detail is fetched after the page opens, so its name is read only once the
        // certificate is set.
        MeServer.await(() -> detail.certificate != null);

        assertEquals("Safety basics", detail.binding.tvCertificateName.getText().toString());
    }

    @Test
    public void pagesOnAndARefusedPageIsAnError() throws Exception {
        CertificateViewModel viewModel = new CertificateViewModel();
        // With totalPages 2, the first page reports more data and leaves pageNum at 2, the page
        // loadMore asks for next.
        viewModel.refresh(false);
        MeServer.await(() -> viewModel.listLiveData.getValue() != null);
        CertificateData first = viewModel.listLiveData.getValue();

        assertTrue(first.hasMoreData());
        assertEquals(2, viewModel.pageNum);
        viewModel.loadMore();
        MeServer.await(() -> viewModel.moreListLiveData.getValue() != null);
        // The second page's request is found by its query parameter.
        assertTrue(server.request("pageNum=2") != null);

        // Replacing the answer makes the next refresh fail. The state turns to ERROR while the
        // list loaded before stays set.
        server.answer("getPersonalCertificateList", "{\"code\":\"500\"}");
        viewModel.refresh(false);
        MeServer.await(() -> viewModel.stateLiveData.getValue() == SimpleStateView.State.ERROR);
        assertEquals(SimpleStateView.State.ERROR, viewModel.stateLiveData.getValue());
        assertFalse(viewModel.listLiveData.getValue() == null);
    }
}
