package biometric.templates;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.util.UUID;

import guard.DispatchKey;

/**
 * Opcodes that match none of its cases fall through to BiometricTemplates.dispatch, so template
 * operations also go through here.
 */
public class BiometricRequest extends BiometricTemplates implements FingerprintOptions, request.FingerprintOptions {

    /**
     * user id
     */
    public UUID userId = null;

    /**
     * @param userId user id of the request
     * @param biometricModality biometric modality of the request
     */
    public BiometricRequest(UUID userId, BiometricModality biometricModality) {
        // The modality is checked first, so a bad modality is reported before a null user id.
        super(biometricModality);

        if (userId == null) {
            throw new IllegalArgumentException("User UUID can't be null");
        }

        this.userId = userId;
    }

    @Override
    public UUID getUserId() {
        return (UUID) accessUserId(739375);
    }

    /** The records the sample is matched against, as the scene controller sets them. */
    public void setRecords(java.util.List<app.biometric.BiometricRecord> records) {
        setTemplates(records);
    }

    /** The user id, as the engine's match reads a reference's id. */
    @Override
    public UUID getId() {
        return getUserId();
    }

    public void setUserId(UUID userId) {
        accessUserId(841412, userId);
    }

    private Object accessUserId(int opcode, Object... args) {
        // Unmatched opcodes are not answered here but are passed on to the superclass switch.
        switch (opcode % (0xebdd660 ^ DispatchKey.value())) {
            case 2:
                userId = (UUID) args[0];
                return null;
            case 804:
                return userId;
        }
        return super.dispatch(opcode, args);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return accessUserId(opcode, args);
    }
}
