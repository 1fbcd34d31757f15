/*
 * Keeps one shared instance that holds the current room type. bindId replaces a view's
 * accessibility delegate with one that reports clicked events to EventTracker2 through
 * onHookClick, then lets the default handling continue. The type-aware binders choose the event id
 * from currentType at the moment of binding. setCurrentType returns the instance, so a caller can
 * set the type and bind in one chain.
 */
package com.huawei.android.klt.live.player.statistics;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import app.analytics.EventTracker2;

/**
 * Reports the live screens' taps to the app's usage analytics. A view bound here reports each of
 * its clicks under its event id (the click a view performs is announced to its accessibility
 * delegate, which this hooks), whatever click listener the view has; a room's view under the id of
 * the kind of room shown (a live or a playback).
 */
public class HookOnClickListener {
    private static final HookOnClickListener INSTANCE = new HookOnClickListener();

    /**
     * "live", "playback" or the page the taps belong to ("openLive" for creating a live).
     */
    private String currentType = "live";

    public static HookOnClickListener getInstance() {
        return INSTANCE;
    }

    public HookOnClickListener setCurrentType(String type) {
        currentType = type;
        return this;
    }

    public String getCurrentType() {
        return currentType;
    }

    public HookOnClickListener bindId(View view, String eventId) {
        if (view == null || eventId == null) {
            return this;
        }
        // Setting a delegate replaces any delegate the view already had, and binding the same view
        // again replaces the previous event id.
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    onHookClick(host, eventId);
                }
                // The super call lets the accessibility event go out as usual after the click is
                // reported.
                super.sendAccessibilityEvent(host, eventType);
            }
        });
        return this;
    }

    /**
     * A room's view: the live id while a live is shown, the playback id for a recording.
     */
    public void bindIdByType(View view, String liveEventId, String playbackEventId) {
        // Any type other than "playback", including "openLive", picks the live id.
        bindId(view, "playback".equals(currentType) ? playbackEventId : liveEventId);
    }

    public void bindClick(View view, String liveEventId, String playbackEventId) {
        bindIdByType(view, liveEventId, playbackEventId);
    }

    public void setHookEventIds(View view, String liveEventId, String playbackEventId) {
        bindIdByType(view, liveEventId, playbackEventId);
    }

    public void trackView(View view, String eventId) {
        bindId(view, eventId);
    }

    /**
     * Reports a click that has just happened.
     */
    public void onHookClick(View view, String eventId) {
        if (view == null || eventId == null) {
            return;
        }
        EventTracker2.getInstance().trackClick(eventId, view);
    }
}
