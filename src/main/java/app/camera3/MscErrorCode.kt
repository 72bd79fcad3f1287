package app.camera3

/**
 * The error codes of the capture engine, with the engine's number for each ([mscValue], the result
 * codes CaptureExceptionFactory.fromCode maps; [code] is the same number).
 */
enum class MscErrorCode(@JvmField val mscValue: Int) {
    LIBS_NOT_FOUND(-1001),
    MSC_ERR_APPLINOTAVAILABLE(-11),
    MSC_ERR_GRAPH_INITIALISATION_FAILED(-5),
    MSC_ERR_INCOMPATIBLE_API_VERSION(-16),
    MSC_ERR_INIT(-4),
    MSC_ERR_INVALID_HANDLE(-9),
    MSC_ERR_INVALID_OPERATION(-15),
    MSC_ERR_LICENSE(-10),
    MSC_ERR_MEMALLOC(-3),
    MSC_ERR_PARAMETERS(-1),
    MSC_ERR_PARAMETER_NOT_FOUND(-6),
    MSC_ERR_PARAMETER_NOT_SET(-19),
    MSC_ERR_PARAMETER_SIZE(-7),
    MSC_ERR_PARAMETER_UNKNOWN(-2),
    MSC_ERR_PARAMETER_WRONG_TYPE(-18),
    MSC_ERR_PROFILENOTAVAILABLE(-12),
    MSC_ERR_SUBPROFILENOTAVAILABLE(-13),
    MSC_ERR_TYPE_MISMATCH(-8),
    MSC_ERR_UNKNOWN(-14),
    NOT_EXECUTED(-1000),
    NO_CONTEXT_SET(-1002),
    UNKNOWN(-17);

    val code: Int
        get() = mscValue
}
