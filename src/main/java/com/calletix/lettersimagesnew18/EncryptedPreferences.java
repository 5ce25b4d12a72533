/*
 * Keeps strings in SharedPreferences encrypted with AES under a key that is the SHA-256 hash of
 * the given secret. Values go through CBC ciphers that share one IV, and key names, when enabled,
 * go through ECB so the same name always maps to the same stored name. Ciphertext is stored as
 * Base64, and any crypto failure is rethrown as CryptoException.
 */
package com.calletix.lettersimagesnew18;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptedPreferences {
    private final Cipher encryptCipher;
    private final Cipher decryptCipher;
    /**
     * Only ever encrypts. Key names are never decrypted, just encrypted again for each lookup.
     */
    private final Cipher ecbCipher;
    private final SharedPreferences preferences;
    private final boolean encryptEnabled;

    /**
     * @param context             Application context.
     * @param prefsName           Sharedpreferences name.
     * @param secretKey           This key is used to encrypt preferences. If unknown, the app can not decrypt preferences.
     * @param encryptionKeysToo   Whether to encrypt the key names too.
     */
    
    public EncryptedPreferences(Context context, String prefsName, String secretKey, boolean encryptionKeysToo) {
        // The ciphers must exist before initCiphers runs, because createIv reads encryptCipher's
        // block size.
        try {
            encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            ecbCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            initCiphers(secretKey);
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            encryptEnabled = encryptionKeysToo;
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e);
        } catch (UnsupportedEncodingException e) {
            throw new CryptoException(e);
        }
    }

    /**
     * doFinal returns the cipher to its initialized state, so the same Cipher object serves every
     * call.
     */
    private static byte[] doCipher(Cipher cipher, byte[] data) {
        try {
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

    private void putEncryptedString(String key, String value) {
        value = encryptString(value, encryptCipher);
        // commit writes synchronously before returning.
        preferences.edit().putString(key, value).commit();
    }

    private String encryptKey(String key) {
        if (encryptEnabled) {
            // Without an IV, ECB turns a given name into the same Base64 text each time, which is
            // what lets getString find the entry again.
            return encryptString(key, ecbCipher);
        }
        return key;
    }

    protected String encryptString(String value, Cipher cipher) {
        try {
            // Example: a 5-byte value pads to one 16-byte AES block, which becomes 24 Base64
            // characters. A 16-byte value needs a second block and becomes 44 characters.
            byte[] bytes = value.getBytes("UTF-8");
            bytes = doCipher(cipher, bytes);
            // the key may contain bytes, that are not valid characters in a String (like 0x0 bytes - null)
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            throw new CryptoException(e);
        }
    }

    protected IvParameterSpec createIv() {
        // Fixed IV taken from the start of a constant string
        String str = "fldsjfodasjifudslfjdsaofshaufihadsf";
        // AES gives 16, so the first 16 bytes of the string's default-charset encoding become the
        // IV. The string must be at least that long, or arraycopy throws.
        byte[] iv = new byte[encryptCipher.getBlockSize()];
        System.arraycopy(str.getBytes(), 0, iv, 0, encryptCipher.getBlockSize());
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        return ivSpec;
    }

    protected void initCiphers(String secretKey) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        IvParameterSpec ivSpec = createIv();

        SecretKeySpec secretKeySpec = createSecretKey(secretKey);

        // Both CBC ciphers use the same key and IV, so decryption reverses encryption without the
        // IV being stored.
        encryptCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
        decryptCipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);

        ecbCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
    }

    public void putString(String key, String value) {
        if (value == null) {
            // A null value deletes the entry, so getString returns null afterwards.
            preferences.edit().remove(encryptKey(key)).commit();
        } else {
            key = encryptKey(key);
            putEncryptedString(key, value);
        }
    }

    protected SecretKeySpec createSecretKey(String secretKey) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // derive the key bytes by hashing the secret
        byte[] keyBytes = sha256(secretKey);

        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES/CBC/PKCS5Padding");
        return secretKeySpec;
    }

    protected byte[] sha256(String keyString) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest md;
        md = MessageDigest.getInstance("SHA-256");
        md.reset();
        byte[] keyBytes = md.digest(keyString.getBytes("UTF-8"));
        return keyBytes;
    }

    /**
     * Returns null when no entry exists for the name.
     */
    public String getString(String key) {
        String dec = null;
        if (preferences.contains(encryptKey(key))) {
            // The "" default is never used, because contains was checked just before.
            String enc = preferences.getString(encryptKey(key), "");
            dec = decryptString(enc);
        }
        return dec;
    }

    protected String decryptString(String string) {
        // Text that is not Base64 makes decode throw IllegalArgumentException. Ciphertext made
        // under another key usually fails padding in doCipher and surfaces as CryptoException.
        byte[] bytes = Base64.decode(string, Base64.NO_WRAP);
        bytes = doCipher(decryptCipher, bytes);
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new CryptoException(e);
        }
    }
}
