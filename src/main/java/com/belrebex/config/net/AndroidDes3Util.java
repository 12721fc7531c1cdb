package com.belrebex.config.net;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Decrypts the data of the server's replies: Triple DES (CBC, PKCS5 padding) over Base64, with
 * the key and IV agreed with the server.
 */
public class AndroidDes3Util {
    /** The 24-byte key shared with the server. */
    public static String secretKey = "beughfdv1odg4cch3loa3603";
    /** The 8-byte IV shared with the server. */
    public static String iv = "01234567";

    public static String decode(String encryptText) throws Exception {
        // Null or empty input gives an empty string and never reaches the cipher.
        if (encryptText == null || encryptText.isEmpty()) {
            return "";
        }
        DESedeKeySpec spec = new DESedeKeySpec(secretKey.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(spec),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        // The text is Base64-decoded before decryption. A wrong key, IV or padding makes doFinal
        // throw, and the exception reaches the caller.
        byte[] plain = cipher.doFinal(Base64.decode(encryptText, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
