/*
 * Describes a serializable capture session. It carries a document-part config, a face capture
 * quality builder, a key store profile, a preset template and session settings, and it reports
 * whether it is ready. It also builds an RTBuffer array for a feature group from an Android
 * Context.
 */
package capture2;

import android.content.Context;

import java.io.Serializable;

import app.capture8.DocumentPart;
import app.capture8.KeyStore;
import app.capture8.MscPreset;
import settings.SessionSettings;

import app.capture2.FaceCaptureConfigurationBuilder;

import feature.FeatureGroup;

import morpho.urt.msc.models.RTBuffer;

public interface ScanSession extends Serializable {
    RTBuffer[] createBuffers(Context context, FeatureGroup featureGroup);

    DocumentPart getConfig();

    FaceCaptureConfigurationBuilder getQuality();

    KeyStore getProfile();

    MscPreset getTemplate();

    SessionSettings getSettings();

    boolean isReady();

    void setConfig(DocumentPart documentPart);

    void setProfile(KeyStore profile);

    void setSettings(SessionSettings settings);

    void setTemplate(MscPreset template);

    Object uJ(int i, Object... objArr);
}
