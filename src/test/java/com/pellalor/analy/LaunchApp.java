/*
 * Boots the app under Robolectric with native graphics on a 360x640 dp mdpi screen, then starts
 * the activity named by the package's launcher intent. After the main looper is drained, it prints
 * the visible view tree, indented two spaces per level, with each TextView's text. When the
 * analy.screenshot system property names a path, the drawn decor view is saved there as a PNG.
 */
package com.pellalor.analy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a unit test (its name is outside Surefire's patterns): run by Launcher.main(). Starts the
 * manifest's launcher activity, prints what the screen shows and saves a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Idling the main looper runs work that is still posted, such as handler messages, before
        // the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("started " + cls.getName() + " in " + ctx.getClass().getName());
        View root = activity.getWindow().getDecorView();
        dump(root, "");
        String out = System.getProperty("analy.screenshot");
        if (out != null) {
            // At mdpi one dp is one pixel, so the bitmap is 360x640 when the decor view fills the
            // configured screen.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("screenshot: " + out + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
        }
    }

    private static void dump(View v, String indent) {
        // A hidden or not-shown view is skipped along with its whole subtree.
        if (v.getVisibility() != View.VISIBLE || !v.isShown()) {
            return;
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
