package com.huawei.android.klt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app under Robolectric the way a user starts it: the launcher's intent, then each
 * screen the app starts, until it settles. Shared by the start command (StartProgram) and the
 * start tests.
 */
public class StartDriver {
    public final Application app = RuntimeEnvironment.getApplication();
    public final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    public Activity current;

    /**
     * The intent the launcher sends.
     */
    public Intent launcherIntent() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        return intent;
    }

    public Activity launch() throws ClassNotFoundException {
        return start(launcherIntent());
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new ClassNotFoundException("the manifest names " + intent.getComponent().getClassName()
                    + ", which the build does not hold (still on the exclusion list?)", e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        current = controller.get();
        return current;
    }

    /**
     * Lets time pass on the main thread (the splash waits 1.5 s) and follows each activity the app
     * starts, until none is started any more. Returns the screen it settled on.
     */
    public Activity settle() throws ClassNotFoundException {
        for (int round = 0; round < 20; round++) {
            idle(Duration.ofSeconds(2));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            start(next);
        }
        idle(Duration.ofMillis(500));
        return current;
    }

    public void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        // Network answers come back on OkHttp's threads and are posted to the main thread.
        try {
            Thread.sleep(100);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The dialogs showing over the screen, last one on top.
     */
    public List<Dialog> shownDialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    /**
     * The texts a user sees: the screen's, then those of the dialogs over it.
     */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        if (current != null) {
            collectTexts(current.getWindow().getDecorView(), texts);
        }
        for (Dialog dialog : shownDialogs()) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    public static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Taps the visible view showing text, in the top dialog if one shows, else on the screen.
     */
    public boolean click(String text) {
        List<Dialog> dialogs = shownDialogs();
        View root = dialogs.isEmpty() ? current.getWindow().getDecorView() : dialogs.get(dialogs.size() - 1).getWindow().getDecorView();
        View view = findText(root, text);
        if (view == null) {
            return false;
        }
        view.performClick();
        idle(Duration.ofMillis(300));
        return true;
    }

    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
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
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : shownDialogs()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            canvas.save();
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
