/*
 * Biometric record contract adding image-format and finger-position accessors, and redeclaring the
 * selector dispatch entry point.
 */
package biometric;

import app.biometric.BiometricRecord;

public interface FormattedBiometric extends BiometricRecord {
    void setFormat(ImageFormat imageFormat);
    void setPositionData(FingerPosition fingerPosition);
    FingerPosition getPositionData();
    ImageFormat getFormat();
    @Override
    Object dispatch(int i, Object... objArr);
}
