/*
 * Turns capture settings into MscCaptureOptions for the capture engine. Each result carries an app
 * type, a preset, a sub-preset chosen from mode and quality, a log level, resource buffers
 * converted from plugin files, option entries and system parameters. The two public static
 * factories hand their arguments to dispatchStatic, whose case blocks handle face or finger
 * settings and document configurations. Those blocks call the shared singleton instance, whose
 * buildParams and toLogLevel go through the private route switch for the camera, torch and overlay
 * entries and for the log-level mapping. Branch selection in dispatchStatic and route depends on
 * RandomSource3.nextInt3() at call time.
 */
package app.capture8;

import com.dramevik.plugin.core.features.configuration.document.DocumentMode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import morpho.urt.msc.models.RTBuffer;

import androidx.annotation.NonNull;
import capture.BioCaptureState;
import app.loader.RandomSource3;
import capture2.CaptureSettings;
import plugin.PluginSource;
import app.uhd.UhdSupportChecker;
import engine.MscAppType;
import engine.OverlayId;

public final class CaptureRequestBuilder {
    /**
     * Single shared builder, created in the static initializer; the static case blocks need it
     * because buildParams and toLogLevel are instance methods.
     */
    @NonNull
    public static final CaptureRequestBuilder instance;

    /**
     * Builds face or finger options; the arguments go to dispatchStatic as settings, fallback
     * flag, plugin source, the same order the case 5 block casts args[0] to args[2].
     */
    @kotlin.jvm.JvmOverloads
    @jvm.StaticFunctionMarker
    @NonNull
    public static final MscCaptureOptions createForBiometric(@NonNull CaptureSettings settings, boolean isFallbackEnabled, @NonNull PluginSource pluginSource){
        return (MscCaptureOptions) dispatchStatic(504851, settings,isFallbackEnabled,pluginSource);
    }

    /**
     * Builds document, MRZ or barcode options; the three arguments go to dispatchStatic in the
     * order the case 6 block casts them, config first.
     */
    @kotlin.jvm.JvmOverloads
    @NonNull
    public static final MscCaptureOptions createForDocument(@NonNull app.quality.CaptureConfig captureConfig, @NonNull PluginSource pluginSource, @NonNull UhdSupportChecker uhdSupportChecker) {
        return (MscCaptureOptions) dispatchStatic(504852, captureConfig, pluginSource, uhdSupportChecker);
    }

