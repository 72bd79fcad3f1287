/*
 * Handles the engine's DOC_CODED event by pulling every value from the shared engine wrapper at
 * call time. If ESF analytics JSON is present, it is parsed into EsfImageInfo and sent through
 * onFrame. If an image is present, it is wrapped with the scores, confidence and fallback flag
 * into an MscDocumentImage sent through onError. The two deliveries are independent, so either,
 * both or neither may happen for one event.
 */
package com.dramevik.mscprovider;

import com.google.gson.Gson;

import morpho.urt.msc.models.RTImage;

import app.loader.RandomSource3;
import app.crop.CropImagesKt;

/**
 * Callback for the DOC_CODED event: reads the document quality values, analytics and image
 * and passes them to the listener.
 */
public final class DocumentCodedCallback extends CallbackBase {
    @org.jetbrains.annotations.NotNull
    public final CaptureListener listener;
    @org.jetbrains.annotations.NotNull
    public final MscEngineWrapper resultData;

    public DocumentCodedCallback(@org.jetbrains.annotations.NotNull CaptureListener listener, @org.jetbrains.annotations.NotNull MscEngineWrapper resultData) {
        super(CallbackType.DOC_CODED);
        this.listener = listener;
        this.resultData = resultData;
    }

    @Override
    public final void Callback() {
        dispatchCoded(795116);
    }

    private Object dispatchCoded(int number, Object... args) {
        switch (number % (0xebdd660 ^ RandomSource3.getAutoDispatchDirected())) {
            case 451:
                CaptureListener listener = this.listener;
                MscEngineWrapper engine = this.resultData;
                int metadata = FieldKey.DOCUMENT_QUALITY_SHARPNESS.code;
                Integer metadataObj = engine.getInteger(metadata);
                // -99999 is the value used when the engine has no integer for a key. It applies
                // here and for lighting, integrity, coding mode and level, and is passed on
                // unchanged.
                int sharpness = -99999;
                if (metadataObj != null) {
                    sharpness = metadataObj.intValue();
                }

                metadata = FieldKey.DOCUMENT_QUALITY_LIGHTING.code;
                metadataObj = engine.getInteger(metadata);
                int lighting = -99999;
                if (metadataObj != null) {
                    lighting = metadataObj.intValue();
                }

                metadata = FieldKey.DOCUMENT_QUALITY_INTEGRITY.code;
                metadataObj = engine.getInteger(metadata);
                // The metadata variable is reused from here on to hold the integrity score, not a
                // key, and that score becomes MscDocumentImage's second argument.
                metadata = -99999;
                if (metadataObj != null) {
                    metadata = metadataObj.intValue();
                }

                metadataObj = engine.getInteger(FieldKey.DOCUMENT_QUALITY_REFLECTION.code);
                // Reflection is true only for the value 1. An absent value or any other number
                // means false.
                boolean reflection = metadataObj != null ? metadataObj.intValue() == 1 : false;
                metadataObj = engine.getInteger(FieldKey.DOCUMENT_CODED_MODE.code);
                int codingMode = -99999;
                if (metadataObj != null) {
                    codingMode = metadataObj.intValue();
                }

                metadataObj = engine.getInteger(FieldKey.DOCUMENT_LEVEL.code);
                int level = -99999;
                if (metadataObj != null) {
                    level = metadataObj.intValue();
                }

                RTImage image = engine.getImage(FieldKey.DOCUMENT_IMAGE.code);
                // isFallback below is true for every mapped code other than 3, including whatever
                // the default -99999 coding mode maps to.
                int error = ResultCodeMapper.mapCode(codingMode);
                ConfidenceLevel confidence = ConfidenceMapper.toLevel(level);
                DocumentLocation location = DocumentLocation.FULL_IMAGE;

                String documentESFAnalyticsString = engine.getString(FieldKey.DOCUMENT_ESF_ANALYTICS.code);
                if (documentESFAnalyticsString != null) {
                    // A new Gson instance is made for each event, and a malformed JSON string
                    // makes fromJson throw out of the callback before the image is handled.
                    listener.onFrame(new Gson().fromJson(documentESFAnalyticsString, EsfImageInfo.class));
                }

                if (image != null) {
                    boolean isFallback = error != 3;
                    // The image reaches the result in two forms: compressed bytes at
                    // CropImagesKt.DEFAULT_QUALITY, and the object converted by toImage.
                    byte[] rawImage = CropImagesKt.compressRaw(image, CropImagesKt.DEFAULT_QUALITY);
                    listener.onError(new MscDocumentImage(sharpness, metadata, reflection, lighting, location, confidence, rawImage, CropImagesKt.toImage(image), isFallback));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int number, Object... args) {
        return this.dispatchCoded(number, args);
    }
}
