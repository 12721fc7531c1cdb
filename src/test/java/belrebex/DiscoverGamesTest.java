package belrebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;

import com.belrebex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import belrebex.big_dice.DiceShakerView2;
import belrebex.big_dice.SimpleBigTalkDiceActivity;

@RunWith(RobolectricTestRunner.class)
public class DiscoverGamesTest {
    private static final List<Integer> FACES = Arrays.asList(R.mipmap.dice_2d_1, R.mipmap.dice_2d_2,
            R.mipmap.dice_2d_3, R.mipmap.dice_2d_4, R.mipmap.dice_2d_5, R.mipmap.dice_2d_6);

    @Test
    public void bigTalkShakeEndsWithTheChosenNumberOfFaces() {
        SimpleBigTalkDiceActivity activity = Robolectric.buildActivity(SimpleBigTalkDiceActivity.class).setup().get();
        DiceShakerView2 cup = activity.findViewById(R.id.dice_shaker_view);
        assertFaces(cup, 5);

        activity.findViewById(R.id.iv_setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_dice_3).performClick();
        assertFalse(dialog.isShowing());
        assertFaces(cup, 3);

        for (int shake = 0; shake < 2; shake++) {
            activity.findViewById(R.id.iv_rock).performClick();
            // frames run one task at a time: the cup turns while it shakes, then stands still
            for (int frame = 0; frame < 10; frame++) shadowOf(Looper.getMainLooper()).runOneTask();
            assertNotEquals(0f, cup.getRotation(), 0.01f);
            ShadowLooper.idleMainLooper();
            assertEquals(0f, cup.getRotation(), 0.01f);
            assertFaces(cup, 3);
        }

        activity.findViewById(R.id.iv_setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertFaces(cup, 3);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    private static void assertFaces(DiceShakerView2 cup, int count) {
        assertEquals(count, cup.getChildCount());
        for (int i = 0; i < count; i++) {
            ImageView die = (ImageView) cup.getChildAt(i);
            assertTrue(FACES.contains(shadowOf(die.getDrawable()).getCreatedFromResId()));
        }
    }
}
