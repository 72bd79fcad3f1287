package iris;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.util.ArrayList;
import java.util.List;

import biodata.BaseBiometricRecord;

/** An iris template: the record with the eyes' positions and its format. */
public class IrisTemplate extends BaseBiometricRecord {
    private final List<EyePosition> eyesPosition = new ArrayList<>();
    private BiometricFormat format;

    public IrisTemplate(BiometricLocation location, BiometricModality modality, byte[] template) {
        super(location, modality, template);
    }

    public List<EyePosition> getEyesPosition() { return eyesPosition; }
    public BiometricFormat getFormat() { return format; }
    public void setFormat(BiometricFormat format) { this.format = format; }
}
