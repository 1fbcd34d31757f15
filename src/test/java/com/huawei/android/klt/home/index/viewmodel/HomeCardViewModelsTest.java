/*
 * Tests the home cards' "more" list view models directly against a MockWebServer, with no screen
 * involved. Each test queues answers in the order the view model will ask for them and calls a
 * load method. It then waits on a LiveData field while idling the main looper, since the results
 * arrive there by posting. path() reads the request that was actually sent, which is how the tests
 * tell the manual list from the portal list. The ranking test also collects RxJava errors that no
 * subscriber received.
 */
package com.huawei.android.klt.home.index.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;

import com.huawei.android.klt.home.data.bean.RequestManualUpdateBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.network.EmptyConsumer;

import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The "more" lists of the home cards (learning maps, exam vouchers, certificates, knowledge): each
 * asks the manual list of its card when the card is updated by hand ("1") and the portal's own
 * list otherwise, hands on the answer, and shows the error state when the server fails.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCardViewModelsTest {
    /**
     * One server for each test; its queued responses answer requests strictly in order.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // Done before any view model is made, so code that asks AppHolder for the application gets
        // Robolectric's.
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start();
        // The base URL ends in a slash, and every path checked below starts with /api.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    /**
     * Polls every 20 ms for up to 10 seconds, running the main looper each time so posted LiveData
     * values arrive. On timeout it returns quietly and the assertion after it reports the failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * updateType "1" means a card updated by hand, and the tests use "0" for the portal's own
     * list. The other fields show up in the query strings, for example cardId=c10,
     * pageDetailsUuid=p-1 and orderBy=hot.
     */
    private static RequestManualUpdateBean card(String updateType) {
        RequestManualUpdateBean bean = new RequestManualUpdateBean();
        bean.cardId = "c10";
        bean.pageDetailsUuid = "p-1";
        bean.orderBy = "hot";
        bean.updateType = updateType;
        return bean;
    }

    private String path() throws InterruptedException {
        // Takes the next recorded request. If none arrives within 5 seconds, takeRequest gives
        // null and getPath throws, which fails the test.
        return server.takeRequest(5, TimeUnit.SECONDS).getPath();
    }

    @Test
    public void mapsAndVouchersAskTheirCardsListAndShowAnError() throws Exception {
        String maps = "{\"resultCode\":200000,\"data\":{\"total\":1,\"data\":[{\"id\":\"map1\",\"name\":\"New hire map\"}]}}";
        MivoVexViewModel mapModel = new MivoVexViewModel();
        server.enqueue(new MockResponse().setBody(maps));
        mapModel.reloadMivoVex(false, card("1"));
        // LOADING is set at once, before any response.
        assertEquals(SimpleStateView.State.LOADING, mapModel.viewStateLive.getValue());
        waitFor(() -> mapModel.mivoVexLive.getValue() != null);
        assertEquals("New hire map", mapModel.mivoVexLive.getValue().data.data.get(0).name);
        String manual = path();
        // The manual list asks with platform 1, 20 per page.
        assertTrue(manual, manual.startsWith("/api/portal/api/v1/portal/manualUpdateMore?platform=1")
                && manual.contains("cardId=c10") && manual.contains("pageDetailsUuid=p-1") && manual.contains("pageSize=20"));

        ExamVouchersViewModel voucherModel = new ExamVouchersViewModel();
        // The vouchers list parses the same body shape as the maps list.
        server.enqueue(new MockResponse().setBody(maps));
        voucherModel.refreshVouchers(false, card("0"));
        waitFor(() -> voucherModel.mivoVexLiveData.getValue() != null);
        String portal = path();
        // Card "0" goes to the voucher resource, using the card's orderBy, the first page and 10
        // per page.
        assertTrue(portal, portal.startsWith("/api/portal/api/v1/portal/exam-ticket-resource?orderBy=hot&pageNumber=1&pageSize=10"));

        server.enqueue(new MockResponse().setResponseCode(500));
        voucherModel.refreshVouchers(true, card("0"));
        // A 500 reply ends in the error state.
        waitFor(() -> voucherModel.stateLiveData.getValue() == SimpleStateView.State.ERROR);
        assertEquals(SimpleStateView.State.ERROR, voucherModel.stateLiveData.getValue());
    }

    @Test
    public void certificatesAskTheirCardsListAndShowAnError() throws Exception {
        ComplexViewModel model = new ComplexViewModel();
        server.enqueue(new MockResponse().setBody("{\"resultCode\":200000,\"data\":{\"totalSize\":1,\"contents\":[{\"id\":\"cert1\",\"name\":\"First aid certificate\"}]}}"));
        model.loadComplexData("1", "c11", "p-1", "new");
        waitFor(() -> model.complexLiveData.getValue() != null);
        assertEquals("First aid certificate", model.complexLiveData.getValue().data.contents.get(0).name);
        String manual = path();
        // Certificates page by currPage rather than pageNumber.
        assertTrue(manual, manual.startsWith("/api/portal/api/v1/portal/manualUpdateMore?platform=1")
                && manual.contains("cardId=c11") && manual.contains("pageDetailsUuid=p-1") && manual.contains("currPage=1"));

        server.enqueue(new MockResponse().setResponseCode(500));
        model.loadComplexData("0", "c11", "p-1", "new");
        waitFor(() -> model.stateLiveData.getValue() == SimpleStateView.State.ERROR);
        assertEquals(SimpleStateView.State.ERROR, model.stateLiveData.getValue());
        // The failed request's path is read after the error state shows; it went to
        // certificate-resource with the card id.
        String portal = path();
        assertTrue(portal, portal.startsWith("/api/portal/api/v1/portal/certificate-resource") && portal.contains("cardId=c11"));
    }

    @Test
    public void knowledgeListsSayWhenTheyEndAndReopenAfterAFailure() throws Exception {
        KnowledgeAllViewModel model = new KnowledgeAllViewModel();
        server.enqueue(new MockResponse().setBody("{\"resultCode\":200000,\"data\":{\"total\":25,\"data\":[{\"id\":\"k1\"}]}}"));
        // First page: 10 per page against a total of 25, so pageEnd stays false.
        model.loadData(card("0"));
        assertEquals(SimpleStateView.State.LOADING, model.viewStateLive.getValue());
        waitFor(() -> model.searchResultLive.getValue() != null);
        assertEquals(Boolean.FALSE, model.pageEndLive.getValue());
        assertTrue(path().startsWith("/api/portal/api/v1/portal/knowledge-resource?pageNumber=1&pageSize=10"));

        // Page 3 at 10 per page covers items 21 to 30, past the total of 25, so listEnd becomes
        // true; loadMode is set to 2 alongside it.
        model.page = 3;
        model.loadMode = 2;
        server.enqueue(new MockResponse().setBody("{\"resultCode\":200000,\"data\":{\"total\":25,\"data\":[{\"id\":\"k21\"}]}}"));
        model.loadData(card("0"));
        waitFor(() -> model.listEndLive.getValue() != null);
        assertEquals(Boolean.TRUE, model.listEndLive.getValue());

        // A success with no data leaves the manual list EMPTY.
        server.enqueue(new MockResponse().setBody("{\"resultCode\":200000}"));
        model.loadData(card("1"));
        waitFor(() -> model.viewStateLive.getValue() == SimpleStateView.State.EMPTY);
        assertEquals(SimpleStateView.State.EMPTY, model.viewStateLive.getValue());

        server.enqueue(new MockResponse().setResponseCode(500));
        model.loadData(card("0"));
        waitFor(() -> model.viewStateLive.getValue() == SimpleStateView.State.ERROR);
        // After a failure listEnd goes back to false, so the list can load again.
        assertEquals(Boolean.FALSE, model.listEndLive.getValue());
    }
    @Test
    public void rankingMoreListShowsItsErrorWhenTheServerFails() throws Exception {
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        // Errors that reach RxJavaPlugins had no subscriber to take them; they are collected here
        // so the check below can see them.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        try {
            server.enqueue(new MockResponse().setResponseCode(500));
            List<Pair<Boolean, String>> errors = new ArrayList<>();
            // The subject never emits, so the lifecycle binding never cuts the request short.
            new HomeBaseViewModel().loadCustomRanking("1", "m-1", "l-1", "1", 1, 10, RxLifecycle.bind(PublishSubject.create()),
                    new EmptyConsumer<Pair<Boolean, String>>() {
                        @Override
                        public void accept(Pair<Boolean, String> error) {
                            errors.add(error);
                        }
                    }, new EmptyConsumer<>());
            waitFor(() -> !errors.isEmpty());
            // Extra idling gives any late second error time to reach the handler before the check
            // below.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // first is true for this server failure.
            assertTrue(errors.get(0).first);
            // The failure ends at the screen's error line; nothing is left over to crash the app.
            assertEquals(List.of(), undelivered);
        } finally {
            // Resets the global handler so later tests get RxJava's default.
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
