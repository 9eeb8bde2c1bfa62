/*
 * Encrypts a string with AES under a fixed key and returns the ciphertext as uppercase hex. The
 * check classes compare this output with a stored string. encryptString is the only public path:
 * key lookup, then UTF-8 encoding, then encryption, then hex.
 */
package app.codec;

import android.annotation.SuppressLint;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class HexCipher {
    public static final HexCipher instance = new HexCipher();
    // 16-byte AES key
    private static final byte[] secretKey = new byte[16];

    private HexCipher() {
    }

    /**
     * Writes the high nibble first, then the low one. The & 15 mask undoes sign extension, so byte
     * -1 (0xFF) gives "FF" and 0x3A gives "3A".
     */
    private final void appendHexByte(StringBuffer stringBuffer, byte b) {
        stringBuffer.append("0123456789ABCDEF".charAt((b >> 4) & 15));
        stringBuffer.append("0123456789ABCDEF".charAt(b & 15));
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE. Failures are rethrown unchanged through sneakyThrow.
     */
    @SuppressLint({"GetInstance"})
    private final byte[] encrypt(byte[] bArr, byte[] clear) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(1, secretKeySpec);
            byte[] bArrDoFinal = cipher.doFinal(clear);
            Intrinsics.checkNotNullExpressionValue(bArrDoFinal, "cipher.doFinal(clear)");
            return bArrDoFinal;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final byte[] getKey() {
        byte[] encoded = new SecretKeySpec(secretKey, "AES").getEncoded();
        Intrinsics.checkNotNullExpressionValue(encoded, "secretKey.encoded");
        return encoded;
    }

    /**
     * A null array yields "". Otherwise each byte gives two characters, so 16 bytes give 32
     * characters.
     */
    private final String toHex(byte[] bArr) {
        if (bArr == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(bArr.length * 2);
        for (byte b : bArr) {
            appendHexByte(stringBuffer, b);
        }
        String string = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(string, "result.toString()");
        return string;
    }

    /**
     * The hex letters are uppercase and the callers compare with case-sensitive equality, so a
     * stored value written in lowercase hex never matches.
     */
    public final String encryptString(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        byte[] key = getKey();
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return toHex(encrypt(key, bytes));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