    // The branch is chosen by the opcode modulo a runtime key.
    public static Object dispatchStatic(int opcode, Object... args) {
        // Holds the built options; an opcode whose reduced value is neither 5 nor 6 skips both
        // blocks, and the method returns null.
        MscCaptureOptions result;
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            // Face or finger branch: args[1] is unboxed to the fallback flag, so a null there
            // throws NullPointerException before any work is done.
            case 5: {
                CaptureSettings settings =(CaptureSettings) args[0];
                boolean isFallbackEnabled =(Boolean) args[1];
                PluginSource pluginSource =(PluginSource) args[2];
                // A capture.CaptureSettings takes the face path, a BioCaptureState takes the
                // finger path, and any other settings type throws IllegalArgumentException.
                if (settings instanceof capture.CaptureSettings) {
                    CaptureRequestBuilder requestBuilder = instance;
                    capture.CaptureSettings captureSettings = (capture.CaptureSettings) settings;
                    // Plugin files are converted to RTBuffers before any preset is chosen, so a
                    // failed conversion stops the build whatever the mode.
                    RTBuffer[] resources = (RTBuffer[]) pluginSource.convertPluginFiles(new BufferConverter());
                    KeyStore subPreset;
                    liveness.LivenessMode livenessMode = captureSettings.getLayout();
                    liveness.CaptureQuality quality = captureSettings.getQuality();
                    // Passive video always follows quality; passive and active follow quality only
                    // when fallback is enabled and otherwise fix the HIGH sub-preset; no liveness
                    // uses the accuracy sub-preset. Example: ACTIVE with LOW quality and fallback
                    // off gives CHALLENGE_CR2D_HIGH.
                    switch (livenessMode) {
                        case PASSIVE_VIDEO:
                            switch (quality) {
                                case LOW:
                                    subPreset = KeyStore.MSC_SUBPRESET_PASSIVE_VIDEO_LOW;
                                    break;
                                case MEDIUM:
                                    subPreset = KeyStore.MSC_SUBPRESET_PASSIVE_VIDEO_MEDIUM;
                                    break;
                                case HIGH:
                                    subPreset = KeyStore.MSC_SUBPRESET_PASSIVE_VIDEO_HIGH;
                                    break;
                                default:
                                    throw new kotlin.NoWhenBranchMatchedException();
                            }
                            break;
                        case PASSIVE:
                            if (isFallbackEnabled) {
                                switch (quality) {
                                    case MEDIUM:
                                        subPreset = KeyStore.MSC_SUBPRESET_PASSIVE_LIVENESS_MEDIUM;
                                        break;
                                    case LOW:
                                        subPreset = KeyStore.MSC_SUBPRESET_PASSIVE_LIVENESS_LOW;
                                        break;
                                    case HIGH:
                                        subPreset = KeyStore.MSC_SUBPRESET_PASSIVE_LIVENESS_HIGH;
                                        break;
                                    default:
                                        throw new kotlin.NoWhenBranchMatchedException();
                                }
                            } else {
                                subPreset = KeyStore.MSC_SUBPRESET_PASSIVE_LIVENESS_HIGH;
                            }
                            break;
                        case ACTIVE:
                            if (isFallbackEnabled) {
                                switch (quality) {
                                    case MEDIUM:
                                        subPreset = KeyStore.MSC_SUBPRESET_CHALLENGE_CR2D_MEDIUM;
                                        break;
                                    case LOW:
                                        subPreset = KeyStore.MSC_SUBPRESET_CHALLENGE_CR2D_LOW;
                                        break;
                                    case HIGH:
                                        subPreset = KeyStore.MSC_SUBPRESET_CHALLENGE_CR2D_HIGH;
                                        break;
                                    default:
                                        throw new kotlin.NoWhenBranchMatchedException();
                                }
                            } else {
                                subPreset = KeyStore.MSC_SUBPRESET_CHALLENGE_CR2D_HIGH;
                            }
                            break;
                        case NO_LIVENESS:
                            subPreset = KeyStore.MSC_SUBPRESET_ACCURACY;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }

                    app.capture2.FaceCaptureConfigurationBuilder configuration = pluginSource.getConfigurator();
                    // The option list starts with the configurator's artefacts flag, encoded as 1
                    // or 0.
                    final ArrayList optionsList = new ArrayList<IntKeyValueEntry>();

                    optionsList.add(new IntKeyValueEntry(208953, configuration.artefactsEnabled ? 1 : 0));

                    // A camera entry keyed 208958 is added only for the two HIGH liveness
                    // sub-presets, when quality is not LOW and fallback is off. On that path
                    // MEDIUM quality gives 1 and HIGH gives 2.
                    switch (subPreset) {
                        case MSC_SUBPRESET_CHALLENGE_CR2D_HIGH:
                        case MSC_SUBPRESET_PASSIVE_LIVENESS_HIGH:
                            if (captureSettings.getQuality() == liveness.CaptureQuality.LOW) {
                                break;
                            }
                            if (isFallbackEnabled) {
                                break;
                            }

                            int camera;
                            switch (captureSettings.getQuality()) {
                                case MEDIUM:
                                    camera = 1;
                                    break;
                                case HIGH:
                                    camera = 2;
                                    break;
                                default:
                                    camera = 0;
                                    break;
                            }
                            // Execution falls through into default, which only breaks, so this
                            // entry is the last option added.
                            optionsList.add(new IntKeyValueEntry(208958, camera));

                        default:
                            break;

                        }

                    // Face requests always use the track preset, and their system parameters are
                    // built for the face app type.
                    MscAppType app = MscAppType.MSC_APP_FACE;
                    List<KeyValueEntry> systemParams = requestBuilder.buildParams(app, captureSettings);
                    result = new MscCaptureOptions(app, MscPreset.MSC_PRESET_TRACK, subPreset, requestBuilder.toLogLevel(captureSettings.getLogLevel()), resources,(List) optionsList, systemParams);

                } else {
                    if (!(settings instanceof BioCaptureState)) {
                        throw new IllegalArgumentException("Options not supported");
                    }

                    CaptureRequestBuilder requestBuilder = instance;
                    BioCaptureState bioCaptureState = (BioCaptureState) settings;
                    RTBuffer[] resources = (RTBuffer[]) pluginSource.convertPluginFiles(new BufferConverter());
                    MscAppType app = MscAppType.MSC_APP_FP;
                    List<KeyValueEntry> systemParams = requestBuilder.buildParams(app, bioCaptureState);
                    // The first finger option is 1 when the state is not enabled and 0 when it is.
                    final int cockpitEnabled = !bioCaptureState.isEnabled() ? 1 : 0;
                    // Thumb mode gives 1; otherwise the value is 4 minus the number of hand items.
                    // For example, 3 items give 1, 4 give 0, and more than 4 give a negative
                    // value.
                    int displayedHand = bioCaptureState.getMode() == BioCaptureMode.THUMB ? 1 : 4 - bioCaptureState.getHand().getItems().size();
                    List options = kotlin.collections.CollectionsKt.listOf(new IntKeyValueEntry[]{new IntKeyValueEntry(197388, cockpitEnabled), new IntKeyValueEntry(204817, displayedHand)});

                    BioCaptureMode captureMode = bioCaptureState.getMode();
                    MscPreset preset;
                    // Authentication mode uses the authent preset; thumb and finger modes both use
                    // track.
                    switch (captureMode) {
                        case AUTHENTICATION:
                            preset = MscPreset.MSC_PRESET_AUTHENT;
                            break;
                        case THUMB:
                        case FINGERS:
                            preset = MscPreset.MSC_PRESET_TRACK;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }

                    KeyStore subPreset;
                    // getLayout supplies the finger liveness level, mapped one to one onto the
                    // local sub-presets.
                    liveness.FingerCaptureQuality fingerQuality = bioCaptureState.getLayout();
                    switch (fingerQuality) {
                        case NO_LIVENESS:
                            subPreset = KeyStore.MSC_SUBPRESET_LOCAL;
                            break;
                        case VERY_LOW:
                            subPreset = KeyStore.MSC_SUBPRESET_LOCAL_LIVENESS_VERYLOW;
                            break;
                        case LOW:
                            subPreset = KeyStore.MSC_SUBPRESET_LOCAL_LIVENESS_LOW;
                            break;
                        case MEDIUM:
                            subPreset = KeyStore.MSC_SUBPRESET_LOCAL_LIVENESS_MEDIUM;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }

                    KeyStore subPreset2 = subPreset;
                    DocumentPart logLevel = requestBuilder.toLogLevel(bioCaptureState.getLogLevel());
                    result = new MscCaptureOptions(app, preset, subPreset2, logLevel, resources, options, systemParams);
                }
                return result;
            }

            // Document branch: args are the capture config, the plugin source and the UHD checker,
            // in that order.
            case 6: {

                CaptureRequestBuilder requestBuilder = instance;
                app.quality.CaptureConfig captureConfig = (app.quality.CaptureConfig) args[0];
                PluginSource pluginSource = (PluginSource) args[1];
                UhdSupportChecker uhdSupportChecker = (UhdSupportChecker) args[2];
                RTBuffer[] resources = (RTBuffer[]) pluginSource.convertPluginFiles(new BufferConverter());
                MscAppType app;
                // The five document-image modes use the doc app, the two code modes the barcode
                // app, and READ_MRZ the MRZ app. It is chosen before buildParams because the
                // overlay entry depends on it, and the barcode app gets no overlay entry.
                switch (captureConfig.getDocumentMode()) {
                    case READ_MRZ_DOCUMENT_IMAGE_MEDIUM:
                    case CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1:
                    case CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1:
                    case CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID:
                    case CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID:
                        app = MscAppType.MSC_APP_DOC;
                        break;
                    case QR_CODE:
                    case QR_CODE_PDF_417:
                        app = MscAppType.MSC_APP_BARCODE;
                        break;
                    case READ_MRZ:
                        app = MscAppType.MSC_APP_MRZ;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }

                List<KeyValueEntry> systemParams = requestBuilder.buildParams(app, captureConfig);
                DocumentMode documentMode = captureConfig.getDocumentMode();
                MscPreset preset;
                // Only the two code modes use the code preset; every MRZ and document-image mode
                // uses track.
                switch (documentMode) {
                    case QR_CODE:
                    case QR_CODE_PDF_417:
                        preset = MscPreset.MSC_PRESET_CODE;
                        break;
                    case READ_MRZ:
                    case READ_MRZ_DOCUMENT_IMAGE_MEDIUM:
                    case CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1:
                    case CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1:
                    case CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID:
                    case CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID:
                        preset = MscPreset.MSC_PRESET_TRACK;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }

                // The single option keyed 197388 is 1 when UHD is not supported and 0 when it is;
                // the finger branch uses the same key for its enabled flag.
                List options = Collections.singletonList(new IntKeyValueEntry(197388, !uhdSupportChecker.isUhdSupported() ? 1 : 0));

                KeyStore subPreset;
                // Each document mode has its own sub-preset. For example, QR_CODE_PDF_417 gives
                // PDF417_V2 and READ_MRZ gives the default sub-preset.
                switch (captureConfig.getDocumentMode()) {
                    case QR_CODE_PDF_417:
                        subPreset = KeyStore.MSC_SUBPRESET_PDF417_V2;
                        break;

                    case QR_CODE:
                        subPreset = KeyStore.MSC_SUBPRESET_QRCODE;
                        break;

                    case CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID:
                        subPreset = KeyStore.MSC_SUBPRESET_VERYLOW_ID;
                        break;

                    case CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID:
                        subPreset = KeyStore.MSC_SUBPRESET_MRZ_MEDIUM_VERYLOW_ID;
                        break;

                    case CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1:
                        subPreset = KeyStore.MSC_SUBPRESET_GENERIC;
                        break;

                    case CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1:
                        subPreset = KeyStore.MSC_SUBPRESET_VERYLOW_ID1;
                        break;

                    case READ_MRZ_DOCUMENT_IMAGE_MEDIUM:
                        subPreset = KeyStore.MSC_SUBPRESET_MRZ_MEDIUM;
                        break;

                    case READ_MRZ:
                        subPreset = KeyStore.MSC_SUBPRESET_DEFAULT;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }

                DocumentPart logLevel = requestBuilder.toLogLevel(captureConfig.getLogLevel());
                result = new MscCaptureOptions(app, preset, subPreset, logLevel, resources, options, systemParams);

                return result;
            }

        }

