/*
 * Helpers the screen tests share to start the app and act on its screens. A start runs backend,
 * then splash, which makes the network online, sets touch mode, creates the files directory and
 * sets up the activity. Then next polls for the intent the splash screen starts, and main builds
 * that activity and settles it. Waiting is done with settle, which alternates moving the main
 * looper's clock with real sleeps so background threads progress, and until and next bound it by
 * step counts. The finders walk fragment managers recursively and read texts out of view trees.
 */
package com.dravarel.discovery.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.recommendations.RecommendationFragment;
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;
import com.dravarel.discovery.stub.backend.BackendServer;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The app as the screen tests meet it: started as a phone starts it (the stand-in backend, a network
 * that reaches the internet, the launcher's splash screen and the screen it opens), and the steps a
 * test takes on its screens.
 */
public final class StartedApp {

    /**
     * Only static helpers, so no instances are made.
     */
    private StartedApp() {
    }

    /** Starts the stand-in backend and points the app's base URLs at it; gives its address. */
    public static String backend() {
        // The value start returns becomes the port in the URL.
        String url = "http://127.0.0.1:" + BackendServer.start(0) + "/";
        // A system property, so code reading it in the same JVM sees this address.
        System.setProperty("discovery.backend.url", url);
        return url;
    }

    /** Robolectric's default networks carry no internet capability; a phone's connected one does. */
    public static void online() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capabilities object that holds only the internet capability added below.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Applied to the currently active network, so that network reports reaching the internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The intent the phone's launcher sends. */
    public static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
    }

    /** Online, in touch mode, the splash screen launched with the intent and running its start-up work. */
    public static SplashScreenActivity splash(Intent launch) {
        // Done before the activity is built, so its start-up already sees a connected network.
        online();
        // A phone's screen, worked by a finger, is in touch mode: no field takes focus by itself.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // On a phone the app's files directory exists before the start-up work unpacks the database there.
        RuntimeEnvironment.getApplication().getFilesDir();
        // setup takes the activity through create, start and resume until it is visible, so its
        // start-up work begins here.
        return Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
    }

    /** The intent of the screen the splash screen opens once its start-up work is done (null if none in time). */
    public static Intent next(SplashScreenActivity splash) throws InterruptedException {
        Intent next = null;
        // At most 3000 steps, each 100 ms of looper time plus 20 ms of real sleep: 300 s of app
        // time and about a minute of sleep before giving null.
        for (int step = 0; step < 3000 && next == null; step++) {
            settle(1);
            // Robolectric removes the intent it returns, so a later call sees only screens started
            // after this one.
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    /** The main screen as the launcher's start opens it, settled. */
    public static MainActivity start() throws InterruptedException {
        return main(next(splash(launcher())));
    }

    /** The main screen opened with the intent, settled. */
    public static MainActivity main(Intent intent) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // 50 steps give the new screen 5 s of looper time and about 1 s of real time for its first
        // loads.
        settle(50);
        return main;
    }

    /** Runs what is due on the main thread, moves its clock on, and leaves the background work some time. */
    public static void settle(int steps) throws InterruptedException {
        for (int step = 0; step < steps; step++) {
            // Only the main looper's clock is moved. Background threads run in real time, hence
            // the sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Lets the app run until the condition holds, or about a minute of its time has passed; gives the condition. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        // 600 steps of 100 ms make 60 s of looper time, with about 12 s of real sleep. The
        // condition is read again at the end, so a result reached on the last step is reported.
        for (int step = 0; step < 600 && !condition.getAsBoolean(); step++) {
            settle(1);
        }
        return condition.getAsBoolean();
    }

    /** The map of the screen's map fragment, once it is ready. */
    public static GoogleMap map(FragmentActivity activity) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable but can write
        // into a captured array.
        GoogleMap[] map = new GoogleMap[1];
        // Expects a visible SupportMapFragment somewhere under the activity's fragments.
        find(activity.getSupportFragmentManager(), SupportMapFragment.class).getMapAsync(ready -> map[0] = ready);
        // One settle step lets a callback queued on the main looper run. map[0] stays null if it
        // has not fired.
        settle(1);
        return map[0];
    }

    /** The first fragment of the type that shows, in the manager or its children's. */
    public static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            // A match must also be visible. Otherwise the search goes depth-first into that
            // fragment's children, in manager order, so a visible match nested under a hidden one
            // is still found.
            T found = type.isInstance(fragment) && fragment.isVisible() ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The trip description dialog of the recommendations screen, while it shows (else null). */
    public static DialogFragment descriptionDialog(FragmentManager manager) {
        RecommendationFragment recommendations = find(manager, RecommendationFragment.class);
        // The dialog is looked up by this tag in the recommendations fragment's child manager.
        DialogFragment dialog = recommendations == null ? null : (DialogFragment) recommendations.getChildFragmentManager().findFragmentByTag("DestinationDescriptionDialog");
        // A dialog fragment with no dialog, or one not showing, counts as absent.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog : null;
    }

    /** Whether a fragment of the type shows. */
    public static boolean shows(FragmentManager manager, Class<? extends Fragment> type) {
        return find(manager, type) != null;
    }

    /** Whether the view is laid out with a size that shows on screen, not clipped away by its parents. */
    public static boolean drawn(View view) {
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when the view is entirely clipped, and the empty
        // check covers a zero-size view.
        return view.getGlobalVisibleRect(shown) && !shown.isEmpty();
    }

    /** Taps the list's rows that show the text. */
    public static void tap(ViewGroup list, String row) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Compares whole texts, not substrings, and clicks every matching row rather than only
            // the first.
            if (texts(list.getChildAt(i)).contains(row)) {
                list.getChildAt(i).performClick();
            }
        }
    }

    /** The texts the view and its children show. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so nothing under it is read.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so unlabelled views add nothing to the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Children are read depth-first in child order, which fixes the order tests compare
            // against.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
