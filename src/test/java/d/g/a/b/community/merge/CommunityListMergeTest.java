/*
 * Tests the community list merge at two levels. First it calls the static ListMerger directly,
 * both as an RxJava zip combiner and by hand. Then it drives the view model's loadData against a
 * local server that answers both community requests. A path dispatcher serves fixed pages and
 * reads the shared topStatus field on every request, so each scenario sets that field before
 * loading. load wires observers to the view model's LiveData and pumps the main looper until a
 * state value arrives.
 */
package d.g.a.b.community.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.huawei.android.klt.knowledge.business.community.viewmodel.ComBottomAllFrgViewModel;
import com.huawei.android.klt.knowledge.commondata.entity.CommunityEntity;

import app.common.AppHolder;
import app.common.ServerConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The community list of the knowledge page: all communities and the top ones are fetched together
 * and the top block goes in after the third community.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityListMergeTest {
    private MockWebServer server;
    /**
     * HTTP status the tops endpoint answers with. The dispatcher reads it on every request, so it
     * must be set before load runs.
     */
    private int topStatus;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Tops must be matched first: "/api/km/v1/communities" is a prefix of the tops
                // path, so the reverse order would serve the community page to the tops request.
                if (path.startsWith("/api/km/v1/communities/tops")) {
                    return new MockResponse().setResponseCode(topStatus).setBody(page("t1", "t2"));
                }
                if (path.startsWith("/api/km/v1/communities")) {
                    return new MockResponse().setBody(page("c1", "c2", "c3", "c4"));
                }
                // Any other path gets 404, so an unexpected request fails instead of getting a
                // community page.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Points the app's base URL at the local server; tearDown resets it to null so later tests
        // do not reach a closed server.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    /**
     * Builds the response envelope the API parses. For example, page("t1", "t2") gives
     * {"code":200,"data":{"totalCount":2,"data":[{"id":"t1"},{"id":"t2"}]}}.
     */
    private static String page(String... ids) {
        StringBuilder items = new StringBuilder();
        for (String id : ids) {
            // A comma goes before every item except the first, since the builder is still empty
            // when the first item is added.
            items.append(items.length() == 0 ? "" : ",").append("{\"id\":\"").append(id).append("\"}");
        }
        return "{\"code\":200,\"data\":{\"totalCount\":" + ids.length + ",\"data\":[" + items + "]}}";
    }

    /**
     * Entities with only the id set, enough for the merger, which these tests check by id, type
     * and topList.
     */
    private static List<CommunityEntity> entities(String... ids) {
        List<CommunityEntity> list = new ArrayList<>();
        for (String id : ids) {
            CommunityEntity entity = new CommunityEntity();
            entity.id = id;
            list.add(entity);
        }
        return list;
    }

    @Test
    public void mergerPutsTheTopBlockAfterTheThirdCommunity() throws Exception {
        List<CommunityEntity> all = entities("c1", "c2", "c3", "c4");
        List<CommunityEntity> tops = entities("t1");
        @SuppressWarnings("unchecked")
        List<CommunityEntity> merged = (List<CommunityEntity>) Observable
                .zip(Observable.just(all), Observable.just(tops), ListMerger.INSTANCE)
                .blockingFirst();
        // The merger inserts into the list it was given and returns that same instance, not a
        // copy.
        assertSame(all, merged);
        assertEquals(5, merged.size());
        assertEquals("top", merged.get(3).type);
        assertEquals("c3", merged.get(3).id);
        // The inserted entry holds the tops list by reference.
        assertSame(tops, merged.get(3).topList);
        assertEquals("c4", merged.get(4).id);

        // Fewer than three communities, or no top ones: the list stays as it is.
        List<CommunityEntity> two = entities("c1", "c2");
        // Two communities leave nowhere after the third to insert, so the size stays 2.
        assertEquals(2, ((List<?>) ListMerger.INSTANCE.apply(two, tops)).size());
        assertEquals(4, ((List<?>) ListMerger.INSTANCE.apply(entities("c1", "c2", "c3", "c4"), new ArrayList<>())).size());
    }

    /**
     * Returns every state value seen, while the lists and hasData arguments collect the other
     * LiveData values. The observers are never removed, so each call needs a fresh view model.
     */
    private static List<Integer> load(ComBottomAllFrgViewModel viewModel, List<List<CommunityEntity>> lists,
                                      List<Boolean> hasData) throws InterruptedException {
        List<Integer> states = new ArrayList<>();
        Observer<Integer> stateObserver = states::add;
        viewModel.stateLiveData.observeForever(stateObserver);
        viewModel.communityListData.observeForever(lists::add);
        viewModel.hasDataLiveData.observeForever(hasData::add);
        viewModel.loadData(true);
        // Up to 500 rounds of 10 ms each (about 5 s). Idling the main looper delivers the posted
        // LiveData updates, and the loop stops at the first state.
        for (int i = 0; i < 500 && states.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return states;
    }

    @Test
    public void loadDataInsertsTheTopCommunitiesOrReportsTheError() throws Exception {
        topStatus = 200;
        List<List<CommunityEntity>> lists = new ArrayList<>();
        List<Boolean> hasData = new ArrayList<>();
        // State 1 marks a finished load. The list then has the four communities plus one top entry
        // holding both tops.
        assertEquals(Arrays.asList(1), load(new ComBottomAllFrgViewModel(), lists, hasData));
        List<CommunityEntity> list = lists.get(0);
        assertEquals(5, list.size());
        assertEquals("top", list.get(3).type);
        assertEquals(2, list.get(3).topList.size());
        assertEquals("t2", list.get(3).topList.get(1).id);
        assertEquals(Arrays.asList(true), hasData);

        // The top request fails: the whole load is an error, and the page is not shown as empty.
        topStatus = 500;
        lists.clear();
        hasData.clear();
        // State 2 marks the failure. No list is published, yet hasData still reports true.
        assertEquals(Arrays.asList(2), load(new ComBottomAllFrgViewModel(), lists, hasData));
        assertTrue(lists.isEmpty());
        assertEquals(Arrays.asList(true), hasData);
    }
}
