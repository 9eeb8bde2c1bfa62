/*
 * Paint subclass whose setAlpha clamps its argument to 0–255. Below Android R it writes the alpha
 * byte into the color itself, and from R on it uses the base setter. setTextLocales does nothing,
 * and two constructors also install a PorterDuff transfer mode.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import androidx.core.math.MathUtils;

public class AlphaPaint extends Paint {
    public AlphaPaint() {
        super();
    }

    public AlphaPaint(int color) {
        super(color);
    }

    public AlphaPaint(int color, @NonNull PorterDuff.Mode mode) {
        super(color);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(@NonNull PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int a) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // The RGB bits are kept: color 0x80112233 with a = 300 clamps to 255 and becomes
            // 0xFF112233.
            int rgb = getColor() & 0x00ffffff;
            setColor(MathUtils.clamp(a, 0, 255) << 24 | rgb);
        } else {
            super.setAlpha(MathUtils.clamp(a, 0, 255));
        }
    }

    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
    }
}
