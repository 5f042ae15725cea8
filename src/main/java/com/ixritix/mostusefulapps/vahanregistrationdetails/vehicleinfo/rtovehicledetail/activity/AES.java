/*
 * Turns Base64 cipher text from the server back into text for callers that hold the key text, such
 * as Search with the key kept in its VAHAN_ASKEY preferences.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import org.apache.commons.codec.binary.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AES {

    /**
     * AES/ECB/PKCS5Padding. The key is the first 16 bytes of the SHA-256 of the key text, and the
     * cipher text is the Base64 of the cipher bytes. Returns the plain text read as UTF-8.
     */
    public static String decrypt(String cipherText, String key) throws Exception {
        // Hashing and then cutting to 16 bytes turns key text of any length into a 16-byte key, so
        // AES always runs with a 128-bit key.
        byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
        // doFinal throws if the cipher bytes are not a whole number of 16-byte blocks or the
        // padding does not check out under the key. The exception goes up to the caller; Search
        // catches it and toasts.
        return new String(cipher.doFinal(Base64.decodeBase64(cipherText)), StandardCharsets.UTF_8);
    }
}
