/*
 * Shared holder for the watcher-list popup, reached through getInstance. showPop builds a
 * KltBasePop whose view and window depend on pageType: 0 inflates a full-screen list docked to the
 * end edge, and 1 inflates a bottom sheet as tall as the activity's operate portal. The inflated
 * binding is kept so setWatcherCount can update the open list later, and both close buttons report
 * through the callback. On ON_DESTROY the shared instance and the stored views are dropped, so a
 * later getInstance starts fresh.
 */
package com.huawei.android.klt.live.ui.livewidget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.util.DensityUtils;
import app.live.util.LiveDisplayUtils;
import com.huawei.android.klt.live.databinding.LiveFullScreenWatchListLayoutBinding;
import com.huawei.android.klt.live.databinding.LiveWatchPeopleListBinding;
import com.huawei.android.klt.live.player.activity.LiveBaseActivity;
import com.huawei.android.klt.live.ui.livewidget.LiveWatcherListContent;
import live.popup.LivePopupManager.Callback;
import com.huawei.android.klt.widget.dialog.KltBasePop;

public class LiveWatcherListPop implements LifecycleEventObserver {

    public KltBasePop basePop;

    /**
     * Created lazily by getInstance and cleared on ON_DESTROY.
     */
    public static LiveWatcherListPop sInstance;

    public LiveFullScreenWatchListLayoutBinding fullScreenBinding;
    public LiveWatchPeopleListBinding peopleListBinding;

    // 0: full screen list, 1: bottom list
    public int pageType;

    private LiveWatcherListPop() {
    }

    /**
     * synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized LiveWatcherListPop getInstance() {
        if (sInstance == null) {
            sInstance = new LiveWatcherListPop();
        }
        return sInstance;
    }

    /**
     * Returns the list view from the binding that matches pageType. It returns null when that
     * binding is not yet inflated or when pageType is neither 0 nor 1.
     */
    public final LiveWatcherListContent getCurrentContent() {
        if (pageType == 0) {
            if (fullScreenBinding != null) {
                return fullScreenBinding.watcherListContent;
            }
        } else if (pageType == 1) {
            if (peopleListBinding != null) {
                return peopleListBinding.content;
            }
        }
        return null;
    }

    public KltBasePop showPop(Context context, boolean isGlobal, int mWatcherCount, FragmentManager fm, int pageType, KltBasePop.ShowDismissListener listener, Callback<String> callback) {
        // Stored before the popup is built so that getCurrentContent picks the binding this call
        // will inflate.
        this.pageType = pageType;
        basePop = new KltBasePop(isGlobal, new KltBasePop.ViewCustomizer() {
            @Override
            public View createView(KltBasePop dialog, LayoutInflater inflater, View contentView) {
                // Stays null when the context is not a LiveBaseActivity, and that null is passed
                // on to setLiveType.
                String liveType = null;
                if (context instanceof LiveBaseActivity) {
                    liveType = ((LiveBaseActivity) context).getLiveTypeModel().getLiveType();
                }
                if (pageType == 0) {
                    fullScreenBinding = LiveFullScreenWatchListLayoutBinding.inflate(inflater);
                    fullScreenBinding.watcherListContent.setWatcherCount(mWatcherCount);
                    fullScreenBinding.watcherListContent.setLiveType(liveType);
                    fullScreenBinding.closeButton.setOnClickListener(v -> {
                        // The close buttons do not dismiss the popup themselves; they hand an
                        // empty string to the callback, which decides what happens.
                        callback.accept("");
                    });
                    return fullScreenBinding.getRoot();
                } else if (pageType == 1) {
                    peopleListBinding = LiveWatchPeopleListBinding.inflate(inflater);
                    peopleListBinding.content.setWatcherCount(mWatcherCount);
                    peopleListBinding.content.setLiveType(liveType);
                    peopleListBinding.closeIcon.setOnClickListener(v -> {
                        callback.accept("");
                    });
                    return peopleListBinding.getRoot();
                }
                // For any other pageType the default content view is used unchanged.
                return contentView;
            }

            @Override
            public void customizeWindow(Window window, WindowManager.LayoutParams attributes, boolean isGlobal) {
                if (pageType == 0) {
                    window.setGravity(Gravity.END);
                    // The panel width is 360 dp converted by DensityUtils plus the value
                    // resolveCount returns. At 3 px per dp that is 1080 px plus that value.
                    attributes.width = DensityUtils.dpToPx(context, 360.0F) + ((LiveDisplayUtils) null).resolveCount(context);
                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.windowAnimations = 0;
                } else if (pageType == 1) {
                    window.setGravity(Gravity.BOTTOM);
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    // The bottom sheet height comes from the activity, so pageType 1 assumes a
                    // LiveBaseActivity context.
                    attributes.height = ((LiveBaseActivity) context).getOperatePortalHeight();
                }
            }
        });
        basePop.setShowDismissListener(listener);
        basePop.showDialog(fm);
        return basePop;
    }

    /**
     * Does nothing when no list is inflated for the current pageType, so counts sent before
     * showPop builds its view are dropped.
     */
    public void setWatcherCount(int mWatcherCount) {
        LiveWatcherListContent content = getCurrentContent();
        if (content != null) {
            content.setWatcherCount(mWatcherCount);
        }

    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Clearing sInstance makes the next getInstance create a new holder. The popup and
        // bindings are released so they are not kept after the owner ends.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (sInstance != null) {
                sInstance = null;
            }
            if (basePop != null) {
                basePop = null;
            }
            if (peopleListBinding != null) {
                peopleListBinding = null;
            }
            if (fullScreenBinding != null) {
                fullScreenBinding = null;
            }
        }
    }
}
