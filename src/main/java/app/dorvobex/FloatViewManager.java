/*
 * Keeps one floating course-audio view in step with the screen. It shows the view on a negative
 * scroll delta and hides it on a positive one, and it swaps the view into a layout in place of a
 * placeholder view. Listeners bound to an AppBarLayout, NestedScrollView or RecyclerView all feed
 * signed deltas into onScrollDelta. That method ignores deltas while audioActive is set, repeats
 * of the last handled sign, and every delta while scrollLocked is held. The last course is cached
 * under a per-user, per-school key, and startLoad reads it back and replays it.
 */
package app.dorvobex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.widget.floating.FloatData;
import com.huawei.android.klt.widget.floating.KltFloatView;
import com.huawei.android.klt.widget.web.jsbridge.course.CourseAudioBean;

import app.host.res.ViewIds;
import app.util.SerialCache;
import app.util.ViewUtils2;
import app.async.AsyncTasks;
import app.async.ExecutorManager;
import app.common.SystemUtil;
import app.login.LoginManager;
import course.CourseAudioController;
import course.CoursePlaybackManager;

import java.util.ArrayList;

public class FloatViewManager {

    /**
     * playAudio clears this list and adds the one cached bean before handing it to
     * CoursePlaybackManager as the playlist.
     */
    public final ArrayList<CourseAudioBean> courseAudioList = new ArrayList<>();
    /**
     * While true, onScrollDelta drops every delta, so scrolling cannot reshow a view that
     * setAudioActive hid.
     */
    public boolean audioActive = false;

    public static FloatViewManager instance;
    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls cannot build two
     * managers.
     */
    public static synchronized FloatViewManager getInstance() {
        if (instance == null) {
            instance = new FloatViewManager();
        }
        return instance;
    }

    public boolean isAudioActive() {
        return audioActive;
    }
    /**
     * On activation it records whether the view was visible, unless already recorded as shown, and
     * then hides it. On deactivation it reshows the view only if that record says it was showing.
     */
    public void setAudioActive(boolean active) {
        audioActive = active;
        if (active) {
            if (!floatViewShown)
                floatViewShown = floatView != null && floatView.isFloatViewVisible();
            setFloatViewStatus(false);
        } else {
            // Zeroing the last offset lets the next delta of either sign pass both same-sign
            // checks in onScrollDelta.
            scrollOffset = 0;
            if (floatViewShown)
                setFloatViewStatus(true);
        }
    }

    /**
     * Created lazily in attachFloatView and dropped in release, so a later attach builds a fresh
     * view.
     */
    public KltFloatView floatView = null;
    public FloatData floatData = null;

