/*
 * Exercises EncryptUtils' digests, RSA signing and verification, request-signature checks and RSA
 * decryption, plus NumberUtil's null defaults. Each test uses fresh key pairs, handed to the
 * utilities as Base64 strings of their encoded forms.
 */
package com.belrebex.config.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Collections;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class EncryptUtilsTest {

    @Test
    public void digestsAreHexOfTheUtf8Bytes() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptUtils.encode("abc", "UTF-8", EncryptUtils.KEY_MD5));
        // An empty charset name is expected to give the same hex as the UTF-8 bytes, as the test
        // name states.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", EncryptUtils.encode("abc", "", EncryptUtils.KEY_SHA1));
    }

    @Test
    public void signedDataVerifiesAndTamperedDataDoesNot() throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String privateKey = EncryptUtils.encryptBASE64(pair.getPrivate().getEncoded());
        String publicKey = EncryptUtils.encryptBASE64(pair.getPublic().getEncoded());

        String sign = EncryptUtils.sign("order=1".getBytes(), privateKey, EncryptUtils.KEY_SHA_RSA);
        assertTrue(EncryptUtils.verify("order=1".getBytes(), publicKey, sign, EncryptUtils.KEY_SHA_RSA));
        assertFalse(EncryptUtils.verify("order=2".getBytes(), publicKey, sign, EncryptUtils.KEY_SHA_RSA));
        // A null signature must verify as false rather than throw.
        assertFalse(EncryptUtils.verify("order=1".getBytes(), publicKey, null, EncryptUtils.KEY_SHA_RSA));

        // A request is signed over the sorted timestamp and body; a signer that formatted the
        // JSON body first still verifies through the formatted-JSON fallback.
        String body = "{\"pageNum\": 0, \"pageSize\": 10}";
        String requestSign = EncryptUtils.sign(EncryptUtils.getSha1SignData("1700000000", body).getBytes(), privateKey, EncryptUtils.KEY_SHA_RSA);
        assertTrue(EncryptUtils.verify(publicKey, "1700000000", body, requestSign));
        // The four-argument verify gets only the raw body, yet must also accept a signature made
        // over the formatted-JSON text.
        String formattedSign = EncryptUtils.sign(EncryptUtils.getSha1SignDataFormatJson("1700000000", body).getBytes(), privateKey, EncryptUtils.KEY_SHA_RSA);
        assertTrue(EncryptUtils.verify(publicKey, "1700000000", body, formattedSign));
        // A timestamp one second off fails, so the timestamp is covered by the signature.
        assertFalse(EncryptUtils.verify(publicKey, "1700000001", body, requestSign));
        // An empty parameter map gives an empty string.
        assertEquals("", EncryptUtils.createReqParam(Collections.emptyMap()));
    }

    @Test
    public void decryptReadsPkcs1BlocksOfTheKeyLength() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 2048-bit key gives 256-byte PKCS#1 blocks, the block size decrypt is expected to read,
        // as the test name says.
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pair.getPublic());
        // Chinese text makes the round trip depend on decoding the plaintext bytes with the given
        // UTF-8 charset.
        String secret = EncryptUtils.encryptBASE64(cipher.doFinal("订单1".getBytes(StandardCharsets.UTF_8)));
        String privateKey = EncryptUtils.encryptBASE64(pair.getPrivate().getEncoded());
        assertEquals("订单1", EncryptUtils.decrypt(secret, privateKey, "UTF-8"));
    }

    @Test
    public void nullNumbersBecomeZero() {
        // The casts pick among NullToZero overloads; a null gives that type's zero and a non-null
        // value comes back unchanged.
        assertEquals(BigDecimal.ZERO, NumberUtil.NullToZero((BigDecimal) null));
        assertEquals(Integer.valueOf(0), NumberUtil.NullToZero((Integer) null));
        assertEquals(Long.valueOf(7L), NumberUtil.NullToZero(7L));
    }
}
