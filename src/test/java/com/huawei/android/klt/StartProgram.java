/*
 * Runs the app inside Robolectric from the command line and reports every screen it reaches.
 * startServer starts an ApiStandIn server and publishes its base URL under
 * ServerConfig.KEY_SERVER_URL before the single test runs, and stopServer clears that setting and
 * closes the server afterwards. The test drives one StartDriver through launch, settle, an
 * optional Agree tap, an optional route and then each requested step, calling print after every
 * action. print reports new toasts, the activity and the texts of each window, plus a PNG when
 * native graphics are on. The static toastsShown lets each toast be reported only once across
 * print calls.
 */
package com.huawei.android.klt;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

import app.common.ServerConfig;
import app.login.LoginManager;
import app.route.RouterHolder;
import app.ui.ids.StringIds;
import d.g.a.b.j1.j.nav.NavigationHost;
import stubs.server.ApiStandIn;

/**
 * The start command (README, "Start"): starts the program under Robolectric from the launcher,
 * against the API stand-in, follows it to the screen it settles on (tapping Agree on a first
 * start's statement), and, given -Dstart.route=ui://..., opens that screen through the app's own
 * router; given -Dstart.steps="step;step;...", it then takes a user's steps one by one (tap:<text>,
 * also an icon's description or a link within a text, type:<id name>=<text>, enter:<id name> (the
 * field's keyboard action: search, done), allow (the permission prompt's Allow), swipe (up, to the
 * next page of the list or pager in the window), pull (down: the refresh layout in the window, a
 * second floor's header opens the floor), tab:<alias>,
 * route:<ui://...>, open:<activity class>, back); given
 * -Dstart.data=<folder>, the JSON files there answer before the shipped ones. For each screen it
 * prints the activity and its visible texts (and those of a dialog or popup over it) and, where
 * Robolectric's native graphics run on this machine, saves a PNG under target/start/.
 * <p>
 * {@code mvn -B -o test -Dtest=StartProgram [-Dstart.route=ui://klt.me/...] [-Dstart.steps=...] [-Dstart.data=...]}
 * <p>
 * Surefire leaves it out of the plain test run.
 */
@org.junit.runner.RunWith(StartProgram.Runner.class)
public class StartProgram {
    /**
     * Shared by the class setup, the test and the teardown; stopServer checks for null in case
     * startServer failed before assigning it.
     */
    public static ApiStandIn server;

