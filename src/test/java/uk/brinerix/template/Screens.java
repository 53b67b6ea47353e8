package uk.brinerix.template;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.Backend;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.utils.LocalConfigUtils;

/** What the tests and the start runner share: the backend stand-in, waiting for the app, and reading screens. */
public final class Screens {

    /** The backend stand-in's account (stubs/data/backend.json). */
    public static final String EMAIL = "viewer@example.com";
    public static final String PASSWORD = "Standin-2024";
    public static final String PIN = "4321";


    /** The port of the app's base URL setting (res/values/config.xml), where the app looks for its backend. */
    public static final int BACKEND_PORT = backendPort();

    private static Backend backend;

    private Screens() {
    }

    /** Starts the backend stand-in afresh, so each test class begins from the data file. */
    public static void startBackend() {
        stopBackend();
        backend = Backend.start(BACKEND_PORT);
    }

    /**
     * Starts the backend stand-in on a copy of its data file in which each given text is replaced by the one after it
     * (text, replacement, text, replacement...).
     */
    public static void startBackendWith(String... textsAndReplacements) {
        try {
            Path data = Paths.get("stubs/data").toAbsolutePath();
            Path dir = Files.createTempDirectory("backend");
            for (String sub : new String[]{"images", "streams"}) {
                Files.createSymbolicLink(dir.resolve(sub), data.resolve(sub));
            }
            String json = new String(Files.readAllBytes(data.resolve("backend.json")), StandardCharsets.UTF_8);
            for (int i = 0; i < textsAndReplacements.length; i += 2) {
                if (!json.contains(textsAndReplacements[i])) {
                    throw new AssertionError("no " + textsAndReplacements[i] + " in backend.json");
                }
                json = json.replace(textsAndReplacements[i], textsAndReplacements[i + 1]);
            }
            Files.write(dir.resolve("backend.json"), json.getBytes(StandardCharsets.UTF_8));
            System.setProperty("backend.data", dir.toString());
            try {
                startBackend();
            } finally {
                System.clearProperty("backend.data");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int backendPort() {
        try {
            String config = new String(Files.readAllBytes(Paths.get("src/main/res/values/config.xml")), StandardCharsets.UTF_8);
            Matcher url = Pattern.compile("name=\"api_base_url\"[^>]*>([^<]+)<").matcher(config);
            if (!url.find()) {
                throw new IllegalStateException("no api_base_url in config.xml");
            }
            return URI.create(url.group(1)).getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /** Runs the main looper until the condition holds; the app answers on it after its network calls. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * As waitFor, with the clock moving on meanwhile: ExoPlayer's playback thread works by the app's clock, which only the
     * main looper moves on.
     */
    public static boolean waitForPlayback(BooleanSupplier condition, long timeoutMillis) {
        return waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        }, timeoutMillis);
    }

    /** Waits for the activity to start another one, and returns that intent (null if none did). */
    public static Intent nextStarted(Activity activity, long timeoutMillis) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, timeoutMillis);
        return next[0];
    }

    /**
     * Signs in on the login screen as a person would, follows the app through the splash screen and returns the
     * screen that it opens then (the main screen, or the profile choice).
     */
    public static Activity signIn(String email, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> false, 200);
        tap(login.findViewById(R.id.username_tiet));
        ((TextView) login.findViewById(R.id.username_tiet)).setText(email);
        tap(login.findViewById(R.id.password_tiet));
        ((TextView) login.findViewById(R.id.password_tiet)).setText(password);
        tap(login.findViewById(R.id.login_bt));
        Intent splash = nextStarted(login, 15000);
        if (splash == null) {
            throw new AssertionError("signing in went nowhere");
        }
        Intent next = nextStarted(launch(splash), 15000);
        if (next == null) {
            throw new AssertionError("the splash went nowhere after signing in");
        }
        return launch(next);
    }

    /**
     * Touches the view's centre through its window as a person does (down, then up), scrolling it on screen first
     * where it lies off screen; whichever view lies on top there takes the touch. False if nothing took it.
     */
    public static boolean tap(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            // A view taller than its list: the list scrolls on until the view's middle shows.
            view.requestRectangleOnScreen(new Rect(view.getWidth() / 2, view.getHeight() / 2, view.getWidth() / 2 + 1, view.getHeight() / 2 + 1), true);
            waitFor(() -> false, 300);
            view.getLocationInWindow(at);
            x = at[0] + view.getWidth() / 2;
            y = at[1] + view.getHeight() / 2;
        }
        long time = SystemClock.uptimeMillis();
        boolean taken = root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        settleDrawers(root);
        return taken;
    }

    /** Lets a drawer that a tap set sliding come to rest, frame by frame, as a device draws it (Robolectric draws no frames),
     * the last frame clearing the scrim that would take the next touch. */
    private static void settleDrawers(View view) {
        if (view instanceof DrawerLayout) {
            DrawerLayout drawer = (DrawerLayout) view;
            View slider = drawer.getChildAt(drawer.getChildCount() - 1);
            for (int frame = 0; frame < 60 && drawer.isDrawerVisible(GravityCompat.START); frame++) {
                int left = slider.getLeft();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                drawer.computeScroll();
                if (slider.getLeft() == left) {
                    break;
                }
            }
            drawer.computeScroll();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                settleDrawers(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Starts the activity that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    /** Opens a screen while the local config asks for a close icon in place of the back arrow, then puts the config back. */
    public static Activity withCloseIcon(Supplier<Activity> open) {
        try {
            ReflectionHelpers.setField(LocalConfigUtils.getInstance(), "configJson", new JSONObject().put("useXInsteadOfBackButton", true));
            return open.get();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } finally {
            ReflectionHelpers.setField(LocalConfigUtils.getInstance(), "configJson", null);
        }
    }

    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts that the screen shows. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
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
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
