/*
 * Standalone console helpers around EncryptUtils for RSA key generation and the
 * timestamp-plus-body signing scheme, printing results to standard output. addSign builds the
 * SHA-1 sign data and signs it with SHA1withRSA. testVerify checks a JSON message against a public
 * key literal through the four-argument EncryptUtils.verify, which also retries with the body
 * reformatted as JSON.
 */
package com.belrebex.config.util;

import cn.leancloud.json.JSON;
import cn.leancloud.json.JSONObject;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Base64;

public class SignUtils {

    public static void printKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(EncryptUtils.KEY_RSA);
        SecureRandom random = new SecureRandom();
        // Generates a 1024-bit RSA pair and prints both keys Base64-encoded: the public key in
        // X.509 form and the private key in PKCS8 form, which are the forms verify and sign parse.
        keyGen.initialize(1024, random);
        KeyPair keyPair = keyGen.generateKeyPair();
        PrivateKey priv = keyPair.getPrivate();
        PublicKey pub = keyPair.getPublic();
        System.out.println("public:--->" + Base64.getEncoder().encodeToString(pub.getEncoded()));
        System.out.println("private:--->" + Base64.getEncoder().encodeToString(priv.getEncoded()));
    }

    public static void main(String[] args) {
        String bodyStr = "{\"pageNum\":0,\"pageSize\":10}";
        System.out.println(bodyStr);
        // An empty timestamp still enters the signed string, as timestamp=.
        String timestamp = "";
        addSign(timestamp, bodyStr);
    }

    public static String addSign(String timestamp, String strBody) {
        String info = EncryptUtils.getSha1SignData(timestamp, strBody);
        String sign = null;
        try {
            // Any failure, such as a key string that is not valid Base64 PKCS8, is printed, and
            // addSign then returns null.
            sign = EncryptUtils.sign(info.getBytes(), "YOUR_RSA_PRIVATE_KEY",EncryptUtils.KEY_SHA_RSA);
            System.out.println("" + sign);
            System.out.println(timestamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

    public static void testVerify(String data) {
        // data must be a JSON object carrying timestamp, sign and body, which are passed unchanged
        // to the four-argument verify.
        JSONObject value = JSON.parseObject(data);
        String timestamp = value.getString("timestamp");
        String sign = value.getString("sign");
        String body = value.getString("body");
        try {
            // Prints true or false, or prints the exception if key parsing or Base64 decoding
            // fails.
            boolean b = EncryptUtils.verify("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQClKJO7DNQx9IbMExyYYxZCfxy+Q9BxXQEopMfwcVgzQ7KBlLH07n2iD/SB9jgj8oNsj9pA0/H3fzK79vxFsEcgyoWE/IeA6D3UkGNwXPOZIjN/HCROkzNMukbQ2qfff3VXhkfd+BJJCf2UuMLvVvJXCuKQP+p4Cwrits/w4cobbQIDAQAB",
                    timestamp, body, sign);
            System.out.println("" + b);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
