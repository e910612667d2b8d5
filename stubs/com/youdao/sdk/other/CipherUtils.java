// Stand-in for YouDao's ad SDK cipher: DES with the given 8-character key.
package com.youdao.sdk.other;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils {

    public static byte[] encrypt(String key, String data) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DES"));
        return cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }
}
