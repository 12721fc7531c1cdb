/*
 * Robolectric tests of the games reached from the main screen's 发现 tab. They check that each entry
 * opens its screen, that the big-talk dice cup keeps the chosen number of dice through shakes, and
 * that the bomb game runs from its settings dialog through its result dialog. They also check that
 * the dice-compare screen rolls on a shake or a tap, takes settings back from its settings screen,
 * and finishes rolls whatever the dice count. Helpers tap grid cells, wait for dialogs and check
 * roll totals, and several tests fix the screen size and density through qualifiers.
 */
package belrebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrebex.app.R;
import com.belrebex.app.lly.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import belrebex.big_dice.DiceShakerView2;
import belrebex.big_dice.SimpleBigTalkDiceActivity;
import belrebex.dice.DiceRatioSettingActivity;
import belrebex.dice.DiceRatioView2;
import belrebex.dice.SimpleDiceRatioActivity;
import belrebex.more.CardActivity;
import belrebex.more.DiceActivity;
import belrebex.zha_dan.BombActivity2;
import belrebex.zha_dan.BombAdapter2;
import belrebex.zha_dan.BombBean;
import belrebex.zha_dan.BombSettingsDialog;

@RunWith(RobolectricTestRunner.class)
public class DiscoverGamesTest {
    /**
     * The six face images a die may show; assertFaces checks each die in the cup against them.
     */
    private static final List<Integer> FACES = Arrays.asList(R.mipmap.dice_2d_1, R.mipmap.dice_2d_2,
            R.mipmap.dice_2d_3, R.mipmap.dice_2d_4, R.mipmap.dice_2d_5, R.mipmap.dice_2d_6);

    @Test
    public void discoverTabEntriesOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> tabs = new ArrayList<>();
        // Finds views by their text, so the test fails here if the tab label changes or appears
        // more than once.
        main.getWindow().getDecorView().findViewsWithText(tabs, "发现", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, tabs.size());
        tabs.get(0).performClick();
        // Runs the tab switch so that the page holding the entries is on screen before isShown
        // checks them.
        ShadowLooper.idleMainLooper();

