package app.biometric.store;

import android.content.ContentResolver;
import android.net.Uri;

import app.biometric.BiometricRecord;
import app.biometric.template.BiometricConfig;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.util.List;
import java.util.UUID;

/**
 * The store of biometric users and their templates (BiometricTemplateRepository), reached through a
 * content resolver.
 */
public interface BiometricStore {
    void deleteUser(ContentResolver resolver, UUID uuid);

    void deleteTemplate(ContentResolver resolver, UUID uuid);

    boolean clear(ContentResolver resolver);

    Uri insertTemplate(ContentResolver resolver, BiometricRecord record);

    List<BiometricRecord> getTemplates(ContentResolver resolver, UUID uuid);

    List<BiometricRecord> getTemplatesByModality(ContentResolver resolver, UUID uuid, BiometricModality modality);

    int updateUser(ContentResolver resolver, BiometricConfig config);

    BiometricConfig getUser(ContentResolver resolver, UUID uuid);

    int deleteTemplatesForUser(ContentResolver resolver, UUID uuid);

    BiometricRecord getTemplate(ContentResolver resolver, UUID uuid, BiometricModality modality, BiometricLocation location);

    int updateTemplate(ContentResolver resolver, BiometricRecord record);

    BiometricRecord getTemplateById(ContentResolver resolver, UUID uuid);

    List<BiometricConfig> getUsers(ContentResolver resolver);

    Uri insertUser(ContentResolver resolver, BiometricConfig config);

    Object dispatch(int identity, Object... args);
}
