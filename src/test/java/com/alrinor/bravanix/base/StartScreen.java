package com.alrinor.bravanix.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/**
 * The README's start (not one of the tests: run it by name): the server stand-in, then the program
 * in Robolectric, ScmApplication and then its launcher, and a PNG of the screen shown, written to
 * the file that -Dstart.png names (start.png if none).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        // Started first, so the program's requests at start have a server to reach.
        StubServer server = new StubServer();
        server.start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launcher is read from the manifest, not named here.
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity shown = Robolectric.buildActivity(launcher, launch).setup().get();
            // A device lays the whole window out again when its insets arrive, which sizes the
            // sign-in pages that came in during the first pass; the host asks for that pass itself.
            View screen = shown.getWindow().getDecorView();
            // requestLayout alone re-measures only the views that asked; forceLayout on every view
            // makes the whole tree measure again in the pass.
            forceLayout(screen);
            screen.requestLayout();
            // Runs that layout pass and a second of posted work before drawing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            // createBitmap throws on a zero width or height, so the screen must have been laid out
            // by now.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            String file = System.getProperty("start.png", "start.png");
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless: the quality of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start] " + app.getClass().getName() + ", then " + launcher.getName()
                    + " on the stand-in at " + server.baseUrl() + "; screen shown: " + file);
        } finally {
            // Stopped even when a step above fails.
            server.stop();
        }
    }

    private static void forceLayout(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                forceLayout(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
