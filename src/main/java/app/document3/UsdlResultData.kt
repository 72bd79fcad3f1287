/*
 * Holds the twelve fields of one UsdlResultData result and moves them through a Parcel.
 * writeToParcel writes each field in declaration order, storing gender by its name. CREATOR
 * rebuilds the object by reading the values back in exactly that order, so both lists must change
 * together.
 */
package app.document3

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UsdlResultData(
        val firstName: String,
        val lastName: String,
        val age: Int,
        val address: String,
        val dateOfBirth: String,
        val issueDate: String,
        val expirationDate: String,
        val documentNumber: String,
        val gender: DocumentSex,
        val endorsements: String,
        val restrictions: String,
        val vehicleClass: String
) : Serializable, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // age is the only Int, written with writeInt, so its slot must stay between lastName and
        // address on both sides.
        parcel.writeInt(age)
        parcel.writeString(address)
        parcel.writeString(dateOfBirth)
        parcel.writeString(issueDate)
        parcel.writeString(expirationDate)
        parcel.writeString(documentNumber)
        parcel.writeString(gender.name)
        parcel.writeString(endorsements)
        parcel.writeString(restrictions)
        parcel.writeString(vehicleClass)
    }

    companion object CREATOR : Parcelable.Creator<UsdlResultData> {
        /**
         * Each !! throws if a string slot reads back null. valueOf throws IllegalArgumentException
         * if the stored gender name is not a DocumentSex constant.
         */
        override fun createFromParcel(p: Parcel) = UsdlResultData(
                p.readString()!!,
                p.readString()!!,
                p.readInt(),
                p.readString()!!,
                p.readString()!!,
                p.readString()!!,
                p.readString()!!,
                p.readString()!!,
                DocumentSex.valueOf(p.readString()!!),
                p.readString()!!,
                p.readString()!!,
                p.readString()!!
        )

        override fun newArray(size: Int): Array<out UsdlResultData?> = arrayOfNulls(size)
    }
}
