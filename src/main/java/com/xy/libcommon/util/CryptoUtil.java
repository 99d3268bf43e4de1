package com.xy.libcommon.util;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request and reply encryption.
 * The token request carries the key password encrypted with the RSA public key; every later request
 * body ("datas") and every encrypted reply "data" is AES/CBC under that key password: base64 of a
 * random 16-byte IV followed by the cipher text.
 * The RSA key pair is the setting crypto.properties on the class path (rsa.public, rsa.private).
 */
public class CryptoUtil {
    private static final String KEY_FILE = "/crypto.properties";
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static String keyPassword;
    private static Properties keys;

    /**
     * The AES key of this run: 16 random letters and digits, made on first use.
     */
    public static synchronized String getKeyPassword() {
        if (keyPassword == null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
            }
            keyPassword = sb.toString();
        }
        return keyPassword;
    }

    public static String encryptByPublic(String text) {
        try {
            byte[] der = decode(key("rsa.public"));
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return encode(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }

    /**
     * Returns null when the text is not RSA cipher text of the key pair.
     */
    public static String decryptByPrivate(String data) {
        try {
            byte[] der = decode(key("rsa.private"));
            PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(decode(data)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static String encryptAes(String text) {
        return dataEncrypt(getKeyPassword(), text);
    }

    public static String dataEncrypt(String password, String text) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey(password), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return encode(out);
        } catch (Exception e) {
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    /**
     * Returns null when the data is not AES cipher text under this password.
     */
    public static String dataDecrypt(String password, String data) {
        try {
            byte[] in = decode(data);
            if (in.length <= 16) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, aesKey(password), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // Base64 (standard alphabet, padded) written out here: java.util.Base64 needs API 26 and the app's
    // minSdk is 21, and android.util.Base64 is missing where the server stand-in runs.
    private static final String B64 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    private static String encode(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i += 3) {
            int n = (data[i] & 0xff) << 16 | (i + 1 < data.length ? (data[i + 1] & 0xff) << 8 : 0)
                    | (i + 2 < data.length ? data[i + 2] & 0xff : 0);
            sb.append(B64.charAt(n >> 18 & 63)).append(B64.charAt(n >> 12 & 63));
            sb.append(i + 1 < data.length ? B64.charAt(n >> 6 & 63) : '=');
            sb.append(i + 2 < data.length ? B64.charAt(n & 63) : '=');
        }
        return sb.toString();
    }

    private static byte[] decode(String text) {
        String s = text.trim().replace("=", "");
        byte[] out = new byte[s.length() * 3 / 4];
        int bits = 0, value = 0, k = 0;
        for (int i = 0; i < s.length(); i++) {
            int d = B64.indexOf(s.charAt(i));
            if (d < 0) {
                throw new IllegalArgumentException("not base64");
            }
            value = value << 6 | d;
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                out[k++] = (byte) (value >> bits);
            }
        }
        return out;
    }

    private static SecretKeySpec aesKey(String password) {
        byte[] key = new byte[16];
        byte[] raw = password.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(raw, 0, key, 0, Math.min(raw.length, key.length));
        return new SecretKeySpec(key, "AES");
    }

    private static synchronized String key(String name) throws Exception {
        if (keys == null) {
            Properties p = new Properties();
            try (InputStream in = CryptoUtil.class.getResourceAsStream(KEY_FILE)) {
                if (in == null) {
                    throw new IllegalStateException(KEY_FILE + " not on the class path");
                }
                p.load(in);
            }
            keys = p;
        }
        String value = keys.getProperty(name);
        if (value == null) {
            throw new IllegalStateException(name + " missing in " + KEY_FILE);
        }
        return value;
    }
}
