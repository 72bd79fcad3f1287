/*
 * Cr2d config in RANDOM mode only; size, width and height all stay 0.
 */
package capture2;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dMode;

public class RandomCr2dConfig extends Cr2dConfig {
    public RandomCr2dConfig() {
        super(Cr2dMode.RANDOM);
    }
}
