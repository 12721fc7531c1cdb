/*
 * Feeds BaseBack canned Retrofit responses and failures, and records in calls which of its two
 * hooks ran and with what arguments, in order. reply wraps a JSON string as a successful HTTP
 * response. encrypt builds the triple-DES CBC, PKCS5-padded Base64 text that a code-200 reply
 * carries in data, using AndroidDes3Util's key and IV; the success hook is expected to get it
 * decrypted. The Robolectric activity lets the test see which screen BaseBack starts.
 */
package com.belrebex.config.net.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;

import com.belrebex.config.net.AndroidDes3Util;
import com.belrebex.config.notes.NAPi;
import com.belrebex.config.notes.login.NLoginActivity;

import belrebex.MineFragmentTest;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ConnectException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class BaseBackTest {
    /**
     * Only passed through to the callbacks; the call is built against a loopback base URL and
     * never executed here.
     */
    private static final Call<ResponseBody> CALL =
            new Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(NAPi.class).getMemberType();
    private final List<String> calls = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final BaseBack back = new BaseBack(activity) {
        @Override
        public void onSuccess(@NotNull String t) {
            calls.add("success " + t);
        }

        @Override
        protected void onFailed(int code, String msg) {
            calls.add("failed " + code + " " + msg);
        }
    };

    private static String encrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(AndroidDes3Util.secretKey.getBytes(StandardCharsets.UTF_8))),
                new IvParameterSpec(AndroidDes3Util.iv.getBytes(StandardCharsets.UTF_8)));
        // NO_WRAP keeps the ciphertext on one line, so it can sit inside a JSON string without
        // escaped line breaks.
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    private void reply(String json) {
        back.onResponse(CALL, Response.success(ResponseBody.create(json, MediaType.get("application/json"))));
    }

    @Test
    public void eachCodeTakesItsBranch() throws Exception {
        reply("{\"code\":200,\"msg\":\"ok\",\"data\":\"" + encrypt("{\"vip\":\"1\"}") + "\"}");
        assertEquals("success {\"vip\":\"1\"}", calls.get(0));

        reply("{\"code\":401,\"msg\":\"expired\"}");
        assertEquals("failed 401 expired", calls.get(1));
        // Code 401 reports the failure and also starts NLoginActivity from the activity given to
        // BaseBack.
        assertEquals(NLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        reply("{\"code\":9527,\"msg\":\"busy\"}");
        // The main looper's queued tasks are run before this case is checked, so work posted to
        // the main thread, such as the toast, has happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("failed 9527 busy", calls.get(2));
        assertTrue(MineFragmentTest.shown("busy"));

        reply("{\"code\":500,\"msg\":\"error\"}");
        assertEquals("failed 500 error", calls.get(3));

        // An HTTP error status goes to onFailed with that status and Retrofit's placeholder
        // message Response.error() from the error response, not with body text.
        back.onResponse(CALL, Response.error(404, ResponseBody.create("", MediaType.get("text/plain"))));
        assertEquals("failed 404 Response.error()", calls.get(4));
    }

    @Test
    public void unreadableBodiesReachOnFailed() {
        reply("<html>Bad Gateway</html>");
        // A body that is not JSON still ends in onFailed with the HTTP status 200; only the prefix
        // is checked, leaving the message text free.
        assertTrue(calls.get(0), calls.get(0).startsWith("failed 200 "));

        ResponseBody broken = new ResponseBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public long contentLength() {
                return -1;
            }

            @Override
            public BufferedSource source() {
                // Reading this body fails at once, as a reset connection would, and the
                // IOException's message must reach onFailed with code 200.
                return Okio.buffer(new ForwardingSource(new Buffer()) {
                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        throw new IOException("connection reset");
                    }
                });
            }
        };
        back.onResponse(CALL, Response.success(broken));
        assertEquals("failed 200 connection reset", calls.get(1));
    }

    @Test
    public void transportFailuresGetLocalCodes() {
        // Transport errors get local codes, each with the exception's message: 403 for the
        // ConnectException and 405 for the IllegalStateException.
        back.onFailure(CALL, new ConnectException("refused"));
        back.onFailure(CALL, new IllegalStateException("broken"));
        assertEquals("failed 403 refused", calls.get(0));
        assertEquals("failed 405 broken", calls.get(1));
    }
}