    /**
     * AppBarLayout reports an absolute offset (0 when expanded, negative while collapsing), so the
     * previous offset is kept in a view tag and each callback turns it into a delta. Example: tag
     * 0, new offset -30 gives 0-(-30)=30, which is positive and hides the view.
     */
    public void bindAppBarLayout(AppBarLayout appBarLayout) {
        if (appBarLayout == null)
            return;
        // bind AppBarLayout scroll listener
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (appBarLayout == null)
                    return;
                Object tag = appBarLayout.getTag(ViewIds.host_floating_scroll_tag);
                // On the first callback there is no tag yet, so the delta is measured from 0 as
                // -verticalOffset.
                if (tag == null) {
                    FloatViewManager.getInstance().onScrollDelta(-verticalOffset);
                    appBarLayout.setTag(ViewIds.host_floating_scroll_tag, verticalOffset);
                } else if (tag instanceof Integer) {
                    FloatViewManager.getInstance().onScrollDelta((Integer)tag-verticalOffset);
                    appBarLayout.setTag(ViewIds.host_floating_scroll_tag, verticalOffset);
                }
            }
        });
    }

    public void bindNestedScrollView(NestedScrollView nestedScrollView) {
        if (nestedScrollView == null)
            return;
        // setOnScrollChangeListener replaces any listener already on this view, unlike the
        // add-style calls used for the other two. scrollY-oldScrollY is positive when scrolling
        // down.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                FloatViewManager.getInstance().onScrollDelta(scrollY-oldScrollY);
            }
        });
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null)
            return;
        // bind RecyclerView scroll listener
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                FloatViewManager.getInstance().onScrollDelta(dy);
            }
        });
    }

    /**
     * Only a playing state sends the pause broadcast; false does nothing.
     */
    public void handleAudioState(boolean isPlaying) {
        if(isPlaying) {
            CourseAudioController.sendPauseBroadcast();
        }
    }

    // reset cached course audio and play info
    public void reset() {
        // pause or stop audio playback
        CourseAudioController.releaseAudio(SystemUtil.getAppContext());

        // hide float view and clear its data
        setFloatViewStatus(false);
        setFloatData(null);

        // Hands null to the cache write under the current key; if loadCachedCourse later returns
        // null, playAudio plays nothing.
        postCacheCourse(null);
    }

    /**
     * loadCachedCourse is the task and playAudio receives its result.
     */
    public void startLoad() {
        // replay the cached course
        AsyncTasks.getInstance().runAsync(FloatViewManager.this::loadCachedCourse, this::playAudio);
    }

    /**
     * The key includes the current user and school ids, so a course cached under another login is
     * not found.
     */
    private CourseAudioBean loadCachedCourse() throws Exception {
        CourseAudioBean bean = (CourseAudioBean) SerialCache.getInstance().getUserData(getCacheKey());
        return bean;
    }

    /**
     * A null bean, such as after reset, returns without touching the playlist.
     */
    private void playAudio(CourseAudioBean bean) throws Exception {
        if (bean == null) {
            return;
        }
        if (courseAudioList.size() > 0) {
            courseAudioList.clear();
        }
        courseAudioList.add(bean);
        CoursePlaybackManager.getInstance().setPlaylist(courseAudioList);
        // Resumes from the saved position bean.time.
        CoursePlaybackManager.getInstance().play(SystemUtil.getAppContext(), bean, 0, bean.time);
    }

    /**
     * cache the last config of course
     *
     * @param course course info
     */
    private void cacheCourse(CourseAudioBean course) {
        // The write is async itself and is also submitted to an executor by postCacheCourse, so
        // callers never wait on storage.
        SerialCache.getInstance().putAsync(getCacheKey(), course);
    }

    /**
     * cache the last config of course
     *
     * @param course course info
     */
    public void postCacheCourse(CourseAudioBean course) {
        ExecutorManager.getInstance().execute(() -> {
            cacheCourse(course);
        });
    }

    /**
     * Ignored when there is no bean or no float view attached yet.
     */
    public void updateCourse(CourseAudioBean bean) {
        if (bean == null || floatView == null) {
            return;
        }
        floatView.updateProgress(bean);
    }

    /**
     * Example: prefix "cache_course_key", user "u1", school "s2" gives "cache_course_keyu1s2"; the
     * parts are joined with no separator.
     */
    public final String getCacheKey() {
        return "cache_course_key" + LoginManager.getInstance().getUserId() + SchoolManager.getInstance()
            .getSchoolId();
    }

    // offset of the last handled scroll; its sign gives the scroll direction
    public int scrollOffset;
    //标识滚动是否锁定
    //indicate whether the scrolling was locked
    public boolean scrollLocked = false;
    //标识滚动前悬浮窗状态是否为显示
    //indicate whether floatView shows before scrolling
    public boolean floatViewShown = true;

    /**
     * Acts on at most one delta per lock. After a positive delta is handled, later positive ones
     * are skipped until the offset is reset or a negative one is handled, and the reverse holds
     * for negative deltas.
     */
    public void onScrollDelta(int scrollDelta) {
        if (scrollDelta == 0 || audioActive)
            return;

        // ignore dup scrollDelta - consumed if scrollDelta >=0
        //ignore duplicate scrollDelta - consumed when scrollDelta >=0
        if (scrollDelta > 0 && scrollOffset > 0)
            return;

        // ignore dup scrollDelta - consumed if scrollDelta <=0
        //ignore duplicate scrollDelta - consumed when scrollDelta <=0
        if (scrollDelta < 0 && scrollOffset < 0)
            return;

        // ignore scrollDelta if view scrolling locked
        if (scrollLocked)
            return;

        // Set before acting; every later delta is dropped until resetScrollLock is called.
        scrollLocked = true;
        scrollOffset = scrollDelta;

        // Example: dy=12 stores 12 and hides the view; after unlock, dy=-5 stores -5 and shows it.
        setFloatViewStatus(scrollOffset < 0);
        // Records the actual visibility so setAudioActive(false) can restore it.
        floatViewShown = floatView != null && floatView.isFloatViewVisible();
    }

    /**
     * The only place the lock is cleared; release also goes through here.
     */
    public void resetScrollLock() {
        scrollLocked = false;
    }

    /**
     * Zeroing scrollOffset lets the first delta after new data be handled in either direction.
     */
    public void setFloatData(FloatData floatData) {
        this.floatData = floatData;
        scrollOffset = 0;
        if(floatView!=null)
            floatView.setFloatData(floatData);
    }

    /**
     * A no-op until attachFloatView has created the view.
     */
    public void setFloatViewStatus(boolean bShow) {
        if(floatView!=null)
            floatView.setFloatViewStatus(bShow);
    }

    /**
     * With no data, any existing view is hidden and nothing is attached; otherwise the view is
     * attached and then registers its listener.
     */
    public void show(View view) {
        if (floatData == null) {
            setFloatViewStatus(false);
            return;
        }

        attachFloatView(view, floatData);

        if (floatView != null)
            floatView.registerListener();
    }

    /**
     * Replaces the placeholder view with the float view at the placeholder's position in its
     * parent.
     */
    public final void attachFloatView(View view, FloatData floatData) {
        if (floatData == null || view == null) {
            return;
        }

        // Reuses an existing float view across calls, refreshing only its data.
        if (floatView == null) {
            floatView = new KltFloatView(view.getContext());
        }
        floatView.setFloatData(floatData);
        // Already in a parent, so it is not added a second time.
        if (floatView.getParent() != null) {
            return;
        }

        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) {
            return;
        }
        // Taking the placeholder's index and layout params gives the float view the same slot and
        // size rules.
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();

        parent.addView(floatView, index, params);
        // In a RelativeLayout the placeholder is made INVISIBLE so it keeps its space; in other
        // parents GONE frees the space.
        if (parent instanceof RelativeLayout) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Detaches the view and updates its play state before dropping the reference, so the next
     * attach creates a new view.
     */
    public void release() {
        resetScrollLock();
        setFloatData(null);
        if (floatView != null) {
            ViewUtils2.removeFromParent(floatView);
            floatView.updatePlayState();
            floatView = null;
        }
    }
}
