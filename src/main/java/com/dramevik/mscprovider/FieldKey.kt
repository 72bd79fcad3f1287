package com.dramevik.mscprovider

/**
 * The document engine's string, number and buffer parameters that the capture callbacks read. The label and
 * the MRZ text have the keys the tree's other document capture reads them by (app.capture6.MrzCallback);
 * the others are in no file, so they take their place in this list, as the engine stand-ins in stubs/
 * do. The barcode callbacks name it BufferKey, the feedback callback ResultKey.
 */
enum class FieldKey(key: Int = 0) {
    LABEL(212993),
    MRZ_STRING(212994),
    MRZ_LINE,
    MRZ_LINENUM,
    MRZ_CONSORANK,
    BUFFER,
    FEEDBACK;

    @JvmField
    val code: Int = if (key != 0) key else ordinal
}
