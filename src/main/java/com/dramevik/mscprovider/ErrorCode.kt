package com.dramevik.mscprovider

/**
 * The capture engine's error codes, each with the result code the native engine returns for it
 * (EngineExceptions.fromCode maps the result codes back). UNKNOWN stands for any other result code.
 */
enum class ErrorCode(val code: Int) {
    NO_CONTEXT_SET(-1002),
    LIBS_NOT_FOUND(-1001),
    NOT_EXECUTED(-1000),
    INCOMPATIBLE_COTS_VERSION(-20),
    PARAMETER_NOT_SET(-19),
    WRONG_TYPE(-18),
    CAMERA(-17),
    INCOMPATIBLE_API(-16),
    INVALID_OPERATION(-15),
    UNKNOWN_ERROR(-14),
    SUBPROFILE_NOT_AVAILABLE(-13),
    PROFILE_NOT_AVAILABLE(-12),
    APP_NOT_AVAILABLE(-11),
    LICENSE(-10),
    INVALID_HANDLE(-9),
    TYPE_MISMATCH(-8),
    PARAMETER_SIZE(-7),
    PARAMETER_NOT_FOUND(-6),
    GRAPH_INITIALIZATION(-5),
    INITIALIZATION(-4),
    MEMORY_ALLOCATION(-3),
    UNKNOWN_PARAMETER(-2),
    INVALID_PARAMETERS(-1),
    UNKNOWN(0),
}
