package app.readerauth

/** One requested data element; aamvaUseCase tags the ISO element that stands for a domestic one. */
class DataElement(
    val docType: String?,
    val namespace: String?,
    val identifier: String?,
    val intentToRetain: Boolean,
) {
    var aamvaUseCase: AamvaUseCase? = null
}
