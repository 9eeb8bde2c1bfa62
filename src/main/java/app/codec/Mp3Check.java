/*
 * Gates an MP3 code string behind the same package check as the other format checks. On a match it
 * returns the text decrypted twice by Mp3Decoder, and "error" otherwise.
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

public final class Mp3Check {
    public static final Companion instance = new Companion(null);


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * strPack must equal the uppercase hex encryption of str with its dots removed; for
         * example, "1.2.3" is compared as "123". The throws clause passes cipher exceptions to the
         * caller, and buildCode catches them and leaves the MP3 part null.
         */
        public final String verifyMp3(String str, String strPack, String mp3Str) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
            Intrinsics.checkNotNullParameter(strPack, "strPack");
            Intrinsics.checkNotNullParameter(mp3Str, "mp3Str");
            String strRmp1 = StringsKt.replace(strPack, ".", "", false);
            Intrinsics.checkNotNull(str);
            String strRmp2 = StringsKt.replace(str, ".", "", false);
            // Decrypt twice only when the package matches the encrypted value
            return Intrinsics.areEqual(strRmp1, HexCipher.instance.encryptString(strRmp2)) ? Mp3Decoder.decryptHex(Mp3Decoder.decryptHex(StringsKt.replace(mp3Str, ".", "", false))) : "error";
        }
    }
}
