/*
 * Holds a shared AES key and two hex ciphertexts, plus a Decryptor that turns such hex back into
 * UTF-8 text with that key. MediaCodeBuilder decrypts primaryKeyHex and secondaryKeyHex through
 * the instance field and uses the results as separators. AacDecoder and WavDecoder extend this
 * class but decrypt with keys of their own.
 */
package app.codec;

import android.annotation.SuppressLint;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public class CryptoBase {
    public static final Decryptor instance = new Decryptor(null);
    /**
     * This field is public and not final, so any code may replace this ciphertext; it must stay
     * hex that decrypts under secretKey, or decryptHex throws.
     */
    public static String primaryKeyHex = "B5DA4B34844F4713ABEDEE5753CF518E";
    public static String secondaryKeyHex = "8C29E8232E341C8C837B87FE79173B7D";
    // 16-byte AES key
    private static final byte[] secretKey = new byte[16];

    /**
     * Returns the array itself, not a copy, so a write into it changes the key that every later
     * Decryptor call uses.
     */
    public static final byte[] getSecretKey() {
        return secretKey;
    }


    public static final class Decryptor {
        private Decryptor() {
        }

        public Decryptor(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Unlike the subclasses' versions, this method declares its cipher exceptions, and they
         * pass up through decryptHex to the caller.
         */
        @SuppressLint({"GetInstance"})
        private final byte[] decrypt(byte[] bArr) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
            SecretKeySpec secretKeySpec = new SecretKeySpec(CryptoBase.getSecretKey(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(2, secretKeySpec);
            byte[] bArrDoFinal = cipher.doFinal(bArr);
            Intrinsics.checkNotNullExpressionValue(bArrDoFinal, "cipher.doFinal(string)");
            return bArrDoFinal;
        }

        /**
         * Uses the same two-characters-per-byte parse as the subclasses: "0A" gives 10, and an odd
         * trailing character is ignored.
         */
        private final byte[] hexToBytes(String str) {
            int length = str.length() / 2;
            byte[] bArr = new byte[length];
            int i = 0;
            int i2 = 0;
            while (i < length) {
                int i3 = i2 + 2;
                String strSubstring = str.substring(i2, i3);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
                bArr[i] = (byte) Integer.valueOf(strSubstring, 16).intValue();
                i++;
                i2 = i3;
            }
            return bArr;
        }

        public final String decryptHex(String string) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
            Intrinsics.checkNotNullParameter(string, "string");
            return new String(decrypt(hexToBytes(string)), Charsets.UTF_8);
        }
    }
}
