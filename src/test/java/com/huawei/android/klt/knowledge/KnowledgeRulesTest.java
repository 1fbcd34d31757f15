/*
 * Checks the rules the knowledge screens rest on, at the level of view models, adapters and the
 * create form. It runs against a MockWebServer that answers queued responses in order, or through
 * a dispatcher in the last test. setUp registers the Robolectric application and points
 * ServerConfig at the server's root URL, and tearDown clears it. Each test records every LiveData
 * value with observeForever and waits with await(), which spins the main looper and sleeps so
 * results from network threads arrive. Then takeRequest() reads the requests back in order to
 * check their paths, methods and bodies.
 */
package com.huawei.android.klt.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.knowledge.business.catalog.CataLogFrgAdapter;
import com.huawei.android.klt.knowledge.business.community.CreateCommunityActivity;
import com.huawei.android.klt.knowledge.business.community.viewmodel.ComMoreAcViewModel;
import com.huawei.android.klt.knowledge.business.community.viewmodel.CommunityPreviewViewModel;
import com.huawei.android.klt.knowledge.business.community.viewmodel.CreateCommunityViewModel;
import com.huawei.android.klt.knowledge.business.h5page.DetailAcVm;
import com.huawei.android.klt.knowledge.business.home.adapter.DepartmentLibraryAdapter;
import com.huawei.android.klt.knowledge.business.knowledgebase.KnowledgeModel;
import com.huawei.android.klt.knowledge.commondata.bean.DepartmentLibraryInfoDto;
import com.huawei.android.klt.knowledge.commondata.entity.CataLogEntity;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.res.strings2.ResourceIds;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the knowledge jobs rest on: the community list's paging (a failed page is asked
 * again), a detail's delete and lock answers, the server's answers to a new community and the
 * checks the create form makes before it asks.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeRulesTest {
    /**
     * A new server per test, started in setUp and shut down in tearDown.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // The application is registered with AppHolder before any model or screen is built.
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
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
     * Waits up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 s; on timeout
     * it returns quietly and the assertions that follow report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * observeForever is not tied to a lifecycle, so every value set is kept, repeats included; a
     * value already set when it is called is delivered at once and counted as well.
     */
    private static <T> List<T> record(LiveData<T> data) {
        List<T> values = new ArrayList<>();
        data.observeForever(values::add);
        return values;
    }

    private void answer(String... bodies) {
        for (String body : bodies) {
            // null stands for a failed call and is answered with HTTP 500; any other body is sent
            // with MockWebServer's default 200 code.
            server.enqueue(body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(body));
        }
    }

    @Test
    public void communityPagesAdvanceAndAFailedPageIsAskedAgain() throws Exception {
        // Four answers in order: page 1 with c1 and c2, a 500 for page 2, page 2 again with c3,
        // then an empty list for the refresh.
        answer("{\"code\":200,\"data\":{\"data\":[{\"id\":\"c1\"},{\"id\":\"c2\"}]}}", null,
                "{\"code\":200,\"data\":{\"data\":[{\"id\":\"c3\"}]}}", "{\"code\":200,\"data\":{\"data\":[]}}");
        ComMoreAcViewModel model = new ComMoreAcViewModel();
        List<Integer> states = record(model.uiState);
        List<?> pages = record(model.pageData);

        model.refresh(false, "type_join");
        await(() -> states.size() == 1);
        assertEquals(2, model.communities.getValue().size());
        // loadMore gets the last shown id, c2; the first call meets the 500 and the second asks
        // the same page again.
        model.loadMore("c2", "type_join");
        await(() -> states.size() == 2);
        model.loadMore("c2", "type_join");
        await(() -> states.size() == 3);
        model.refresh(false, "type_join");
        await(() -> states.size() == 4);

        // First page shown (1); page 2 fails (6) and is asked again, then appended (5); an empty
        // list for "joined" is the empty state (11).
        assertEquals(List.of(1, 6, 5, 11), states);
        // pageData emits just once in the whole run.
        assertEquals(1, pages.size());
        // The first request, for page 1, is skipped; the next two must both ask for page=2, which
        // shows that the failed page is asked again.
        server.takeRequest(1, TimeUnit.SECONDS);
        assertTrue(server.takeRequest(1, TimeUnit.SECONDS).getPath().contains("page=2"));
        assertTrue(server.takeRequest(1, TimeUnit.SECONDS).getPath().contains("page=2"));
    }

    @Test
    public void detailDeleteAndLockAnswerByTheServersCode() throws Exception {
        // Delete of the discussion succeeds, delete of the library document gets code 500 inside a
        // normal reply, and the lock succeeds.
        answer("{\"code\":200}", "{\"code\":500}", "{\"code\":200}");
        DetailAcVm model = new DetailAcVm();
        List<Integer> deleted = record(model.deleteResult);
        List<Integer> locked = record(model.lockResult);

        model.deleteResource("discuss_type", "c1", "d1");
        await(() -> deleted.size() == 1);
        model.deleteResource("lib_type", "l1", "f1");
        await(() -> deleted.size() == 2);
        model.setCommentLock("discuss_type", "c1", "d1", "0");
        await(() -> locked.size() == 1);

        // The answer with code 500 inside the body is recorded as 0 and both code 200 answers as
        // 1.
        assertEquals(List.of(1, 0), deleted);
        assertEquals(List.of(1), locked);
        RecordedRequest discuss = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("DELETE", discuss.getMethod());
        // A discussion is deleted with DELETE on the communities discuss path, with both ids in
        // the body.
        assertTrue(discuss.getPath().startsWith("/api/km/v1/communities/discuss"));
        String body = discuss.getBody().readUtf8();
        assertTrue(body, body.contains("d1") && body.contains("c1"));
        // A library document goes to the articles path instead, and setting the comment lock is a
        // PUT.
        assertTrue(server.takeRequest(1, TimeUnit.SECONDS).getPath().startsWith("/api/km/v1/articles"));
        assertEquals("PUT", server.takeRequest(1, TimeUnit.SECONDS).getMethod());
    }

    @Test
    public void newCommunityAnswersNameTakenBlockedOrTheNewId() throws Exception {
        // Three answers: an error code with a message, another error code with no message, and
        // success with the new id "c9".
        answer("{\"code\":700004,\"message\":\"Name taken\"}", "{\"code\":901100002}", "{\"code\":200,\"data\":\"c9\"}");
        CreateCommunityViewModel model = new CreateCommunityViewModel();
        List<Integer> states = record(model.stateLiveData);

        model.createCommunity("cover-1", "Chess club", "Openings", "chess");
        await(() -> states.size() == 1);
        // The first failure's message is passed on as is through errorMessageLiveData.
        assertEquals("Name taken", model.errorMessageLiveData.getValue());
        model.createCommunity("cover-1", "Chess club", "Openings", "chess");
        await(() -> states.size() == 2);
        model.createCommunity("cover-1", "Chess club", "Openings", "chess");
        await(() -> states.size() == 3);

        // The first and third answers both give state 0, while the second answer's code gives
        // state 2.
        assertEquals(List.of(0, 2, 0), states);
        assertEquals("c9", model.communityIdLiveData.getValue());
        // Only the first request's body is read, to check the name and plain tag it sends.
        String body = server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(body, body.contains("\"communityName\":\"Chess club\"") && body.contains("\"tag\":\"chess\""));
    }

    /** The latest toast's text (the app's toasts carry their text in a view of their own). */
    private static String toast() {
        // Idles the main looper first so that a toast posted by the click is shown; with no custom
        // view it falls back to Robolectric's toast text, otherwise it joins the view's texts with
        // spaces.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = new ArrayList<>();
        com.huawei.android.klt.StartDriver.collectTexts(toast.getView(), texts);
        return String.join(" ", texts);
    }

    @Test
    public void createFormAsksForCoverNameAndTagsBeforeSending() throws Exception {
        // setup() takes the form through create, start and resume, with no server answers queued.
        CreateCommunityActivity screen = Robolectric.buildActivity(CreateCommunityActivity.class).setup().get();
        // Each tap on the bottom layout sends the form, which checks cover, then name, then tags,
        // and stops at the first one missing.
        screen.binding.bottomShadowLayout.performClick();
        assertEquals("Select a cover", toast());

        // The cover is set directly, skipping the picker.
        screen.coverUrl = "cover-1";
        screen.binding.bottomShadowLayout.performClick();
        assertEquals("Enter a name", toast());

        screen.binding.nameEdit.setText("Chess club");
        screen.binding.summaryEdit.setText("Openings");
        screen.binding.bottomShadowLayout.performClick();
        assertEquals("Add tag", toast());
        // Nothing was sent to create the community.
        for (int i = server.getRequestCount(); i > 0; i--) {
            RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
            assertTrue(request.getPath(), !request.getPath().startsWith("/api/km/v2/communities"));
        }
    }

    @Test
    public void libraryListAnsweredWithAPageThatIsNoJsonIsEmpty() throws Exception {
        // The server answers with an HTML page instead of JSON.
        server.enqueue(new MockResponse().setBody("<html><body>Bad gateway</body></html>"));
        KnowledgeModel model = new KnowledgeModel();
        model.loadResourceLibs("", "g-1");
        // Waits until the list has a value at all; the answer that is not JSON must give an empty
        // list, not null.
        await(() -> model.resourceLibList.getValue() != null);
        assertTrue(model.resourceLibList.getValue().isEmpty());
    }

    @Test
    public void catalogRowShownAgainForAnotherLeafLosesTheSelectionMark() {
        // Rebinding one holder from the selected row k1 to row k2 must clear the mark, as happens
        // when a recycled row is shown again.
        CataLogFrgAdapter adapter = new CataLogFrgAdapter();
        adapter.setSelectedId("k1");
        adapter.setList(new Gson().fromJson("[{\"id\":\"k1\",\"catalogName\":\"Safety\"},"
                + "{\"id\":\"k2\",\"catalogName\":\"Forms\"}]", new TypeToken<List<CataLogEntity>>() { }.getType()));
        // Row type 0 is created under a bare FrameLayout parent.
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        adapter.bindViewHolder(row, 0);
        ImageView mark = row.getView(ResourceIds.iv_right);
        assertNotNull(mark.getBackground());
        adapter.bindViewHolder(row, 1);

        assertNull(mark.getBackground());
    }

    @Test
    public void libraryPickerSelectsTheCurrentLibraryBeforeItsRowIsShown() {
        // The current library id goes into the constructor, and the adapter must pick it as soon
        // as the data is set, before any row is bound.
        DepartmentLibraryAdapter adapter = new DepartmentLibraryAdapter("l1");
        adapter.setDepartmentLibrary(new Gson().fromJson("{\"subDeptLibBasicList\":[{\"libCount\":2}],\"libList\":["
                + "{\"libId\":\"l1\",\"libName\":\"Handbooks\"},{\"libId\":\"l2\",\"libName\":\"Forms\"}]}",
                DepartmentLibraryInfoDto.class));

        assertEquals("l1", adapter.getSelectedItem().id);
    }

    @Test
    public void memberPagesStartAgainAfterARefreshAndAFailedPageIsAskedAgain() throws Exception {
        String page = "{\"code\":200,\"data\":{\"data\":[{\"userId\":\"u1\"}]}}";
        List<String> asked = new CopyOnWriteArrayList<>();
        // Six answers for the members path: four pages, a 500, then a page; every other path gets
        // a 500.
        ArrayDeque<MockResponse> members = new ArrayDeque<>(List.of(new MockResponse().setBody(page),
                new MockResponse().setBody(page), new MockResponse().setBody(page), new MockResponse().setBody(page),
                new MockResponse().setResponseCode(500), new MockResponse().setBody(page)));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().contains("/members")) {
                    return new MockResponse().setResponseCode(500);
                }
                // Logs the page parameter of each members request, so the order of pages asked can
                // be checked at the end.
                asked.add(request.getRequestUrl().queryParameter("page"));
                return members.poll();
            }
        });
        CommunityPreviewViewModel model = new CommunityPreviewViewModel();
        List<?> firstPages = record(model.memberListLiveData);
        List<Integer> states = record(model.stateLiveData);

        model.requestMemberList("c1");
        await(() -> firstPages.size() == 1);
        model.requestMoreMembers("c1");
        // State 5 is counted once per appended page, so counting it tells how many loadMore
        // answers have arrived.
        await(() -> states.contains(5));
        model.requestMoreMembers("c1");
        await(() -> states.stream().filter(state -> state == 5).count() == 2);
        // Pulled down again: the list starts over at page 1, and its page 2 fails once.
        model.requestMemberList("c1");
        await(() -> firstPages.size() == 2);
        model.requestMoreMembers("c1");
        await(() -> states.stream().filter(state -> state == 5).count() == 3);
        model.requestMoreMembers("c1");
        // Waits for the sixth members request, the retry of page 2 after the 500.
        await(() -> asked.size() == 6);

        // Pages 1 to 3, then a refresh starts over at 1, and page 2 is asked twice because the
        // first try failed.
        assertEquals(List.of("1", "2", "3", "1", "2", "2"), asked);
    }
}
