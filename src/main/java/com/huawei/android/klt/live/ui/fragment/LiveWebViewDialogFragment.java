/*
 * Configures a base web dialog for the live room, and its setters must be called before the dialog
 * is created, since onCreateDialog reads the slide-in side and the watermark key only then. Once
 * the dialog is shown, onStart runs the show action and onDismiss runs the dismiss action.
 * setBridgeHost hands the host to the base as its bridge handler, and getJsPlugins wraps the
 * base's jsBridgeHandler in a LiveJsHandler so the page can call the room.
 */
package com.huawei.android.klt.live.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.widget.web.KltBaseWebDialogFragment;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.host.dialog.DialogWindowCallback;
import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.JsApi;
import d.g.a.b.s1.jsbridge.LiveJsHandler;
import image.watermark.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's web panels (courseware, notes, members, playback speed, watermark switch ...):
 * a web dialog over the room that slides in from the bottom (portrait) or the right (full screen),
 * tells the room when it shows and hides, and passes the room's JS calls on to its page.
 */
public class LiveWebViewDialogFragment extends KltBaseWebDialogFragment {
    public boolean showFromBottom = true;
    public boolean showFromRight = false;
    public boolean portraitLayout = true;
    public boolean draggable = false;
    /**
     * The switch that decides whether the panel shows the room's watermark.
     */
    public String watermarkSwitchKey;
    public Runnable onShowAction;
    public Runnable onDismissAction;
    public BridgeHost bridgeHost;

    public LiveWebViewDialogFragment() {
    }

    /**
     * A panel over the playing video keeps the video undimmed.
     */
    public LiveWebViewDialogFragment(boolean overVideo) {
        setDimBackground(!overVideo);
    }

    public void setShowFromBottom(boolean showFromBottom) {
        this.showFromBottom = showFromBottom;
    }

    public void setShowFromRight(boolean showFromRight) {
        this.showFromRight = showFromRight;
    }

    /**
     * Rounded top corners follow the layout: on for portrait panels, off for full-screen ones.
     */
    public void setPortraitLayout(boolean portraitLayout) {
        this.portraitLayout = portraitLayout;
        setRoundTopCorners(portraitLayout);
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setWatermarkSwitchKey(String watermarkSwitchKey) {
        this.watermarkSwitchKey = watermarkSwitchKey;
    }

    public void setOnShowAction(Runnable onShowAction) {
        this.onShowAction = onShowAction;
    }

    public void setOnDismissAction(Runnable onDismissAction) {
        this.onDismissAction = onDismissAction;
    }

    public void setWindowHelper(DialogWindowCallback helper) {
        setWindowConfigurator(helper);
    }

    /**
     * True once setBridgeHost has been called with a non-null host, and false again if it is later
     * called with null.
     */
    public boolean hasBridgeHost() {
        return bridgeHost != null;
    }

    public void setBridgeHost(BridgeHost host) {
        this.bridgeHost = host;
        // The host is kept here for hasBridgeHost and is also handed to the base class as its
        // bridge handler.
        setBridgeHandler(host);
    }

    /**
     * A JS call of the panel's page: the panel's own calls (close, skeleton) first, then the room's.
     */
    public boolean dispatchJsCall(String method, KltJsCallbackBean bean) {
        return handleJsCall(method, bean);
    }

    /**
     * Answers the page's handler with a result.
     */
    public void callJsHandler(String type, String code, String msg, String data) {
        callJsEvent(type, code, msg, data);
    }

    /**
     * Tells the page of a room event (a video change ...).
     */
    public void dispatchWebEvent(String type, String code, String msg, String data) {
        callJsEvent(type, code, msg, data);
    }

    /**
     * The room's JS APIs (its picture, share, login, status ...) for the panel's page.
     */
    @Override
    public List<JsApi> getJsPlugins() {
        // Without a bridge handler no plugins are returned (null, not an empty list), so the page
        // gets none of the room's APIs.
        if (jsBridgeHandler == null) {
            return null;
        }
        List<JsApi> plugins = new ArrayList<>();
        plugins.add(new LiveJsHandler(jsBridgeHandler));
        return plugins;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Gravity picks the slide-in side, and showFromRight wins over showFromBottom. Right
            // gives END, otherwise bottom gives BOTTOM, and with both false the panel sits in the
            // CENTER.
            window.setGravity(showFromRight ? Gravity.END : (showFromBottom ? Gravity.BOTTOM : Gravity.CENTER));
        }
        // The watermark is applied only when a key was set before the dialog is created and the
        // base's binding already exists; a key set later has no effect on this dialog.
        if (watermarkSwitchKey != null && binding != null) {
            ImageLoader.applyWatermark(binding.liveMarkView, watermarkSwitchKey);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The show action runs on every start, so it can run again when the dialog comes back from
        // the background.
        if (onShowAction != null) {
            onShowAction.run();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base's dismiss handling, once per dismissal.
        if (onDismissAction != null) {
            onDismissAction.run();
        }
    }
}
