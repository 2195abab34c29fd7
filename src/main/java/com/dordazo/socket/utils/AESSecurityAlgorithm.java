/*
 * Symmetric AES encryption of strings. The public encrypt and decrypt convert between UTF-8 text
 * and Base64 text and delegate to private byte-level methods. Those methods use AES in CBC mode
 * with PKCS5 padding, the shared SECRET_KEY bytes and a 16-byte IV. Text from encrypt is meant to
 * be passed back to decrypt with the same key.
 */
package com.dordazo.socket.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESSecurityAlgorithm {

    /**
     * Its UTF-8 bytes are the AES key, so they must be 16, 24 or 32 bytes long; any other length
     * makes cipher.init throw InvalidKeyException, and the public methods then return their input
     * unchanged.
     */
    private static String SECRET_KEY = "YOUR_SECRET_KEY_HERE";

    private static byte[] encrypt(byte[] initilizationVector, byte[] secretKey
            , byte[] passedValue) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException
            , InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        IvParameterSpec iv = new IvParameterSpec(initilizationVector);
        SecretKeySpec skeySpec = new SecretKeySpec(secretKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        // PKCS5 padding always adds 1 to 16 bytes, so the ciphertext is the input length rounded
        // up to the next multiple of 16: 5 bytes give 16, and 16 bytes give 32.
        byte[] encrypted = cipher.doFinal(passedValue);
        return encrypted;
    }


    private static byte[] decrypt(byte[] initilizationVector, byte[] secretKey
            , byte[] passedValue) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException
            , InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        IvParameterSpec iv = new IvParameterSpec(initilizationVector);
        SecretKeySpec skeySpec = new SecretKeySpec(secretKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        // A wrong key or altered ciphertext usually surfaces here as BadPaddingException.
        byte[] decrypted = cipher.doFinal(passedValue);
        return decrypted;
    }


    // Encrypts with an all-zero IV and returns Base64; on failure the input is returned unchanged
    public static String encrypt(String value) {

        try {
            String keyBase16 = SECRET_KEY;
            byte[] encrypted = encrypt(new byte[16], keyBase16.getBytes("UTF_8"), value.getBytes(StandardCharsets.UTF_8));
            // Base64.DEFAULT inserts line breaks every 76 characters and a trailing newline, so
            // the result is not a single-line token.
            String encodedString = Base64.encodeToString(encrypted, Base64.DEFAULT);
            return encodedString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    // Decodes Base64 and decrypts; on failure the input is returned unchanged
    public static String decrypt(String value) {
        try {
            String keyBase16 = SECRET_KEY;

            byte[] originalVar = decrypt(new byte[16], keyBase16.getBytes(StandardCharsets.UTF_8),
                    Base64.decode(value.getBytes("UTF_8"), Base64.DEFAULT));
            value = new String(originalVar, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }


}
