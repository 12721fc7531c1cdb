/*
 * Robolectric tests for the account screens: login, registration, profile editing with
 * deregistration, and feedback. Screens are opened through ARouter. Each started activity is then
 * taken from the Application's shadow and built by hand (`startRouted`, `nextStarted`, `start`).
 * Results are checked in the greenDAO `UserDataDao` and in `SPUtils`, which holds the signed-in
 * phone number as a long under the user-info key. Dialog contents have no fixed ids here, so
 * `find` and `click` locate views by type and shown text.
 */
package com.belrebex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrebex.app.lly.MainActivity;
import com.belrebex.common.base.BaseWebActivity;
import com.belrebex.common.data.UserData;
import com.belrebex.common.manager.ThirdLibManager;
import com.belrebex.common.param.SPKeys;
import com.belrebex.common.user.activity.CommonLoginActivity;
import com.belrebex.common.user.activity.FeedbackActivity;
import com.belrebex.common.user.activity.RegisterActivity;
import com.belrebex.common.user.activity.UserInfoActivity;
import com.belrebex.common.util.ARouterUtil;
import com.belrebex.common.util.LiveDataBus;
import com.belrebex.common.util.SPUtils;
import com.crush.greendao.UserDataDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CommonAccountTest {

    /**
     * Robolectric gives each test a new Application but keeps static state, so ARouter would still
     * start activities through the first test's Application: it is set up again for this one.
     */
    @Before
    public void routeThroughThisApplication() {
        // Debug mode is switched on before `onCreate` runs the router's initialisation again.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        RuntimeEnvironment.getApplication().onCreate();
    }

    @Test
    public void seededAccountLogsInAndOpensMain() {
        // This account exists without the test inserting it.
        CommonLoginActivity login = (CommonLoginActivity) startRouted(ARouterUtil.INSTANCE::toLoginActivity);
        String key = SPKeys.INSTANCE.getUserInfoKey(login);
        // Starts the flag at false, so the TRUE checked below proves the login set it.
        LiveDataBus.Companion.get().with("login_success", Boolean.class).setValue(false);
        login(login, "13012345678", "123456");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(13012345678L, SPUtils.INSTANCE.getLong(login, key));
        assertEquals(Boolean.TRUE, LiveDataBus.Companion.get().with("login_success", Boolean.class).getValue());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginChecksEachField() {
        CommonLoginActivity login = (CommonLoginActivity) startRouted(ARouterUtil.INSTANCE::toLoginActivity);
        // Ten digits is rejected as a phone number. The next cases are an empty password, an
        // unregistered number and a wrong password.
        login(login, "1301234567", "123456");
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        login(login, "13012345678", "");
        assertEquals("密码不可以为空！", ShadowToast.getTextOfLatestToast());
        login(login, "13999999999", "123456");
        assertEquals("该手机号未注册！", ShadowToast.getTextOfLatestToast());
        login(login, "13012345678", "654321");
        assertEquals("密码错误，请重试！", ShadowToast.getTextOfLatestToast());
        // None of the failed attempts started a screen or closed the login.
        assertNull(nextStarted());
        assertFalse(login.isFinishing());
        assertEyeToggles(login);

        // the user agreement link opens the shipped page
        CharSequence policy = ((TextView) login.findViewById(R.id.tvPolicy)).getText();
        ((Spanned) policy).getSpans(0, 11, ClickableSpan.class)[0].onClick(login.findViewById(R.id.tvPolicy));
        // The first link in the policy text opens `BaseWebActivity`, which loads the agreement
        // page from assets.
        Activity web = start(nextStarted());
        assertTrue(web instanceof BaseWebActivity);
        assertEquals("file:///android_asset/user_agreement.html",
                shadowOf((WebView) web.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    @Test
    public void registeredAccountFillsLoginAndLogsIn() {
        CommonLoginActivity login = (CommonLoginActivity) startRouted(ARouterUtil.INSTANCE::toLoginActivity);
        login.findViewById(R.id.tvRegister).performClick();
        RegisterActivity register = (RegisterActivity) start(nextStarted());

        text(register, R.id.edtPhone, "13711112222");
        register.findViewById(R.id.btnGetCode).performClick();
        // 1500 ms lets the delayed code request finish, so its toast is shown and a six-digit code
        // is filled in.
        idle(1500);
        assertEquals("验证获取成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(text(register, R.id.edtCode).matches("\\d{6}"));

        text(register, R.id.edtName, "小明");
        text(register, R.id.edtPassword, "abc12");
        register.findViewById(R.id.btnRegister).performClick();
        // The agreement checkbox is checked before the password, so an unchecked box is reported
        // first.
        assertEquals("请同意《小决定转盘喵-用户协议》和《小决定转盘喵-隐私政策》！", ShadowToast.getTextOfLatestToast());
        ((CheckBox) register.findViewById(R.id.ivChoose)).setChecked(true);
        register.findViewById(R.id.btnRegister).performClick();
        // A five-character password is rejected; the six-character one set below passes.
        assertEquals("请输入大于六位数的密码！", ShadowToast.getTextOfLatestToast());
        text(register, R.id.edtPassword, "abc123");
        assertEyeToggles(register);
        // The filled code is kept, a wrong one is tried, then the kept code is restored for the
        // real registration.
        String code = text(register, R.id.edtCode);
        text(register, R.id.edtCode, "000000");
        register.findViewById(R.id.btnRegister).performClick();
        assertEquals("请输入正确的验证码！", ShadowToast.getTextOfLatestToast());
        text(register, R.id.edtCode, code);
        register.findViewById(R.id.btnRegister).performClick();
        idle(1500);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());
        assertEquals("小明", dao().load(13711112222L).getUserName());
        // The stored password does not contain the typed text.
        assertFalse(dao().load(13711112222L).getPassword().contains("abc123"));

        // Registering also fills the phone into the login screen that stayed open underneath.
        assertEquals("13711112222", text(login, R.id.edtPhone));
        text(login, R.id.edtPassword, "abc123");
        login.findViewById(R.id.btnLogin).performClick();
        idle(1500);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(13711112222L, SPUtils.INSTANCE.getLong(login, SPKeys.INSTANCE.getUserInfoKey(login)));
    }

    @Test
    public void profileEditsReachDatabaseAndDeregisterDeletesRow() {
        Application app = RuntimeEnvironment.getApplication();
        // Seeds a row keyed by phone, with its password and name, then stores that phone as the
        // signed-in account.
        dao().insertOrReplace(new UserData(13822223333L, "123456", "旧名", "", 0, ""));
        SPUtils.INSTANCE.put(app, SPKeys.INSTANCE.getUserInfoKey(app), 13822223333L);
        UserInfoActivity info = (UserInfoActivity) startRouted(
                () -> ARouter.getInstance().build("/common/userInfo").navigation());
        assertEquals("旧名", text(info, R.id.tvUsername));

        edit(info, R.id.rlUserName, "新名");
        edit(info, R.id.rlSign, "天天开心");
        edit(info, R.id.rlSign1, "北京市海淀区");
        info.findViewById(R.id.rlGender).performClick();
        click(ShadowDialog.getLatestDialog(), "女");
        assertEquals("新名", text(info, R.id.tvUsername));
        assertEquals("女", text(info, R.id.tvGender));
        // A second profile screen reads sign and address back from storage rather than from the
        // first screen's views.
        UserInfoActivity again = (UserInfoActivity) startRouted(
                () -> ARouter.getInstance().build("/common/userInfo").navigation());
        assertEquals("天天开心", text(again, R.id.tvSign));
        assertEquals("北京市海淀区", text(again, R.id.tvSign1));
        // `detachAll` clears the session's cached entities, so `load` reads the row from the
        // database.
        dao().detachAll();
        UserData saved = dao().load(13822223333L);
        assertEquals("新名", saved.getUserName());
        // Choosing "女" is stored as sex value 2.
        assertEquals(2, saved.getSex());

        info.findViewById(R.id.btnLoginOut).performClick();
        // Confirming deregistration deletes the row and clears the signed-in key, so `getLong`
        // falls back to 0.
        click(ShadowDialog.getLatestDialog(), "注销");
        idle(1500);
        assertEquals("账号注销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
        dao().detachAll();
        assertNull(dao().load(13822223333L));
        assertEquals(0L, SPUtils.INSTANCE.getLong(app, SPKeys.INSTANCE.getUserInfoKey(app)));

        // with no signed-in account the profile sends the user to login and closes
        Activity empty = startRouted(() -> ARouter.getInstance().build("/common/userInfo").navigation());
        // This profile, opened with no signed-in account, starts the login screen and finishes.
        assertEquals(CommonLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void feedbackNeedsDescriptionAndContact() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View submit = feedback.findViewById(R.id.btnSubmit);
        // Whitespace-only text counts as an empty description.
        text(feedback, R.id.edtDesc, "   ");
        submit.performClick();
        assertEquals("请填写问题描述~", ShadowToast.getTextOfLatestToast());
        text(feedback, R.id.edtDesc, "转盘太慢");
        submit.performClick();
        assertEquals("请填写您的联系方式~", ShadowToast.getTextOfLatestToast());
        text(feedback, R.id.edtContact, "13012345678");
        submit.performClick();
        // After the delayed submit, a tip dialog appears. It is gone 800 ms later, and both fields
        // are cleared.
        idle(1500);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertNotNull(find(tip.getWindow().getDecorView(), TextView.class, "我们已经收到您的宝贵建议"));
        idle(800);
        assertFalse(tip.isShowing());
        assertEquals("", text(feedback, R.id.edtDesc));
        assertEquals("", text(feedback, R.id.edtContact));
    }

    /** Taps the eye twice: the password shows as text with the open-eye icon, then hides again. */
    private static void assertEyeToggles(Activity screen) {
        // Each tap switches both the input type and the eye icon.
        ImageView eye = screen.findViewById(R.id.ivPsd);
        EditText password = screen.findViewById(R.id.edtPassword);
        eye.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        assertEquals(R.mipmap.show_password, shadowOf(eye.getDrawable()).getCreatedFromResId());
        eye.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        assertEquals(R.mipmap.hide_password, shadowOf(eye.getDrawable()).getCreatedFromResId());
    }

    /** Taps a profile row and confirms {@code value} in its text dialog. */
    private static void edit(Activity profile, int row, String value) {
        // `find` with a null label returns the dialog's first EditText in depth-first order.
        profile.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class, null)).setText(value);
        click(dialog, "确定");
    }

    /**
     * DAO from the app's shared greenDAO session; every test reads and writes through it.
     */
    private static UserDataDao dao() {
        return ThirdLibManager.INSTANCE.getGreenDaoSession().getUserDataDao();
    }

    /**
     * Fills both fields, taps login and idles 1500 ms so the delayed result and its toast have
     * happened.
     */
    private static void login(CommonLoginActivity login, String phone, String password) {
        text(login, R.id.edtPhone, phone);
        text(login, R.id.edtPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        idle(1500);
    }

    /** Runs a navigation and starts the activity it asked for. */
    private static Activity startRouted(Runnable navigation) {
        navigation.run();
        return start(nextStarted());
    }

    /**
     * Read from the Application's shadow, where the routed starts are recorded. Each call consumes
     * one intent, and returns null when none is left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The checked ClassNotFoundException becomes an AssertionError, so callers can use this inside
     * lambdas and tests without `throws` clauses.
     */
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view that handles clicks for the text shown in a dialog. */
    private static void click(Dialog dialog, String label) {
        // The text itself may not be clickable, so the search climbs parents until one handles
        // clicks.
        View view = find(dialog.getWindow().getDecorView(), TextView.class, label);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first, pre-order search that returns the first view of `type` whose text equals
     * `label`. A null label matches any view of that type. A non-null label assumes `type` is a
     * TextView, because of the cast.
     */
    private static View find(View root, Class<?> type, String label) {
        if (type.isInstance(root) && (label == null || label.equals(((TextView) root).getText().toString()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type, label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
