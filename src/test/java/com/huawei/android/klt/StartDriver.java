/*
 * Plays the part of the system and the user for an app running under Robolectric. The controllers
 * list is the back stack, bottom to top, and current is the activity on top; start, show, close
 * and followFinished keep both in step, pausing and stopping covered screens and handing results
 * back the way the system does. settle and idle move main-thread time forward in 100 ms steps,
 * letting the app's network calls, loaders and background pool finish first (awaitNetwork,
 * networkBusy). The user's actions (click, type, enter, allow, swipe, pull, back) look through the
 * screen and the windows over it, top window first, and each one idles afterwards so its effects
 * run. launch binds the manifest's services before the first start.
 */
package com.huawei.android.klt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import app.async.ExecutorManager;
import app.network.RetrofitClient;
import app.util.ClickUtils;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Runs the app under Robolectric the way a user starts it: the launcher's intent, then each
 * screen the app starts, until it settles. Shared by the start command (StartProgram) and the
 * start tests.
 */
public class StartDriver {
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * The back stack: the last element is the screen on top, and current is always its activity
     * after start, show or followFinished.
     */
    public final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    public Activity current;
    /** The screens under the current one, stopped as the system stops a screen another one covers. */
    public final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();

    /**
     * The intent the launcher sends.
     */
    public Intent launcherIntent() {
        // Built from the manifest's launcher entry; null when the manifest names none.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        return intent;
    }

    public Activity launch() throws ClassNotFoundException {
        // Services are bound first, so a launcher screen that binds one while it is created gets
        // its binder.
        bindServices();
        return start(launcherIntent());
    }

