package feature

/** The feature configuration plugins the capture engines load; [pluginName] is the plugin's asset file name. */
enum class FeaturePlugin(val pluginName: String) {
    BARCODE("barcode.dat"),
    DOC("doc.dat"),
    FACE("face.dat"),
    FACE_CR2DMATCHING("faceCr2dMatching.dat"),
    FACE_LITE("faceLite.dat"),
    FACE_IDCARD("faceIdCard.dat"),
    FACE_NORMAL("faceNormal.dat"),
    FINGER("finger.dat"),
    MRZ("mrz.dat"),
    ALGORITHM_F5_0_VID81("algorithm_F5_0_VID81.dat"),
    ALGORITHM_F5_4_LOW75("algorithm_F5_4_LOW75.dat"),
    ALGORITHM_F6_0_IDD80("algorithm_F6_0_IDD80.dat"),
    ALGORITHM_FINGERV9("algorithm_fingerV9.dat"),
}
