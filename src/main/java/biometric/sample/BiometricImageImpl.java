/*
 * An image record on top of BaseBiometricRecord that stores a format, starting at ImageFormat.MOC,
 * and a position list that the add case keeps free of repeats. Each public method passes a fixed
 * code to dispatch128. Codes it does not handle fall through to the superclass dispatch.
 */
package biometric.sample;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import biodata.BaseBiometricRecord;
import biometric.ImageFormat;
import app.loader.RandomSource3;

import java.util.ArrayList;
import java.util.List;

public class BiometricImageImpl extends BaseBiometricRecord implements BiometricImage {
    public ArrayList<Position> positions = null;
    public ImageFormat format;

    public BiometricImageImpl(BiometricLocation location, BiometricModality modality, byte[] data) {
        super(location, modality, data);

        // The list is created here, replacing the null field initializer, so the cases in
        // dispatch128 can use it without null checks.
        positions = new ArrayList<>();
        format = ImageFormat.MOC;
    }

    private Object dispatch128(int opCode, Object... args) {
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);

        switch (op) {
            case 4958:
                return format;
            case 1386:
                Position p = (Position)args[0];

                // contains relies on equals; PositionImpl does not override it, so two
                // PositionImpl objects wrapping equal rectangles are both kept.
                if (!positions.contains(p)) {
                    positions.add(p);
                }
                return null;
            case 4138:
                this.format = (ImageFormat)args[0];
                return null;
            case 6231:
                // The live list is returned, so callers that modify it bypass the repeat check.
                return positions;
        }

        // Codes not handled here go to BaseBiometricRecord with the already reduced op, not the
        // original code.
        return super.dispatch(op, args);
    }

    @Override
    public void addPosition(Position position) {
        dispatch128(0xA4AD2, position);
    }

    @Override
    public void setFormat(ImageFormat format) {
        dispatch128(0x17D5C, format);
    }

    @Override
    public ImageFormat getFormat() {
        return (ImageFormat) dispatch128(0xAA1D0);
    }

    @Override
    public List<Position> getPositions() {
        return (List<Position>)dispatch128(0x3CDD9);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return dispatch128(opCode, args);
    }
}
