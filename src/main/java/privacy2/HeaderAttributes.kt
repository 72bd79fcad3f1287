package privacy2

import app.privacy2.PrivacyAttribute
import app.privacy2.PrivacyAttributesResolver

/**
 * Represents the header part: the name composite attribute and the age icon attribute.
 */
class HeaderAttributes(privacyAttributesProvider: PrivacyAttributesResolver) {
    /**
     * Both casts throw ClassCastException at construction if the resolver returns another
     * attribute subtype for these identifiers.
     */
    val nameAttribute = privacyAttributesProvider.resolve("nameComposite") as PrivacyAttribute.RowPrivacyAttribute
    val ageAttribute = privacyAttributesProvider.resolve("ageIcon") as PrivacyAttribute.AgeIconPrivacyAttribute
}
