/*
 * Tests LivePlayService through Robolectric's service controller. The live title, the cover and
 * the running flag live in static LiveNotificationHelper state: a test sets them before the
 * service starts and reads them back after stop and destroy. The foreground notification is read
 * from the service's shadow.
 */
package d.g.a.b.s1.livenotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.graphics.Bitmap;

import com.huawei.android.klt.live.service.LivePlayService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

/**
 * Background play of a live: the service shows the stored title and cover in its foreground
 * notification and holds the running flag; stopping clears the stored live.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePlayServiceTest {

    /**
     * LiveNotificationHelper holds static state, so the stored live and the running flag are reset
     * after every test.
     */
    @After
    public void tearDown() {
        LiveNotificationHelper.clearLiveInfo();
        LiveNotificationHelper.setLiveRunning(false);
    }

    @Test
    public void servicePostsTheLiveNotificationWhileRunning() {
        LiveNotificationHelper.setLiveTitle("Weekly live");
        // An 8x4 bitmap is just a valid, unrecycled cover.
        LiveNotificationHelper.setLiveCover(Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888));

        // create() alone sets the running flag, before any start command.
        ServiceController<LivePlayService> controller = Robolectric.buildService(LivePlayService.class).create();
        assertTrue(LiveNotificationHelper.isLiveRunning());
        // The notification is only checked after a start command.
        controller.startCommand(0, 1);

        ShadowService shadow = shadowOf(controller.get());
        Notification notification = shadow.getLastForegroundNotification();
        assertNotNull(notification);
        // Notification id and channel the service posts with.
        assertEquals(10101, shadow.getLastForegroundNotificationId());
        assertEquals("shixizhi_live", notification.getChannelId());
        assertNotNull(notification.contentView);

        // Stopping clears the stored title and cover.
        LiveNotificationHelper.stopLiveService(RuntimeEnvironment.getApplication());
        assertFalse(LiveNotificationHelper.hasLiveInfo());
        // destroy() clears the running flag and takes the service out of the foreground.
        controller.destroy();
        assertFalse(LiveNotificationHelper.isLiveRunning());
        assertTrue(shadow.isForegroundStopped());
    }

    @Test
    public void noNotificationWithoutTitleAndCover() {
        LiveNotificationHelper.setLiveTitle("Weekly live");
        // A title without a cover gives no foreground notification.
        ServiceController<LivePlayService> controller = Robolectric.buildService(LivePlayService.class)
                .create().startCommand(0, 1);
        assertNull(shadowOf(controller.get()).getLastForegroundNotification());

        // A recycled cover counts as missing too.
        Bitmap cover = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        cover.recycle();
        // Stored, but recycled; the next start still posts nothing.
        LiveNotificationHelper.setLiveCover(cover);
        // A second start id runs onStartCommand again, now with a cover set.
        controller.startCommand(0, 2);
        assertNull(shadowOf(controller.get()).getLastForegroundNotification());
    }
}
