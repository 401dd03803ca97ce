/*
 * Renders the launcher activity to a PNG, then runs the wallpaper engine for three seconds so a
 * person can inspect the results; it asserts nothing. The activity is built and drawn first. Then
 * the service's engine is attached as non-preview through WallpaperHost, shown, hidden, and its
 * oil_lwp log lines are printed.
 */
package com.ixvalia.oilandgaslwp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

// Starts the app in its host: the launcher screen, saved as target/launcher.png, then the
// wallpaper, shown for a few seconds, with its log lines on the console.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        SetWallpaperActivity activity = Robolectric.buildActivity(SetWallpaperActivity.class).setup().get();
        // The sleep gives background threads time to post to the main looper, and idle then runs
        // what they posted before the screen is drawn.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // Real pixels come only because the class runs in native graphics mode. The target
        // directory must already exist, or opening the file throws.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        FileOutputStream out = new FileOutputStream("target/launcher.png");
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        WallpaperService service = Robolectric.setupService(WallpaperService.class);
        android.service.wallpaper.WallpaperService.Engine engine = service.onCreateEngine();
        WallpaperHost.attach(engine, false);
        WallpaperHost.show(engine, true);
        Thread.sleep(3000);
        WallpaperHost.show(engine, false);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("oil_lwp")) {
            System.out.println("oil_lwp: " + item.msg);
        }
        System.out.println("launcher screen: target/launcher.png");
    }
}
