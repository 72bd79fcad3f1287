/*
 * Keeps one modality's biometric records in a list sorted by ItemOrderComparator and rejects a
 * second record at an occupied BiometricLocation. The constructor fixes the modality and creates
 * the list and comparator before any accessor runs. Each public accessor forwards a fixed opcode
 * to accessState. That method selects a case by the opcode's remainder against a key-derived
 * modulus, and the case assigns, adds, reads, bulk-adds or returns the modality.
 */
package biometric.templates;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.capture8.ItemOrderComparator;

import app.biometric.BiometricRecord;

import guard.DispatchKey;

public class BiometricTemplates implements BiometricTemplateStore, request.BiometricCandidate {

    /**
     * List of biometric templates
     */
    public List<BiometricRecord> templates;

    /**
     * Modality of the templates
     */
    public BiometricModality modality = BiometricModality.UNKNOWN;

    /**
     * Comparator instance
     */
    public ItemOrderComparator comparator = null;

    /**
     * @param biometricModality biometric modality of the templates
     */
    public BiometricTemplates(BiometricModality biometricModality) {

        // UNKNOWN is the field's default value, so rejecting it guarantees that every constructed
        // instance has a real modality.
        if (biometricModality == null || biometricModality == BiometricModality.UNKNOWN) {
            throw new IllegalArgumentException("biometricModality can't be null or with value: " + BiometricModality.UNKNOWN);
        }

        this.modality = biometricModality;
        templates = new ArrayList<>();
        // The comparator is created here, so every list that is later assigned or added to is
        // ordered the same way.
        comparator = new ItemOrderComparator();
    }

    @Override
    public void addTemplate(BiometricRecord biometricRecord) {
        accessState(458432, biometricRecord);
    }

    @Override
    public List<BiometricRecord> getTemplates() {
        return (List<BiometricRecord>) accessState(626818);
    }

    /** The templates, as the engine's match reads a candidate's records. */
    @Override
    public List<BiometricRecord> getRecords() {
        return getTemplates();
    }

    @Override
    public void setTemplates(List<BiometricRecord> biometricRecords) {
        accessState(570290, biometricRecords);
    }

    @Override
    public BiometricModality getModality() {
        return (BiometricModality) accessState(1500);
    }

    public void replaceTemplates(List<BiometricRecord> other) {
        accessState(206747, other);
    }

    private Object accessState(int opcode, Object... args) {
        switch (opcode % (0xebdd660 ^ DispatchKey.value())) {
            case 1:
                // This keeps the caller's list itself, not a copy, and sorts it in place, so the
                // caller sees the new order. A null list makes the sort throw. Unlike the add
                // case, locations are not checked here.
                templates = (List<BiometricRecord>) args[0];
                Collections.sort(templates, comparator);
                return null;
            case 331:
                BiometricRecord biometricRecord = (BiometricRecord) args[0];
                // A record that is already present, judged by equals, is skipped silently rather
                // than rejected.
                if (!templates.contains(biometricRecord)) {

                    // Only one template per BiometricLocation
                    for (BiometricRecord tmpRecord : templates) {
                        // Locations are compared by reference with ==. Adding a second record at
                        // an occupied location throws before the add, so the list is left
                        // unchanged.
                        if (tmpRecord.getBiometricLocation() == biometricRecord.getBiometricLocation()) {
                            throw new IllegalArgumentException("You must not add two templates with the same BiometricLocation: " + tmpRecord.getBiometricLocation());
                        }
                    }

                    templates.add(biometricRecord);

                    // Sort keeping order
                    Collections.sort(templates, comparator);
                }
                return null;
            case 435:
                return templates;
            case 1069:
                // Add each template of the list via addTemplate.
                for (BiometricRecord copied : (List<BiometricRecord>) args[0]) {
                    addTemplate(copied);
                }
                return null;
            case 1500:
                return modality;
        }
        // An opcode that matches no case returns null and leaves the state untouched.
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return accessState(opcode, args);
    }
}
