package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Shared preferences whose values are stored AES-encrypted, with a key derived on the device from
 * its ANDROID_ID and the package name; the stored text is the IV followed by the cipher text, in
 * Base64.
 */
public class SecurePreferences {
    public SharedPreferences sharedPreferences;
    public Context context;

    private Cipher cipher(int mode, byte[] iv) throws Exception {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // SHA-256 gives 32 bytes, so the key is AES-256. The key stays the same only while
        // ANDROID_ID is unchanged. Under a new ANDROID_ID, stored values no longer decrypt and
        // getString returns defValue.
        byte[] key = MessageDigest.getInstance("SHA-256").digest((androidId + context.getPackageName()).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // 128-bit GCM tag. Decryption throws when the data or key doesn't match the tag.
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }

    public String encrypt(String value) {
        try {
            // A fresh random 12-byte IV for every value, because GCM must not reuse an IV with the
            // same key.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(value.getBytes(StandardCharsets.UTF_8));
            // The stored form is 12 IV bytes, then the cipher text with its 16-byte tag. For
            // example, a 5-byte value gives 12 + 5 + 16 = 33 bytes, which is 44 Base64 characters.
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure reaches the caller as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    /** The decrypted value stored under key, or defValue when there is none or it can't be read. */
    public String getString(String key, String defValue) {
        String stored = sharedPreferences.getString(key, null);
        if (stored == null) {
            return defValue;
        }
        try {
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            byte[] iv = new byte[12];
            // Stored data shorter than 12 bytes throws here and ends in defValue.
            System.arraycopy(data, 0, iv, 0, iv.length);
            byte[] plain = cipher(Cipher.DECRYPT_MODE, iv).doFinal(data, iv.length, data.length - iv.length);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Bad Base64, a wrong key or a failed tag check all return defValue instead of
            // throwing.
            return defValue;
        }
    }
}
