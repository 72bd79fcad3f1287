package biometric.templates;

import model.BiometricData;

/**
 * Adds a flag on top of BiometricData.
 */
public interface FlaggedTemplate extends BiometricData {

    boolean isFlagged();

    void setFlagged(boolean flagged);

    @Override
    Object dispatch(int opcode, Object... args);
    }
