/*
 * Holds one person's identity attributes as a read-only Kotlin data class, so two instances are
 * equal when every property matches.
 */
package address

/**
 * Only surname has no default and must be supplied; every other property defaults to null, so
 * callers can name just the attributes they have. A null collection here stays distinct from an
 * empty one.
 */
data class AttributesData(

    val givenNames: Collection<Element>? = null,
    val surname: Element,
    val allVerified: Boolean? = null,
    val fullname: Element? = null,
    val nameAtBirth: Element? = null,
    val usageName: Element? = null,
    val suffixName: Element? = null,
    val dateOfBirth: Element? = null,
    val placeOfBirth: Element? = null,
    val gender: Element? = null,
    val nationality: Element? = null,
    val eyeColor: Element? = null,
    val height: Element? = null,
    val weight: Element? = null,
    val personalNumber: PersonalNumberElement? = null,
    val bloodGroup: Element? = null,
    val relatives: Collection<Relative>? = null,
    val title: Element? = null,
    val hairColor: Element? = null,
    val donor: Element? = null,
    val veteran: Element? = null,
    val metadata: Collection<Metadata>? = null

)
