/*
 * Serializable contract for the biometric records of one modality, with add, replace and read of
 * the list plus a generic opcode dispatch entry.
 */
package biometric.templates;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.io.Serializable;
import java.util.List;

import app.biometric.BiometricRecord;

public interface BiometricTemplateStore extends Serializable {

    void addTemplate(BiometricRecord template);

    List<BiometricRecord> getTemplates();
    void setTemplates( List<BiometricRecord> templates);

    BiometricModality getModality();

    Object dispatch(int opcode, Object... args);
}
