/*
 * Exercises IntearalViewModel's fetches against a MockWebServer and calls its two bonus-list
 * builders directly. The values helper subscribes to one LiveData, runs an action, polls the main
 * looper until the wanted number of values arrives, then unsubscribes, so each check sees only
 * values from its own request. One view model instance serves every call within a test, and
 * responses are queued in the order the calls are made.
 */
package com.huawei.android.klt.compre.points.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.AppHolder;
import app.common.ServerConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The points view model against a local server: every fetch answers, with the data on code 200
 * and with an empty record on any failure; hatching reports the server's code; a wish sends the
 * closed flag and a failed one keeps the last wish; tasks are asked by page; the ways to earn keep their
 * template rows and take each known bonus.
 */
@RunWith(RobolectricTestRunner.class)
public class IntearalViewModelTest {
    private MockWebServer server;
    private final IntearalViewModel viewModel = new IntearalViewModel();

    @Before
    public void setUp() throws Exception {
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

    /** The values the live data gets while the action runs, waiting up to 10 s for the first. */
    private static <T> List<T> values(LiveData<T> liveData, Runnable action, int count) throws Exception {
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        liveData.observeForever(observer);
        // A LiveData that already holds a value hands it to a new observer at once; clearing drops
        // that stale value.
        values.clear();
        action.run();
        long end = System.currentTimeMillis() + 10000;
        while (values.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        liveData.removeObserver(observer);
        return values;
    }

    @Test
    public void pointsDetailIsReadOnCode200AndEmptyOtherwise() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":200,\"data\":{\"todayEarnedPoints\":7,\"validPoints\":12345,\"petRaisePoint\":3}}"));
        UserPointDetailDto detail = values(viewModel.userPointDetail, viewModel::getUserPointDetail, 1).get(0);
        assertEquals(7, detail.todayEarnedPoints);
        assertEquals(12345, detail.validPoints);
        assertEquals("/api/point/v1/user", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        server.enqueue(new MockResponse().setBody("{\"code\":500,\"data\":{\"validPoints\":9}}"));
        // A body with code 500 is answered with an empty record, so validPoints reads 0 even
        // though the body carried 9.
        assertEquals(0, values(viewModel.userPointDetail, viewModel::getUserPointDetail, 1).get(0).validPoints);
        server.enqueue(new MockResponse().setResponseCode(502));
        // An HTTP 502 likewise yields an empty record.
        assertEquals(0, values(viewModel.userPointDetail, viewModel::getUserPointDetail, 1).get(0).validPoints);
    }

    @Test
    public void hatchingReportsTheCodeAndThePetOnlyOn200() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"level\":3,\"upgrade\":true}}"));
        List<Integer> codes = new ArrayList<>();
        viewModel.responseCode.observeForever(codes::add);
        PetInforDto pet = values(viewModel.petInfo, viewModel::hatchPet, 1).get(0);
        assertEquals(3, pet.level);
        // responseCode is observed for the whole test, so its last value is the code from the
        // latest hatch.
        assertEquals(Integer.valueOf(200), codes.get(codes.size() - 1));

        server.enqueue(new MockResponse().setBody("{\"code\":4001,\"data\":{\"level\":9}}"));
        pet = values(viewModel.petInfo, viewModel::hatchPet, 1).get(0);
        // With code 4001 the posted pet is empty (level 0, not the 9 in the body), while
        // responseCode still carries 4001.
        assertEquals(0, pet.level);
        assertEquals(Integer.valueOf(4001), codes.get(codes.size() - 1));
        // takeRequest returns the earliest recorded request, the first hatch, so both hatches
        // share this path.
        assertEquals("/api/point/v1/event/pet", server.takeRequest(5, TimeUnit.SECONDS).getPath());
    }

    @Test
    public void wishSendsTheClosedFlagAndAFailureKeepsTheLastWish() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{}}"));
        assertEquals(1, values(viewModel.wishDetailsLive, () -> viewModel.makeLearnWish(false), 1).size());
        // The flag is inverted into the query: false gives action=1 here, and true gives action=0
        // below.
        assertEquals("/api/point/v1/wish/learn?action=1", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        List<WishDetailsDto> wishes = new ArrayList<>();
        viewModel.wishDetailsLive.observeForever(wishes::add);
        wishes.clear();
        server.enqueue(new MockResponse().setBody("{\"code\":500}"));
        viewModel.makeCheckInWish(true);
        assertEquals("/api/point/v1/wish/checkin?action=0", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // No value is awaited here, so the loop idles the looper for about half a second to let
        // any post land before checking that none came.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(0, wishes.size());
    }

    @Test
    public void tasksAskForThePageAndAFailureAnswersAnEmptyPage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"data\":{\"list\":[{\"resourceName\":\"Fire drill\"}],"
                + "\"pagination\":{\"page\":2,\"totalCount\":11}}}}"));
        // getTaskInfo(2, 10) must put page and pageSize into the query, in that order.
        TaskInfoDto tasks = values(viewModel.taskInfo, () -> viewModel.getTaskInfo(2, 10), 1).get(0);
        assertEquals("Fire drill", tasks.data.list.get(0).resourceName);
        assertEquals(11, tasks.data.pagination.totalCount);
        assertEquals("/api/point/v1/user/tasks?page=2&pageSize=10", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        server.enqueue(new MockResponse().setResponseCode(500));
        // A failed request still posts a TaskInfoDto, but one with null data.
        assertEquals(null, values(viewModel.taskInfo, () -> viewModel.getTaskInfo(1, 10), 1).get(0).data);
    }

    @Test
    public void bonusListsKeepTheirTemplateAndTakeEachKnownBonus() {
        ArrayList<BonusInfoDto> bonuses = new ArrayList<>();
        bonuses.add(bonus("article", 2, 0));
        bonuses.add(bonus("course", 5, 1));
        bonuses.add(bonus("exam", 3, 0));
        bonuses.add(bonus("quiz", 9, 0));

        List<IntearalDialogListBean> learn = viewModel.buildLearnBonusList(bonuses);
        // With bonuses given, the learn template yields 9 rows. Course comes first, with its tip
        // built from its 5 points and its status 1 carried over; article sits fifth with 2 points.
        assertEquals(9, learn.size());
        assertEquals("course", learn.get(0).subType);
        assertEquals("5 points for each course you finish", learn.get(0).tips);
        assertEquals(1, learn.get(0).status);
        assertEquals("article", learn.get(4).subType);
        assertEquals(2, learn.get(4).bonusPoint);
        // The sixth row matches no bonus and keeps 0 points.
        assertEquals(0, learn.get(5).bonusPoint);

        // Sharing has no exam row, so the exam bonus lands nowhere.
        List<IntearalDialogListBean> share = viewModel.buildShareBonusList(bonuses);
        assertEquals(7, share.size());
        int sum = 0;
        for (IntearalDialogListBean row : share) {
            sum += row.bonusPoint;
        }
        // The share total of 7 equals article's 2 plus course's 5, so neither exam's 3 nor quiz's
        // 9 lands in any row.
        assertEquals(7, sum);
        // An empty bonus list gives no rows at all, not the bare template.
        assertEquals(0, viewModel.buildLearnBonusList(new ArrayList<>()).size());
    }

    private static BonusInfoDto bonus(String subType, int points, int status) {
        BonusInfoDto bonus = new BonusInfoDto();
        bonus.subType = subType;
        bonus.bonusPoint = points;
        bonus.status = status;
        return bonus;
    }
}
