/*
 * Robolectric tests that drive the wheel's home screen and the screens it opens. They check spin
 * results, question selection, adding, editing and deleting questions against `DBManager` rows and
 * the home question text. Each test gets a fresh `MainActivity`. Afterwards, the observers
 * registered on the static `ObservableObject` are removed, because the singleton outlives the
 * test's activities. Screens are chained by taking the intent the previous screen started
 * (`follow`). Results are handed back to `MainActivity` explicitly with `receiveResult`, since
 * Robolectric does not deliver them itself. The tall 360×1000 dp screen lets list rows be laid out
 * as children, so `item` can reach them by index.
 */
package belrebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrebex.app.R;
import com.belrebex.app.lly.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import belrebex.db.DBManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class WheelTest {
    /**
     * Home screen built fresh before each test; every helper and test reads from or clicks on it.
     */
    private MainActivity main;

    @Before
    public void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void dropObservers() {
        // Without this, observers from earlier tests' activities would stay on the singleton and
        // skew the observer count checked in the first test.
        ObservableObject.getInstance().deleteObservers();
    }

    private String homeQuestion() {
        return ((TextView) main.findViewById(R.id.main_question_tv)).getText().toString();
    }

    /** Spins the wheel and returns the answer the result dialog shows. */
    private String spin() {
        // Clears earlier dialogs so `getLatestDialog` below returns the result dialog of this
        // spin, not one from a previous spin.
        ShadowDialog.reset();
        main.findViewById(R.id.image_start).performClick();
        // Four seconds of main-looper time lets the spin finish and post its result dialog.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String answer = ((TextView) dialog.findViewById(R.id.result_tv_answer)).getText().toString();
        dialog.findViewById(R.id.result_close_btn).performClick();
        assertFalse(dialog.isShowing());
        return answer;
    }

    /**
     * Linear scan over every stored question that returns the first row with an equal question, or
     * null. Callers dereference the result, so a missing question fails with a
     * NullPointerException.
     */
    private Map<String, Object> row(String question) {
        for (Map<String, Object> row : DBManager.queryAllDecides()) {
            if (question.equals(row.get("question"))) {
                return row;
            }
        }
        return null;
    }

    /**
     * `getNextStartedActivity` consumes the recorded intent, so successive calls walk the started
     * screens in order. The asserted class guards against following the wrong screen.
     */
    private <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Idling first lets the list lay out rows added or removed by the last click. `getChildAt`
     * counts laid-out children, which matches adapter positions only while the list is unscrolled.
     */
    private View item(ListView list, int index) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.getChildAt(index);
    }

    private void type(ListView list, int index, String text) {
        ((EditText) item(list, index).findViewById(R.id.option_item_edit)).setText(text);
    }

    private void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spinShowsOneOfTheCurrentOptions() {
        assertEquals("今天吃什么？", homeQuestion());
        // A question's options are stored as one comma-joined string in the `answer` column.
        List<String> options = Arrays.asList(((String) row("今天吃什么？").get("answer")).split(","));
        assertEquals(Arrays.asList("米饭", "面条", "饺子", "火锅", "汉堡", "沙拉"), options);
        assertTrue(options.contains(spin()));
        assertTrue(options.contains(spin()));

        // a closed home screen stops listening for question changes
        ActivityController<MainActivity> other = Robolectric.buildActivity(MainActivity.class).setup();
        // Counted after a second home screen is set up. Destroying it must remove exactly one
        // observer, so the remaining count drops by one.
        int listening = ObservableObject.getInstance().countObservers();
        other.destroy();
        assertEquals(listening - 1, ObservableObject.getInstance().countObservers());
    }

    @Test
    public void choosingAQuestionChangesHomeQuestionAndSlices() {
        main.findViewById(R.id.main_decide).performClick();
        // Peeked rather than consumed, so `follow` can still take the intent; the same request is
        // later passed to `receiveResult`.
        Intent request = shadowOf(main).peekNextStartedActivity();
        DecideActivity decide = follow(main, DecideActivity.class);
        ListView list = decide.findViewById(R.id.decide_listView);
        // Five seeded questions. Position 4 is the one whose question the home screen shows after
        // the result below.
        assertEquals(5, list.getAdapter().getCount());
        shadowOf(list).performItemClick(4);
        assertTrue(decide.isFinishing());

        // Delivers the picker's result code and data by hand. The home question and wheel only
        // change once this arrives.
        shadowOf(main).receiveResult(request, shadowOf(decide).getResultCode(), shadowOf(decide).getResultIntent());
        assertEquals("做不做？", homeQuestion());
        assertTrue(Arrays.asList("做", "不做").contains(spin()));
        // The chosen question's id is kept in the "user" preferences under "decide_id", matching
        // the row's `id` column.
        assertEquals(row("做不做？").get("id"), main.getSharedPreferences("user", 0).getString("decide_id", null));
    }

    @Test
    public void addingAQuestionChecksItAndReachesDbAndList() {
        main.findViewById(R.id.main_decide).performClick();
        DecideActivity decide = follow(main, DecideActivity.class);
        decide.findViewById(R.id.option_add).performClick();
        AddDecideActivity add = follow(decide, AddDecideActivity.class);
        ListView options = add.findViewById(R.id.addDecide_listView);

        // With no question, the question check fires first. With a question but too few options,
        // the option-count check fires next.
        add.findViewById(R.id.addDecide_iv_done).performClick();
        assertToast("请输入决定的问题");
        ((EditText) add.findViewById(R.id.addDecide_questionTv)).setText("看什么电影？");
        add.findViewById(R.id.addDecide_iv_done).performClick();
        assertToast("至少需要两个选项哦");
        // After these two clicks the list has three rows: deleting one below leaves two. Row 1 is
        // left blank so the empty-option check fires.
        add.findViewById(R.id.btn_add_option).performClick();
        add.findViewById(R.id.btn_add_option).performClick();
        type(options, 0, "喜剧");
        type(options, 2, "科幻");
        add.findViewById(R.id.addDecide_iv_done).performClick();
        assertToast("选项内容不能为空");
        item(options, 1).findViewById(R.id.option_item_delete).performClick();
        assertEquals(2, options.getAdapter().getCount());
        // Two filled options now pass every check, and the done tap saves and finishes the screen.
        add.findViewById(R.id.addDecide_iv_done).performClick();

        assertTrue(add.isFinishing());
        // Options are joined with commas in list order.
        assertEquals("喜剧,科幻", row("看什么电影？").get("answer"));
        // Lets the picker screen, which is still open, process the change so its list shows the
        // new question.
        ShadowLooper.idleMainLooper();
        ListView list = decide.findViewById(R.id.decide_listView);
        // Five seeded questions plus the new one gives six, with the new question last, at index
        // 5.
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("看什么电影？", ((Map<?, ?>) list.getAdapter().getItem(5)).get("question"));
    }

    @Test
    public void editingAndDeletingThroughOptionsReachDbAndHome() {
        // The id is captured up front, because the question text is renamed below and `row` looks
        // rows up by text.
        String id = (String) row("今天吃什么？").get("id");
        main.findViewById(R.id.main_option).performClick();
        Intent request = shadowOf(main).peekNextStartedActivity();
        OptionActivity edit = follow(main, OptionActivity.class);
        ListView options = edit.findViewById(R.id.option_listView);
        assertEquals(6, options.getAdapter().getCount());

        ((EditText) edit.findViewById(R.id.option_questionTv)).setText("午饭吃什么？");
        // Appends a seventh row at index 6; saving is refused while that row is blank.
        edit.findViewById(R.id.btn_add_option).performClick();
        edit.findViewById(R.id.option_iv_done).performClick();
        assertToast("选项内容不能为空");
        type(options, 6, "披萨");
        type(options, 0, "炒饭");
        edit.findViewById(R.id.option_iv_done).performClick();
        assertTrue(edit.isFinishing());
        // Editing keeps positions: the changed first option stays first and the new one is
        // appended last.
        assertEquals("炒饭,面条,饺子,火锅,汉堡,沙拉,披萨", DBManager.queryDecidesFromId(id).get("answer"));
        // The home question already shows the new text before any result is delivered.
        assertEquals("午饭吃什么？", homeQuestion());
        // A cancelled result with no data still leaves the wheel using the edited options.
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(Arrays.asList("炒饭", "面条", "饺子", "火锅", "汉堡", "沙拉", "披萨").contains(spin()));

        main.findViewById(R.id.main_option).performClick();
        request = shadowOf(main).peekNextStartedActivity();
        OptionActivity delete = follow(main, OptionActivity.class);
        delete.findViewById(R.id.delete_tv).performClick();
        assertTrue(delete.isFinishing());
        // Deleting removes the row, so looking it up by id returns an empty map.
        assertTrue(DBManager.queryDecidesFromId(id).isEmpty());
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
        // After the current question is deleted, the home screen moves to another stored question.
        assertEquals("周末去哪儿？", homeQuestion());

        String last = homeQuestion();
        // Each pass records the home question, then deletes whatever question the home screen
        // currently shows, until the table is empty. `last` ends as the question shown before the
        // final deletion.
        while (!DBManager.queryAllDecides().isEmpty()) {
            last = homeQuestion();
            main.findViewById(R.id.main_option).performClick();
            request = shadowOf(main).peekNextStartedActivity();
            follow(main, OptionActivity.class).findViewById(R.id.delete_tv).performClick();
            shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
        }
        // With no rows left, the home screen keeps the last question it showed, and its options
        // still spin.
        assertEquals(last, homeQuestion());
        assertEquals("做不做？", last);
        assertTrue(Arrays.asList("做", "不做").contains(spin()));
    }
}
