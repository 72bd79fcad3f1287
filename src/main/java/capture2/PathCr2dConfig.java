/*
 * Cr2d config in PATH mode with the given size; width and height stay 0.
 */
package capture2;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dMode;

public class PathCr2dConfig extends Cr2dConfig {
    public PathCr2dConfig(int i) {
        super(Cr2dMode.PATH, i);
    }
}
