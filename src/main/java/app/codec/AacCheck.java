/*
 * Gates an AAC code string behind a package check: the code is decrypted only when the stripped
 * strPack matches the encryption of the stripped str, and "error" comes back otherwise.
 */
package app.codec;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AacCheck {
    public static final Companion instance = new Companion(null);


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String verifyAac(String str, String strPack, String aacStr) {
            Intrinsics.checkNotNullParameter(strPack, "strPack");
            Intrinsics.checkNotNullParameter(aacStr, "aacStr");
            // Dots are removed, so "com.example.app" is compared as "comexampleapp"; strPack must
            // hold the uppercase hex that HexCipher.encryptString produces.
            String strRmp1 = StringsKt.replace(strPack, ".", "", false);
            // A null str fails here with a NullPointerException, before any encryption runs.
            Intrinsics.checkNotNull(str);
            String strRmp2 = StringsKt.replace(str, ".", "", false);
            // Decrypt twice only when the package matches the encrypted value
            return Intrinsics.areEqual(strRmp1, HexCipher.instance.encryptString(strRmp2)) ? AacDecoder.decryptHex(AacDecoder.decryptHex(StringsKt.replace(aacStr, ".", "", false))) : "error";
        }
    }
}
