package com.belrebex.config.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.belrebex.app.R;
import com.belrebex.app.activity.login.UserInfoActivity;
import com.belrebex.app.view.SP;
import com.belrebex.config.notes.login.NLoginActivity;
import com.belrebex.config.notes.vip.VipDetailActivity2;
import com.belrebex.server.AccountServer;
import com.sun.net.httpserver.HttpServer;
import com.xgr.wechatpay.wxpay.WXPay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Sign-in, the user screen and the VIP purchase, against the loopback server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInAndVipTest {
    private AccountServer server;

    @Before
    public void startServer() throws Exception {
        server = AccountServer.start(0);
        NConstant.XyUrl = server.url();
        NConstant.PayUrl = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
        WXPay.getInstance().setPaid(false);
    }

    /** Idles the main looper until the condition holds; replies arrive on other threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The text of the latest toast, also of one shown with its own view (blankj's ToastUtils). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Agrees to the terms on the sign-in screen and taps WeChat sign-in. */
    static NLoginActivity signIn() {
        NLoginActivity login = Robolectric.buildActivity(NLoginActivity.class).setup().get();
        login.findViewById(R.id.checkbox).performClick();
        login.findViewById(R.id.phone).performClick();
        return login;
    }

    @Test
    public void signInNeedsTheAgreementThenStoresTokenAndUser() throws Exception {
        NLoginActivity login = Robolectric.buildActivity(NLoginActivity.class).setup().get();
        login.findViewById(R.id.phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请阅读《用户协议》", toast());

        login.findViewById(R.id.checkbox).performClick();
        login.findViewById(R.id.phone).performClick();
        await(login::isFinishing);
        assertFalse(SP.INSTANCE.getMNToken().isEmpty());
        assertEquals("微信用户" + SP.INSTANCE.getMUserId(), SP.INSTANCE.getMUserInfo().getNickname());
    }

    @Test
    public void serverErrorShowsItsMessageAndKeepsTheScreen() throws Exception {
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            byte[] body = "{\"code\":500,\"msg\":\"服务繁忙\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        NConstant.XyUrl = "http://127.0.0.1:" + failing.getAddress().getPort() + "/";
        try {
            NLoginActivity login = signIn();
            await(() -> "服务繁忙".equals(toast()));
            assertFalse(login.isFinishing());
            assertEquals("", SP.INSTANCE.getMNToken());
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void userScreenCopiesIdDeregistersAndLogsOut() throws Exception {
        NLoginActivity login = signIn();
        await(login::isFinishing);
        String userId = SP.INSTANCE.getMUserId();

        UserInfoActivity user = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("微信用户" + userId, ((TextView) user.findViewById(R.id.user_name)).getText().toString());
        user.findViewById(R.id.tv_duplicate).performClick();
        ClipboardManager clipboard = (ClipboardManager) user.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(userId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功:" + userId, toast());

        user.findViewById(R.id.log_off).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(SP.INSTANCE.getMUserInfo());
        assertTrue(user.isFinishing());

        await(signIn()::isFinishing);
        user = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        user.findViewById(R.id.login_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) user).getSupportFragmentManager().getFragments().get(0);
        dialog.getDialog().findViewById(R.id.logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("退出成功", toast());
        assertNull(SP.INSTANCE.getMUserInfo());
        assertEquals("", SP.INSTANCE.getMNToken());
        assertTrue(user.isFinishing());
    }

    @Test
    public void vipPurchaseEndsUnpaidUnlessThePaymentIsPaid() throws Exception {
        NLoginActivity login = signIn();
        await(login::isFinishing);
        Context app = RuntimeEnvironment.getApplication();
        VipDetailActivity2.Companion.launch(app);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity vip = Robolectric.buildActivity(VipDetailActivity2.class, intent).setup().get();

        vip.findViewById(R.id.rl_add2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment payment = (DialogFragment) ((FragmentActivity) vip).getSupportFragmentManager().getFragments().get(0);
        payment.getDialog().findViewById(R.id.tv_pay).performClick();
        await(() -> ("支付失败" + WXPay.ERR_UNPAID + "未支付").equals(toast()));
        assertFalse(SP.INSTANCE.getMMember());
        assertFalse(vip.isFinishing());

        WXPay.getInstance().setPaid(true);
        vip.findViewById(R.id.rl_add2).performClick();
        await(() -> "支付成功".equals(toast()));
        assertTrue(SP.INSTANCE.getMMember());
        assertTrue(vip.isFinishing());
    }
}