    /**
     * Turns on Robolectric's native graphics where its native runtime exists for this machine
     * (it is read before each test is set up).
     */
    public static class Runner extends RobolectricTestRunner {
        static {
            // The property is only ever set, never cleared; when the runtime is absent Robolectric
            // keeps its default mode, which start() detects through ConfigurationRegistry.
            if (nativeGraphicsAvailable()) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    public static boolean nativeGraphicsAvailable() {
        // Empty defaults make a missing os.name or os.arch fall through to false instead of
        // failing.
        String os = System.getProperty("os.name", "").toLowerCase();
        String arch = System.getProperty("os.arch", "").toLowerCase();
        // Maps JVM architecture names onto the resource folder names, so Linux on amd64 looks for
        // native/linux/x86_64/librobolectric-nativeruntime.so; any other name passes through
        // unchanged.
        arch = arch.equals("amd64") ? "x86_64" : arch.equals("arm64") ? "aarch64" : arch;
        String path;
        if (os.contains("linux")) {
            path = "native/linux/" + arch + "/librobolectric-nativeruntime.so";
        } else if (os.contains("mac")) {
            path = "native/mac/" + arch + "/librobolectric-nativeruntime.dylib";
        } else if (os.contains("windows")) {
            path = "native/windows/" + arch + "/robolectric-nativeruntime.dll";
        } else {
            return false;
        }
        // Only checks that the library is on the classpath; nothing is loaded here.
        return StartProgram.class.getClassLoader().getResource(path) != null;
    }

    @BeforeClass
    public static void startServer() throws Exception {
        String data = property("start.data");
        // Without a data folder only DEFAULT_DATA is served; with one, the folder is passed ahead
        // of DEFAULT_DATA so its JSON files answer first.
        server = TextUtils.isEmpty(data) ? ApiStandIn.start(ApiStandIn.DEFAULT_DATA, 0)
                : ApiStandIn.start(0, new File(data), ApiStandIn.DEFAULT_DATA);
        // The app reads its server from this setting (ServerConfig); no address is fixed in it.
        System.setProperty(ServerConfig.KEY_SERVER_URL, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerConfig.KEY_SERVER_URL);
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void start() throws Exception {
        // True only when Runner switched on NATIVE and Robolectric took it up; it decides whether
        // print writes PNGs.
        boolean drawing = ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE;
        System.out.println("[start] API stand-in at " + server.baseUrl());
        if (!drawing) {
            System.out.println("[start] Robolectric's native graphics do not run on this machine ("
                    + System.getProperty("os.name") + " " + System.getProperty("os.arch") + "): no PNG, texts only.");
        }
        // The device holds a photo in its camera folder, as a phone does (the host has no media store).
        File photo = DeviceMediaStore.install().takePhoto("IMG_0001.jpg", 1280, 720);
        System.out.println("[start] the device's album holds " + photo.getParentFile().getName() + "/" + photo.getName());
        StartDriver.validateNetwork();
        StartDriver driver = new StartDriver();
        driver.launch();
        // Numbers the screens in order and names the PNGs; the pre-increment makes the first
        // screen 1.
        int shot = 0;
        // One shot straight after launch and one after settling, so a splash screen and the screen
        // it leads to both appear.
        print(driver, ++shot, drawing);
        Activity screen = driver.settle();
        print(driver, ++shot, drawing);

        String agree = screen.getString(StringIds.host_statement_tips_agree);
        // click returns false when no view shows the Agree text, as on a later start, and then no
        // extra screen is printed.
        if (driver.click(agree)) {
            System.out.println("[start] tapped \"" + agree + "\"");
            driver.settle();
            print(driver, ++shot, drawing);
        }

        String route = property("start.route");
        if (!TextUtils.isEmpty(route)) {
            step(driver, "route:" + route);
            print(driver, ++shot, drawing);
        }
        // With no steps given, "" splits into one blank piece, which the check below skips;
        // "tap:A;;back" gives three pieces and the blank middle one is dropped.
        for (String step : property("start.steps").split(";")) {
            if (!step.trim().isEmpty()) {
                step(driver, step.trim());
                print(driver, ++shot, drawing);
            }
        }
        System.out.println("[start] signed in: " + (LoginManager.getInstance().isLoggedIn()
                ? LoginManager.getInstance().getUserId() : "nobody"));
        System.out.println("[start] requests the API stand-in answered: " + server.requests());
    }

    /** A maven property handed on by surefire, empty when not given. */
    public static String property(String name) {
        String value = System.getProperty(name, "");
        // A value still beginning with "${" is an unfilled placeholder and counts as not given.
        return value.startsWith("${") ? "" : value;
    }

    /** One of a user's steps (README, Start), then the app is let run until it settles. */
    public static void step(StartDriver driver, String step) throws Exception {
        int colon = step.indexOf(':');
        String kind = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        System.out.println("[start] step " + step);
        // Stays true for route, open and back, which report no success or failure.
        boolean done = true;
        switch (kind) {
            case "tap":
                done = driver.click(arg);
                break;
            case "type":
                int eq = arg.indexOf('=');
                // eq > 0 needs a non-empty id name before '=', so "type:=x" or "type:name" count
                // as not done without calling type; the text keeps any later '=', e.g.
                // "type:q=a=b" types "a=b".
                done = eq > 0 && driver.type(arg.substring(0, eq), arg.substring(eq + 1));
                break;
            case "swipe":
                done = driver.swipe();
                break;
            case "pull":
                done = driver.pull();
                break;
            case "allow":
                done = driver.allow();
                break;
            case "enter":
                done = driver.enter(arg);
                break;
            case "tab":
                // Tabs exist only when the current activity is a NavigationHost; otherwise the
                // step reports nothing to act on.
                if (driver.current instanceof NavigationHost) {
                    ((NavigationHost) driver.current).showTab(arg, -1, false);
                } else {
                    done = false;
                }
                break;
            case "route":
                System.out.println("[start] the router answered: " + RouterHolder.getInstance().navigate(driver.current, arg));
                break;
            case "open":
                driver.open(arg);
                break;
            case "back":
                driver.back();
                break;
            default:
                // An unknown kind stops the whole run and lists the accepted steps.
                throw new IllegalArgumentException("no such step: " + step
                        + " (tap:<text>, type:<id>=<text>, enter:<id>, allow, swipe, pull, tab:<alias>, route:<ui://...>, open:<activity>, back)");
        }
        if (!done) {
            System.out.println("[start] step " + step + " found nothing to act on");
        }
        // Runs even when the step found nothing, so the next print sees a settled app.
        driver.settle();
    }

    /**
     * How many toasts have already been printed; it persists across print calls so each call
     * reports only the newer ones.
     */
    public static int toastsShown;

    public static void print(StartDriver driver, int shot, boolean drawing) throws Exception {
        Activity activity = driver.current;
        List<android.widget.Toast> toasts = org.robolectric.Shadows.shadowOf(driver.app).getShownToasts();
        // Math.min keeps the sublist valid: if the shown list is shorter than the count, the range
        // is empty and nothing is printed.
        for (android.widget.Toast toast : toasts.subList(Math.min(toastsShown, toasts.size()), toasts.size())) {
            List<String> texts = new java.util.ArrayList<>();
            if (toast.getView() != null) {
                StartDriver.collectTexts(toast.getView(), texts);
            } else {
                // A toast without a custom view has its text read from the shadow's "text" field;
                // String.valueOf prints "null" when that field is empty.
                texts.add(String.valueOf((Object) ReflectionHelpers.getField(org.robolectric.Shadows.shadowOf(toast), "text")));
            }
            System.out.println("[start] toast: " + String.join(" ", texts));
        }
        toastsShown = toasts.size();
        System.out.println("[start] ==== screen " + shot + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        // A frame first, as the screen draws one before a user sees it: a pager's scroll settles.
        for (View root : driver.roots()) {
            // The 1x1 canvas only forces a draw pass; the pixels are thrown away.
            root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
        }
        // Lets work posted during that draw run before the texts are read.
        driver.idle(java.time.Duration.ofMillis(100));
        for (View root : driver.roots()) {
            // Any root other than the activity's decor view is a dialog or popup and is labelled
            // as lying over the screen.
            if (root != activity.getWindow().getDecorView()) {
                System.out.println("[start]   -- over it, " + driver.windowName(root) + ":");
            }
            List<String> texts = new java.util.ArrayList<>();
            StartDriver.collectTexts(root, texts, true);
            // Newlines are flattened so every text stays on one output line.
            for (String text : texts) {
                System.out.println("[start]   | " + text.replace('\n', ' '));
            }
        }
        if (drawing) {
            // Shot 3 on an activity named SomeActivity becomes target/start/3-SomeActivity.png, so
            // the files sort in the order the screens appeared.
            File png = new File("target/start/" + shot + "-" + activity.getClass().getSimpleName() + ".png");
            driver.savePng(png);
            System.out.println("[start]   png: " + png.getPath());
        }
    }
}
