/*
 * Command-style run of the whole app under Robolectric with native graphics. `start` follows the
 * chain of screens by reading the intent each one started and building that activity with
 * `startActivity`. Once the main screen settles, its view tree is walked by `printTexts` and drawn
 * into a PNG. The server URLs in `NConstant` are pointed at the local server before any activity
 * is created, so the screens use it from their first request.
 */
package com.belrebex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.belrebex.config.notes.NConstant;
import com.belrebex.server.AccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start command (see README): Robolectric creates the Application from the manifest, then
 * this starts the launcher activity the manifest names, accepts the privacy dialog, lets the
 * splash delay pass, lands on the main screen, prints its visible texts and writes a screenshot.
 * The account and payment server stand-in runs beside it on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server pick a free port. Both the account and payment URLs are set to
        // the same server.
        AccountServer server = AccountServer.start(0);
        NConstant.XyUrl = server.url();
        NConstant.PayUrl = server.url();
        System.out.println("Account server stand-in: " + server.url());
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent is resolved from the manifest, so the run starts at whichever
        // activity the manifest marks as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = startActivity(launch);
        System.out.println("Started " + launch.getComponent().getClassName());

        Dialog privacy = ShadowDialog.getLatestDialog();
        // The dialog appears only when the privacy flag is not yet stored, hence the null and
        // showing checks.
        if (privacy != null && privacy.isShowing()) {
            System.out.println("Privacy dialog shown: agreeing");
            privacy.findViewById(R.id.btnAgreed).performClick();
        }
        // 1500 ms is past the splash delay, so the splash has started the next screen by now.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = startActivity(next);
        // A further 500 ms lets work posted by the main screen during setup run before texts are
        // read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        System.out.println("Main screen: " + main.getClass().getName());

        View root = main.getWindow().getDecorView();
        printTexts(root);

        // The bitmap matches the decor view's laid-out size. At xhdpi (2× density), the 360 dp
        // width gives 720 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory; the `target` directory must
        // already exist or the stream constructor throws.
        File png = new File("target/start-screenshot.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static Activity startActivity(Intent intent) throws ClassNotFoundException {
        // Resolves the class named in the intent; `asSubclass` throws ClassCastException if it is
        // not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // `isShown` is false when this view or any ancestor is hidden, so returning here prunes
        // the whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Prints non-empty texts in depth-first order before descending into children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
