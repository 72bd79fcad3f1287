/*
 * Extends BiometricRecord with an image format and a list of positions; dispatch is redeclared
 * from the supertype with the same signature.
 */
package biometric.sample;

import app.biometric.BiometricRecord;
import biometric.ImageFormat;

import java.util.List;

public interface BiometricImage extends BiometricRecord {
    void addPosition(Position position);
    public void setFormat(ImageFormat format);
    public ImageFormat getFormat();
    public List<Position> getPositions();
    @Override
    public Object dispatch(int code, Object... args);
}
