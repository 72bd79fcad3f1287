/*
 * Biometric record that adds an image format and finger-position data to the base record's
 * location, modality and bytes. Each getter and setter, and the public dispatch entry, goes
 * through one private selector switch. Selectors that switch does not handle fall through to the
 * base class's dispatch. The outcome of each call therefore depends on the runtime key applied to
 * its selector.
 */
package biometric;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import capture.DataGroupRow;

import biodata.BaseBiometricRecord;

import app.loader.RandomSource3;

public class DefaultFormattedBiometric extends BaseBiometricRecord implements FormattedBiometric {
    public ImageFormat format;
    public FingerPosition positionData;

    public DefaultFormattedBiometric(BiometricLocation biometricLocation, BiometricModality biometricModality, byte[] data) {
        super(biometricLocation, biometricModality, data);
        // Both fields start non-null, a fresh DataGroupRow and the PKLITE format, until a setter
        // replaces them.
        this.positionData = new DataGroupRow();
        this.format = ImageFormat.PKLITE;
    }

    // The selector is reduced by a runtime key; unknown selectors go to the superclass.
    private Object go(int i, Object... objArr) {
        Object obj = null;
        // Java's % keeps the sign of i, so the positive selectors used below give a remainder from
        // zero up to one less than the key's magnitude.
        int selector = i % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (selector) {
            case 1169:
                // Setter branches read objArr[0] and cast it, so an empty array or a wrong type
                // throws instead of storing.
                this.format = (ImageFormat) objArr[0];
                break;
            case 1421:
                obj = this.positionData;
                break;
            case 4959:
                obj = this.format;
                break;
            case 8424:
                this.positionData = (FingerPosition) objArr[0];
                break;
            default:
                // The reduced selector, not the original i, is passed to the superclass.
                return super.dispatch(selector, objArr);
        }
        // Setter branches leave obj null, so they return null.
        return obj;
    }

    @Override
    public void setFormat(ImageFormat imageFormat) {
        go(599505, imageFormat);
    }

    @Override
    public FingerPosition getPositionData() {
        // The cast fails if the branch that runs returns an object that is not a FingerPosition.
        return (FingerPosition) go(496918, new Object[0]);
    }

    @Override
    public ImageFormat getFormat() {
        return (ImageFormat) go(98449, new Object[0]);
    }

    @Override
    public void setPositionData(FingerPosition fingerPosition) {
        go(419780, fingerPosition);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Outside callers reach the same switch as the accessors.
        return go(i, objArr);
    }
}
