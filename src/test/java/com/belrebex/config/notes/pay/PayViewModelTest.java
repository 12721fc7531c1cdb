/*
 * Runs PayViewModel against AccountServer on loopback. setUp points NConstant.XyUrl at that
 * server, signs in with a one-time code and stores the returned token in SP, so the model's
 * requests belong to a known user. Results reach LiveData after network work, so await polls while
 * running the main looper. One test follows an order from member types through a single payment to
 * its status; the other checks that server error codes reach the toast and login paths and leave
 * the LiveData unset.
 */
package com.belrebex.config.notes.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belrebex.app.view.SP;
import com.belrebex.config.notes.NAPi;
import com.belrebex.config.notes.NConstant;
import com.belrebex.config.notes.login.NLoginActivity;
import com.belrebex.server.AccountServer;

import belrebex.MineFragmentTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class PayViewModelTest {
    private AccountServer server;
    private Activity activity;
    private final PayViewModel model = new PayViewModel();

    @Before
    public void setUp() throws Exception {
        server = AccountServer.start(0);
        // Has to be set before the model makes requests, since the server's port is picked when it
        // starts.
        NConstant.XyUrl = server.url();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Signs in against the server stand-in for a token, as NLoginActivity does.
        NAPi api = new Retrofit.Builder().baseUrl(NConstant.XyUrl).build().create(NAPi.class);
        RequestBody code = RequestBody.create("{\"code\":\"wx-code-1\"}", MediaType.get("application/json"));
        JSONObject login = new JSONObject(api.login(code).execute().body().string());
        SP.INSTANCE.setMNToken(login.getJSONObject("data").getString("token"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times, 25 ms apart (about five seconds), idling the main looper each
        // turn so posted callbacks run; the assertion after the loop fails the test on a timeout.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void okRepliesReachTheLiveData() throws Exception {
        model.getMemberType(activity);
        await(() -> model.getMMemberTypeResult().getValue() != null);
        assertEquals(1, model.getMMemberTypeResult().getValue().size());

        model.paySingle(activity, Collections.singletonMap("amount", "69"));
        await(() -> model.getMPaySingleResult().getValue() != null);
        String transId = model.getMPaySingleResult().getValue().getTransId();
        assertFalse(model.getMPaySingleResult().getValue().getPrepayid().isEmpty());

        model.paySyncTrans(activity, Collections.singletonMap("transId", transId));
        await(() -> model.getMSyncTransResult().getValue() != null);
        // The server only ever stores orders as UNPAID, so a fresh order's status stays UNPAID.
        assertEquals(AccountServer.UNPAID, model.getMSyncTransResult().getValue().transStatus);
    }

    @Test
    public void code401OpensLoginAnd500Toasts() throws Exception {
        // An unknown transId gets code 500 and 订单不存在 from the server, which is expected to be
        // toasted while the result stays unset.
        model.paySyncTrans(activity, Collections.singletonMap("transId", "none"));
        await(() -> MineFragmentTest.shown("订单不存在"));
        assertEquals(null, model.getMSyncTransResult().getValue());

        // A token the server does not know yields code 401, which should open NLoginActivity.
        SP.INSTANCE.setMNToken("expired");
        model.userPayMember(activity, Collections.singletonMap("amount", "69"));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(NLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(null, model.getMPayMemberResult().getValue());
    }
}
