package face;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import biodata.BaseBiometricRecord;

/** A stored face template (TemplateStore reads FACE rows into it). */
public class FaceTemplate extends BaseBiometricRecord implements FaceRecord {
    private FaceFormat format;

    public FaceTemplate(BiometricLocation location, BiometricModality modality, byte[] template) {
        super(location, modality, template);
    }

    @Override public FaceFormat getFormat() { return format; }
    @Override public void setFormat(FaceFormat format) { this.format = format; }
}
