package mrz

/**
 * The document code of a machine readable zone as the engine's MRZ record holds it
 * (app.capture8.MrzData's getDocumentType). Only [of] is called; it takes
 * the record's field as it is, as com.dramevik.mrz.MrzRecord holds it.
 */
class DocumentType private constructor(val value: Any) {

    companion object {
        @JvmStatic
        fun of(value: Any): DocumentType = DocumentType(value)
    }
}
