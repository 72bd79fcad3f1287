package com.dramevik.mscprovider

/**
 * The document engine's string, number, image and buffer parameters that the capture callbacks read. The label and
 * the MRZ text have the keys the tree's other document capture reads them by (app.capture6.MrzCallback);
 * the others are in no file, so they take their place in this list, as the engine stand-ins in stubs/
 * do. The barcode callbacks name it BufferKey, the feedback callback ResultKey, the document
 * callbacks QualityKey and the tracking callback StepContext (the document location is one key in both).
 */
enum class FieldKey(key: Int = 0) {
    LABEL(212993),
    MRZ_STRING(212994),
    MRZ_LINE,
    MRZ_LINENUM,
    MRZ_CONSORANK,
    BUFFER,
    FEEDBACK,
    DOCUMENT_IMAGE,
    DOCUMENT_PART_IMAGE,
    DOCUMENT_ESF_ANALYTICS,
    DOCUMENT_QUALITY_SHARPNESS,
    DOCUMENT_QUALITY_LIGHTING,
    DOCUMENT_QUALITY_INTEGRITY,
    DOCUMENT_QUALITY_REFLECTION,
    DOCUMENT_CODED_MODE,
    DOCUMENT_LEVEL,
    DOCUMENT_LOCATION,
    DOCUMENT_REGION_X1,
    DOCUMENT_REGION_Y1,
    DOCUMENT_REGION_X2,
    DOCUMENT_REGION_Y2,
    DOCUMENT_REGION_X3,
    DOCUMENT_REGION_Y3,
    DOCUMENT_REGION_X4,
    DOCUMENT_REGION_Y4,
    TRACKING_X1,
    TRACKING_Y1,
    TRACKING_X2,
    TRACKING_Y2,
    TRACKING_X3,
    TRACKING_Y3,
    TRACKING_X4,
    TRACKING_Y4;

    @JvmField
    val code: Int = if (key != 0) key else ordinal
}
