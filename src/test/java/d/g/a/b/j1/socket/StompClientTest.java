package d.g.a.b.j1.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.huawei.android.klt.core.chat.EProvider;

import app.common.AppHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The live chat's STOMP session over a WebSocket (the OkHttp provider), against a local STOMP
 * broker: it logs in with the caller's headers, subscribes, receives the messages of its topic
 * only and sends to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class StompClientTest {
    private MockWebServer server;
    private final LinkedBlockingQueue<StompFrame> received = new LinkedBlockingQueue<>();
    private volatile WebSocket brokerSide;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        // The broker answers CONNECT with CONNECTED and records every frame it gets.
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                brokerSide = webSocket;
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                StompFrame frame = StompFrame.parse(text);
                received.add(frame);
                if ("CONNECT".equals(frame.getCommand())) {
                    webSocket.send("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n\u0000");
                }
            }
        }));
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private StompFrame next(String command) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            StompFrame frame = received.poll(200, TimeUnit.MILLISECONDS);
            if (frame != null && command.equals(frame.getCommand())) {
                return frame;
            }
        }
        throw new AssertionError("no " + command + " frame reached the broker");
    }

    @Test
    public void connectsSubscribesReceivesItsTopicAndSends() throws Exception {
        String url = "ws://" + server.getHostName() + ":" + server.getPort() + "/liveChat/livestreamchat/websocket";
        CountDownLatch connected = new CountDownLatch(1);
        List<String> chat = new CopyOnWriteArrayList<>();
        CountDownLatch chatArrived = new CountDownLatch(1);
        Map<String, String> headers = new HashMap<>();
        headers.put("actId", "live-42");

        StompClient client = new StompClient();
        client.setBackoff(0, 0).connect(EProvider.OKHTTP, url, headers, connected::countDown);

        StompFrame connect = next("CONNECT");
        assertEquals("live-42", connect.getHeader("actId"));
        assertEquals("1.1,1.2", connect.getHeader("accept-version"));
        assertTrue(connected.await(10, TimeUnit.SECONDS));
        // The same headers went with the WebSocket handshake.
        assertEquals("live-42", server.takeRequest(5, TimeUnit.SECONDS).getHeader("actId"));

        client.subscribe("/topic/chat.live-42", body -> {
            chat.add(body);
            chatArrived.countDown();
        });
        StompFrame subscribe = next("SUBSCRIBE");
        assertEquals("/topic/chat.live-42", subscribe.getHeader("destination"));
        assertNotNull(subscribe.getHeader("id"));

        brokerSide.send("MESSAGE\ndestination:/topic/other\n\nnot for us\u0000");
        brokerSide.send("MESSAGE\ndestination:/topic/chat.live-42\nsubscription:"
                + subscribe.getHeader("id") + "\n\n{\"text\":\"hello\"}\u0000");
        assertTrue(chatArrived.await(10, TimeUnit.SECONDS));
        Thread.sleep(200);
        assertEquals("[{\"text\":\"hello\"}]", chat.toString());

        client.publish("/app/chat.send", "{\"text\":\"hi\"}");
        StompFrame send = next("SEND");
        assertEquals("/app/chat.send", send.getHeader("destination"));
        assertEquals("{\"text\":\"hi\"}", send.getBody());

        client.disconnect();
    }

    @Test
    public void disconnectedSocketDoesNotConnectAgain() throws Exception {
        String url = "ws://" + server.getHostName() + ":" + server.getPort() + "/liveChat/livestreamchat/websocket";
        CountDownLatch open = new CountDownLatch(1);
        OkHttpWebSocketClient socket = new OkHttpWebSocketClient();
        socket.setListener(new LifecycleListener() {
            @Override
            public void onClose() {
            }

            @Override
            public void onOpen() {
                open.countDown();
            }
        });
        socket.connect(url, null);
        assertTrue(open.await(10, TimeUnit.SECONDS));

        socket.disconnect();
        Thread.sleep(1000);
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void sessionOverTheJavaWebSocketEndsWhenTheServerClosesIt() throws Exception {
        String url = "ws://" + server.getHostName() + ":" + server.getPort() + "/liveChat/livestreamchat/jws";
        CountDownLatch connected = new CountDownLatch(1);
        StompClient client = new StompClient();
        client.setBackoff(0, 0).connect(EProvider.JWS, url, null, connected::countDown);
        assertTrue(connected.await(10, TimeUnit.SECONDS));
        assertTrue(client.connected);

        brokerSide.close(1000, "bye");
        long end = System.currentTimeMillis() + 10000;
        while (client.connected && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertFalse(client.connected);
        client.disconnect();
    }
}
