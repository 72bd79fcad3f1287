/*
 * Cr2d config in FIXED mode with the given width and height; size stays 0.
 */
package capture2;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dMode;

public class FixedCr2dConfig extends Cr2dConfig {
    public FixedCr2dConfig(int i, int i2) {
        super(Cr2dMode.FIXED, i, i2);
    }
}
