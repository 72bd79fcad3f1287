package event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An event of a process, known by its numeric code; it travels in the error broadcast's intent. */
@Parcelize
class ProcessEvent(val code: Int) : Parcelable
