package biodata;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.util.UUID;

import app.biometric.BiometricRecord;
import biometrics.BiometricSource;

/**
 * A biometric template as the store keeps it (TemplateStore's plain rows): the template bytes with
 * their location, modality, source, id and user. The face, finger and iris templates add their format.
 */
public class BaseBiometricRecord implements BiometricRecord {
    private UUID id;
    private UUID userId;
    private byte[] template;
    private BiometricLocation location;
    private BiometricModality modality;
    private BiometricSource source = BiometricSource.CAMERA;

    public BaseBiometricRecord(BiometricLocation location, BiometricModality modality, byte[] template) {
        this.location = location;
        this.modality = modality;
        this.template = template;
    }

    @Override public UUID recordId() { return id; }
    @Override public BiometricLocation getBiometricLocation() { return location; }
    @Override public UUID getId() { return id; }
    public void setId(UUID id) { this.id = id; }
    @Override public UUID getUserId() { return userId; }
    public void setUserId(UUID userId) { this.userId = userId; }
    @Override public byte[] getTemplate() { return template; }
    public void setTemplate(byte[] template) { this.template = template; }
    @Override public BiometricLocation getLocation() { return location; }
    public void setLocation(BiometricLocation location) { this.location = location; }
    @Override public BiometricModality getModality() { return modality; }
    public void setModality(BiometricModality modality) { this.modality = modality; }
    @Override public BiometricSource getSource() { return source; }
    public void setSource(BiometricSource source) { this.source = source; }

    /** No selector is handled at this level. */
    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