        // Reached only when the reduced opcode matches neither case; both factories cast this null
        // to MscCaptureOptions and return it.
        return null;

    }

    static {
        // Eager creation sets instance before either static factory can run.
        CaptureRequestBuilder builder = new CaptureRequestBuilder();
        instance = builder;
    }

    /**
     * Instance-side counterpart of dispatchStatic. Case 1 builds the system parameter list, case 2
     * maps an analytics mode to a log level, and other values give null.
     */
    private Object route(int opcode, Object... args){
        Object result;
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                MscAppType app = (MscAppType) args[0];
                CaptureSettings settings=(CaptureSettings) args[1];
                OverlayId uiOverlayId;
                Integer overlayOptionId;
                // Maps the app type to its overlay id; the barcode app, and any type not listed,
                // gets none and so no overlay entry.
                switch (app) {
                    case MSC_APP_FACE:
                        uiOverlayId = OverlayId.MSC_OVERLAY_FACE;
                        break;
                    case MSC_APP_FP:
                        uiOverlayId = OverlayId.MSC_OVERLAY_FP;
                        break;
                    case MSC_APP_MRZ:
                        uiOverlayId = OverlayId.MSC_OVERLAY_MRZ;
                        break;
                    case MSC_APP_DOC:
                        uiOverlayId = OverlayId.MSC_OVERLAY_DOC;
                        break;
                    default:
                        uiOverlayId = null;
                }

                if (uiOverlayId != null) {
                    overlayOptionId = uiOverlayId.mscValue;
                } else {
                    overlayOptionId = null;
                }

                // The list is mutable so that torch and overlay entries can follow the camera
                // entry keyed 197377 and the entry keyed 197378 with value 10.
                List<IntKeyValueEntry> sources = kotlin.collections.CollectionsKt.arrayListOf(new IntKeyValueEntry[]{new IntKeyValueEntry(197377, settings.getCamera().getMscValue()), new IntKeyValueEntry(197378, 10)});
                // Only face settings and document configs add a torch entry; any other
                // CaptureSettings type adds none.
                if (settings instanceof capture.CaptureSettings) {
                    sources.add(new IntKeyValueEntry(197378, ((capture.CaptureSettings) settings).getTorchMode().getMscValue()));
                } else if (settings instanceof app.quality.CaptureConfig) {
                    sources.add(new IntKeyValueEntry(197378, ((app.quality.CaptureConfig) settings).getTorch().getMscValue()));
                }

                // result refers to the same list, so the overlay entry added below is part of what
                // is returned.
                result = sources;
                // The overlay entry's key is the overlay id's mscValue, and its value comes from
                // the settings' overlay.
                if (overlayOptionId != null) {
                    sources.add(new IntKeyValueEntry(overlayOptionId, settings.getOverlay().getMscValue()));
                }
                break;
            case 2:
                app.analytics.AnalyticsMode analyticsMode = (app.analytics.AnalyticsMode) args[0];
                DocumentPart logLevel;
                // The four listed analytics modes map by name to DocumentPart levels, and any
                // other mode maps to DISABLE; a null mode throws NullPointerException at the
                // switch.
                switch (analyticsMode) {
                    case DEBUG:
                        logLevel = DocumentPart.DEBUG;
                        break;
                    case INFO:
                        logLevel = DocumentPart.INFO;
                        break;
                    case WARNING:
                        logLevel = DocumentPart.WARNING;
                        break;
                    case ERROR:
                        logLevel = DocumentPart.ERROR;
                        break;
                    default:
                        logLevel = DocumentPart.DISABLE;
                }
                result = logLevel;
                break;
            default:
                result = null;

        }
        return result;
    }

    /**
     * Returns the camera, torch and overlay entries for the app type as built by route case 1, or
     * null if the opcode reduces to another case.
     */
    public final List<KeyValueEntry> buildParams(MscAppType app, CaptureSettings settings){
        return (List<KeyValueEntry>) route(112189, app,settings);
    }

    /**
     * Maps an analytics mode to a log level through route case 2.
     */
    public final DocumentPart toLogLevel(app.analytics.AnalyticsMode mode){
        return (DocumentPart) route(794667, mode);
    }

    /**
     * Exposes route to callers with an opcode of their choosing.
     */
    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
