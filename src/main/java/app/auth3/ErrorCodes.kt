/*
 * Holds numeric error codes as compile-time constants, each with a distinct value. The name
 * numbering does not follow the value order: ERROR_CODE_10 is 72016 while ERROR_CODE_11 is 60801.
 */
package app.auth3

internal object ErrorCodes {

    const val ERROR_CODE_01 = 60800

    const val ERROR_CODE_02 = 60841

    const val ERROR_CODE_03 = 60842

    const val ERROR_CODE_04 = 60880

    const val ERROR_CODE_05 = 60899

    const val ERROR_CODE_06 = 60947

    const val ERROR_CODE_07 = 60948

    const val ERROR_CODE_08 = 60949

    const val ERROR_CODE_09 = 60950

    const val ERROR_CODE_10 = 72016

    const val ERROR_CODE_11 = 60801

    const val ERROR_CODE_12 = 60802

    const val ERROR_CODE_13 = 60803

    const val ERROR_CODE_14 = 60844

    /**
     * This value is one below ERROR_CODE_14, so these two names run opposite to their values.
     */
    const val ERROR_CODE_15 = 60843

    const val ERROR_CODE_16 = 60631

    const val ERROR_CODE_17 = 60632

    const val ERROR_CODE_18 = 60633

    const val ERROR_CODE_19 = 60634

    const val ERROR_CODE_20 = 60711

    const val ERROR_CODE_21 = 60712

    const val ERROR_CODE_22 = 60821
}
