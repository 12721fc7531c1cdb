/*
 * Covers the 更多 tab and the three games it opens. The tab's cells are checked for title, colour
 * and the activity each one starts. The dice screen is driven through its die-count buttons and a
 * roll that finishes on its own thread. The card and slot-machine screens first get a question
 * with comma-separated answers added through DBManager before they are built; the tests then check
 * that the open card, or every stopped wheel, matches the answer shown or reported.
 */
package belrebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrebex.app.R;
import com.belrebex.app.lly.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import belrebex.db.DBManager;
import belrebex.more.CardActivity;
import belrebex.more.DiceActivity;
import belrebex.more.SlotMachineActivity;
import belrebex.view.WheelView;

@RunWith(RobolectricTestRunner.class)
public class MoreGamesTest {

    @Test
    public void moreTabCellsOpenTheirGames() {
        MainActivity main = MineFragmentTest.openTab(Robolectric.buildActivity(MainActivity.class), "更多");

        View dice = main.findViewById(R.id.more_dice);
        assertTrue(dice.isShown());
        assertEquals("摇骰子", ((TextView) dice.findViewById(R.id.more_cell_title)).getText().toString());
        // The cell colour is compared as the ARGB int of the container's ColorDrawable background.
        assertEquals(main.getColor(R.color.games_dice_cell),
                ((ColorDrawable) dice.findViewById(R.id.more_cell_container).getBackground()).getColor());

        // Cells and activities are paired by index, so both arrays must keep the same order.
        int[] cells = {R.id.more_dice, R.id.more_tiger, R.id.more_card};
        Class<?>[] games = {DiceActivity.class, SlotMachineActivity.class, CardActivity.class};
        for (int i = 0; i < cells.length; i++) {
            main.findViewById(cells[i]).performClick();
            assertEquals(games[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void rollingShowsOneFaceOnEachChosenDie() throws Exception {
        DiceActivity activity = Robolectric.buildActivity(DiceActivity.class).setup().get();
        TextView one = activity.findViewById(R.id.number1);
        TextView three = activity.findViewById(R.id.number3);
        ImageView[] dice = {activity.findViewById(R.id.imgRolling), activity.findViewById(R.id.imgRolling2), activity.findViewById(R.id.imgRolling3)};
        // At the start the third-die button is disabled; choosing one die disables its own button,
        // enables the three-dice button and leaves only the first die visible.
        assertFalse(three.isEnabled());
        one.performClick();
        assertFalse(one.isEnabled());
        assertTrue(three.isEnabled());
        assertEquals(View.VISIBLE, dice[0].getVisibility());
        assertEquals(View.INVISIBLE, dice[1].getVisibility());
        assertEquals(View.INVISIBLE, dice[2].getVisibility());

        activity.findViewById(R.id.btnRollDice).performClick();
        // The drawable is an AnimationDrawable while rolling; the loop waits for it to be replaced
        // by a face.
        assertTrue(dice[0].getDrawable() instanceof AnimationDrawable);
        // the roll lasts 2 s of wall-clock time on its own thread
        for (int i = 0; i < 60 && dice[0].getDrawable() instanceof AnimationDrawable; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        List<Integer> faces = Arrays.asList(R.mipmap.dice1, R.mipmap.dice2, R.mipmap.dice3, R.mipmap.dice4, R.mipmap.dice5, R.mipmap.dice6);
        // All three image views, hidden ones included, must hold one of the six face resources.
        for (ImageView die : dice) {
            assertTrue(faces.contains(shadowOf(die.getDrawable()).getCreatedFromResId()));
        }
    }

    @Test
    public void theSelectedCardShowsItsAnswer() {
        // Three answers give three cards, the question is shown as the title, and at first no card
        // is open.
        DBManager.addDecideInfo("吃什么", "面,饭,饺子");
        CardActivity activity = Robolectric.buildActivity(CardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("吃什么", ((TextView) activity.findViewById(R.id.card_decideTv)).getText().toString());
        GridView grid = activity.findViewById(R.id.card_grid_view);
        assertEquals(3, grid.getChildCount());
        assertOpen(grid, -1);

        // Clicking position 1 opens only that card, and its front shows the adapter's item 1.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        ShadowLooper.idleMainLooper();
        assertOpen(grid, 1);
        assertEquals(grid.getAdapter().getItem(1), ((TextView) grid.getChildAt(1).findViewById(R.id.textView_front)).getText().toString());
        List<Object> answers = new ArrayList<>();
        // The answers may come in any order, so only their presence is checked.
        for (int i = 0; i < 3; i++) answers.add(grid.getAdapter().getItem(i));
        assertTrue(answers.containsAll(Arrays.asList("面", "饭", "饺子")));

        activity.findViewById(R.id.card_reset).performClick();
        ShadowLooper.idleMainLooper();
        assertOpen(grid, -1);
    }

    @Test
    public void aSpinStopsAllWheelsOnTheAnswerItReports() {
        // Four answers give wheels of four items; stops collects each answer index the machine
        // reports.
        DBManager.addDecideInfo("去哪玩", "公园,海边,山里,书店");
        SlotMachineActivity activity = Robolectric.buildActivity(SlotMachineActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("去哪玩", ((TextView) activity.findViewById(R.id.tiger_question_tv)).getText().toString());
        List<Integer> stops = new ArrayList<>();
        ((SlotMachineView) activity.findViewById(R.id.sm_view)).setOnScrollListener(stops::add);
        WheelView[] wheels = {activity.findViewById(R.id.slot_1), activity.findViewById(R.id.slot_2), activity.findViewById(R.id.slot_3)};
        int[] turns = new int[1];
        // Counts forward steps of the first wheel modulo 4; going from item 3 to item 0 adds (0 −
        // 3 + 4) % 4 = 1.
        wheels[0].addChangingListener((wheel, oldItem, newItem) -> turns[0] += (newItem - oldItem + 4) % 4);

        for (int spin = 1; spin <= 2; spin++) {
            // A spin starts where the previous one stopped, so from is read again for each spin.
            int from = wheels[0].getCurrentItem();
            turns[0] = 0;
            activity.findViewById(R.id.tiger_start).performClick();
            // After 2 s of looper time the spin must not have reported yet; 3 s more must bring
            // exactly one new report.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals(spin - 1, stops.size());
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertEquals(spin, stops.size());
            for (WheelView wheel : wheels) {
                assertEquals((int) stops.get(spin - 1), wheel.getCurrentItem());
            }
            // For example, from item 1 with a stop at 3 the wheel must take 12 + 3 − 1 = 14 steps.
            assertEquals(3 * 4 + stops.get(spin - 1) - from, turns[0]); // three rounds of the four answers, then on
        }
    }

    /** Only the card at {@code open} (none for -1) shows its face. */
    private static void assertOpen(GridView grid, int open) {
        // Each card shows either its front or its back, never both.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            assertEquals(i == open ? View.VISIBLE : View.GONE, card.findViewById(R.id.textView_front).getVisibility());
            assertEquals(i == open ? View.GONE : View.VISIBLE, card.findViewById(R.id.imageView_back).getVisibility());
        }
    }
}
