/*
 * Drives the main screen's 我的 tab and the screens it opens under Robolectric, talking to an
 * AccountServer that each test starts on a free port. Before each test, both request base URLs
 * point at that server. After each test, the server is stopped and the payment flag is cleared.
 * openTab, signIn, next and dialogOf are the steps the tests chain: build the main screen and tap
 * a tab, sign in, check which screen a tap started, and reach a dialog fragment. Replies come back
 * on other threads, so every wait goes through await, which keeps idling the main looper until the
 * expected result shows.
 */
package belrebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrebex.app.R;
import com.belrebex.app.activity.WebViewActivity;
import com.belrebex.app.activity.login.SetVoiceActivity;
import com.belrebex.app.activity.login.UserInfoActivity;
import com.belrebex.app.lly.MainActivity;
import com.belrebex.app.view.SP;
import com.belrebex.config.Configs;
import com.belrebex.config.ConstantMethod;
import com.belrebex.config.notes.NConstant;
import com.belrebex.config.notes.login.NLoginActivity;
import com.belrebex.config.notes.vip.VipDetailActivity2;
import com.belrebex.server.AccountServer;
import com.sun.net.httpserver.HttpServer;
import com.xgr.wechatpay.wxpay.WXPay;

import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import belrebex.big_dice.SimpleBigTalkDiceActivity;

