/*
 * Tests the whiteboard view against a local MockWebServer that upgrades to a WebSocket and records
 * each text frame; on a SUB for b1_board_event it replies with a pen stroke and a rectangle. The
 * first test gives the view a surface, points it at the server and polls the shadow canvas of the
 * view's surface until path paints in two colours appear. The other tests check helpers directly:
 * an arrow's stored point scaling with a board resize, a rectangle's colour string, stepping back
 * from the last page of a two-page board, and a board view that is removed, re-added and given a
 * new surface.
 */
package tv.ixtavik.mdwhiteboard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.util.ReflectionHelpers;
import tv.ixtavik.mdwhiteboard.boardpath.ArrowPath;
import tv.ixtavik.mdwhiteboard.boardpath.BoardPathType;
import tv.ixtavik.mdwhiteboard.boardpath.RectPath;
import tv.ixtavik.mdwhiteboard.pageboardhelper.PageBoardHelper;

/**
 * The whiteboard joins its board over a local WebSocket (CONNECT, then SUB to the board's events)
 * and draws the strokes the board sends onto its surface.
 */
@RunWith(RobolectricTestRunner.class)
public class MuduBoardViewV3Test {
    /**
     * Each frame is a MSG header line, then CRLF, then a JSON payload; the pen's data holds six
     * numbers and the rectangle's four, each drawn in its own stroke colour.
     */
    private static final String PEN = "MSG b1_board_event 2 300\r\n{\"page\":1,\"board_id\":\"teacher\",\"timestamp\":\"1700000000000\","
            + "\"data\":{\"key\":\"defaultPen\",\"data\":[100,100,300,300,500,200],\"md5\":\"m1\",\"style\":{\"customEraser\":40,"
            + "\"customFontSize\":14,\"customLineWidth\":4,\"fillStyle\":\"#ff0000\",\"strokeStyle\":\"#ff0000\"}}}";
    private static final String RECT = "MSG b1_board_event 2 300\r\n{\"page\":1,\"board_id\":\"teacher\",\"timestamp\":\"1700000001000\","
            + "\"data\":{\"key\":\"rectPen\",\"data\":[200,200,600,500],\"md5\":\"m1\",\"style\":{\"customEraser\":40,"
            + "\"customFontSize\":14,\"customLineWidth\":4,\"fillStyle\":\"#0000ff\",\"strokeStyle\":\"#0000ff\"}}}";

    /**
     * Filled on the server's WebSocket thread and read by the test thread.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final MockWebServer server = new MockWebServer();
    private MuduBoardViewV3 view;

    @Before
    public void startBoardServer() throws Exception {
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received.add(text);
                if (text.startsWith("SUB b1_board_event")) {
                    webSocket.send(PEN);
                    webSocket.send(RECT);
                }
            }

            // Echoes the client's close, so the socket can finish closing when view.destroy() runs
            // in stop.
            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }
        }));
        server.start();
    }

    @After
    public void stop() throws Exception {
        // view stays null in the tests that never build one.
        if (view != null) {
            view.destroy();
        }
        server.shutdown();
    }

    @Test
    public void drawsThePenStrokeAndTheRectangleItReceives() throws Exception {
        view = new MuduBoardViewV3(RuntimeEnvironment.getApplication());
        // The view gets an 800x600 surface before the board is requested.
        view.onSurfaceTextureAvailable(new SurfaceTexture(0), 800, 600);
        view.initBoardParam("ws://127.0.0.1:" + server.getPort() + "/board", "b1", "token-1");
        view.requestBoard();

        Set<Integer> colors = new HashSet<>();
        long deadline = System.currentTimeMillis() + 15000;
        // Polls until two distinct path colours have been drawn or 15 seconds pass, idling the
        // main looper between reads.
        while (colors.size() < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            colors = drawnPathColors();
        }

        assertTrue(received.get(0).startsWith("CONNECT {"));
        // The SUB line ends in a bare newline, unlike the CRLF inside the server's MSG frames.
        assertEquals("SUB b1_board_event 2\n", received.get(1));
        assertTrue("pen stroke drawn in its colour", colors.contains(Color.RED));
        assertTrue("rectangle drawn in its colour", colors.contains(Color.BLUE));
    }

    @Test
    public void arrowHeldAtItsStartPointSurvivesABoardResize() {
        ArrowPath arrow = new ArrowPath(BoardPathType.ARROW, 4);
        // The point is added after the board size is set to 800x600, so halving both sides should
        // halve the stored x from 100 to 50.
        arrow.setBoardParam(800, 600);
        arrow.addCoordinates(100, 100);

        arrow.resetBoardParam(400, 300);

        // A tolerance of 0.5 allows for rounding in the scaled coordinate.
        assertEquals(50f, arrow.getLocalCoordinates().get(0), 0.5f);
    }

    @Test
    public void blueRectangleIsSentWithASixDigitColour() {
        RectPath rect = new RectPath(BoardPathType.RECT, 4);
        rect.setBoardParam(800, 600);
        rect.addCoordinates(100, 100);
        rect.addCoordinates(300, 200);
        rect.setStrokeColor(Color.BLUE);

        // Color.BLUE must come out as a lower-case six-digit hex string with no alpha part.
        assertEquals("#0000ff", rect.path2Entity().getStyle().getStrokeStyle());
    }

    @Test
    public void goesBackFromTheLastPageOfALimitedBoard() {
        PageBoardHelper helper = new PageBoardHelper("ws://127.0.0.1/board", "b1", "token-1", "me");
        // With a limit of 2, getNextPage moves to the last page, and getPrevPage must then come
        // back to page 1.
        helper.setPageLimit(2);
        helper.getNextPage();

        helper.getPrevPage();

        assertEquals(1, helper.getCurrentPage());
    }

    @Test
    public void boardTakenOutAndPutBackDrawsOnItsNewSurface() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout pager = new FrameLayout(activity);
        activity.setContentView(pager);
        MuduBoardView board = new MuduBoardView(activity);
        pager.addView(board);
        board.onSurfaceTextureAvailable(new SurfaceTexture(0), 800, 600);

        // The view is removed, re-added and given a fresh surface, as a pager does when it takes a
        // page out and puts it back.
        pager.removeView(board);
        pager.addView(board);
        board.onSurfaceTextureAvailable(new SurfaceTexture(0), 800, 600);

        // The draw thread has taken the new size and drawn when it runs a task queued after them.
        Handler drawThread = ReflectionHelpers.getField(board, "mDrawThreadHandler");
        CountDownLatch drawn = new CountDownLatch(1);
        drawThread.post(drawn::countDown);
        // The result is read before destroy and asserted after it, so the view is destroyed even
        // when the draw thread never ran the task.
        boolean alive = drawn.await(5, TimeUnit.SECONDS);
        board.destroy();
        assertTrue(alive);
    }

    private Set<Integer> drawnPathColors() {
        Set<Integer> colors = new HashSet<>();
        Surface surface = ReflectionHelpers.getField(view, "mSurface");
        Canvas canvas = ReflectionHelpers.getField(Shadow.extract(surface), "canvas");
        // A null canvas means nothing has been drawn yet, and the empty set keeps the wait loop
        // going.
        if (canvas != null) {
            ShadowCanvas shadowCanvas = shadowOf(canvas);
            // Every path paint drawn so far is read, so colours add up across frames.
            for (int i = 0; i < shadowCanvas.getPathPaintHistoryCount(); i++) {
                colors.add(shadowCanvas.getDrawnPathPaint(i).getColor());
            }
        }
        return colors;
    }
}
