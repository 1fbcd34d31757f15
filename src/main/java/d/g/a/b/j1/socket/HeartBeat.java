/*
 * Tracks STOMP heart-beats for one connection. Every received frame goes through onFrame, which
 * stamps lastServerActivity; a CONNECTED frame also runs handshake, which stops the old timers,
 * works out sendInterval and checkInterval and starts them again. Both timers are one-shot RxJava
 * timers on the io scheduler that schedule themselves anew each time they fire, so sendTask and
 * checkTask hold the latest one and stop disposes whatever is pending. The requested intervals
 * must be set before CONNECTED arrives, because handshake reads them only then. Once the check
 * reports a failure it stops rescheduling, so the listener hears of it once per handshake.
 */
package d.g.a.b.j1.socket;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * STOMP heart-beats. The intervals asked for go out in the CONNECT frame; the CONNECTED frame
 * gives the server's, and from them (the larger of the two sides, none if either is 0) this
 * sends an end-of-line every outgoing interval, and calls the failure listener when nothing has
 * come from the server for the incoming interval (with some grace).
 */
public class HeartBeat {
    /**
     * Sends a heart-beat text on the socket.
     */
    public interface Sender {
        void send(String heartBeat);
    }

    /**
     * Told that the server missed its heart-beats.
     */
    public interface FailureListener {
        void onServerHeartBeatFailed();
    }

    /**
     * Factor on the check interval: with checkInterval 20000, the server may stay silent for 30000
     * ms before failure is reported.
     */
    public static final float GRACE = 1.5F;

    public final Sender sender;
    public final FailureListener failureListener;

    /**
     * Milliseconds this side offers to send at, 0 for none.
     */
    public int outgoingInterval;
    /**
     * Milliseconds this side wants between the server's frames, 0 for none.
     */
    public int incomingInterval;

    /**
     * Negotiated values, 0 when that direction is off; every handshake rewrites them.
     */
    public int sendInterval;
    public int checkInterval;
    /**
     * Written by onFrame on the thread that delivers frames and read by the check timer on an io
     * thread, hence volatile.
     */
    public volatile long lastServerActivity;

    /**
     * Pending timers; null when none is scheduled or after stop.
     */
    public Disposable sendTask;
    public Disposable checkTask;

    public HeartBeat(Sender sender, FailureListener failureListener) {
        this.sender = sender;
        this.failureListener = failureListener;
    }

    public int getOutgoingInterval() {
        return outgoingInterval;
    }

    public void setOutgoingInterval(int outgoingInterval) {
        this.outgoingInterval = outgoingInterval;
    }

    public int getIncomingInterval() {
        return incomingInterval;
    }

    public void setIncomingInterval(int incomingInterval) {
        this.incomingInterval = incomingInterval;
    }

    /**
     * Takes note of each frame received: the CONNECTED frame starts the heart-beats, any frame
     * counts as activity of the server.
     */
    public void onFrame(StompFrame frame) {
        // Stamped before the handshake, so the first check measures from the CONNECTED frame.
        lastServerActivity = System.currentTimeMillis();
        if ("CONNECTED".equals(frame.getCommand())) {
            handshake(frame.getHeader("heart-beat"));
        }
    }

    public final void handshake(String serverHeartBeat) {
        // Stopping first keeps a second CONNECTED frame from leaving the earlier timers running
        // beside the new ones.
        stop();
        int serverOutgoing = 0;
        int serverIncoming = 0;
        if (serverHeartBeat != null) {
            String[] values = serverHeartBeat.split(",");
            // A missing header, or anything but two comma-separated numbers, leaves both at 0,
            // which turns heart-beats off in both directions.
            if (values.length == 2) {
                try {
                    serverOutgoing = Integer.parseInt(values[0].trim());
                    serverIncoming = Integer.parseInt(values[1].trim());
                } catch (NumberFormatException e) {
                    serverOutgoing = 0;
                    serverIncoming = 0;
                }
            }
        }
        // Example: with outgoingInterval 10000, incomingInterval 10000 and the header
        // "20000,5000", sendInterval is max(10000, 5000) = 10000 and checkInterval is max(10000,
        // 20000) = 20000.
        sendInterval = outgoingInterval > 0 && serverIncoming > 0 ? Math.max(outgoingInterval, serverIncoming) : 0;
        checkInterval = incomingInterval > 0 && serverOutgoing > 0 ? Math.max(incomingInterval, serverOutgoing) : 0;
        scheduleSend();
        scheduleCheck();
    }

    public final void scheduleSend() {
        if (sendInterval <= 0) {
            return;
        }
        // Each firing sends one heart-beat and schedules the next timer, replacing sendTask.
        sendTask = Completable.timer(sendInterval, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe(() -> {
                    sender.send(StompFrame.HEART_BEAT);
                    scheduleSend();
                });
    }

    public final void scheduleCheck() {
        if (checkInterval <= 0) {
            return;
        }
        // The float product is truncated to whole milliseconds.
        long wait = (long) (checkInterval * GRACE);
        checkTask = Completable.timer(wait, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe(() -> {
                    // Any frame within the wait counts as activity; if the server was active, the
                    // next check is simply scheduled.
                    if (System.currentTimeMillis() - lastServerActivity > wait) {
                        failureListener.onServerHeartBeatFailed();
                    } else {
                        scheduleCheck();
                    }
                });
    }

    public void stop() {
        if (sendTask != null) {
            sendTask.dispose();
            sendTask = null;
        }
        if (checkTask != null) {
            checkTask.dispose();
            checkTask = null;
        }
    }
}
