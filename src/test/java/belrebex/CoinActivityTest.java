/*
 * Robolectric tests of the coin-flip screen: taps on the coin, the two pairs of YES/NO tallies,
 * the reset, the back button and the sound switch. Each flip waits out the pause between taps in
 * real time, then runs the main looper two seconds ahead so the spin ends before the views are
 * checked. The stored tallies and the sound setting carry over to an activity built later in the
 * same test.
 */
package belrebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrebex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CoinActivityTest {

    @Test
    public void flipsAreTalliedAndTheStoredTalliesOutliveTheScreen() throws Exception {
        CoinActivity activity = Robolectric.buildActivity(CoinActivity.class).setup().get();
        ImageView coin = activity.findViewById(R.id.f_coin_img);
        int yes = 0;
        int no = 0;
        for (int i = 0; i < 3; i++) {
            flip(activity);
            // the face shown at the end is the one counted
            boolean landedYes = (boolean) coin.getTag();
            // The coin view's tag holds the face it stopped on, true for YES, and the drawable
            // shown must match that face.
            assertEquals(landedYes ? R.drawable.coin_yes01 : R.drawable.coin_no01, shadowOf(coin.getDrawable()).getCreatedFromResId());
            assertEquals(0f, coin.getRotationX(), 0f); // not upside down
            if (landedYes) yes++; else no++;
            // coin_yes_tv and coin_no_tv hold the stored tally, and tv_yes_count and tv_no_count
            // hold the screen's own; on a first screen both pairs match after every flip.
            assertEquals("YES:" + yes, text(activity, R.id.coin_yes_tv));
            assertEquals("NO:" + no, text(activity, R.id.coin_no_tv));
            assertEquals("YES:" + yes, text(activity, R.id.tv_yes_count));
            assertEquals("NO:" + no, text(activity, R.id.tv_no_count));
        }

        // a tap within 1.8 s of the last one is ignored
        activity.findViewById(R.id.f_coin_bg).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // flip already ran the looper's clock two seconds past the last tap, yet this tap is
        // ignored, so only real time counts toward the pause; the stored tallies still add up to
        // the three flips.
        assertEquals(3, count(activity, R.id.coin_yes_tv) + count(activity, R.id.coin_no_tv));

        // the screen's own tally starts again, the stored one is kept until its reset
        CoinActivity again = Robolectric.buildActivity(CoinActivity.class).setup().get();
        assertEquals("YES:0", text(again, R.id.tv_yes_count));
        assertEquals(3, count(again, R.id.coin_yes_tv) + count(again, R.id.coin_no_tv));
        // coin_reset_Tv clears the stored tally, which the third screen then reads as zero.
        again.findViewById(R.id.coin_reset_Tv).performClick();
        CoinActivity third = Robolectric.buildActivity(CoinActivity.class).setup().get();
        assertEquals("YES:0", text(third, R.id.coin_yes_tv));
        assertEquals("NO:0", text(third, R.id.coin_no_tv));

        third.findViewById(R.id.iv_back).performClick();
        assertTrue(third.isFinishing());
    }

    @Test
    public void aFlipSoundsUnlessTheSoundIsSwitchedOff() throws Exception {
        CoinActivity activity = Robolectric.buildActivity(CoinActivity.class).setup().get();
        ImageView sound = activity.findViewById(R.id.main_iv_sound);
        // coin_volume means the sound is on, and the screen starts with it.
        assertEquals(R.mipmap.coin_volume, shadowOf(sound.getDrawable()).getCreatedFromResId());
        flip(activity);
        assertTrue(shadowOf(SoundPlayUtils.sSoundPool).wasResourcePlayed(R.raw.coin));

        sound.performClick();
        assertEquals(R.mipmap.coin_silence, shadowOf(sound.getDrawable()).getCreatedFromResId());
        CoinActivity silent = Robolectric.buildActivity(CoinActivity.class).setup().get();
        // The switched-off sound is stored, so a screen built afterwards opens silent.
        assertEquals(R.mipmap.coin_silence, shadowOf(((ImageView) silent.findViewById(R.id.main_iv_sound)).getDrawable()).getCreatedFromResId());
        flip(silent);
        assertFalse(shadowOf(SoundPlayUtils.sSoundPool).wasResourcePlayed(R.raw.coin));
    }

    /** One tap on the coin, after the pause between taps (wall-clock), and the spin to its end. */
    private static void flip(Activity activity) throws InterruptedException {
        // 1850 ms is just over the 1.8 s during which the screen ignores taps; it is a real sleep,
        // because the looper's clock does not count.
        Thread.sleep(1850);
        activity.findViewById(R.id.f_coin_bg).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int count(Activity activity, int id) {
        // Removes every non-digit, so "YES:12" gives 12; a label with no digits would make
        // parseInt throw.
        return Integer.parseInt(text(activity, id).replaceAll("\\D", ""));
    }
}
