/*
 * Holds a mode with size, width and height for a Cr2d setup, and gives it value equality. equals
 * and hashCode each pass a fixed key to dispatch. The 4180 branch compares all four fields and the
 * 5774 branch hashes the same four, so equal configs hash alike.
 */
package capture2;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dMode;

import java.util.Objects;

import app.loader.RandomSource3;

public abstract class Cr2dConfig {
    public int height;
    public Cr2dMode mode;
    public int size;
    public int width;

    /**
     * The no-argument form defaults to RANDOM mode with size 1; width and height stay 0.
     */
    public Cr2dConfig() {
        this.mode = Cr2dMode.RANDOM;
        this.size = 1;
    }

    /**
     * Only the mode is set here, so size stays 0, unlike the no-argument form's size of 1.
     */
    public Cr2dConfig(Cr2dMode cr2dMode) {
        this.mode = cr2dMode;
    }

    public Cr2dConfig(Cr2dMode cr2dMode, int i) {
        this.mode = cr2dMode;
        this.size = i;
    }

    /**
     * size is left at 0 here, and equals still compares it like every other field.
     */
    public Cr2dConfig(Cr2dMode cr2dMode, int i, int i2) {
        this.mode = cr2dMode;
        this.width = i;
        this.height = i2;
    }

    public Cr2dConfig(Cr2dMode cr2dMode, int i, int i2, int i3) {
        this.mode = cr2dMode;
        this.size = i;
        this.width = i2;
        this.height = i3;
    }

    // Picks the branch from the remainder of the call key.
    private Object dispatch(int i, Object... objArr) {
        Object result;
        switch (i % (0xebdd660 ^ RandomSource3.nextInt())) {
            case 4180:
                {
                    Object o = objArr[0];
                    boolean equal = true;
                    if (this != o) {
                        // getClass is compared rather than using instanceof, so a FixedCr2dConfig
                        // never equals a PathCr2dConfig, even when every field matches.
                        if (o != null && getClass() == o.getClass()) {
                            Cr2dConfig that = (Cr2dConfig) o;
                            if (this.size != that.size || this.width != that.width || this.height != that.height || this.mode != that.mode) {
                                equal = false;
                            }
                        } else {
                            equal = false;
                        }
                    }
                    result = equal;
                    break;
                }
            case 5774:
                result = Objects.hash(this.mode, Integer.valueOf(this.size), Integer.valueOf(this.width), Integer.valueOf(this.height));
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(509026, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(361036);
    }

    public Object uJ(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
