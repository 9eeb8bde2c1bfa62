/*
 * Gates a WAV code string behind the package check. It decrypts the string twice with WavDecoder,
 * and only when the stripped strPack matches the hex encryption of the stripped str.
 */
package app.codec;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WavCheck {
    public static final Companion instance = new Companion(null);


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The first decryption must yield hex text for the second one to parse. A null str throws
         * NullPointerException. Decryption failures are declared and propagate, and buildCode
         * turns them into a null WAV part.
         */
        public final String verifyWav(String str, String strPack, String wavStr) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
            Intrinsics.checkNotNullParameter(strPack, "strPack");
            Intrinsics.checkNotNullParameter(wavStr, "wavStr");
            String strRmp1 = StringsKt.replace(strPack, ".", "", false);
            Intrinsics.checkNotNull(str);
            String strRmp2 = StringsKt.replace(str, ".", "", false);
            // Decrypt twice only when the package matches the encrypted value
            return Intrinsics.areEqual(strRmp1, HexCipher.instance.encryptString(strRmp2)) ? WavDecoder.decryptHex(WavDecoder.decryptHex(StringsKt.replace(wavStr, ".", "", false))) : "error";
        }
    }
}
