package com.huawei.android.klt;

import android.app.Activity;
import android.text.TextUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.util.List;

import app.common.ServerConfig;
import app.route.RouterHolder;
import app.ui.ids.StringIds;
import stubs.server.ApiStandIn;

/**
 * The start command (README, "Start"): starts the program under Robolectric from the launcher,
 * against the API stand-in, follows it to the screen it settles on (tapping Agree on a first
 * start's statement), and, given -Dstart.route=ui://..., opens that screen through the app's own
 * router. For each screen it prints the activity and its visible texts and, where Robolectric's
 * native graphics run on this machine, saves a PNG under target/start/.
 * <p>
 * {@code mvn -B -o test -Dtest=StartProgram [-Dstart.route=ui://klt.me/...]}
 * <p>
 * Surefire leaves it out of the plain test run.
 */
@org.junit.runner.RunWith(StartProgram.Runner.class)
public class StartProgram {
    public static ApiStandIn server;

    /**
     * Turns on Robolectric's native graphics where its native runtime exists for this machine
     * (it is read before each test is set up).
     */
    public static class Runner extends RobolectricTestRunner {
        static {
            if (nativeGraphicsAvailable()) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    public static boolean nativeGraphicsAvailable() {
        String os = System.getProperty("os.name", "").toLowerCase();
        String arch = System.getProperty("os.arch", "").toLowerCase();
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
        return StartProgram.class.getClassLoader().getResource(path) != null;
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStandIn.start(ApiStandIn.DEFAULT_DATA, 0);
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
        boolean drawing = ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE;
        System.out.println("[start] API stand-in at " + server.baseUrl());
        if (!drawing) {
            System.out.println("[start] Robolectric's native graphics do not run on this machine ("
                    + System.getProperty("os.name") + " " + System.getProperty("os.arch") + "): no PNG, texts only.");
        }
        StartDriver driver = new StartDriver();
        driver.launch();
        int shot = 0;
        print(driver, ++shot, drawing);
        Activity screen = driver.settle();
        print(driver, ++shot, drawing);

        String agree = screen.getString(StringIds.host_statement_tips_agree);
        if (driver.click(agree)) {
            System.out.println("[start] tapped \"" + agree + "\"");
            driver.settle();
            print(driver, ++shot, drawing);
        }

        String route = System.getProperty("start.route", "");
        if (route.startsWith("${")) {
            route = "";
        }
        if (!TextUtils.isEmpty(route)) {
            System.out.println("[start] opening " + route + " through the app's router");
            Object result = RouterHolder.getInstance().navigate(driver.current, route);
            System.out.println("[start] the router answered: " + result);
            driver.settle();
            print(driver, ++shot, drawing);
        }
        System.out.println("[start] requests the API stand-in answered: " + server.requests());
    }

    public static void print(StartDriver driver, int shot, boolean drawing) throws Exception {
        Activity activity = driver.current;
        System.out.println("[start] ==== screen " + shot + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        List<String> texts = driver.visibleTexts();
        for (String text : texts) {
            System.out.println("[start]   | " + text.replace('\n', ' '));
        }
        if (drawing) {
            File png = new File("target/start/" + shot + "-" + activity.getClass().getSimpleName() + ".png");
            driver.savePng(png);
            System.out.println("[start]   png: " + png.getPath());
        }
    }
}
