/*
 * Feeds raw frame strings straight into handleMsg, with no server, and collects what the
 * observer's message callback receives. The test passes only if protocol frames deliver nothing
 * and a body split over two frames arrives as a single message, with the event names and payloads
 * asserted below.
 */
package tv.ixtavik.mdwhiteboard.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Board events can arrive split over several frames: the body is kept until it is whole, and
 * protocol chatter (INFO, PING) never reaches the board.
 */
@RunWith(RobolectricTestRunner.class)
public class MuduWebSocketV3Test {
    /**
     * Filled only by the observer's message callback, in delivery order, so index 0 must be the
     * stroke and index 1 the clear.
     */
    private final List<BoardWsMsg> messages = new ArrayList<>();
    private final MuduWebSocketV3 socket = new MuduWebSocketV3("ws://127.0.0.1/board", "b1", "t1");

    @After
    public void disconnect() {
        socket.disconnect();
    }

    @Test
    public void joinsASplitStrokeAndSkipsProtocolChatter() throws Exception {
        socket.setObserver(new AbsWebSocket.MuduSocketObserver() {
            @Override
            public void connectSuccess() {
            }

            @Override
            public void connectFailed(Exception e) {
            }

            @Override
            public void closed(String reason) {
            }

            @Override
            public void message(BoardWsMsg message, String text) {
                messages.add(message);
            }

            @Override
            public void error(Exception e) {
            }
        });

        socket.handleMsg("INFO {\"server_id\":\"n1\"}");
        socket.handleMsg("PING");
        socket.handleMsg("MSG b1_board_event 2 120\r\n{\"page\":1,\"board_id\":\"teacher\",\"data\":{\"key\":\"defaultPen\",");
        assertTrue("half a body is kept back", messages.isEmpty());
        // A frame with no MSG line that completes the held body; only after it may the first
        // message come out.
        socket.handleMsg("\"data\":[1,2,3,4]}}");
        socket.handleMsg("MSG b1_board_event 2 40\r\n{\"page\":2,\"data\":{\"md5\":\"m\"},\"clear\":true}");

        // Exactly two messages: the INFO and PING frames added none, and the split body counted
        // once.
        assertEquals(2, messages.size());
        assertEquals("option.update", messages.get(0).getEvent());
        JSONObject stroke = new JSONObject(messages.get(0).getPayload());
        assertEquals("defaultPen", stroke.getJSONObject("data").getString("key"));
        // Four array items show that the tail from the second frame was joined on, not dropped.
        assertEquals(4, stroke.getJSONObject("data").getJSONArray("data").length());
        assertEquals("option.clear", messages.get(1).getEvent());
        assertEquals(2, new JSONObject(messages.get(1).getPayload()).getInt("page"));
    }
}
