package biometric.templates;

import app.biometric.BiometricRecord;

/**
 * Adds a flag on top of a biometric record.
 */
public interface FlaggedTemplate extends BiometricRecord {

    boolean isFlagged();

    void setFlagged(boolean flagged);

    @Override
    Object dispatch(int opcode, Object... args);
    }
