package uk.brinerix.template.mvp.listing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;

import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity;

/** The browse tests' way in: the main screen as the landing's Browse button opens it, and clicks on shown texts. */
public final class Browsing {

    private Browsing() {
    }

    /** The splash as the landing's Browse button starts it, then the main screen once its home listing shows. */
    public static Activity openMain() {
        Intent browse = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)
                .putExtra(SplashScreenActivity.ARG_IGNORE_LOGIN, true);
        Intent main = Screens.nextStarted(Screens.launch(browse), 15000);
        if (main == null) {
            throw new AssertionError("the splash went nowhere");
        }
        if (!main.getComponent().getClassName().endsWith(".MainActivity")) {
            // A guest who browsed before has a profile to choose first.
            Activity profiles = Screens.launch(main);
            Screens.waitFor(() -> Screens.texts(profiles).contains("Guest"), 5000);
            click(profiles, "Guest");
            if (!Screens.waitFor(profiles::isFinishing, 10000)) {
                throw new AssertionError("choosing the guest profile went nowhere");
            }
            // The splash stays behind the profile choice and starts again when it shows.
            main = Screens.nextStarted(Screens.launch(browse), 15000);
            if (main == null) {
                throw new AssertionError("the splash went nowhere after the profile choice");
            }
        }
        Activity activity = Screens.launch(main);
        Screens.waitFor(() -> Screens.texts(activity).contains("Paper Kites"), 10000);
        return activity;
    }

    /** Signs the backend's account in, chooses the profile when asked, and returns the main screen once its home listing shows. */
    public static Activity signedIn(String profile) {
        Activity screen = Screens.signIn(Screens.EMAIL, Screens.PASSWORD);
        if (!screen.getClass().getName().endsWith(".MainActivity")) {
            Activity profiles = screen;
            Screens.waitFor(() -> Screens.texts(profiles).contains(profile), 5000);
            click(profiles, profile);
            if (!Screens.waitFor(profiles::isFinishing, 10000)) {
                throw new AssertionError("choosing the profile went nowhere");
            }
            // The splash stays behind the profile choice and starts again when it shows.
            Intent main = Screens.nextStarted(Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)), 15000);
            if (main == null) {
                throw new AssertionError("the splash went nowhere after the profile choice");
            }
            screen = Screens.launch(main);
        }
        Activity main = screen;
        Screens.waitFor(() -> Screens.texts(main).contains("Paper Kites"), 10000);
        return main;
    }

    /** Touches the nearest clickable view around the first text that reads so; false if none shows. */
    public static boolean click(Activity activity, String text) {
        // AppUtils.dealWithItemClick ignores a click within 500 ms of the one before.
        Screens.waitFor(() -> false, 600);
        return click(activity.getWindow().getDecorView(), text);
    }

    /** As click(Activity, String), within the view (a list row, say). */
    public static boolean click(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View target = view;
            while (target != null && !target.isClickable()) {
                target = target.getParent() instanceof View ? (View) target.getParent() : null;
            }
            if (target != null) {
                return Screens.tap(target);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Scrolls the screen's lists down, and a pager on to the page that holds the text, as a person does, until the text shows; whether it does. */
    public static boolean scrollTo(Activity activity, String text) {
        for (int step = 0; step < 20 && !Screens.texts(activity).contains(text); step++) {
            scrollDown(activity.getWindow().getDecorView());
            Screens.waitFor(() -> false, 100);
        }
        View shown = find(activity.getWindow().getDecorView(), text);
        for (int step = 0; step < 20 && shown != null && centreX(shown) >= shown.getRootView().getWidth(); step++) {
            // Beyond the screen's right edge in a pager's later page: swiped to the next page.
            for (View parent = shown; parent.getParent() instanceof View; parent = (View) parent.getParent()) {
                if (parent instanceof ViewPager && parent.canScrollHorizontally(1)) {
                    ((ViewPager) parent).setCurrentItem(((ViewPager) parent).getCurrentItem() + 1, false);
                    break;
                }
            }
            Screens.waitFor(() -> false, 100);
        }
        return Screens.texts(activity).contains(text);
    }

    private static int centreX(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] + view.getWidth() / 2;
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void scrollDown(View view) {
        if (view instanceof RecyclerView && view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight() / 2);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollDown(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
