package event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import sdk.errors.ErrorDetail

/**
 * An event of a process, known by its numeric code; it travels in the error broadcast's intent, with
 * what more the error tells ([detail], none unless given).
 */
@Parcelize
class ProcessEvent @JvmOverloads constructor(val code: Int, val detail: ErrorDetail = ErrorDetail.NoDetail) : Parcelable
