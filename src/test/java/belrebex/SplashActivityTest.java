/*
 * Robolectric tests for the splash screen's privacy dialog and its delayed hand-off to
 * `MainActivity`. On a launch without the stored privacy flag, a dialog appears. Agreeing stores
 * the flag through `SPUtils` and starts the main screen after the delay. Cancelling finishes the
 * splash and starts nothing. The last test stores the flag first, so a later launch shows no
 * dialog. Pressing Back during the wait drops the pending start.
 */
package belrebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.belrebex.app.R;
import com.belrebex.app.lly.MainActivity;
import com.belrebex.common.param.SPKeys;
import com.belrebex.common.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchAgreeStoresFlagAndOpensMainAfterDelay() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertEquals("小决定转盘喵 v" + versionName, ((TextView) activity.findViewById(R.id.tvVersionName)).getText().toString());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnAgreed).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SPUtils.INSTANCE.getBoolean(activity, SPKeys.INSTANCE.getPrivacyKey(activity)));

        // The delay is checked from both sides. Nothing has started at 1300 ms, and the main
        // screen has started by 1400 ms (1300 plus the 100 ms below), so the delay falls after
        // 1300 ms and no later than 1400 ms.
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchCancelFinishesWithoutFlag() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(SPUtils.INSTANCE.getBoolean(activity, SPKeys.INSTANCE.getPrivacyKey(activity)));
        // Two seconds is well past the splash delay, so a start still queued from before the
        // cancel would show up here.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void laterLaunchSkipsDialogAndOpensMain() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first activity was built before the flag existed, so it showed a dialog. That dialog
        // is cleared next, so the null check below sees only what the later activity shows.
        SPUtils.INSTANCE.put(first, SPKeys.INSTANCE.getPrivacyKey(first), true);
        ShadowDialog.reset();

        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());

        // Back during the splash leaves the app without opening the main screen afterwards
        SplashActivity left = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
        // This splash is built without `setup()`'s visible step, and the flag is already stored.
        // Back is pressed while the delayed start is still pending.
        left.onBackPressed();
        assertTrue(left.isFinishing());
        // Idling past the delay shows that finishing also cancelled the queued start of the main
        // screen.
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(left).getNextStartedActivity());
    }
}
