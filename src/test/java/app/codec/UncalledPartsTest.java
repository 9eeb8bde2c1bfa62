package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.apps.roblox.skins.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.paint.AlphaPaint;
import app.ui.binding.SearchBinding;

/** The parts nothing in the app calls still work as written. */
@RunWith(RobolectricTestRunner.class)
public class UncalledPartsTest {

    private static String enc(String s) {
        return HexCipher.instance.encryptString(s);
    }

    @Test
    public void codecChecksDecodeOnlyForTheMatchingPackage() throws Exception {
        String pack = "com.apps.roblox.skins";
        // The package code is the package name without dots, encrypted once; the value is
        // encrypted twice.
        String packCode = enc(pack.replace(".", ""));
        String value = enc(enc("ca-app-pub-123"));
        // All five checks decode the value only when the package matches the code.
        assertEquals("ca-app-pub-123", AacCheck.instance.verifyAac(pack, packCode, value));
        assertEquals("ca-app-pub-123", AmrCheck.instance.verifyAmr(pack, packCode, value));
        assertEquals("ca-app-pub-123", Mp3Check.instance.verifyMp3(pack, packCode, value));
        assertEquals("ca-app-pub-123", WavCheck.instance.verifyWav(pack, packCode, value));
        assertEquals("ca-app-pub-123", MediaCodeBuilder.instance.verifyCod(pack, packCode, value));

        String other = "com.other.app";
        // Any other package gets the literal "error".
        assertEquals("error", AacCheck.instance.verifyAac(other, packCode, value));
        assertEquals("error", AmrCheck.instance.verifyAmr(other, packCode, value));
        assertEquals("error", Mp3Check.instance.verifyMp3(other, packCode, value));
        assertEquals("error", WavCheck.instance.verifyWav(other, packCode, value));
        assertEquals("error", MediaCodeBuilder.instance.verifyVer(other, packCode, value));
    }

    @Test
    public void alphaPaintClampsAlpha() {
        AlphaPaint paint = new AlphaPaint(0xFF336699);
        // setAlpha clamps to 0..255: 300 gives 255, -20 gives 0, and in-range values are kept.
        paint.setAlpha(300);
        assertEquals(255, paint.getAlpha());
        paint.setAlpha(-20);
        assertEquals(0, paint.getAlpha());
        paint.setAlpha(128);
        assertEquals(128, paint.getAlpha());
    }

    @Test
    public void searchBindingInflatesAndBindsEveryView() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        SearchBinding binding = SearchBinding.inflate(inflater);
        View root = binding.getRoot();
        View[] views = {binding.backArrow, binding.btnSearchIcon, binding.closeIcon, binding.noDataLayout,
                binding.progressBarBottom, binding.progressBarCenter, binding.recyclerviewSearch,
                binding.relativeLayout, binding.searchEditText, binding.searchView};
        for (View view : views) {
            assertNotNull(view);
            // Each bound view lies in the inflated tree, not in another copy of it.
            assertSame(root, view.getRootView());
        }
    }
}
