/*
 * Decrypts hex-encoded AES text with its own key, secretKey5, through the static decryptHex: the
 * hex becomes bytes, the bytes are decrypted, and the result is read as UTF-8. Unlike AacDecoder,
 * it declares the checked cipher exceptions instead of rethrowing them undeclared.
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class WavDecoder extends CryptoBase {
    public static final WavDecoder instance5 = new WavDecoder();
    // 16-byte AES key
    private static final byte[] secretKey5 = new byte[16];

    private WavDecoder() {
    }

    /**
     * Mode 2 is Cipher.DECRYPT_MODE. The key comes from secretKey5, not from CryptoBase's
     * secretKey, even though the class extends CryptoBase.
     */
    @SuppressLint({"GetInstance"})
    private final byte[] decrypt(byte[] bArr) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey5, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(2, secretKeySpec);
        byte[] bArrDoFinal = cipher.doFinal(bArr);
        Intrinsics.checkNotNullExpressionValue(bArrDoFinal, "cipher.doFinal(string)");
        return bArrDoFinal;
    }

    /**
     * Each call builds a fresh Cipher inside decrypt, so calls share only the static key array and
     * the instance5 object, which has no fields.
     */
    public static final String decryptHex(String string) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(string, "string");
        WavDecoder wavDecoder = instance5;
        return new String(wavDecoder.decrypt(wavDecoder.hexToBytes(string)), Charsets.UTF_8);
    }

    /**
     * Parses pairs of hex digits: "7F" gives 127, and "80" wraps to -128 on the cast. An odd final
     * character is dropped, and a non-hex pair throws NumberFormatException.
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
}
