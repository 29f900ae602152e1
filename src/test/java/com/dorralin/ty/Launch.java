package com.dorralin.ty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dorralin.ty.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import travelserver.TravelServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way Android would, with Robolectric playing the device, against the stand-in
 * travel server: MyApplication, LaunchActivity, the splash delay on Robolectric's clock, then each
 * screen it routes to. A PNG of every screen reached goes to target/screens/. Not a test: run it
 * with {@code mvn -q test-compile exec:exec@launch}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    public static void main(String[] args) throws Exception {
        TravelServer server = TravelServer.start(0);
        System.setProperty("dyt.url", "http://127.0.0.1:" + server.getPort());
        Result result = JUnitCore.runClasses(Launch.class);
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity activity = Robolectric.setupActivity(LaunchActivity.class);
        for (int n = 1; activity != null; n++) {
            for (int i = 0; i < 20; i++) {
                // Lets images and replies from other threads reach the main looper.
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            }
            File png = new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png");
            shoot(activity, png);
            System.out.println("screen " + n + ": " + png);
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void shoot(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
