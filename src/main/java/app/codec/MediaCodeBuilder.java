/*
 * Joins the decrypted AAC, AMR, MP3 and WAV codes into one string, separated by two decrypted key
 * strings. It also offers two separate package checks for other code strings. buildCode runs the
 * four format checks one by one, each in its own try block, then decrypts the separators through
 * CryptoBase and assembles the result.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaCodeBuilder {

    public static final MediaCodeBuilder instance = new MediaCodeBuilder();

    private MediaCodeBuilder() {
    }

    /**
     * The roles are swapped compared with AacCheck: here str must equal the hex encryption of the
     * stripped packStr. The code string is then decrypted twice with AacDecoder.
     */
    public final String verifyCod(String packStr, String str, String codStr) {
        Intrinsics.checkNotNullParameter(packStr, "string");
        Intrinsics.checkNotNullParameter(codStr, "codStr");
        String strRpm1 = StringsKt.replace(packStr, ".", "", false);
        Intrinsics.checkNotNull(str);
        String strRpm2 = StringsKt.replace(str, ".", "", false);
        return Intrinsics.areEqual(strRpm2, HexCipher.instance.encryptString(strRpm1)) ? AacDecoder.decryptHex(AacDecoder.decryptHex(StringsKt.replace(codStr, ".", "", false))) : "error";
    }

    public final String buildCode(String str, String packStr, String aacStr, String amrStr, String mp3Str, String wavStr) {
        String strDecryptHex;
        Intrinsics.checkNotNullParameter(packStr, "packStr");
        Intrinsics.checkNotNullParameter(aacStr, "aacStr");
        Intrinsics.checkNotNullParameter(amrStr, "amrStr");
        Intrinsics.checkNotNullParameter(mp3Str, "mp3Str");
        Intrinsics.checkNotNullParameter(wavStr, "wavStr");
        // A check that throws leaves its part null, so one failure does not stop the rest. A null
        // part is later concatenated as the text "null".
        String strVerifyAac = null;
        try {
            strVerifyAac = AacCheck.instance.verifyAac(str, packStr, aacStr);
        } catch (Exception e) {
            e.printStackTrace();
            strVerifyAac = null;
        }
        String strVerifyAmr = null;
        try {
            strVerifyAmr = AmrCheck.instance.verifyAmr(str, packStr, amrStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String strVerifyMp3 = null;
        try {
            strVerifyMp3 = Mp3Check.instance.verifyMp3(str, packStr, mp3Str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String strVerifyWav = null;
        try {
            strVerifyWav = WavCheck.instance.verifyWav(str, packStr, wavStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            CryptoBase.Decryptor instance = CryptoBase.instance;
            String primaryKey = instance.decryptHex(CryptoBase.primaryKeyHex);
            String secondaryKey = instance.decryptHex(CryptoBase.secondaryKeyHex);
            // Joins the parts unless every check failed
            strDecryptHex = (!Intrinsics.areEqual(strVerifyAac, "error") || !Intrinsics.areEqual(strVerifyAmr, "error") || !Intrinsics.areEqual(strVerifyMp3, "error") || !Intrinsics.areEqual(strVerifyWav, "error")) ? (strVerifyAac + primaryKey + strVerifyAmr + secondaryKey + strVerifyMp3 + secondaryKey + strVerifyWav) : "error";
        }
        catch (Exception objEx) {
            // If decrypting either separator fails, the exception's message is returned instead of
            // a code, and that message may be null.
            strDecryptHex = objEx.getMessage();
        }
        return strDecryptHex;
    }

    /**
     * Applies the same check and double AacDecoder decryption as verifyCod, here to a version
     * string.
     */
    public final String verifyVer(String packStr, String str, String verStr) {
        Intrinsics.checkNotNullParameter(packStr, "string");
        Intrinsics.checkNotNullParameter(verStr, "verStr");
        String strRpm1 = StringsKt.replace(packStr, ".", "", false);
        Intrinsics.checkNotNull(str);
        String strRpm2 = StringsKt.replace(str, ".", "", false);
	return Intrinsics.areEqual(strRpm2, HexCipher.instance.encryptString(strRpm1)) ? AacDecoder.decryptHex(AacDecoder.decryptHex(StringsKt.replace(verStr, ".", "", false))) : "error";
    }
}
