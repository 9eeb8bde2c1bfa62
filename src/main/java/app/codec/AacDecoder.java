/*
 * Decrypts hex-encoded AES text with its own key, secretKey2, through the static decryptHex: the
 * hex is turned into bytes, the bytes are decrypted, and the result is read as UTF-8. Checked
 * cipher exceptions escape undeclared through sneakyThrow.
 */
package app.codec;

import android.annotation.SuppressLint;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AacDecoder extends CryptoBase {
    public static final AacDecoder instance2 = new AacDecoder();
    // 16-byte AES key
    private static final byte[] secretKey2 = new byte[16];

    private AacDecoder() {
    }

    /**
     * Mode 2 is Cipher.DECRYPT_MODE. Any failure, such as bad padding, is rethrown as is, so
     * decryptHex needs no throws clause.
     */
    @SuppressLint({"GetInstance"})
    private final byte[] decrypt(byte[] bArr) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey2, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(2, secretKeySpec);
            byte[] bArrDoFinal = cipher.doFinal(bArr);
            Intrinsics.checkNotNullExpressionValue(bArrDoFinal, "cipher.doFinal(string)");
            return bArrDoFinal;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final String decryptHex(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        AacDecoder aacDecoder = instance2;
        return new String(aacDecoder.decrypt(aacDecoder.hexToBytes(string)), Charsets.UTF_8);
    }

    /**
     * Reads two characters per byte, so an odd length drops the last character: "ABC" gives the
     * single byte 0xAB. Values above 127 wrap on the cast, so "FF" becomes -1, and a non-hex pair
     * throws NumberFormatException.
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

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