    /** The device's network reaches the internet (validated), as a phone's on a working network. */
    public static void validateNetwork() {
        android.net.ConnectivityManager network = RuntimeEnvironment.getApplication()
                .getSystemService(android.net.ConnectivityManager.class);
        // Capabilities holding only VALIDATED, set on the active network, so the app sees a
        // network that reaches the internet.
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), capabilities);
    }

    /**
     * Hands a screen that binds a service of the manifest that service's binder, as the system
     * does (Robolectric's own answer is no name and no binder). A service is created only if it
     * has a binder to give.
     */
    public void bindServices() {
        try {
            // Every service the manifest declares; each class must be on the test classpath, or
            // ClassNotFoundException ends the loop.
            for (android.content.pm.ServiceInfo info : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
                Class<? extends android.app.Service> type =
                        Class.forName(info.name).asSubclass(android.app.Service.class);
                Intent intent = new Intent(app, type);
                org.robolectric.android.controller.ServiceController<? extends android.app.Service> service =
                        Robolectric.buildService(type, intent);
                // onBind is first asked of the instance before it is created, only to see whether
                // it has a binder; then the same instance is created and its onBind answer is
                // registered for the component.
                if (service.get().onBind(intent) != null) {
                    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type),
                            service.create().get().onBind(intent));
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            // Both failures mean the manifest and the build disagree, so they are rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the screen an intent names as the system would: a new task that clears the old one
     * finishes every screen; a screen that is singleTask (or asked with CLEAR_TOP) and already
     * open comes back with the new intent, the ones above it closed; else a new screen covers the
     * current one, which is stopped.
     */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new ClassNotFoundException("the manifest names " + intent.getComponent().getClassName()
                    + ", which the build does not hold (still on the exclusion list?)", e);
        }
        int flags = intent.getFlags();
        // NEW_TASK with CLEAR_TASK: every open screen is finished and destroyed, iterating over a
        // copy because close removes from controllers. The new screen is then built below, with
        // nothing left to stop.
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> open : new ArrayList<>(controllers)) {
                open.get().finish();
                close(open);
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || launchMode(intent.getComponent()) == ActivityInfo.LAUNCH_SINGLE_TASK) {
            for (int i = controllers.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> open = controllers.get(i);
                if (open.get().getClass() == type && !open.get().isFinishing()) {
                    while (controllers.get(controllers.size() - 1) != open) {
                        ActivityController<? extends Activity> above = controllers.get(controllers.size() - 1);
                        above.get().finish();
                        close(above);
                    }
                    open.newIntent(intent);
                    show(open);
                    return current;
                }
            }
        }
        // The screen being covered is paused and stopped and marked in stopped, so that show
        // restarts it later and close does not stop it twice. After a cleared task, current is
        // finishing, so this is skipped.
        if (current != null && !current.isFinishing()) {
            ActivityController<? extends Activity> below = controllers.get(controllers.size() - 1);
            below.pause().stop();
            stopped.add(below);
        }
        // setup runs create, start, post-create, resume and visible, as a real launch would.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        current = controller.get();
        return current;
    }

    public int launchMode(ComponentName component) {
        try {
            // Unknown components count as standard launch mode, so start builds a new instance for
            // them.
            return app.getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    /** Brings a screen that was covered back on top. */
    public void show(ActivityController<? extends Activity> controller) {
        // Only a stopped screen goes through restart, resume and visible; one still resumed just
        // becomes current.
        if (stopped.remove(controller)) {
            controller.restart().resume().visible();
        }
        current = controller.get();
    }

    /** Destroys a screen that finished, handing its result to the one under it. */
    public void close(ActivityController<? extends Activity> controller) {
        // Removed first, so the screen read below as under is the one that was beneath it.
        controllers.remove(controller);
        try {
            if (!stopped.remove(controller)) {
                // A screen still resumed is paused and stopped before destroy; one already stopped
                // goes straight to destroy. Any lifecycle failure is printed and the driver goes
                // on.
                controller.pause().stop();
            }
            controller.destroy();
        } catch (RuntimeException e) {
            System.out.println("[start] closing " + controller.get().getClass().getName() + " failed: " + e);
        }
        if (!controllers.isEmpty()) {
            Activity under = controllers.get(controllers.size() - 1).get();
            try {
                // Delivers the closed screen's result code and result intent to the new top
                // screen, as onActivityResult.
                shadowOf(under).receiveResult(controller.get().getIntent(), shadowOf(controller.get()).getResultCode(),
                        shadowOf(controller.get()).getResultIntent());
            } catch (RuntimeException notAskedForResult) {
                // The screen under it did not start this one for a result.
            }
        }
    }

    /** Closes the screens that finished and shows the one that is on top then. */
    public void followFinished() {
        boolean closed = false;
        // Walks a copy from bottom to top; the size check is made before each close, so if every
        // screen is finishing the last one is still kept.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(controllers)) {
            if (controller.get().isFinishing() && controllers.size() > 1) {
                close(controller);
                closed = true;
            }
        }
        if (closed) {
            show(controllers.get(controllers.size() - 1));
        }
    }

    /**
     * Opens a screen of the manifest by its class name (whole, or its simple name), as the system
     * starts it.
     */
    public Activity open(String name) throws Exception {
        // Matches the full class name or the name after the last dot; the first match in manifest
        // order wins.
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            if (info.name.equals(name) || info.name.endsWith("." + name)) {
                Intent intent = new Intent().setComponent(new ComponentName(app, info.name));
                return start(intent);
            }
        }
        throw new IllegalArgumentException("the manifest names no screen " + name);
    }

    /**
     * Lets time pass on the main thread (the splash waits 1.5 s) and follows each activity the app
     * starts, until none is started any more. Returns the screen it settled on.
     */
    public Activity settle() throws ClassNotFoundException {
        // At most 20 rounds of 2 s each; for a splash that waits 1.5 s, the screen it starts is
        // picked up in the first round. The loop stops when no activity was started, or the next
        // intent has no component (an implicit one cannot be built).
        for (int round = 0; round < 20; round++) {
            idle(Duration.ofSeconds(2));
            followFinished();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            start(next);
        }
        idle(Duration.ofMillis(500));
        followFinished();
        return current;
    }

    public void idle(Duration duration) {
        // Time passes on the main thread in steps; before each, the answers the app waits for over
        // the network (OkHttp's threads post them to the main thread) come in, as they would on a
        // device where the network is faster than the app's timers, however busy this machine is.
        for (long passed = 0; passed < duration.toMillis(); passed += 100) {
            awaitNetwork();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, duration.toMillis() - passed)));
        }
        awaitNetwork();
    }

    /** Waits (up to 5 s) while the app's HTTP calls or loaders are at work, then runs what they posted. */
    public static void awaitNetwork() {
        long end = System.currentTimeMillis() + 5000;
        // The looper runs at least once; the loop repeats while work is in flight and under 5 s,
        // sleeping 10 ms per round because pause always returns true.
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (networkBusy() && System.currentTimeMillis() < end && pause(10));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The app's Retrofit client has calls queued or running, an OkHttp thread (of another client) or
     * a loader's query (a CursorLoader's, on its own thread) is at work, or the app's background pool
     * (ExecutorManager: cache reads and writes, the home page's steps) has a task waiting or running.
     */
    public static boolean networkBusy() {
        Dispatcher dispatcher = ((OkHttpClient) RetrofitClient.getInstance().retrofit.callFactory()).dispatcher();
        // Calls on the app's Retrofit client, or tasks queued in the app's pool, count as busy at
        // once.
        if (dispatcher.runningCallsCount() > 0 || dispatcher.queuedCallsCount() > 0
                || !((ThreadPoolExecutor) ExecutorManager.getInstance().executor).getQueue().isEmpty()) {
            return true;
        }
        // Any thread counts as busy if it is an OkHttp dispatcher or pool worker in RUNNABLE
        // state, or if its stack is inside OkHttp's RealCall or an androidx loader, even while
        // blocked waiting.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            String name = thread.getKey().getName();
            if ((name.startsWith("OkHttp Dispatcher") || name.startsWith("klt-worker-")) && thread.getKey().getState() == Thread.State.RUNNABLE) {
                return true;
            }
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("okhttp3.RealCall") || frame.getClassName().startsWith("androidx.loader.content.")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true so it can stand as the last term of awaitNetwork's loop condition; an interrupt
     * is put back on the thread.
     */
    public static boolean pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }

    /**
     * The dialogs showing over the screen, last one on top.
     */
    public List<Dialog> shownDialogs() {
        List<Dialog> shown = new ArrayList<>();
        // The shadow's list may still hold dialogs that were dismissed, so only those still
        // showing are kept.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    /**
     * The windows showing over the current screen (dialogs, popups), bottom to top.
     */
    public List<View> shownWindows() {
        List<View> shown = new ArrayList<>();
        // Window roots read from WindowManagerGlobal's mViews field and copied before iterating; a
        // root counts only if it is not the screen's own decor, is attached and visible, and its
        // context unwraps to the current activity.
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        View decor = current.getWindow().getDecorView();
        for (View root : new ArrayList<>(roots)) {
            if (root != decor && root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE
                    && activityOf(root.getContext()) == current) {
                shown.add(root);
            }
        }
        return shown;
    }

    public static Activity activityOf(Context context) {
        // Unwraps ContextWrapper layers until an Activity is reached; a chain with no Activity in
        // it gives null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** What a window over the screen is: its dialog's class, or a popup. */
    public String windowName(View root) {
        // A root that is not the decor view of any showing dialog is called a popup window.
        for (Dialog dialog : shownDialogs()) {
            if (dialog.getWindow().getDecorView() == root) {
                return "dialog " + dialog.getClass().getName();
            }
        }
        return "popup window";
    }

    /** The screen's root, then the windows over it, top one last. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(current.getWindow().getDecorView());
        roots.addAll(shownWindows());
        return roots;
    }

    /**
     * The texts a user sees: the screen's, then those of the windows over it.
     */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collectTexts(root, texts);
        }
        return texts;
    }

    public static void collectTexts(View view, List<String> texts) {
        collectTexts(view, texts, false);
    }

    /** The visible texts under view; marked, a checked or selected one says so. */
    public static void collectTexts(View view, List<String> texts, boolean marked) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // What a user sees: a laid-out view scrolled, paged or pulled out of the window is left out.
        if (marked && view.getRootView().getWidth() > 0 && !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                boolean on = view.isSelected() || (view instanceof Checkable && ((Checkable) view).isChecked());
                // Texts are trimmed and blank ones dropped; in marked mode a checked or selected
                // view gets a suffix, so a checked box "Agree" gives "Agree  [selected]".
                texts.add(text.toString().trim() + (marked && on ? "  [selected]" : ""));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts, marked);
            }
        }
    }

    /**
     * Taps the visible view showing text, or its nearest clickable parent: in the top window over
     * the screen first, then down to the screen.
     */
    public boolean click(String text) {
        List<View> roots = roots();
        // Reversed so the top window is searched first and the screen itself last.
        Collections.reverse(roots);
        for (View root : roots) {
            // The one the user sees first: one in the window before one paged or scrolled out of it.
            View view = findText(root, text, true);
            view = view != null ? view : findText(root, text);
            // Links are tried only when no view shows exactly the text; findLink also sets
            // linkView, which onClick is given.
            ClickableSpan link = view == null ? findLink(root, text) : null;
            if (link != null) {
                link.onClick(linkView);
                idle(Duration.ofMillis(300));
                return true;
            }
            if (view != null) {
                // A user's tap on a settled screen: the app's fast-tap guards see a first tap.
                ClickUtils.lastActionTime = 0;
                ClickUtils.lastPeriodTime = 0;
                View target = view;
                // Climbs to the nearest clickable ancestor; a row inside an AdapterView is instead
                // handed to the list's item click with its position and id.
                while (!target.isClickable() && target.getParent() instanceof View) {
                    // A row of a list (ListView, GridView) takes the tap as the list's item click.
                    if (target.getParent() instanceof android.widget.AdapterView) {
                        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
                        int position = list.getPositionForView(target);
                        list.performItemClick(target, position, list.getItemIdAtPosition(position));
                        idle(Duration.ofMillis(300));
                        return true;
                    }
                    target = (View) target.getParent();
                }
                // Nothing on the way up is clickable: the message is printed and the click goes to
                // the view itself.
                if (!target.isClickable()) {
                    System.out.println("[start] \"" + text + "\" takes no tap now (nothing there is clickable)");
                    target = view;
                }
                // A disabled control takes no tap on a phone: the form's own checks are what shows.
                if (!target.isEnabled()) {
                    System.out.println("[start] \"" + text + "\" takes no tap now (disabled)");
                    // A disabled control still counts as handled, so the search does not go on to
                    // the windows below.
                    return true;
                }
                target.performClick();
                idle(Duration.ofMillis(300));
                return true;
            }
        }
        return false;
    }

    /**
     * Types text into the field with the resource id name, in the top window that shows one.
     */
    public boolean type(String idName, String text) {
        // getIdentifier gives 0 for an unknown id name; then no window is searched and the result
        // is false.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        List<View> roots = roots();
        Collections.reverse(roots);
        for (View root : roots) {
            View view = id == 0 ? null : root.findViewById(id);
            // isShown needs the field and all its ancestors to be visible, so a field in a hidden
            // part of a window is skipped.
            if (view instanceof EditText && view.isShown()) {
                view.requestFocus();
                ((EditText) view).setText(text);
                idle(Duration.ofMillis(300));
                return true;
            }
        }
        return false;
    }

    /**
     * The keyboard's action key (search, go, done: the one the field asks for) pressed in the text
     * field with the resource id name, in the top window that shows one.
     */
    public boolean enter(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        List<View> roots = roots();
        Collections.reverse(roots);
        for (View root : roots) {
            View view = id == 0 ? null : root.findViewById(id);
            if (view instanceof EditText && view.isShown()) {
                // IME_MASK_ACTION leaves only the action part of the field's IME options; a field
                // that sets none gets DONE.
                int action = ((EditText) view).getImeOptions() & EditorInfo.IME_MASK_ACTION;
                ((EditText) view).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                idle(Duration.ofMillis(300));
                return true;
            }
        }
        return false;
    }

    /**
     * The system's permission prompt answered with Allow: what the screen asked for last is granted
     * and the answer handed back to it.
     */
    public boolean allow() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        if (request == null || request.requestedPermissions.length == 0) {
            return false;
        }
        // Every permission in the request is granted; the results array is all zeros, which is
        // PERMISSION_GRANTED for each one.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // As the system answers: through the activity's own dispatch, which also ends the request it
        // holds, so that a screen may ask for the next permission from its result.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[request.requestedPermissions.length]);
        shadowOf(current).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
        idle(Duration.ofMillis(300));
        return true;
    }

    /**
     * A swipe up: the list, scroll view or pager in the window that can move on (the first one found, top
     * window first) shows what lies below, a pager its next page; with none, a side pager
     * (ViewPager) shows its next page.
     */
    public boolean swipe() {
        List<View> roots = roots();
        Collections.reverse(roots);
        for (View root : roots) {
            // A page's collapsing header goes up first, as the list under it asks it to.
            com.google.android.material.appbar.AppBarLayout bar = findExpandedBar(root);
            if (bar != null) {
                bar.setExpanded(false, false);
                idle(Duration.ofMillis(1000));
                return true;
            }
            // A vertical scroller that can still move down comes first; only if there is none is a
            // ViewPager that can still move right used.
            View list = findScrollable(root);
            if (list == null) {
                list = findScrollable(root, androidx.viewpager.widget.ViewPager.class);
            }
            if (list instanceof androidx.viewpager.widget.ViewPager) {
                androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) list;
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else if (list instanceof androidx.viewpager2.widget.ViewPager2) {
                androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) list;
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else if (list instanceof androidx.recyclerview.widget.RecyclerView) {
                ((androidx.recyclerview.widget.RecyclerView) list).smoothScrollBy(0, list.getHeight());
            } else if (list != null) {
                // A scroll view: what lies below moves up by its height.
                list.scrollBy(0, list.getHeight());
            }
            if (list != null) {
                // One second lets the smooth scroll or page change run and any loading it sets off
                // arrive.
                idle(Duration.ofMillis(1000));
                return true;
            }
        }
        return false;
    }

    /**
     * A pull down: the refresh layout in the window (top window first) pulled past its refresh, a
     * second floor's header opens the floor, any other refreshes.
     */
    public boolean pull() {
        List<View> roots = roots();
        Collections.reverse(roots);
        for (View root : roots) {
            // A two-level header takes precedence over the refresh layout that holds it, so the
            // second floor opens rather than a refresh.
            View header = findShown(root, com.scwang.smart.refresh.header.TwoLevelHeader.class::isInstance);
            View layout = findShown(root, com.scwang.smart.refresh.layout.SmartRefreshLayout.class::isInstance);
            if (header != null) {
                ((com.scwang.smart.refresh.header.TwoLevelHeader) header).openTwoLevel(true);
            } else if (layout != null) {
                ((com.scwang.smart.refresh.layout.SmartRefreshLayout) layout).autoRefresh();
            }
            if (header != null || layout != null) {
                idle(Duration.ofMillis(1000));
                return true;
            }
        }
        return false;
    }

    /** The first view within the window that is what is looked for. */
    public static View findShown(View view, java.util.function.Predicate<View> sought) {
        // Depth-first, parent before children; a view that is not visible or has no part on screen
        // hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (sought.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShown(((ViewGroup) view).getChildAt(i), sought);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A header in the window that can still collapse (an app bar with a scrolling part not yet scrolled away). */
    public static com.google.android.material.appbar.AppBarLayout findExpandedBar(View view) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (view instanceof com.google.android.material.appbar.AppBarLayout) {
            com.google.android.material.appbar.AppBarLayout bar = (com.google.android.material.appbar.AppBarLayout) view;
            // Can still collapse while the scroll range is above 0 and the bar's top is above
            // minus the range: with range 300, top 0 returns the bar and top -300 returns null.
            return bar.getTotalScrollRange() > 0 && bar.getTop() > -bar.getTotalScrollRange() ? bar : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                com.google.android.material.appbar.AppBarLayout found = findExpandedBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View findScrollable(View view) {
        return findScrollable(view, null);
    }

    /**
     * The first view that can move on: a list, scroll view or pager up, or (sidePager given) a pager of that
     * class to its next page.
     */
    public static View findScrollable(View view, Class<? extends View> sidePager) {
        // With no sidePager, the view must be a RecyclerView, ViewPager2, NestedScrollView or
        // ScrollView that can scroll down; with one, an instance of that class that can scroll
        // right.
        return findShown(view, v -> sidePager == null ? (v instanceof androidx.recyclerview.widget.RecyclerView
                || v instanceof androidx.viewpager2.widget.ViewPager2 || v instanceof androidx.core.widget.NestedScrollView
                || v instanceof android.widget.ScrollView) && v.canScrollVertically(1)
                : sidePager.isInstance(v) && v.canScrollHorizontally(1));
    }

    /**
     * The back key: it closes the top window over the screen, else it goes to the screen.
     */
    public void back() {
        List<View> windows = shownWindows();
        if (windows.isEmpty()) {
            // No window is over the screen, so the activity takes the back press itself.
            current.onBackPressed();
        } else {
            View top = windows.get(windows.size() - 1);
            // Down then up, as a key press is delivered, to the top window only.
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        idle(Duration.ofMillis(300));
    }

    /** The text view that holds the link last found by findLink. */
    public TextView linkView;

    /** The link (a clickable span of a visible text) that shows exactly text, with its view in linkView. */
    public ClickableSpan findLink(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                // The span's own range of the text must equal text exactly; a span covering more
                // or fewer characters does not match.
                if (text.contentEquals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)))) {
                    linkView = (TextView) view;
                    return span;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ClickableSpan found = findLink(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View findText(View view, String text) {
        return findText(view, text, false);
    }

    public static View findText(View view, String text, boolean inWindow) {
        if (view.getVisibility() != View.VISIBLE
                || (inWindow && !view.getGlobalVisibleRect(new android.graphics.Rect()))) {
            return null;
        }
        // An icon or image button shows no text: the words it carries for accessibility name it.
        if (view instanceof TextView ? text.contentEquals(((TextView) view).getText())
                : view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text, inWindow);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Draws the screen (and a dialog over it) into a PNG. Only Robolectric's native graphics draw
     * real pixels; callers check that first.
     */
    public void savePng(File file) throws IOException {
        View decor = current.getWindow().getDecorView();
        // A decor not yet laid out is drawn into a 1080 x 1920 bitmap instead of a zero-sized one.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View dialogDecor : shownWindows()) {
            canvas.save();
            // Each window is drawn centred on the screen, not at its own position.
            canvas.translate((width - dialogDecor.getWidth()) / 2f, (height - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
