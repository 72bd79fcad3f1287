package address

/**
 * Only surname is required; every other field defaults to null, so null means the attribute was
 * not supplied, and allVerified stays null rather than false when absent.
 */
data class AttributesData(

    val givenNames: Collection<Element2>? = null,
    val surname: Element2,
    val allVerified: Boolean? = null,
    val fullname: Element2? = null,
    val nameAtBirth: Element2? = null,
    val usageName: Element2? = null,
    val suffixName: Element2? = null,
    val dateOfBirth: Element2? = null,
    val placeOfBirth: Element2? = null,
    val gender: Element2? = null,
    val nationality: Element2? = null,
    val eyeColor: Element2? = null,
    val height: Element2? = null,
    val weight: Element2? = null,
    val personalNumber: PersonalNumberElement? = null,
    val bloodGroup: Element2? = null,
    val relatives: Collection<Relative>? = null,
    val title: Element2? = null,
    val hairColor: Element2? = null,
    val donor: Element2? = null,
    val veteran: Element2? = null,
    val metadata: Collection<Metadata>? = null

)
