/*
 * Robolectric tests of the live room opened by its route, each answering the room's requests with
 * JSON files written into a temporary folder that ApiStandIn.start is given. setUp writes a
 * verifyTenant answer of true, so each room passes that check unless a test overwrites it with
 * false. Tests open the room through open, which navigates, settles and asserts the activity type,
 * then read the player's video path, the room's ids and status, the visible texts and the server's
 * request log, whose entries read like "GET api/live/...". The last test counts threads running
 * AudioModelWaveView code to check that the wave stops once its view is removed.
 */
package com.huawei.android.klt.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.huawei.android.klt.R;
import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.live.player.LivePlayerView;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.live.ui.livewidget.AudioModelWaveView;
import com.huawei.android.klt.live.viewmodel.LiveAppointViewModel;

import app.common.ServerConfig;
import app.route.RouterHolder;
import stubs.server.ApiStandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The live room as its route opens it (ui://klt.live/LiveMainActivity?id=..): a live on loads its
 * details and plays its pull address, with the chat's history, its chat input and its share; a
 * recording plays its first video; a live the platform refuses shows why and plays nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    /**
     * A new folder per test; its root is where the server finds the answers.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;
    public StartDriver driver = new StartDriver();

    @Before
    public void setUp() throws Exception {
        // Default tenant answer: accepted. recordingOfAnotherSchoolPlaysNothing overwrites it with
        // false.
        write("api/live/api/lives/v1/verifyTenant.json", "{\"resultCode\":20000,\"data\":true}");
        server = ApiStandIn.start(folder.getRoot(), 0);
        // Every request from the room goes to this base URL, so it must be set before open.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
    }

    @After
    public void tearDown() {
        // Clearing the URL to null keeps later tests off the closed server.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    public void write(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path);
        // Files.write creates no folders, so the nested request path needs mkdirs first.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Fails the test unless the router accepts the uri and the settled activity is a
     * LiveMainActivity.
     */
    public LiveMainActivity open(String uri) throws Exception {
        assertTrue(RouterHolder.getInstance().navigate(RuntimeEnvironment.getApplication(), uri));
        Activity room = driver.settle();
        assertTrue(String.valueOf(room), room instanceof LiveMainActivity);
        return (LiveMainActivity) room;
    }

    @Test
    public void liveOnPlaysItsPullAddressWithItsChat() throws Exception {
        // An ongoing live with actid A7; the room takes its act id and status from this answer.
        write("api/live/api/lives/v1/getLiveInfo.json", "{\"resultCode\":20000,\"data\":{\"id\":\"L7\","
                + "\"actid\":\"A7\",\"title\":\"Design review\",\"status\":\"ongoing\",\"lecturer\":\"Ann Lee\","
                + "\"startTime\":\"2026-12-14 09:00:00\",\"ongoingScnd\":30}}");
        // The pull answer lists one mobile HLS address, which the player is expected to load and
        // play.
        write("api/live/api/lives/v1/pull-info/L7.json", "{\"resultCode\":20000,\"data\":{\"result\":{\"mobile\":"
                + "[{\"protocol\":\"hls\",\"address\":\"http://127.0.0.1/live/L7.m3u8\"}]}}}");
        // The chat history answer uses code 200, not resultCode 20000; its one message must appear
        // in the room.
        write("api/chat/livestreamchat/v1/liveInfo/selectRecentlyChatRecord.json", "{\"code\":200,\"data\":"
                + "[{\"id\":\"m1\",\"messageContent\":\"Hello from the hall\",\"fromUserInfo\":{\"id\":\"u2\","
                + "\"realName\":\"Bo Chen\"}}]}");

        LiveMainActivity room = open("ui://klt.live/LiveMainActivity?id=L7");

        LivePlayerView player = room.getPlayerView();
        assertEquals("http://127.0.0.1/live/L7.m3u8", player.getmVideoPath());
        assertTrue(player.getBinding().videoView.isPlaying());
        assertEquals("ongoing", room.getPlayStatusModel().getStatus());
        assertEquals("A7", room.getActId());
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Design review"));
        assertTrue(texts.toString(), texts.contains("Hello from the hall"));
        // The pull address is asked of the server under the live's id.
        assertTrue(server.requests().toString(), server.requests().contains("GET api/live/api/lives/v1/pull-info/L7"));
    }

    @Test
    public void chatInputSendsTheTypedMessage() throws Exception {
        write("api/live/api/lives/v1/getLiveInfo.json", "{\"resultCode\":20000,\"data\":{\"id\":\"L7\","
                + "\"title\":\"Design review\",\"status\":\"notStart\"}}");
        // A notStart live is enough here; no pull answer is written.
        open("ui://klt.live/LiveMainActivity?id=L7");

        // The chat input is reached by clicking its "Say something" hint.
        assertTrue(driver.click("Say something"));
        // The text is typed and entered in the view found by the id name live_msg_floating_input.
        assertTrue(driver.type("live_msg_floating_input", "Hello all"));
        assertTrue(driver.enter("live_msg_floating_input"));
        driver.settle();

        // The chat socket took the message (its server is out of reach here); the platform counted it.
        assertTrue(server.requests().toString(), server.requests().contains("GET api/live/api/lives/v1/chatLiveBroadcast"));
        // No window is left open after sending.
        assertTrue(driver.shownWindows().isEmpty());
    }

    @Test
    public void shareShowsItsDialogWithTheServedCover() throws Exception {
        write("api/live/api/lives/v1/getLiveInfo.json", "{\"resultCode\":20000,\"data\":{\"id\":\"L7\","
                + "\"title\":\"Design review\",\"status\":\"notStart\",\"cover\":\"${stand-in}/static/live-cover.png\"}}");
        File cover = new File(folder.getRoot(), "static/live-cover.png");
        cover.getParentFile().mkdirs();
        // Copied from ApiStandIn.DEFAULT_DATA, so it does not rely on the working directory.
        Files.copy(new File(ApiStandIn.DEFAULT_DATA, "static/live-cover.png").toPath(), cover.toPath());
        LiveMainActivity room = open("ui://klt.live/LiveMainActivity?id=L7");

        assertTrue(driver.click(room.getString(R.string.live_share)));
        driver.settle();

        assertTrue(server.requests().toString(), server.requests().contains("GET static/live-cover.png"));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains(room.getString(R.string.host_share_dialog_title1)));
    }

    @Test
    public void recordingPlaysItsFirstVideo() throws Exception {
        // Two recordings; the room must pick the first, videoId 801 and id 81.
        write("api/live/api/lives/v1/replay/detailsByLiveId.json", "{\"resultCode\":20000,\"data\":{\"id\":\"L8\","
                + "\"title\":\"Last week's live\",\"status\":\"ended\",\"records\":["
                + "{\"id\":81,\"videoId\":801,\"playset\":[{\"url\":\"http://127.0.0.1/vod/801.mp4\"}]},"
                + "{\"id\":82,\"videoId\":802,\"playset\":[{\"url\":\"http://127.0.0.1/vod/802.mp4\"}]}]}}");

        // rePlay=1 opens the room as a recording instead of a live.
        LiveMainActivity room = open("ui://klt.live/LiveMainActivity?id=L8&rePlay=1");

        assertTrue(room.isReplay());
        assertEquals("http://127.0.0.1/vod/801.mp4", room.getPlayerView().getmVideoPath());
        assertEquals("801", room.getVideoId());
        assertEquals("81", room.getReplayId());
        // A recording asks for no pull address.
        assertFalse(server.requests().toString(), server.requests().toString().contains("pull-info"));
    }

    @Test
    public void recordingOfAnotherSchoolPlaysNothing() throws Exception {
        // Overwrites the default tenant answer with false.
        write("api/live/api/lives/v1/verifyTenant.json", "{\"resultCode\":20000,\"data\":false}");
        write("api/live/api/lives/v1/replay/detailsByLiveId.json", "{\"resultCode\":20000,\"data\":{\"id\":\"L8\","
                + "\"title\":\"Last week's live\",\"status\":\"ended\",\"records\":["
                + "{\"id\":81,\"videoId\":801,\"playset\":[{\"url\":\"http://127.0.0.1/vod/801.mp4\"}]}]}}");

        LiveMainActivity room = open("ui://klt.live/LiveMainActivity?id=L8&rePlay=1");

        // An empty path means nothing was loaded; the recording's details are never even
        // requested.
        assertEquals("", room.getPlayerView().getmVideoPath());
        assertFalse(server.requests().toString(), server.requests().toString().contains("detailsByLiveId"));
    }

    @Test
    public void refusedLiveShowsWhyAndPlaysNothing() throws Exception {
        // A refusal answer: resultCode 50010 with no data, only details.
        write("api/live/api/lives/v1/getLiveInfo.json", "{\"resultCode\":50010,\"details\":\"Only members may watch\"}");

        LiveMainActivity room = open("ui://klt.live/LiveMainActivity?id=L9");

        // The refusal's details text is shown as is.
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Only members may watch"));
        // An empty path means nothing was loaded.
        assertEquals("", room.getPlayerView().getmVideoPath());
    }

    @Test
    public void plannedLiveShowsItsIntroductionPageAndWaits() throws Exception {
        write("api/live/api/lives/v1/getLiveInfo.json", "{\"resultCode\":20000,\"data\":{\"id\":\"L6\","
                + "\"title\":\"Planning day\",\"status\":\"notStart\",\"startTime\":\"2026-12-20 09:00:00\"}}");

        LiveMainActivity room = open("ui://klt.live/LiveMainActivity?id=L6");

        // A not-started live shows the introduction fragment instead of playing.
        assertTrue(room.introduceFragment != null && room.introduceFragment.isVisible());
        // The page address is read from the arguments of the web view fragment inside the
        // introduction layout.
        String page = room.introduceFragment.binding.liveIntroduceContentLayout.webViewFragment.getArguments()
                .getString("url");
        // The address must carry the live id L6 and the viewer type.
        assertTrue(page, page.contains("/ilive/liveIntroduction.htm?liveId=L6&"));
        assertTrue(page, page.contains("liveType=viewer"));
        assertEquals("notStart", room.getPlayStatusModel().getStatus());
        // A not-started live asks for no pull address.
        assertFalse(server.requests().toString(), server.requests().toString().contains("pull-info"));
    }

    @Test
    public void refusedAppointmentIsNotBooked() throws Exception {
        write("api/live/api/lives/v1/getLiveInfo.json", "{\"resultCode\":20000,\"data\":{\"id\":\"L6\","
                + "\"title\":\"Planning day\",\"status\":\"notStart\"}}");
        // The booking answer is refused with resultCode 40000 even though data carries the id.
        write("api/live/api/lives/v1/scheduleLiveBroadcast.json", "{\"resultCode\":40000,\"data\":\"L6\","
                + "\"details\":\"Booking is closed\"}");
        LiveMainActivity room = open("ui://klt.live/LiveMainActivity?id=L6");
        LiveAppointViewModel appoint = room.getViewModel(LiveAppointViewModel.class);

        // The appointment is asked directly through the room's view model.
        appoint.appoint("L6", null);
        driver.settle();

        assertTrue(server.requests().toString(), server.requests().toString().contains("scheduleLiveBroadcast"));
        // The request went out, yet appointData stays null after the refusal.
        assertNull(appoint.appointData.getValue());
    }

    @Test
    public void audioWaveStopsWhenTakenOffTheRoom() throws Exception {
        write("api/live/api/lives/v1/getLiveInfo.json", "{\"resultCode\":20000,\"data\":{\"id\":\"L6\","
                + "\"title\":\"Planning day\",\"status\":\"notStart\"}}");
        LiveMainActivity room = open("ui://klt.live/LiveMainActivity?id=L6");
        ViewGroup content = room.findViewById(android.R.id.content);
        // The wave is added to and at once removed from the room's content view.
        AudioModelWaveView wave = new AudioModelWaveView(room, null);
        content.addView(wave);
        content.removeView(wave);

        // Waits up to 20 × 50 ms, about one second, for the wave's threads to end.
        for (int i = 0; i < 20 && waveThreads() > 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(0, waveThreads());
    }

    /**
     * Counts threads with any stack frame whose class name starts with AudioModelWaveView's name,
     * which also matches its nested classes such as AudioModelWaveView$1.
     */
    public long waveThreads() {
        return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().startsWith(AudioModelWaveView.class.getName()))).count();
    }
}