        // entries and screens are parallel arrays: the entry at index i must start the activity at
        // index i.
        int[] entries = {R.id.ll_bomb, R.id.ll_roulette, R.id.ll_dice, R.id.ll_compare_dice,
                R.id.ll_coin, R.id.ll_sheng_bei, R.id.ll_fan_pai, R.id.ll_tou_sz};
        Class<?>[] screens = {BombActivity2.class, SuijiActivity.class, SimpleBigTalkDiceActivity.class,
                SimpleDiceRatioActivity.class, CoinActivity.class, ShengBeiActivity.class, CardActivity.class, DiceActivity.class};
        for (int i = 0; i < entries.length; i++) {
            View entry = main.findViewById(entries[i]);
            assertTrue(entry.isShown());
            entry.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void bigTalkShakeEndsWithTheChosenNumberOfFaces() {
        SimpleBigTalkDiceActivity activity = Robolectric.buildActivity(SimpleBigTalkDiceActivity.class).setup().get();
        DiceShakerView2 cup = activity.findViewById(R.id.dice_shaker_view);
        // The cup starts with five dice.
        assertFaces(cup, 5);

        activity.findViewById(R.id.iv_setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Lets the dialog lay out, so that its views have real widths.
        ShadowLooper.idleMainLooper();
        // the count dialog keeps its layout's 240dp width
        View list = (View) dialog.findViewById(R.id.tv_dice_3).getParent();
        // 240 dp in pixels at the test's density; at density 1 that is 240 px, with 1 px of
        // tolerance.
        assertEquals(240 * activity.getResources().getDisplayMetrics().density, list.getWidth(), 1f);
        dialog.findViewById(R.id.tv_dice_3).performClick();
        // Picking a count closes the dialog at once.
        assertFalse(dialog.isShowing());
        assertFaces(cup, 3);

        for (int shake = 0; shake < 2; shake++) {
            activity.findViewById(R.id.iv_rock).performClick();
            // frames run one task at a time: the cup turns while it shakes, then stands still
            for (int frame = 0; frame < 10; frame++) shadowOf(Looper.getMainLooper()).runOneTask();
            // Ten tasks in, the shake is still running and the cup is turned.
            assertNotEquals(0f, cup.getRotation(), 0.01f);
            // Runs the rest of the shake; at its end the cup stands upright and still holds three
            // faces.
            ShadowLooper.idleMainLooper();
            assertEquals(0f, cup.getRotation(), 0.01f);
            assertFaces(cup, 3);
        }

        activity.findViewById(R.id.iv_setting).performClick();
        // Cancel closes the dialog without changing the count.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertFaces(cup, 3);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Runs on a fixed 360 x 760 dp screen; tapCell needs a laid-out view holder at each position
     * it taps.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void bombGameFromSettingsToTheResultDialog() throws Exception {
        BombActivity2 activity = Robolectric.buildActivity(BombActivity2.class).setup().get();
        // Robolectric leaves the window hidden to its views, and a hidden GifDrawable never runs
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // The settings dialog opens by itself when the screen starts.
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings instanceof BombSettingsDialog);
        // The defaults are one bomb on a 5x5 board, with the size slider at index 0.
        assertSettings(settings, "1个", "5x5", 0);
        settings.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        TextView title = activity.findViewById(R.id.action_title);
        // The title counts the bombs left.
        assertEquals("剩余1个炸弹", title.getText().toString());

        RecyclerView grid = activity.findViewById(R.id.rv_list);
        // Indexes of the bomb cells; the 5x5 board holds 25 cells.
        List<Integer> bombs = bombs(grid, 25);
        // With one bomb, cell 0 is safe unless it is the bomb, in which case cell 1 is.
        int safe = bombs.get(0) == 0 ? 1 : 0;
        assertEquals(View.INVISIBLE, tapCell(grid, safe).findViewById(R.id.iv_bomb).getVisibility());
        assertEquals("剩余1个炸弹", title.getText().toString());
        // A safe cell opens no dialog: the latest dialog is still the settings one.
        assertSame(settings, ShadowDialog.getLatestDialog());

        // the first result dialog offers no 继续 when its bomb was the last
        tapCell(grid, bombs.get(0));
        assertEquals("剩余0个炸弹", title.getText().toString());
        // The result dialog appears only after the explosion GIF ends, so the test waits for it
        // instead of reading it at once.
        Dialog result = awaitResult(settings);
        assertEquals(View.GONE, result.findViewById(R.id.btn_continue).getVisibility());
        Dialog again = restart(result);
        assertSettings(again, "1个", "5x5", 0);
        ((SeekBar) again.findViewById(R.id.seekbar_bomb_count)).setProgress(1);
        ((SeekBar) again.findViewById(R.id.seekbar_grid_size)).setProgress(1);
        // Progress 1 on both sliders gives 2 bombs and size index 1, shown as 6x6.
        assertSettings(again, "2个", "6x6", 1);
        again.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("剩余2个炸弹", title.getText().toString());

        // The second board holds 30 cells.
        bombs = bombs(grid, 30);
        tapCell(grid, bombs.get(0));
        assertEquals("剩余1个炸弹", title.getText().toString());
        // The result dialog from the first round is shown again rather than a new one, and with a
        // bomb left it offers 继续.
        assertSame(result, awaitResult(again));
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn_continue).getVisibility());
        result.findViewById(R.id.btn_continue).performClick();
        // 继续 closes the dialog, and play goes on with the same board.
        assertFalse(result.isShowing());

        tapCell(grid, bombs.get(1));
        assertEquals("剩余0个炸弹", title.getText().toString());
        assertSame(result, awaitResult(again));
        assertEquals(View.GONE, result.findViewById(R.id.btn_continue).getVisibility());
        // after 重新开始 the dialog shows the size the board was built with
        Dialog third = restart(result);
        // restart gets a new settings dialog each time.
        assertTrue(third != again);
        assertSettings(third, "2个", "6x6", 1);
        third.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("剩余2个炸弹", title.getText().toString());
        // Confirming again builds a fresh board with the two chosen bombs among 30 cells.
        assertEquals(2, bombs(grid, 30).size());
    }

    /**
     * Checks the adapter's cell count, then lists the bomb positions in ascending order.
     */
    private static List<Integer> bombs(RecyclerView grid, int cellCount) {
        List<BombBean> cells = ((BombAdapter2) grid.getAdapter()).getData();
        assertEquals(cellCount, cells.size());
        List<Integer> bombs = new ArrayList<>();
        for (int i = 0; i < cells.size(); i++) if (cells.get(i).isBomb()) bombs.add(i);
        return bombs;
    }

