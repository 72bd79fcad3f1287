package face;

import app.biometric.BiometricRecord;

/** A face template record: a biometric record with its face format. */
public interface FaceRecord extends BiometricRecord {
    FaceFormat getFormat();

    void setFormat(FaceFormat format);
}
