/*
 * Immutable ten-field identity record that can be compared, hashed, printed and sent through an
 * Android Parcel or Java serialization. Every override, and the public invoke, passes a fixed
 * selector to the private dispatch, which takes its remainder against a value built from
 * RandomSource3 and runs the branch keyed by that remainder. writeToParcel writes the fields in
 * declaration order, and MrzRecordCreator reads them back in that same order, so the two sequences
 * must change together. The static CREATOR field is what the Android framework looks up to rebuild
 * instances from a parcel.
 */
package app.document3

import android.os.Parcel
import android.os.Parcelable
import app.loader.RandomSource3
import java.io.Serializable

data class MrzRecord(
    val documentType: DocumentKind,
    val nationality: String,
    val issuer: String,
    val documentNumber: String,
    val givenNames: String,
    val surname: String,
    val age: Int,
    val dateOfBirth: String,
    val expirationDate: String,
    val gender: DocumentSex
) : Parcelable, Serializable {

    // Each member forwards here; the selector is reduced modulo a runtime key to pick the branch.
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // Branches match the remainder, not the selector itself. Each field accessor is reachable
        // from two remainders, and a remainder with no branch leaves result null.
        when (selector % (0xebdd660 xor RandomSource3.mask())) {
            1, 16 -> result = expirationDate
            2, 8 -> result = gender
            3, 12 -> result = givenNames
            4, 10 -> result = issuer
            5, 9 -> result = nationality
            6, 13 -> result = surname
            7, 20 -> result = documentType
            11, 19 -> result = documentNumber
            14, 17 -> result = age
            15, 18 -> result = dateOfBirth
            // Zero means the parcel carries no file descriptors or other special objects.
            3885 -> result = 0
            // The identity check short-circuits first, and any argument that is not an MrzRecord,
            // including null, yields false before the cast below.
            4180 -> if (this === args[0]) result = true else if (args[0] !is MrzRecord) result = false
                      else {
                          val other = args[0] as MrzRecord
                          // Enum constants compare by identity, strings by content and age as a
                          // plain Int, so two records are equal only when all ten fields match.
                          result = if (documentType == other.documentType &&
                                       nationality == other.nationality &&
                                       issuer == other.issuer &&
                                       documentNumber == other.documentNumber &&
                                       givenNames == other.givenNames &&
                                       surname == other.surname &&
                                       age == other.age &&
                                       dateOfBirth == other.dateOfBirth &&
                                       expirationDate == other.expirationDate &&
                                       gender == other.gender) true else false
                      }
            5774 -> {
                // Folds each field's hash with multiplier 31 in declaration order, wrapping on Int
                // overflow. Records that are equal under the branch above therefore always produce
                // the same hash.
                var h = documentType.hashCode()
                h = h * 31; h = h + nationality.hashCode()
                h = h * 31; h = h + issuer.hashCode()
                h = h * 31; h = h + documentNumber.hashCode()
                h = h * 31; h = h + givenNames.hashCode()
                h = h * 31; h = h + surname.hashCode()
                h = h * 31; h = h + age.hashCode()
                h = h * 31; h = h + dateOfBirth.hashCode()
                h = h * 31; h = h + expirationDate.hashCode()
                h = h * 31; result = h + gender.hashCode()
            }
            8505 -> result = "MrzRecord(documentType=$documentType, nationality=$nationality, " +
                    "issuer=$issuer, documentNumber=$documentNumber, givenNames=$givenNames, surname=$surname, " +
                    "age=$age, dateOfBirth=$dateOfBirth, expirationDate=$expirationDate, gender=$gender)"
            // Enums travel as their name strings and flags is ignored, so renaming a DocumentKind
            // or DocumentSex constant stops parcels written under the old name from being read
            // back.
            8946 -> {
                (args[0] as Parcel).writeString(documentType.name)
                (args[0] as Parcel).writeString(nationality)
                (args[0] as Parcel).writeString(issuer)
                (args[0] as Parcel).writeString(documentNumber)
                (args[0] as Parcel).writeString(givenNames)
                (args[0] as Parcel).writeString(surname)
                (args[0] as Parcel).writeInt(age)
                (args[0] as Parcel).writeString(dateOfBirth)
                (args[0] as Parcel).writeString(expirationDate)
                (args[0] as Parcel).writeString(gender.name)
            }
        }
        return result
    }
    /**
     * Exposes dispatch for any selector, so outside callers can reach the same accessor, equality,
     * hash, text and parcel branches.
     */
    fun invoke(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

    override fun describeContents(): Int = dispatch(312402) as Int
    override fun equals(other: Any?): Boolean = dispatch(340744, other) as Boolean
    override fun hashCode(): Int = dispatch(921976) as Int
    override fun toString(): String = dispatch(447908) as String
    override fun writeToParcel(dest:Parcel, flags:Int) { dispatch(410953, dest, flags) }

    class MrzRecordCreator : Parcelable.Creator<MrzRecord> {
        private fun dispatch(selector: Int, vararg args: Any?): Any? {
            var result: Any? = null
            when (selector % (0xebdd660 xor RandomSource3.mask())) {
                // The array length comes from args[0], and every slot starts as null until the
                // caller fills it.
                6754 -> result = arrayOfNulls<MrzRecord>(args[0] as Int)
                // Kotlin evaluates these arguments left to right, which keeps the reads aligned
                // with the write order: eight strings with one Int in the seventh position. A null
                // string fails the !! check, and an unknown enum name makes valueOf throw
                // IllegalArgumentException.
                3532 -> result = MrzRecord(
                    DocumentKind.valueOf((args[0] as Parcel).readString()!!),
                    (args[0] as Parcel).readString()!!, (args[0] as Parcel).readString()!!, (args[0] as Parcel).readString()!!,
                    (args[0] as Parcel).readString()!!, (args[0] as Parcel).readString()!!, (args[0] as Parcel).readInt(), (args[0] as Parcel).readString()!!,
                    (args[0] as Parcel).readString()!!, DocumentSex.valueOf((args[0] as Parcel).readString()!!))
            }
            return result
        }
        fun invoke(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)
        override fun createFromParcel(parcel: Parcel): MrzRecord = dispatch(218559, parcel) as MrzRecord
        override fun newArray(size: Int): Array<MrzRecord?> = dispatch(857513, size) as Array<MrzRecord?>
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MrzRecord> = MrzRecordCreator()
    }
}
