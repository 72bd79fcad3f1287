/*
 * Holds a configuration record whose integer, byte and float fields are annotated for Gson, so
 * each field maps to the JSON key named in its @SerializedName, and gives it value-based equals,
 * hashCode and toString. All three overrides call one private dispatcher with a fixed selector
 * number. The dispatcher divides that number by a divisor built from a constant and
 * RandomSource3.nextInt3(), and picks a branch from the remainder. The public dispatch method
 * gives other code the same entry point with any selector and arguments.
 */
package app.capture8

import app.loader.RandomSource3
import com.google.gson.annotations.SerializedName

/**
 * Every field is set once through the constructor and is a read-only val, so an instance never
 * changes after it is built. Its hash code therefore stays stable while the instance sits in a
 * hash-based collection.
 */
class MfacsConfig(@SerializedName("version")
                  val version: Int,
                  @SerializedName("res100")
                  val res100: Int,
                  @SerializedName("res101")
                  val res101: Int,
                  @SerializedName("res102")
                  val res102: Int,
                  @SerializedName("res103")
                  val res103: Int,
                  @SerializedName("res104")
                  val res104: Int,
                  @SerializedName("res105")
                  val res105: Int,
                  @SerializedName("res106")
                  val res106: Int,
                  @SerializedName("res107")
                  val res107: Int,
                  @SerializedName("res108")
                  val res108: Int,
                  @SerializedName("res109")
                  val res109: Int,
                  @SerializedName("res110")
                  val res110: Int,
                  @SerializedName("res111")
                  val res111: Int,
                  @SerializedName("res112")
                  val res112: Int,
                  @SerializedName("res113")
                  val res113: Int,
                  @SerializedName("res114")
                  val res114: Int,
                  @SerializedName("res115")
                  val res115: Int,
                  @SerializedName("res116")
                  val res116: Int,
                  @SerializedName("res117")
                  val res117: Int,
                  @SerializedName("res118")
                  val res118: Int,
                  @SerializedName("res119")
                  val res119: Int,
                  @SerializedName("res150")
                  val res150: Int,
                  @SerializedName("unused")
                  val unused: Byte,
                  @SerializedName("unused2")
                  val unused2: Byte,
                  @SerializedName("unused3")
                  val unused3: Byte,
                  @SerializedName("res200")
                  val res200: Float,
                  @SerializedName("res201")
                  val res201: Float,
                  @SerializedName("res202")
                  val res202: Float,
                  @SerializedName("res203")
                  val res203: Float,
                  @SerializedName("res204")
                  val res204: Float,
                  @SerializedName("res205")
                  val res205: Float,
                  @SerializedName("res206")
                  val res206: Float,
                  @SerializedName("res207")
                  val res207: Float,
                  @SerializedName("res208")
                  val res208: Float,
                  @SerializedName("res209")
                  val res209: Float,
                  @SerializedName("res210")
                  val res210: Float,
                  @SerializedName("res211")
                  val res211: Float,
                  @SerializedName("res212")
                  val res212: Int,
                  @SerializedName("res213")
                  val res213: Int,
                  @SerializedName("res214")
                  val res214: Int,
                  @SerializedName("res215")
                  val res215: Int,
                  @SerializedName("res216")
                  val res216: Int,
                  @SerializedName("res217")
                  val res217: Float,
                  @SerializedName("res218")
                  val res218: Int,
                  @SerializedName("res219")
                  val res219: Int,
                  @SerializedName("res220")
                  val res220: Int,
                  @SerializedName("res221")
                  val res221: Int,
                  @SerializedName("res222")
                  val res222: Int,
                  @SerializedName("res223")
                  val res223: Int,
                  @SerializedName("res224")
                  val res224: Int,
                  @SerializedName("res225")
                  val res225: Int,
                  @SerializedName("res226")
                  val res226: Int,
                  @SerializedName("res227")
                  val res227: Int,
                  @SerializedName("res228")
                  val res228: Int,
                  @SerializedName("res229")
                  val res229: Int,
                  @SerializedName("res230")
                  val res230: Int,
                  @SerializedName("res231")
                  val res231: Int,
                  @SerializedName("res232")
                  val res232: Int,
                  @SerializedName("res233")
                  val res233: Int,
                  @SerializedName("res234")
                  val res234: Int,
                  @SerializedName("res235")
                  val res235: Int) {
    // Routes equals, hashCode and toString by a selector value.
    private fun dispatchMembers(i: Int, vararg os: Any?): Any? {
        // The divisor is computed again on every call from RandomSource3.nextInt3(), so the branch
        // a selector reaches depends on what that call returns at that moment. Kotlin's % keeps
        // the sign of i, so a negative selector gives a zero or negative remainder and cannot
        // reach any of the three positive cases. Any remainder that matches no case falls through
        // to null.
        return when (i % (0xebdd660 xor RandomSource3.nextInt3())) {
            // Equality branch: os[0] is the object to compare against. An empty os would throw
            // ArrayIndexOutOfBoundsException here, but equals always passes exactly one argument.
            4180 -> {
                val obj = os[0]
                // When obj is the same reference, all field checks are skipped and the branch goes
                // straight to true.
                if (this !== obj) {
                    // Null and objects of any other type both fail this check, so equals(null)
                    // returns false without touching any field.
                    if (obj !is MfacsConfig) {
                        return false
                    }
                    val mfacsConfig = obj as MfacsConfig
                    // Fields are compared in declaration order, and the first mismatch returns
                    // false, so the fields after it are never read.
                    if (this.version != mfacsConfig.version) {
                        return false
                    }
                    if (this.res100 != mfacsConfig.res100) {
                        return false
                    }
                    if (this.res101 != mfacsConfig.res101) {
                        return false
                    }
                    if (this.res102 != mfacsConfig.res102) {
                        return false
                    }
                    if (this.res103 != mfacsConfig.res103) {
                        return false
                    }
                    if (this.res104 != mfacsConfig.res104) {
                        return false
                    }
                    if (this.res105 != mfacsConfig.res105) {
                        return false
                    }
                    if (this.res106 != mfacsConfig.res106) {
                        return false
                    }
                    if (this.res107 != mfacsConfig.res107) {
                        return false
                    }
                    if (this.res108 != mfacsConfig.res108) {
                        return false
                    }
                    if (this.res109 != mfacsConfig.res109) {
                        return false
                    }
                    if (this.res110 != mfacsConfig.res110) {
                        return false
                    }
                    if (this.res111 != mfacsConfig.res111) {
                        return false
                    }
                    if (this.res112 != mfacsConfig.res112) {
                        return false
                    }
                    if (this.res113 != mfacsConfig.res113) {
                        return false
                    }
                    if (this.res114 != mfacsConfig.res114) {
                        return false
                    }
                    if (this.res115 != mfacsConfig.res115) {
                        return false
                    }
                    if (this.res116 != mfacsConfig.res116) {
                        return false
                    }
                    if (this.res117 != mfacsConfig.res117) {
                        return false
                    }
                    if (this.res118 != mfacsConfig.res118) {
                        return false
                    }
                    if (this.res119 != mfacsConfig.res119) {
                        return false
                    }
                    if (this.res150 != mfacsConfig.res150) {
                        return false
                    }
                    // The three Byte fields compare by value with !=, just as the Int fields do.
                    if (this.unused != mfacsConfig.unused) {
                        return false
                    }
                    if (this.unused2 != mfacsConfig.unused2) {
                        return false
                    }
                    if (this.unused3 != mfacsConfig.unused3) {
                        return false
                    }
                    // Floats are compared with compareTo rather than !=, so two NaN values count
                    // as equal while 0.0f and -0.0f count as different. This matches
                    // Float.hashCode, which works from the float's bit pattern, so objects that
                    // are equal here also get equal hashes.
                    if (this.res200.compareTo(mfacsConfig.res200) != 0) {
                        return false
                    }
                    if (this.res201.compareTo(mfacsConfig.res201) != 0) {
                        return false
                    }
                    if (this.res202.compareTo(mfacsConfig.res202) != 0) {
                        return false
                    }
                    if (this.res203.compareTo(mfacsConfig.res203) != 0) {
                        return false
                    }
                    if (this.res204.compareTo(mfacsConfig.res204) != 0) {
                        return false
                    }
                    if (this.res205.compareTo(mfacsConfig.res205) != 0) {
                        return false
                    }
                    if (this.res206.compareTo(mfacsConfig.res206) != 0) {
                        return false
                    }
                    if (this.res207.compareTo(mfacsConfig.res207) != 0) {
                        return false
                    }
                    if (this.res208.compareTo(mfacsConfig.res208) != 0) {
                        return false
                    }
                    if (this.res209.compareTo(mfacsConfig.res209) != 0) {
                        return false
                    }
                    if (this.res210.compareTo(mfacsConfig.res210) != 0) {
                        return false
                    }
                    if (this.res211.compareTo(mfacsConfig.res211) != 0) {
                        return false
                    }
                    // From res212 on the fields are Int again and go back to plain != checks,
                    // except for res217.
                    if (this.res212 != mfacsConfig.res212) {
                        return false
                    }
                    if (this.res213 != mfacsConfig.res213) {
                        return false
                    }
                    if (this.res214 != mfacsConfig.res214) {
                        return false
                    }
                    if (this.res215 != mfacsConfig.res215) {
                        return false
                    }
                    if (this.res216 != mfacsConfig.res216) {
                        return false
                    }
                    // res217 is the only Float among the later fields, so it keeps the compareTo
                    // form while its neighbours use !=.
                    if (this.res217.compareTo(mfacsConfig.res217) != 0) {
                        return false
                    }
                    if (this.res218 != mfacsConfig.res218) {
                        return false
                    }
                    if (this.res219 != mfacsConfig.res219) {
                        return false
                    }
                    if (this.res220 != mfacsConfig.res220) {
                        return false
                    }
                    if (this.res221 != mfacsConfig.res221) {
                        return false
                    }
                    if (this.res222 != mfacsConfig.res222) {
                        return false
                    }
                    if (this.res223 != mfacsConfig.res223) {
                        return false
                    }
                    if (this.res224 != mfacsConfig.res224) {
                        return false
                    }
                    if (this.res225 != mfacsConfig.res225) {
                        return false
                    }
                    if (this.res226 != mfacsConfig.res226) {
                        return false
                    }
                    if (this.res227 != mfacsConfig.res227) {
                        return false
                    }
                    if (this.res228 != mfacsConfig.res228) {
                        return false
                    }
                    if (this.res229 != mfacsConfig.res229) {
                        return false
                    }
                    if (this.res230 != mfacsConfig.res230) {
                        return false
                    }
                    if (this.res231 != mfacsConfig.res231) {
                        return false
                    }
                    if (this.res232 != mfacsConfig.res232) {
                        return false
                    }
                    if (this.res233 != mfacsConfig.res233) {
                        return false
                    }
                    if (this.res234 != mfacsConfig.res234) {
                        return false
                    }
                    if (this.res235 != mfacsConfig.res235) {
                        return false
                    }
                }
                // Reached either for the same reference or once every field has matched.
                true
            }
            // Hash branch: it ignores os, so any arguments passed with this selector have no
            // effect.
            5774 -> {
                // Each step multiplies the running value by 31 and adds the next field's hash, in
                // the same field order as the equality branch; Int arithmetic wraps on overflow
                // without any error. For example, with version = 1 and res100 = 2, Int.hashCode
                // returns the value itself, so the first two steps give 1 and then 1 * 31 + 2 =
                // 33.
                var result = version.hashCode()
                result = result * 31 + res100.hashCode()
                result = result * 31 + res101.hashCode()
                result = result * 31 + res102.hashCode()
                result = result * 31 + res103.hashCode()
                result = result * 31 + res104.hashCode()
                result = result * 31 + res105.hashCode()
                result = result * 31 + res106.hashCode()
                result = result * 31 + res107.hashCode()
                result = result * 31 + res108.hashCode()
                result = result * 31 + res109.hashCode()
                result = result * 31 + res110.hashCode()
                result = result * 31 + res111.hashCode()
                result = result * 31 + res112.hashCode()
                result = result * 31 + res113.hashCode()
                result = result * 31 + res114.hashCode()
                result = result * 31 + res115.hashCode()
                result = result * 31 + res116.hashCode()
                result = result * 31 + res117.hashCode()
                result = result * 31 + res118.hashCode()
                result = result * 31 + res119.hashCode()
                result = result * 31 + res150.hashCode()
                // Byte.hashCode returns the byte's own value, so a field holding -1 adds -1 to the
                // running sum.
                result = result * 31 + unused.hashCode()
                result = result * 31 + unused2.hashCode()
                result = result * 31 + unused3.hashCode()
                // Float.hashCode is built from the float's bits, so 0.0f and -0.0f hash
                // differently, in line with the compareTo checks in the equality branch.
                result = result * 31 + res200.hashCode()
                result = result * 31 + res201.hashCode()
                result = result * 31 + res202.hashCode()
                result = result * 31 + res203.hashCode()
                result = result * 31 + res204.hashCode()
                result = result * 31 + res205.hashCode()
                result = result * 31 + res206.hashCode()
                result = result * 31 + res207.hashCode()
                result = result * 31 + res208.hashCode()
                result = result * 31 + res209.hashCode()
                result = result * 31 + res210.hashCode()
                result = result * 31 + res211.hashCode()
                result = result * 31 + res212.hashCode()
                result = result * 31 + res213.hashCode()
                result = result * 31 + res214.hashCode()
                result = result * 31 + res215.hashCode()
                result = result * 31 + res216.hashCode()
                // res217 is hashed as a Float while the fields around it are Ints, which follows
                // its declared type.
                result = result * 31 + res217.hashCode()
                result = result * 31 + res218.hashCode()
                result = result * 31 + res219.hashCode()
                result = result * 31 + res220.hashCode()
                result = result * 31 + res221.hashCode()
                result = result * 31 + res222.hashCode()
                result = result * 31 + res223.hashCode()
                result = result * 31 + res224.hashCode()
                result = result * 31 + res225.hashCode()
                result = result * 31 + res226.hashCode()
                result = result * 31 + res227.hashCode()
                result = result * 31 + res228.hashCode()
                result = result * 31 + res229.hashCode()
                result = result * 31 + res230.hashCode()
                result = result * 31 + res231.hashCode()
                result = result * 31 + res232.hashCode()
                result = result * 31 + res233.hashCode()
                result = result * 31 + res234.hashCode()
                result = result * 31 + res235.hashCode()
                // The result leaves the dispatcher boxed as Any?; hashCode unboxes it through its
                // as Int cast.
                result
            }
            // String branch: it lists every field as name=value in declaration order, with the
            // literal prefix Mfacs( rather than the class name. Floats print through their own
            // toString, so 1.5f appears as 1.5, and bytes print as signed decimals such as -1.
            8505 -> "Mfacs(version=$version, res100=$res100, res101=$res101, res102=$res102, res103=$res103" +
                ", res104=$res104, res105=$res105, res106=$res106, res107=$res107, res108=$res108" +
                ", res109=$res109, res110=$res110, res111=$res111, res112=$res112, res113=$res113" +
                ", res114=$res114, res115=$res115, res116=$res116, res117=$res117, res118=$res118" +
                ", res119=$res119, res150=$res150, unused=$unused, unused2=$unused2, unused3=$unused3" +
                ", res200=$res200, res201=$res201, res202=$res202, res203=$res203, res204=$res204" +
                ", res205=$res205, res206=$res206, res207=$res207, res208=$res208, res209=$res209" +
                ", res210=$res210, res211=$res211, res212=$res212, res213=$res213, res214=$res214" +
                ", res215=$res215, res216=$res216, res217=$res217, res218=$res218, res219=$res219" +
                ", res220=$res220, res221=$res221, res222=$res222, res223=$res223, res224=$res224" +
                ", res225=$res225, res226=$res226, res227=$res227, res228=$res228, res229=$res229" +
                ", res230=$res230, res231=$res231, res232=$res232, res233=$res233, res234=$res234" +
                ", res235=$res235)"
            else -> null
        }
    }

    // Each override passes one fixed selector and relies on it reducing to its matching case. A
    // null from the else branch, or a value of another type, would make the as cast throw instead
    // of returning a default.
    override fun equals(other: Any?): Boolean = dispatchMembers(882986, other) as Boolean

    // Expects the hash branch, whose boxed Int result this cast unwraps.
    override fun hashCode(): Int = dispatchMembers(482573) as Int

    // Expects the string branch; the result is built anew on every call rather than cached.
    override fun toString(): String = dispatchMembers(719029) as String

    // Forwards a caller-chosen selector and arguments straight to the dispatcher. The result may
    // be Boolean, Int, String or null depending on the remainder, so callers must check its type.
    // A selector that lands on the equality case needs at least one element in os.
    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchMembers(i, *os)
}
