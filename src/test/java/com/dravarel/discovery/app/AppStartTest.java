/*
 * Drives a full app start under Robolectric. The backend starts once for the class, and the splash
 * screen launches from either the launcher intent or a deep link given as a system property. The
 * screen it opens must be MainActivity. Once the main screen settles, its visible texts are
 * printed, its decor view is drawn to a PNG, and the expected fragment must be showing:
 * HomeFragment for a plain start, PelbeLiaFragment for a link.
 */
package com.dravarel.discovery.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import com.dravarel.discovery.app.ui.home.HomeFragment;
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start as a phone makes it: the launcher activity from the manifest, with the manifest's
 * application, runs its start-up work against the stand-in backend and opens the main screen.
 * The README's start command runs this class; with -Ddiscovery.deepLink=URI it starts from that link.
 * It prints what the screen shows and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before the class's tests, so the backend URL property is set before the app
        // starts any screen.
        StartedApp.backend();
    }

    @Test
    public void theLauncherOpensTheMainScreen() throws Exception {
        String deepLink = System.getProperty("discovery.deepLink");
        Intent launch = deepLink == null ? StartedApp.launcher()
                : new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        // splash prepares network and touch mode and starts the activity; next waits until it
        // starts another screen, or gives null.
        Intent next = StartedApp.next(StartedApp.splash(launch));
        assertNotNull("the splash screen opened no screen", next);
        assertTrue(MainActivity.class.getName().equals(next.getComponent().getClassName()));

        // Builds the activity from the splash screen's intent and gives it time to load before the
        // screen is read.
        MainActivity main = StartedApp.main(next);
        View root = main.getWindow().getDecorView();
        System.out.println("Screen texts: " + StartedApp.texts(root));
        System.out.println("Screen image: " + writePng(root).getAbsolutePath());

        // The expected fragment depends on the same property that chose the launch intent.
        Class<? extends Fragment> expected = deepLink == null ? HomeFragment.class : PelbeLiaFragment.class;
        assertTrue("no " + expected.getSimpleName() + " on screen", StartedApp.shows(main.getSupportFragmentManager(), expected));
    }

    private static File writePng(View root) throws Exception {
        // A view not yet laid out can have zero width or height, and createBitmap rejects zero
        // sizes, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory of the test run. The target
        // directory must already exist for the stream to open.
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
