/*
 * Checks the 设置 tab of the main screen, opened with MineFragmentTest.openTab, and the screens its
 * rows start, without any server. The version label is checked against a versionName planted in
 * the shadow package manager before the activity is built. The contact dialog copies one of two
 * contacts depending on the button pressed and then closes. The web rows load their URL into a
 * WebView, and the key-sound switch in the voice screen is checked by watching the SoundPool
 * shadow's played list through reflection before and after each toggle.
 */
package belrebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belrebex.app.R;
import com.belrebex.app.activity.WebViewActivity;
import com.belrebex.app.activity.login.SetVoiceActivity;
import com.belrebex.app.lly.MainActivity;
import com.belrebex.app.view.SoundEffectManager;
import com.belrebex.config.Configs;
import com.belrebex.config.ConstantMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The 设置 tab of the main screen and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentV4Test {

    /**
     * Builds a new main screen for each call; nothing is shared between tests.
     */
    private static MainActivity openSettingsTab() {
        return MineFragmentTest.openTab(Robolectric.buildActivity(MainActivity.class), "设置");
    }

    @Test
    public void versionLabelShowsPackageVersionName() {
        Context app = RuntimeEnvironment.getApplication();
        // A versionName other than the label's fallback, so only a real lookup shows it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.5.1";
        MainActivity main = openSettingsTab();
        assertEquals("版本 2.5.1", ((TextView) main.findViewById(R.id.tv_app_version)).getText().toString());
    }

    @Test
    public void contactButtonsCopyTheirContact() {
        MainActivity main = openSettingsTab();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        String[] contacts = {Configs.INSTANCE.getCustomerService(), Configs.INSTANCE.getCustomerServiceXhs()};
        // Unlike the 我的 tab, this dialog is an androidx AlertDialog, its toast uses "已复制：", and it
        // must be dismissed after a button is pressed.
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        for (int i = 0; i < 2; i++) {
            main.findViewById(R.id.rl_contact_us).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(contacts[i], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("已复制：" + contacts[i], ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void agreementAndPrivacyRowsOpenTheirPages() {
        MainActivity main = openSettingsTab();
        main.findViewById(R.id.rl_user_agreement).performClick();
        Intent agreement = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(ConstantMethod.AGREEMENT_URL, agreement.getStringExtra("URL"));

        // The agreement row is checked only by its intent; the privacy row goes further and builds
        // the WebView screen to see the URL it actually loaded, then that its back button closes
        // it.
        main.findViewById(R.id.rl_privacy_policy).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, privacy).setup().get();
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals(ConstantMethod.PRIVACY_URL, shadowOf(webView).getLastLoadedUrl());
        web.findViewById(R.id.back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void keySoundToggleMutesAndUnmutesSoundEffects() throws Exception {
        MainActivity main = openSettingsTab();
        main.findViewById(R.id.rl_sound_setting).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        SetVoiceActivity voice = Robolectric.buildActivity(SetVoiceActivity.class, next).setup().get();
        RecyclerView list = voice.findViewById(R.id.rv_voice);
        // SoundEffectManager's private static pool and the shadow's private playedSounds list are
        // read reflectively; the list is the same object the shadow keeps adding to.
        SoundPool pool = ReflectionHelpers.getStaticField(SoundEffectManager.class, "pool");
        List<?> played = ReflectionHelpers.getField(shadowOf(pool), "playedSounds");

        // Sound starts on, the first tap shows the closed icon and silences clicks, and the second
        // restores both.
        assertTrue(clickSoundPlays(played));
        assertEquals(R.drawable.voice_close, tapToggle(list));
        assertFalse(clickSoundPlays(played));
        assertEquals(R.drawable.voice_open, tapToggle(list));
        assertTrue(clickSoundPlays(played));
    }

    /** Taps the key-sound switch and returns the icon it shows afterwards. */
    private static int tapToggle(RecyclerView list) {
        // The first idle lets the list lay out its first row; the second lets the row rebind after
        // the tap. The icon is looked up again because the row may be rebound.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.right_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView shown = list.getChildAt(0).findViewById(R.id.right_img);
        return shadowOf(shown.getDrawable()).getCreatedFromResId();
    }

    private static boolean clickSoundPlays(List<?> played) throws InterruptedException {
        // Cleared first, so only a sound from this playClick counts; waits at most 50 × 20 ms,
        // about 1 s, and false means nothing was played in that time.
        played.clear();
        SoundEffectManager.INSTANCE.playClick();
        // Sounds are played on SoundEffectManager's own threads.
        for (int i = 0; i < 50 && played.isEmpty(); i++) {
            Thread.sleep(20);
        }
        return !played.isEmpty();
    }
}
