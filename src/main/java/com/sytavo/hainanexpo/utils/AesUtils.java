package com.sytavo.hainanexpo.utils;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a caller-given transformation such as "AES/CBC/PKCS7Padding". For AES, PKCS7 padding
 * is what Java calls PKCS5Padding, so that name is used for the cipher. A key that is not 16, 24
 * or 32 bytes long is cut or padded with zero bytes to the next of those lengths (at most 32), and
 * the IV likewise to 16 bytes, so any key and IV text given works. A failure gives null.
 */
public class AesUtils {

    private AesUtils() {
    }

    public static byte[] encrypt(byte[] data, byte[] key, String transformation, byte[] iv) {
        return run(Cipher.ENCRYPT_MODE, data, key, transformation, iv);
    }

    public static byte[] decrypt(byte[] data, byte[] key, String transformation, byte[] iv) {
        return run(Cipher.DECRYPT_MODE, data, key, transformation, iv);
    }

    public static byte[] aesDecrypt(byte[] data, byte[] key, String transformation, byte[] iv) {
        return decrypt(data, key, transformation, iv);
    }

    private static byte[] run(int mode, byte[] data, byte[] key, String transformation, byte[] iv) {
        if (data == null || key == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(transformation.replace("PKCS7Padding", "PKCS5Padding"));
            SecretKeySpec keySpec = new SecretKeySpec(fit(key, keyLength(key.length)), "AES");
            if (transformation.contains("/ECB/") || iv == null) {
                cipher.init(mode, keySpec);
            } else {
                cipher.init(mode, keySpec, new IvParameterSpec(fit(iv, 16)));
            }
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    private static int keyLength(int length) {
        if (length <= 16) {
            return 16;
        }
        return length <= 24 ? 24 : 32;
    }

    private static byte[] fit(byte[] bytes, int length) {
        return bytes.length == length ? bytes : Arrays.copyOf(bytes, length);
    }
}