/** The 我的 tab: sign-in, the user screen, the VIP purchase and the rows, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Created fresh in startServer for each test; the VIP test also reads its url() to point
     * payment requests back at it after swapping in a failing server.
     */
    private AccountServer server;

    /**
     * Port 0 lets the OS pick a free port, and both XyUrl and PayUrl are set so sign-in and order
     * requests reach the same server.
     */
    @Before
    public void startServer() throws Exception {
        server = AccountServer.start(0);
        NConstant.XyUrl = server.url();
        NConstant.PayUrl = server.url();
    }

    /**
     * The paid flag is cleared because the VIP test sets it to true; left set, a later purchase in
     * the same JVM would succeed.
     */
    @After
    public void stopServer() {
        server.stop();
        WXPay.getInstance().setPaid(false);
    }

    /** Idles the main looper until the condition holds; replies arrive on other threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms, about 5 s; the final assertion then fails the test if the
        // condition never became true.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Whether a toast with the text was shown, also one with its own view (blankj's ToastUtils). */
    public static boolean shown(String text) {
        // A toast with its own view is matched through its android.R.id.message text; a plain
        // toast falls through to ShadowToast. Both compare the whole text, so a longer toast that
        // starts with the text does not count.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView view = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            if (view != null && text.contentEquals(view.getText())) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    /** Agrees to the terms on the sign-in screen, taps WeChat sign-in and waits for it to close. */
    private static void signIn(Intent intent) throws InterruptedException {
        // The checkbox must be ticked before the phone button is tapped; otherwise the screen
        // refuses with the agreement toast, as the first test checks. Waiting on isFinishing
        // covers the round trip to the server.
        NLoginActivity login = Robolectric.buildActivity(NLoginActivity.class, intent).setup().get();
        login.findViewById(R.id.checkbox).performClick();
        login.findViewById(R.id.phone).performClick();
        await(login::isFinishing);
    }

    /** Starts the main screen and taps the bottom tab that reads {@code label}. */
    static MainActivity openTab(ActivityController<MainActivity> controller, String label) {
        // findViewsWithText matches any view whose text contains the label, ignoring case, so only
        // exact matches are clicked. Each match is cast to TextView. The final idle lets the tab
        // switch run before the caller looks up views.
        MainActivity main = controller.setup().get();
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (label.contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Takes the next recorded start and checks its target class; if nothing was started the intent
     * is null and the test fails on it.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Idling runs the pending transaction that shows the dialog; the cast assumes the dialog is
     * the activity's first fragment.
     */
    private static DialogFragment dialogOf(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void signInFromTheTabShowsTheNicknameUntilLogout() throws Exception {
        // Follows one account from the signed-out card through a refused and an accepted sign-in,
        // the user screen and logout, back to the signed-out card.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = openTab(controller, "我的");
        TextView name = main.findViewById(R.id.name);
        assertEquals("点击登录/注册", name.getText().toString());

        main.findViewById(R.id.login_info).performClick();
        Intent intent = next(main, NLoginActivity.class);
        // Built from the same intent but without ticking the checkbox, so tapping sign-in must
        // only toast and store no code.
        NLoginActivity unagreed = Robolectric.buildActivity(NLoginActivity.class, intent).setup().get();
        unagreed.findViewById(R.id.phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown("请阅读《用户协议》"));
        assertEquals("", SP.INSTANCE.getMWXcode());

        signIn(intent);
        // The card is expected to show the new nickname only after the main screen passes through
        // pause and resume.
        controller.pause().resume();
        assertEquals("微信用户" + SP.INSTANCE.getMUserId(), name.getText().toString());

        main.findViewById(R.id.touxiang).performClick();
        Activity user = Robolectric.buildActivity(UserInfoActivity.class, next(main, UserInfoActivity.class)).setup().get();
        user.findViewById(R.id.login_out).performClick();
        // The logout button lives in the confirmation dialog fragment's own dialog view, not in
        // the activity layout.
        dialogOf(user).getDialog().findViewById(R.id.logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown("退出成功"));
        assertTrue(user.isFinishing());
        controller.pause().resume();
        assertEquals("点击登录/注册", name.getText().toString());
        main.findViewById(R.id.login_info).performClick();
        next(main, NLoginActivity.class);
    }

    @Test
    public void serverErrorShowsItsMessageAndKeepsTheScreen() throws Exception {
        // A one-element array so the handler lambda sees the test flip it. With false, the reply
        // has status 200 but its body carries an error code; with true, the same body comes with
        // 502.
        boolean[] gateway = {false};
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            byte[] body = "{\"code\":500,\"msg\":\"服务繁忙\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(gateway[0] ? 502 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        // Only the sign-in base URL is redirected; the @Before server still owns PayUrl.
        NConstant.XyUrl = "http://127.0.0.1:" + failing.getAddress().getPort() + "/";
        try {
            NLoginActivity login = Robolectric.buildActivity(NLoginActivity.class).setup().get();
            login.findViewById(R.id.checkbox).performClick();
            login.findViewById(R.id.phone).performClick();
            // The message from the reply body is expected as the toast, the screen stays open and
            // no token is stored.
            await(() -> shown("服务繁忙"));
            assertFalse(login.isFinishing());
            assertEquals("", SP.INSTANCE.getMNToken());

            // an HTTP error status is reported too
            gateway[0] = true;
            // Resetting toasts lets the next wait see only a toast from the 502 reply; any text is
            // accepted there.
            ShadowToast.reset();
            login.findViewById(R.id.phone).performClick();
            await(() -> ShadowToast.getLatestToast() != null);
            assertFalse(login.isFinishing());
        } finally {
            // Runs even when an assertion fails, so the port is released.
            failing.stop(0);
        }
    }

    @Test
    public void userScreenCopiesTheIdAndDeregisters() throws Exception {
        // Passing null builds the sign-in screen without an intent.
        signIn(null);
        String userId = SP.INSTANCE.getMUserId();
        Activity user = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // the layout sits below the status bar
        assertTrue(((ViewGroup) user.findViewById(android.R.id.content)).getChildAt(0).getFitsSystemWindows());
        assertEquals("微信用户" + userId, ((TextView) user.findViewById(R.id.user_name)).getText().toString());

        // The copy button puts the user id on the clipboard and shows it in the toast.
        user.findViewById(R.id.tv_duplicate).performClick();
        ClipboardManager clipboard = (ClipboardManager) user.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(userId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(shown("复制成功:" + userId));

        user.findViewById(R.id.log_off).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(SP.INSTANCE.getMUserInfo());
        assertTrue(user.isFinishing());
        // afterwards the card leads to sign-in again
        MainActivity main = openTab(Robolectric.buildActivity(MainActivity.class), "我的");
        main.findViewById(R.id.login_info).performClick();
        next(main, NLoginActivity.class);
    }

    @Test
    public void vipPurchaseEndsUnpaidUnlessThePaymentIsPaid() throws Exception {
        signIn(null);
        // Launched from the application context, so the intent is taken from the application's
        // shadow rather than from an activity.
        VipDetailActivity2.Companion.launch(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity vip = Robolectric.buildActivity(VipDetailActivity2.class, intent).setup().get();

        // The flag is false here (cleared in stopServer), so paying must fail with the unpaid
        // error code in the toast and leave membership off.
        vip.findViewById(R.id.rl_add2).performClick();
        dialogOf(vip).getDialog().findViewById(R.id.tv_pay).performClick();
        await(() -> shown("支付失败" + WXPay.ERR_UNPAID + "未支付"));
        assertFalse(SP.INSTANCE.getMMember());
        assertFalse(vip.isFinishing());

        // an order request answered with an error status, or not answered at all, fails visibly
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            // A length of -1 sends 502 with no body.
            exchange.sendResponseHeaders(502, -1);
            exchange.close();
        });
        failing.start();
        NConstant.PayUrl = "http://127.0.0.1:" + failing.getAddress().getPort() + "/";
        vip.findViewById(R.id.rl_add2).performClick();
        // This toast is matched as an exact text, so the earlier, longer unpaid toast does not
        // satisfy the wait.
        await(() -> shown("支付失败"));
        // Once the server is stopped, the next order request gets no answer at all; clearing
        // toasts first makes the following wait need a new failure toast.
        failing.stop(0);
        ShadowToast.reset();
        vip.findViewById(R.id.rl_add2).performClick();
        await(() -> shown("支付失败"));
        // Points payments back at the test server so the paid case reaches it.
        NConstant.PayUrl = server.url();

        // With the flag set, the purchase succeeds, turns membership on and closes the VIP screen.
        WXPay.getInstance().setPaid(true);
        vip.findViewById(R.id.rl_add2).performClick();
        await(() -> shown("支付成功"));
        assertTrue(SP.INSTANCE.getMMember());
        assertTrue(vip.isFinishing());
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        MainActivity main = openTab(Robolectric.buildActivity(MainActivity.class), "我的");
        RecyclerView rows = main.findViewById(R.id.rv_mine);
        rows.getChildAt(0).performClick();
        assertEquals(ConstantMethod.PRIVACY_URL, next(main, WebViewActivity.class).getStringExtra("URL"));
        rows.getChildAt(1).performClick();
        assertEquals(ConstantMethod.AGREEMENT_URL, next(main, WebViewActivity.class).getStringExtra("URL"));
        rows.getChildAt(2).performClick();
        next(main, SetVoiceActivity.class);
        rows.getChildAt(3).performClick();
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.belrebex.app", market.getDataString());

        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        String[] contacts = {Configs.INSTANCE.getCustomerService(), Configs.INSTANCE.getCustomerServiceXhs()};
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        // The positive button copies the first contact and the negative button the second, each
        // with its own toast.
        for (int i = 0; i < 2; i++) {
            rows.getChildAt(4).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(contacts[i], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertTrue(shown("复制成功:" + contacts[i]));
        }

        main.findViewById(R.id.rl_data_sta).performClick();
        next(main, SimpleBigTalkDiceActivity.class);
        main.findViewById(R.id.rl_dress).performClick();
        // With no sign-in in this test, the dress row is expected to open the sign-in screen.
        next(main, NLoginActivity.class);

        // with no app store to rate in, the rating row opens nothing and the app stays up
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        rows.getChildAt(3).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tabComingBackFromTheBackStackStillRunsItsWork() {
        // Detaching the tab on the back stack and popping it reattaches the same fragment; its
        // view must be rebuilt and its coroutine job still active, so work started after returning
        // still runs.
        MainActivity main = openTab(Robolectric.buildActivity(MainActivity.class), "我的");
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("tab3");
        main.getSupportFragmentManager().beginTransaction().detach(mine).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(mine.getView());
        assertTrue(JobKt.isActive(mine.getCoroutineContext()));
    }
}