    private static Dialog restart(Dialog result) {
        result.findViewById(R.id.btn_restart).performClick();
        ShadowLooper.idleMainLooper();
        // 重新开始 opens a settings dialog, which becomes the latest one.
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings instanceof BombSettingsDialog && settings.isShowing());
        return settings;
    }

    private static void assertSettings(Dialog settings, String bombs, String size, int sizeIndex) {
        assertEquals(bombs, ((TextView) settings.findViewById(R.id.tv_bomb_count_value)).getText().toString());
        assertEquals(size, ((TextView) settings.findViewById(R.id.tv_grid_size_value)).getText().toString());
        // Checks the slider position as well as its label, so a label out of step with the slider
        // fails.
        assertEquals(sizeIndex, ((SeekBar) settings.findViewById(R.id.seekbar_grid_size)).getProgress());
    }

    private static View tapCell(RecyclerView grid, int position) {
        // Idles so the tap's effects reach the views, then reads the holder at that position again
        // so the returned view shows the state after the tap.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The explosion GIF decodes off the main thread; its end shows the result dialog. */
    private static Dialog awaitResult(Dialog before) throws InterruptedException {
        // Up to 100 polls, each of 20 ms real time and 50 ms of looper time, which is about 2 s
        // real and 5 s of looper time before failing.
        for (int i = 0; i < 100; i++) {
            Dialog latest = ShadowDialog.getLatestDialog();
            // Any showing dialog other than before counts, so a result dialog reused from an
            // earlier round is found too.
            if (latest != before && latest.isShowing()) return latest;
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        throw new AssertionError("no result dialog");
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void diceCompareRollShowsItsTotalAndBigOrSmall() throws InterruptedException {
        // The accelerometer is added before the activity is built, so the screen has a sensor to
        // listen to.
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        SimpleDiceRatioActivity activity = Robolectric.buildActivity(SimpleDiceRatioActivity.class).setup().get();
        // With no swing there is no shake, and the result stays hidden.
        shake(sensors, accelerometer, 0);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layout_size).getVisibility());
        // Readings alternating between 15 and -15 on x count as a shake, and the result then
        // shows.
        shake(sensors, accelerometer, 15);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_size).getVisibility());
        // One die gives 1 to 6, with 小 for totals up to 3.
        assertRoll(activity, 1, 3);
    }

    /** Two seconds of accelerometer readings every 200 ms, swinging by {@code swing} each way. */
    private static void shake(SensorManager sensors, Sensor accelerometer, float swing) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            // The sign alternates, +swing at even i and -swing at odd i, while z holds gravity at
            // 9.81.
            float x = i % 2 == 0 ? swing : -swing;
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {x, 0, 9.81f}).build());
            // A real sleep, so the ten readings span about two seconds of wall time.
            Thread.sleep(200);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void diceScreenPicksUpChangedSettings() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Gives every media source a 1000 ms duration so ShadowMediaPlayer can prepare it; the
        // listener gathers every player made, so later checks can see whether any started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        SimpleDiceRatioActivity dice = Robolectric.buildActivity(SimpleDiceRatioActivity.class).setup().get();
        dice.findViewById(R.id.iv_setting).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(dice).getNextStartedActivityForResult();
        assertEquals(DiceRatioSettingActivity.class.getName(), opened.intent.getComponent().getClassName());

        DiceRatioSettingActivity settings = Robolectric.buildActivity(DiceRatioSettingActivity.class, opened.intent).setup().get();
        // The defaults are one die with sound on.
        assertEquals("1", ((TextView) settings.findViewById(R.id.tv_dice_count)).getText().toString());
        assertTrue(((Switch) settings.findViewById(R.id.switch_sound)).isChecked());
        settings.findViewById(R.id.btn_dice_6).performClick();
        settings.findViewById(R.id.switch_sound).performClick();
        // This switches vibrate off; the second settings screen later shows it off.
        settings.findViewById(R.id.switch_vibrate).performClick();
        assertEquals("6", ((TextView) settings.findViewById(R.id.tv_dice_count)).getText().toString());
        settings.findViewById(R.id.iv_back).performClick();
        assertTrue(settings.isFinishing());
        // Back finishes with RESULT_OK, which is passed on to the dice screen next.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());

        shadowOf(dice).receiveResult(opened.intent, Activity.RESULT_OK, null);
        // Six dice give 6 to 36, with 小 for totals up to 21.
        assertRoll(dice, 6, 21);
        // A screen built afterwards rolls six dice as well, so the settings are stored and not
        // only passed in the result.
        SimpleDiceRatioActivity silent = Robolectric.buildActivity(SimpleDiceRatioActivity.class).setup().get();
        assertRoll(silent, 6, 21);
        silent.findViewById(R.id.iv_setting).performClick();
        opened = shadowOf(silent).getNextStartedActivityForResult();
        DiceRatioSettingActivity again = Robolectric.buildActivity(DiceRatioSettingActivity.class, opened.intent).setup().get();
        assertEquals("6", ((TextView) again.findViewById(R.id.tv_dice_count)).getText().toString());
        assertFalse(((Switch) again.findViewById(R.id.switch_sound)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.switch_vibrate)).isChecked());
        // With sound off, no roll so far has started a player.
        assertTrue(players.stream().noneMatch(player -> player.getState() == ShadowMediaPlayer.State.STARTED));

        again.findViewById(R.id.switch_sound).performClick();
        again.findViewById(R.id.switch_vibrate).performClick();
        again.findViewById(R.id.iv_back).performClick();
        shadowOf(silent).receiveResult(opened.intent, shadowOf(again).getResultCode(), null);
        // Runs a second of looper time; the vibrator is still idle afterwards, so only the roll
        // below starts it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Vibrator vibrator = silent.getSystemService(Vibrator.class);
        assertFalse(shadowOf(vibrator).isVibrating());
        silent.findViewById(R.id.iv_rock).performClick();
        assertTrue(shadowOf(vibrator).isVibrating());
        // With sound on again, the roll starts a player.
        assertTrue(players.stream().anyMatch(player -> player.getState() == ShadowMediaPlayer.State.STARTED));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void diceViewRollsWhenTooSmallAndWhenItsCountChangesMidRoll() throws InterruptedException {
        // Ignores both callbacks, since this test only checks that rolls finish without failing.
        DiceRatioView2.DiceAnimationListener quiet = new DiceRatioView2.DiceAnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationComplete(int totalPoints) {
            }
        };
        // 170 x 800 px leaves every target within 10 px of the other die's; the roll runs on its
        // own thread so a roll that never finishes fails here instead of stalling the suite
        DiceRatioView2 narrow = new DiceRatioView2(RuntimeEnvironment.getApplication());
        narrow.setDiceCount(2);
        narrow.layout(0, 0, 170, 800);
        AtomicReference<Looper> looper = new AtomicReference<>();
        Thread roll = new Thread(() -> {
            // The roll runs on a thread with its own looper, which any handler it creates there
            // needs.
            Looper.prepare();
            looper.set(Looper.myLooper());
            narrow.animateDice(quiet);
        });
        roll.setDaemon(true);
        roll.start();
        // Waits up to 5 s; quitting the looper then ends any loop on it, and a thread still alive
        // means the roll did not finish.
        roll.join(5000);
        looper.get().quit();
        assertFalse(roll.isAlive());

        SimpleDiceRatioActivity activity = Robolectric.buildActivity(SimpleDiceRatioActivity.class).setup().get();
        DiceRatioView2 view = activity.findViewById(R.id.dice_ratio_view);
        // Shrinks the count from 3 to 1 while the three-dice roll runs; the test passes if two
        // seconds of looper time then run without an exception.
        view.setDiceCount(3);
        view.animateDice(quiet);
        view.setDiceCount(1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** A roll of {@code count} dice shows a total they can make, and 小 up to {@code smallMax}. */
    private static void assertRoll(SimpleDiceRatioActivity activity, int count, int smallMax) {
        activity.findViewById(R.id.iv_rock).performClick();
        ShadowLooper.idleMainLooper();
        // tv_size shows the total as a bare number.
        int total = Integer.parseInt(((TextView) activity.findViewById(R.id.tv_size)).getText().toString());
        assertTrue(total + " from " + count, total >= count && total <= 6 * count);
        // A total up to smallMax reads 小 and a higher one 大; for example, with six dice, 21 reads
        // 小 and 22 reads 大.
        assertEquals(total <= smallMax ? "小" : "大", ((TextView) activity.findViewById(R.id.tv_big_small)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_size).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_big_small).getVisibility());
    }

    private static void assertFaces(DiceShakerView2 cup, int count) {
        // The cup holds one image view per die and no other children.
        assertEquals(count, cup.getChildCount());
        for (int i = 0; i < count; i++) {
            ImageView die = (ImageView) cup.getChildAt(i);
            assertTrue(FACES.contains(shadowOf(die.getDrawable()).getCreatedFromResId()));
        }
    }
}
