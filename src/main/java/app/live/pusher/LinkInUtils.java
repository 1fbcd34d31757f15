/*
 * Grabs one still frame from each linked-in user's video view and hands them back together.
 * captureMultiShortcut checks its inputs, then moves to a background executor so waiting cannot
 * block the main thread. There it attaches a frame listener to each eligible render view and waits
 * on a latch for up to 1500 ms. Each frame callback hops to the UI thread to detach its listener,
 * store the bitmap and count down. The collected array then goes to the callback on the background
 * thread.
 */
package app.live.pusher;

import android.app.Activity;
import android.graphics.Bitmap;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.data.bean.LinkInUser;

import app.async.ExecutorManager;
import app.live.util.LiveDisplayUtils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.webrtc.EglRenderer;
import org.webrtc.SurfaceViewRenderer;

import tv.ixtavik.mrtc.MRTCRenderView;

public class LinkInUtils {

    public interface OnFrameResult {
        void onResult(Bitmap bitmap);
    }

    public interface OnBitmapsReady {
        void onBitmapsReady(Bitmap[] bitmaps);
    }

    /**
     * Invalid input returns silently with no callback. Slot i normally holds user i's frame; slots
     * stay null for skipped users and for frames arriving after the wait.
     */
    public static void captureMultiShortcut(Activity activity, List<LinkInUser> curUsers, HashMap<String, MRTCRenderView> curRenders, int width, int height, OnBitmapsReady listener) {
        if (LiveDisplayUtils.isActivityGone(activity)) {
            return;
        }
        if (listener == null) {
            return;
        }
        if (width <= 0 || height <= 0) {
            return;
        }
        if (curUsers == null || curUsers.isEmpty() || curRenders == null || curRenders.isEmpty()) {
            return;
        }
        LogTool.debugWithTag("LinkInUtils", "getLinkInMultiShortcut countDownLatch " + curUsers.size());
        LogTool.debugWithTag("LinkInUtils", "getLinkInMultiShortcut curRenders " + curRenders.size());

        // Counts one per user; each user counts down once, whether skipped or captured.
        CountDownLatch latch = new CountDownLatch(curUsers.size());
        // 使用 countDownLatch 可能会阻塞主线程，所以放到子线程中
        ExecutorManager.getInstance().execute(() -> {
            // Sized to the user list, not the number of captures, so positions line up with
            // curUsers.
            Bitmap[] bitmaps = new Bitmap[curUsers.size()];
            // Keyed by audienceId so each frame callback can find and detach its own listener; a
            // duplicate audienceId overwrites the earlier entry.
            HashMap<String, EglRenderer.FrameListener> curListeners = new HashMap<>();
            for (int i = 0; i < curUsers.size(); i++) {
                LinkInUser linkInUser = curUsers.get(i);
                if (linkInUser == null) {
                    latch.countDown();
                    continue;
                }
                // 除了打开摄像头的用户，其它用户都不截图
                if (!linkInUser.videoOn) {
                    latch.countDown();
                    continue;
                }
                MRTCRenderView presenterRenderView = curRenders.get(linkInUser.audienceId);
                // 如果渲染视图为空
                if (presenterRenderView == null) {
                    latch.countDown();
                    continue;
                }
                // 获取渲染结果的 tag，判断渲染的是否有效
                Object tag = presenterRenderView.getTag();
                // A missing or non-Boolean tag counts as valid; only an explicit false skips the
                // view.
                if (tag instanceof Boolean) {
                    LogTool.debugWithTag("LinkInUtils", "getLinkInMultiShortcut render " + tag);
                    // 视图无效则跳过
                    if (!(boolean) tag) {
                        latch.countDown();
                        continue;
                    }
                }

                String audienceId = linkInUser.audienceId;
                // Copied into an effectively final local so the listener lambda can write the
                // right slot.
                int index = i;
                EglRenderer.FrameListener frameListener;
                frameListener = new EglRenderer.FrameListener() {
                    @Override
                    public void onFrame(Bitmap bitmap) {
                        if (activity == null) {
                            latch.countDown();
                            return;
                        }
                        // 回主线程
                        activity.runOnUiThread(() -> {
                            SurfaceViewRenderer view = curRenders.get(audienceId);
                            EglRenderer.FrameListener frameListener = curListeners.get(audienceId);
                            if (view != null && frameListener != null) {
                                view.removeFrameListener(frameListener);
                            }
                            // With exactly five slots, positions 2 and 3 are swapped: user 2's
                            // frame goes to bitmaps[3] and user 3's to bitmaps[2]. Any other size
                            // keeps list order.
                            if (bitmaps.length == 5) {
                                if (index == 2) {
                                    bitmaps[3] = bitmap;
                                } else if (index == 3) {
                                    bitmaps[2] = bitmap;
                                } else {
                                    bitmaps[index] = bitmap;
                                }
                            } else {
                                bitmaps[index] = bitmap;
                            }

                            latch.countDown();
                        });
                    }
                };
                // Scale 1.0f asks for the frame at full render size.
                presenterRenderView.addFrameListener(frameListener, 1.0f);
                curListeners.put(linkInUser.audienceId, frameListener);
            }

            try {
                // The timeout result is ignored; after 1500 ms the callback gets whatever slots
                // are filled by then.
                latch.await(1500, TimeUnit.MILLISECONDS);
            } catch (InterruptedException exception) {
                LogTool.errorWithTag("LinkInUtils", "getLinkInMultiShortcut " + exception.getMessage());
            }
            if (listener != null) {
                // Runs on the executor thread, not the UI thread, so callers must switch threads
                // before touching views.
                listener.onBitmapsReady(bitmaps);
            }
        });

    }
}
