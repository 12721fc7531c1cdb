/*
 * Provides static helpers for Base64, message digests, HMAC, AES, and RSA signing, verification
 * and decryption, built around one request-signing scheme. getSha1SignData and its JSON variant
 * put the non-blank fields into a sorted map, and createReqParam joins them into a key=value&...
 * string. encode then hashes that string into SHA-1 hex text. sign and verify treat the bytes of
 * that hex text as the message for an RSA signature, using a Base64 PKCS8 private key or a Base64
 * X.509 public key. The class keeps no state, and every key is passed in on each call.
 */
package com.belrebex.config.util;

import android.databinding.tool.util.StringUtils;
import android.util.Log;

import cn.leancloud.json.JSON;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {

    /**
     * Algorithm names handed to the JCA getInstance factories. KEY_SHA_RSA is the one the verify
     * wrappers use, and RSA_ALGORITHM is the cipher transformation used by decrypt.
     */
    public static final String KEY_MAC = "HmacMD5";
    public static final String KEY_MD5 = "MD5";
    public static final String KEY_RSA = "RSA";
    public static final String KEY_SHA1 = "SHA-1";
    public static final String KEY_SHA_RSA = "SHA1withRSA";
    public static final String KEY_MD5_RSA = "MD5withRSA";
    public static final String KEY_SHA256_RSA = "SHA256WithRSA";
    public static final String RSA_ALGORITHM = "RSA/ECB/PKCS1Padding";
    public static final String CHAR_ENCODING = "UTF-8";
    public static final String KEY_SHA = "SHA";

    /**
     * BASE64解密
     *
     * @param key
     * @return
     */
    public static byte[] decryptBASE64(String key) {
        // Uses the basic decoder, not the URL-safe or MIME one, so input containing line breaks or
        // URL-safe characters makes decode throw IllegalArgumentException.
        return Base64.getDecoder().decode(key);
    }

    /**
     * BASE64加密
     *
     * @param key
     * @return
     */
    public static String encryptBASE64(byte[] key) {
        return Base64.getEncoder().encodeToString(key);
    }

    /**
     * 初始化HMAC密钥
     *
     * @return
     * @throws Exception
     */
    public static String initMacKey() throws Exception {
        // Generates a fresh random HmacMD5 key and returns it Base64-encoded, which is the form
        // encryptHMAC expects for its key argument.
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KEY_MAC);
        SecretKey secretKey = keyGenerator.generateKey();
        return encryptBASE64(secretKey.getEncoded());
    }

    /**
     * HMAC加密
     *
     * @param data
     * @param key
     * @return
     * @throws Exception
     */
    public static byte[] encryptHMAC(byte[] data, String key) throws Exception {
        // The key string is Base64-decoded back to raw bytes, so it must be Base64 text such as
        // initMacKey returns, not a plain passphrase.
        SecretKey secretKey = new SecretKeySpec(decryptBASE64(key), KEY_MAC);
        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);
        return mac.doFinal(data);
    }

    /**
     * 16进制方式展示SHA-1签名摘要结果
     *
     * @param strSrc     签名字符串
     * @param charset    字符集
     * @param algorithm: 消息摘要算法名称. MD5,SHA-1
     * @return 签名结果
     */
    public static String encode(String strSrc, String charset, String algorithm) {
        String strDes = null;
        try {
            // A null, empty or whitespace-only charset falls back to UTF-8.
            if (!StringUtils.isNotBlank(charset)){
                charset = CHAR_ENCODING;
            }
            // An unsupported charset throws here; that exception, and any from the digest or hex
            // step, is caught, and the method then returns null instead of throwing.
            byte[] bt = strSrc.getBytes(charset);
            // Byte2HexUtil turns the digest bytes into hex text, and it is this text, not the raw
            // digest, that the signing methods later sign.
            strDes = Byte2HexUtil.byteArrayToHexString(encode(bt, algorithm));
        } catch (Exception e) {
        }
        return strDes;
    }

    /**
     * 计算字节码编码结果
     *
     * @param bt
     * @return 对于加密后的字节码
     */
    public static byte[] encode(byte[] bt, String algorithm) {
        try {
            // An unknown algorithm name makes getInstance throw; the catch turns that into a null
            // return, so callers get null rather than an exception.
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(bt);
            return md.digest();
        } catch (Exception e) {
        }
        return null;
    }


    // 签名
    public static String sign(String info,  String rsaPrivateKey, String alg, String charset) throws Exception {
        // Hashes info to its SHA-1 hex string first and signs the bytes of that text, not info
        // itself, so with alg set to SHA1withRSA the data is hashed twice.
        return sign(encode(info, CHAR_ENCODING, KEY_SHA1).getBytes(), rsaPrivateKey, alg);
    }

    /**
     * 用私钥对信息生成数字签名
     *
     * @param data          加密数据
     * @param privateKey 私钥
     * @return
     * @throws Exception
     */
    public static String sign(byte[] data, String privateKey, String alg) throws Exception {
        // 解密由base64编码的私钥
        byte[] keyBytes = decryptBASE64(privateKey);
        // 构造PKCS8EncodedKeySpec对象
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        // KEY_ALGORITHM 指定的加密算法
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_RSA);
        // 取私钥匙对象
        PrivateKey priKey = keyFactory.generatePrivate(pkcs8KeySpec);

        // 用私钥对信息生成数字签名
        java.security.Signature signature = java.security.Signature.getInstance(alg);
        // initSign has to come before update. The bytes given to update are what the key signs,
        // and the raw signature bytes are Base64-encoded for transport.
        signature.initSign(priKey);
        signature.update(data);
        return encryptBASE64(signature.sign());
    }

    /**
     * AES encrypt
     * @param content data
     * @param pwd key pwd
     * @return secret data
     * @throws Exception
     */
    public static String encryptAES(String content,String pwd) throws Exception {
        // Only the first 16 characters of pwd become the key, which gives a 16-byte AES-128 key
        // when those characters are single-byte in UTF-8. A pwd shorter than 16 characters makes
        // substring throw StringIndexOutOfBoundsException.
        String secretKey = pwd.substring(0,16);
        return encryptAES(content,secretKey.getBytes(CHAR_ENCODING));
    }

    /**
     * AES加密
     * @param content data
     * @param secretKey secret key bcd
     * @return secret data
     * @throws Exception
     */
    public static String encryptAES(String content,byte[] secretKey) throws Exception {
        // SecretKeySpec accepts any length, but cipher.init below throws InvalidKeyException
        // unless the key is 16, 24 or 32 bytes.
        SecretKeySpec key = new SecretKeySpec(secretKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,key);
        byte[] contentData = content.getBytes(CHAR_ENCODING);
        // PKCS5 padding always adds 1 to 16 bytes, so for example a 16-byte content yields 32
        // bytes of ciphertext before Base64.
        byte[] secretData = cipher.doFinal(contentData);

        return encryptBASE64(secretData);
    }


    /**
     *  校验数字签名
     * @param data 需要校验的数据，
     * @param publicKey 公钥
     * @param sign 签名后的数据
     * @param alg 签名摘要算法标识
     * @param charset 字符集
     * @return
     * @throws Exception
     */
    public static boolean verify(String data, String publicKey, String sign, String alg, String charset) throws Exception {
        byte[] info;
        // A blank or null charset means UTF-8, the same fallback as encode.
        if (StringUtils.isNotBlank(charset)){
            info = data.getBytes(charset);
        } else {
            info = data.getBytes(CHAR_ENCODING);
        }
        return verify(info, publicKey, sign, alg);
    }


    /**
     *  校验数字签名
     * @param data 需要校验的数据，
     * @param publicKey 公钥
     * @param sign 签名后的数据
     * @param alg 签名摘要算法标识
     * @return 校验成功返回true 失败返回false
     * @throws Exception
     */
    public static boolean verify(byte[] data, String publicKey, String sign, String alg) throws Exception {

        // A null or empty sign is rejected before any key parsing, so it returns false rather than
        // throwing. A whitespace-only sign still goes on to the Base64 decode, which throws.
        if ((sign == null) || (sign.equals(""))) {
            Log.e("EncryptUtils","签名不能为空");
            return false;
        }

        // 解密由base64编码的公钥
        byte[] keyBytes = decryptBASE64(publicKey);

        // 构造X509EncodedKeySpec对象
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);

        // KEY_ALGORITHM 指定的加密算法
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_RSA);

        // 取公钥匙对象
        PublicKey pubKey = keyFactory.generatePublic(keySpec);

        // alg must be the one used to sign, for example SHA1withRSA. A different valid algorithm
        // or a wrong key makes verify return false, while an unknown name throws.
        java.security.Signature signature = java.security.Signature.getInstance(alg);
        signature.initVerify(pubKey);
        signature.update(data);

        // 验证签名是否正常
        return signature.verify(Base64.getDecoder().decode(sign));

    }


    /**
     * 使用privateKey解密
     *
     * @param str    待解密内容
     * @param privateKey 秘钥
     * @return
     * @throws Exception
     */

    public static String decrypt(String str, String privateKey, String charset) throws Exception {
        // base64编码的私钥
        PrivateKey priKey = getPrivateKey(privateKey);

        // RSA解密
        Cipher cipher = Cipher.getInstance(RSA_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, priKey);
        // The whole ciphertext is Base64-decoded up front, then read back in key-sized chunks.
        // Each chunk is decrypted as a separate RSA block, and the results are appended in order.
        InputStream ins = new ByteArrayInputStream(Base64.getDecoder().decode(str));
        ByteArrayOutputStream writer = new ByteArrayOutputStream();
        // Each block is one key length, e.g. 256 bytes for a 2048-bit key.
        byte[] buf = new byte[(((RSAPrivateKey) priKey).getModulus().bitLength() + 7) / 8];
        int bufl;
        while ((bufl = ins.read(buf)) != -1) {
            byte[] block = null;
            // A ByteArrayInputStream fills the whole buffer while enough bytes remain, so only the
            // last chunk can be short. That chunk is copied into an exact-length array because
            // doFinal on buf would also read the stale bytes left in its tail.
            if (buf.length == bufl) {
                block = buf;
            } else {
                block = new byte[bufl];
                for (int i = 0; i < bufl; i++) {
                    block[i] = buf[i];
                }
            }
            writer.write(cipher.doFinal(block));
        }
        // The joined plaintext bytes are decoded with the caller's charset, and a null charset
        // makes the String constructor throw.
        return new String(writer.toByteArray(), charset);
    }

    /**
     * Parses a Base64 PKCS8 RSA private key; decrypt casts the result to RSAPrivateKey to size its
     * blocks from the modulus.
     */
    public static PrivateKey getPrivateKey(String key) throws Exception {
        byte[] keyBytes = Base64.getDecoder().decode(key);

        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_RSA);
        return keyFactory.generatePrivate(keySpec);
    }

    /**
     * 验签接口
     *
     * @param publicKey 签名公钥
     * @param timestamp
     * @param body      请求字符串
     * @param sign      签名信息
     * @return
     */
    public static boolean verify(String publicKey, String timestamp, String body, String sign) throws Exception {
        // Tries the body exactly as received first. Only if that fails does it retry with the body
        // re-serialized through LeanCloud JSON, so a signer that signed the reformatted JSON still
        // verifies.
        String info = EncryptUtils.getSha1SignData(timestamp, body);
        boolean value = verify(info.getBytes(), publicKey, sign, KEY_SHA_RSA);
        if (!value) {
            info = EncryptUtils.getSha1SignDataFormatJson(timestamp, body);
            value = verify(info.getBytes(), publicKey, sign, KEY_SHA_RSA);
        }
        return value;
    }

    /**
     * 验签接口
     *
     * @param appKey
     * @param appSecret
     * @param publicKey
     * @param securityTypeCode
     * @param timestamp
     * @param body
     * @param sign
     * @return
     */
    public static boolean verify(String appKey, String appSecret, String publicKey, String securityTypeCode, String timestamp, String body, String sign) throws Exception {
        // appKey, appSecret, securityTypeCode, timestamp and body all enter the signed string.
        // Blank values among the first three are left out, so the signer has to omit exactly the
        // same ones.
        String info = EncryptUtils.getSha1SignData(appKey, appSecret, securityTypeCode, timestamp, body);
        return verify(info.getBytes(), publicKey, sign, KEY_SHA_RSA);
    }

    /**
     * 通过入参计算签名数据
     *
     * @param timestamp
     * @param body
     * @return 签名数据
     */
    public static String getSha1SignData(String timestamp, String body) {
        // Passing null for the first three leaves only timestamp and body in the map. For example,
        // timestamp 123 and body {"a":1} give body={"a":1}&timestamp=123 before hashing.
        return getSha1SignData(null, null, null, timestamp, body);
    }

    /**
     * 传入json时，计算签名数据（会自动格式化json）
     *
     * @param timestamp
     * @param body
     * @return 签名数据
     */
    public static String getSha1SignDataFormatJson(String timestamp, String body) {
        return getSha1SignDataFormatJson(null, null, null, timestamp, body);
    }

    /**
     * 通过入参计算签名数据
     *
     * @param appKey
     * @param appSecret
     * @param securityTypeCode
     * @param timestamp
     * @param body             需要注意不做trim操作
     * @return 签名数据
     */
    public static String getSha1SignData(String appKey, String appSecret, String securityTypeCode, String timestamp, String body) {
        // TreeMap sorts keys in natural String order, so the signed string lists appkey,
        // appsecret, body, securityTypeCode, timestamp in that order whatever the insertion order.
        Map<String, String> signData = new TreeMap<>();
        if (StringUtils.isNotBlank(appKey)) {
            signData.put("appkey", appKey);
        }
        if (StringUtils.isNotBlank(appSecret)) {
            signData.put("appsecret", appSecret);
        }
        if (StringUtils.isNotBlank(securityTypeCode)) {
            signData.put("securityTypeCode", securityTypeCode);
        }
        // timestamp is added even when null or empty. A null value is later dropped by
        // createReqParam, while an empty one still appears as timestamp= in the string.
        signData.put("timestamp", timestamp);
        // body is neither trimmed nor checked for blankness, so an empty body gives body= and any
        // surrounding whitespace is signed as is.
        if (body != null) {
            signData.put("body", body);
        }
        return EncryptUtils.encode(createReqParam(signData), CHAR_ENCODING, KEY_SHA1);
    }

    /**
     * Same key handling as getSha1SignData; only the treatment of body differs.
     */
    public static String getSha1SignDataFormatJson(String appKey, String appSecret, String securityTypeCode, String timestamp, String body) {
        Map<String, String> signData = new TreeMap<>();
        if (StringUtils.isNotBlank(appKey)) {
            signData.put("appkey", appKey);
        }
        if (StringUtils.isNotBlank(appSecret)) {
            signData.put("appsecret", appSecret);
        }
        if (StringUtils.isNotBlank(securityTypeCode)) {
            signData.put("securityTypeCode", securityTypeCode);
        }
        signData.put("timestamp", timestamp);
        // The body is parsed and re-serialized by LeanCloud JSON before it enters the map, so the
        // signed text is the library's rendering of the JSON rather than the characters received.
        if (body != null) {
            // 格式化json 串
            signData.put("body", JSON.parseObject(body).toJSONString());
        }
        return EncryptUtils.encode(createReqParam(signData), CHAR_ENCODING, KEY_SHA1);
    }


    public static String createReqParam(Map<String, String> payParams) {
        // Copying into a TreeMap gives a sorted, repeatable output whatever Map type the caller
        // passes.
        TreeMap<String, String> params = new TreeMap<>();
        params.putAll(payParams);
        StringBuffer stringBuffer = new StringBuffer();
        if (params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Entries with a null or empty key, or a null value, are skipped; an empty-string
                // value is kept as key=.
                if(entry.getKey() != null && !entry.getKey().isEmpty() && entry.getValue() != null) {
                    stringBuffer.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
                }

            }
        }
        // Every kept entry ends with &, so the last one is removed. For example, {b=2, a=1} gives
        // a=1&b=2, and with nothing kept the result is the empty string.
        return stringBuffer.length() == 0 ? "" : stringBuffer.deleteCharAt(stringBuffer.length()-1).toString();
    }
}
