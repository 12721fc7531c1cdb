/*
 * Tests two screens. In the block-throwing screen, each throw is classified from the two block
 * images: differing faces give 圣杯, both flat 笑杯, both round 怒杯. Running counters are kept for each
 * name, and the reset button zeroes them. In the random-number screen, min, max and count go in
 * through fill. Without repeats, the result must be distinct numbers inside the range. With
 * repeats, the count may exceed the range. Each invalid input must give its toast and an empty
 * list.
 */
package belrebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrebex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class ShengBeiSuijiTest {

    @Test
    public void eachThrowIsNamedByItsFacesAndCountedUntilReset() {
        ShengBeiActivity activity = Robolectric.buildActivity(ShengBeiActivity.class).setup().get();
        String[] names = {"圣杯", "笑杯", "怒杯"};
        int[] ids = {R.id.tv_shengbei_count, R.id.tv_xiaobei_count, R.id.tv_nubei_count};
        int[] counts = new int[3];
        for (int i = 0; i < 30; i++) {
            activity.findViewById(R.id.fragment_container).performClick();
            boolean leftFlat = isFlat(activity, R.id.iv_block_left);
            boolean rightFlat = isFlat(activity, R.id.iv_block_right);
            // Left flat and right round gives 0 (圣杯); both flat gives 1; both round gives 2.
            int result = leftFlat != rightFlat ? 0 : leftFlat ? 1 : 2;
            counts[result]++;
            assertEquals(names[result], text(activity, R.id.tv_result));
            for (int k = 0; k < 3; k++) {
                assertEquals(names[k] + "：" + counts[k], text(activity, ids[k]));
            }
        }
        activity.findViewById(R.id.tv_reset).performClick();
        for (int k = 0; k < 3; k++) {
            assertEquals(names[k] + "：0", text(activity, ids[k]));
        }
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void generatesDistinctNumbersInRangeAndCopiesThem() {
        SuijiActivity activity = Robolectric.buildActivity(SuijiActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_numbers);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty_view).getVisibility());

        // The range 3 to 7 holds exactly five numbers, so a distinct draw of five must be all of
        // them.
        fill(activity, "3", "7", "5");
        activity.findViewById(R.id.btn_generate).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty_view).getVisibility());
        activity.findViewById(R.id.btn_copy).performClick();
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        String copied = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text separates numbers with ", "; sorting as strings gives numeric order here
        // because all are single digits.
        String[] numbers = copied.split(", ");
        Arrays.sort(numbers);
        assertEquals("[3, 4, 5, 6, 7]", Arrays.toString(numbers));
        assertEquals(numbers.length, list.getChildCount());

        // with repeats more numbers than the range holds may be drawn
        fill(activity, "-1", "1", "12");
        ((Switch) activity.findViewById(R.id.switch_repeat)).setChecked(true);
        activity.findViewById(R.id.btn_generate).performClick();
        activity.findViewById(R.id.btn_copy).performClick();
        String[] repeated = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString().split(", ");
        assertEquals(12, repeated.length);
        assertTrue(new HashSet<>(Arrays.asList("-1", "0", "1")).containsAll(Arrays.asList(repeated)));
    }

    @Test
    public void badInputGivesAToastAndNoNumbers() {
        SuijiActivity activity = Robolectric.buildActivity(SuijiActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_numbers);
        // A valid draw first fills the list, so each failing case must also clear it and bring
        // back the empty view.
        fill(activity, "1", "9", "3");
        activity.findViewById(R.id.btn_generate).performClick();
        assertEquals(3, list.getAdapter().getItemCount());

        // Count 6 exceeds the five numbers in 1 to 5; min 5 is above max 1; an empty max is
        // treated as a missing field.
        String[][] inputs = {{"1", "5", "6"}, {"5", "1", "1"}, {"1", "", "1"}};
        String[] messages = {"不重复时，个数不能超过范围内的数字数", "最小值不能大于最大值", "请填写最小值、最大值和个数"};
        for (int i = 0; i < inputs.length; i++) {
            fill(activity, inputs[i][0], inputs[i][1], inputs[i][2]);
            activity.findViewById(R.id.btn_generate).performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            assertEquals(0, list.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty_view).getVisibility());
        }
    }

    /**
     * Sets all three fields, overwriting what the previous draw left.
     */
    private static void fill(Activity activity, String min, String max, String count) {
        ((EditText) activity.findViewById(R.id.et_min)).setText(min);
        ((EditText) activity.findViewById(R.id.et_max)).setText(max);
        ((EditText) activity.findViewById(R.id.et_count)).setText(count);
    }

    private static boolean isFlat(Activity activity, int id) {
        // Fails the test on any image other than the two block drawables, rather than counting it
        // as round.
        int res = shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
        assertTrue(res == R.drawable.block_flat || res == R.drawable.block_round);
        return res == R.drawable.block_flat;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
