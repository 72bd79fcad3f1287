/*
 * Turns a credential into a flat set of display strings for one person. create runs on the IO
 * dispatcher and asks renderDocument for a rendered document. When one exists, names, document
 * number, gender, nationality, height and weight come from the document's template elements
 * through DataHandler, and the other values come from DocumentInfo and Address through the
 * encoder. When there is none, every value comes from DocumentInfo and Address, height and weight
 * get unit-aware formatters, and bothNames is joined by hand. buildAddress merges the address
 * parts into a two-line block for both paths.
 */
package app.person

import attributes.AttributeSet
import app.document.FieldConfig
import app.navigation6.ResourcesProvider as ResourceProvider
import app.ui.formatter.DefaultFormatter as AamvaEncoder
import app.ui.formatter.HeightUnitValue as CaptureConfiguration
import app.ui.formatter.WeightFormatter as DatabaseWalletAdapter
import app.ui.formatter.LengthFormatter as HeightFormatter
import app.ui.formatter.HyphenatedNameFormatter as NameFormatter
import app.ui.formatter.WeightUnitValue
import app.utils.emptyString
import credentials.Address
import credentials.addressLine1
import credentials.addressLine2
import credentials.parse
import credentials.postalCode
import credentials.street
import credentials.Credential
import credentials.DocumentInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import renderpage.RenderDocument
import template.TemplateFormatter

/**
 * Every value is a non-null String, so a missing piece of data reaches the UI as whatever the
 * formatters return, never as null.
 */
class PersonValues(
    val firstName: String,
    val secondName: String,
    val bothNames: String,
    val lastName: String,
    val suffix: String,
    val gender: String,
    val documentNumber: String,
    val documentClasses: String,
    val nationality: String,
    val initials: String,
    val nationalIdentityNumber: String,
    val placeOfBirth: String,
    val documentType: String,
    val height: String,
    val weight: String,
    val hair: String,
    val issueDatePlace: String,
    val bloodType: String,
    val address: String,
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val country: String,
    val endorsements: String,
    val endorsementsDescriptions: String,
    val restrictions: String,
    val restrictionsDescriptions: String,
    val postalCode: String,
    val eyeColor: String,
    val licenseStatus: String,
    val adventureLicenseCredentials: String,
) {

    companion object {

        /**
         * Builds a block such as "1 Main St\nSpringfield, IL 62701": the street and addressLine2
         * form the first line and "city, state postalCode" the second.
         */
        fun buildAddress(
            addr: Address,
            encoder: AamvaEncoder,
        ): String {
            // The block starts from street, while create's separate addressLine1 field reads
            // addr.addressLine1, so the two can differ.
            val street = encoder.encodeValue(addr.street)
            val addressLine2 = encoder.encodeValue(addr.addressLine2)
            val city = encoder.encodeValue(addr.city)
            val state = encoder.encodeValue(addr.state)
            val postalCode = encoder.encodeValue(addr.postalCode)

            // Strips whitespace and control characters (anything up to ' ') from both ends
            val streetLines = "${street}\n${addressLine2}".trim { it <= ' ' }
            val address = buildString {
                append(streetLines)
                // The second line is always appended, so with empty street parts the result begins
                // with a newline, for example "\nSpringfield, IL 62701".
                append("\n$city, $state $postalCode")
            }
            // Only separators left means every address part was empty
            return if (address == "\n,  ") String.emptyString() else address
        }

        /**
         * Picks one of two ways to build the values depending on whether renderDocument returns a
         * document for this credential.
         */
        suspend fun create(
            credential: Credential,
            renderDocument: RenderDocument,
            resourcesProvider: ResourceProvider,
        ): PersonValues =
            withContext(Dispatchers.IO) {
                val attributes = credential.attributes
                // A null result here selects the fallback branch below instead of failing.
                val document = withContext(Dispatchers.IO) { renderDocument.getDocument(credential) }
                if (document != null) {
                    val info = DocumentInfo.from(attributes)
                    // Elements from all pages go into one list, and lookupValue takes the first
                    // key match, so a key repeated on a later page is shadowed by the earlier one.
                    val map = document.pages.flatMap { page -> page.elements }
                    // The formatter uses the rendered document's locale, so template substitution
                    // follows the document and not the device.
                    val formatter = TemplateFormatter("", document.locale)
                    val handler = DataHandler(map, attributes, formatter)
                    val addr = Address.parse(attributes)
                    val encoder = AamvaEncoder()
                    // Only the nine lookupValue fields come from templates. Note that bothNames
                    // uses the "firstName" tag while firstName itself comes from DocumentInfo
                    // through NameFormatter. documentClasses is passed through unencoded in both
                    // branches.
                    return@withContext PersonValues(
                        documentNumber = handler.lookupValue("documentId"),
                        firstName = NameFormatter().format(info.firstName),
                        secondName = handler.lookupValue("secondName1"),
                        bothNames = handler.lookupValue("firstName"),
                        lastName = handler.lookupValue("lastName"),
                        suffix = handler.lookupValue("suffix"),
                        gender = handler.lookupValue("gender"),
                        documentClasses = info.documentClasses,
                        nationality = handler.lookupValue("nationality"),
                        initials = encoder.encode(info.getInitials()),
                        nationalIdentityNumber = encoder.encode(info.nationalIdentityNumber),
                        placeOfBirth = encoder.encode(info.placeOfBirth),
                        documentType = encoder.encode(info.documentType),
                        height = handler.lookupValue("height"),
                        weight = handler.lookupValue("weight"),
                        hair = encoder.encode(info.hair),
                        issueDatePlace = encoder.encode(info.issueDatePlace),
                        bloodType = encoder.encode(info.bloodType),
                        address = buildAddress(addr, encoder),
                        addressLine1 = encoder.encode(addr.addressLine1),
                        addressLine2 = encoder.encode(addr.addressLine2),
                        city = encoder.encode(addr.city),
                        state = encoder.encode(addr.state),
                        country = encoder.encode(info.country),
                        endorsements = encoder.encode(info.endorsements),
                        endorsementsDescriptions = encoder.encode(info.endorsementsDescriptions),
                        restrictions = encoder.encode(info.restrictions),
                        restrictionsDescriptions = encoder.encode(info.restrictionsDescriptions),
                        postalCode = encoder.encode(addr.postalCode),
                        eyeColor = encoder.encode(info.eyeColor),
                        licenseStatus = encoder.encode(info.licenseStatus),
                        adventureLicenseCredentials = encoder.encode(info.adventureLicenseCredentials),
                    )
                } else {
                    // With no rendered document, every value is derived directly from the
                    // credential's attributes.
                    val info = DocumentInfo.from(attributes)
                    val addr = Address.parse(attributes)
                    // One NameFormatter instance serves every name field, and firstName and
                    // secondName are each formatted twice because bothNames formats them again.
                    val formatter = NameFormatter()
                    val encoder = AamvaEncoder()
                    // resourcesProvider is used only for the weight formatter here, so it has no
                    // effect when a document was rendered.
                    return@withContext PersonValues(
                        secondName = formatter.format(info.secondName),
                        firstName = formatter.format(info.firstName),
                        lastName = formatter.format(info.lastName),
                        suffix = encoder.encode(info.suffix),
                        documentNumber = encoder.encode(info.documentNumber),
                        documentClasses = info.documentClasses,
                        gender = encoder.encode(info.gender),
                        nationality = encoder.encode(info.nationality),
                        initials = encoder.encode(info.getInitials()),
                        nationalIdentityNumber = encoder.encode(info.nationalIdentityNumber),
                        placeOfBirth = encoder.encode(info.placeOfBirth),
                        documentType = encoder.encode(info.documentType),
                        address = buildAddress(addr, encoder),
                        addressLine1 = encoder.encode(addr.addressLine1),
                        addressLine2 = encoder.encode(addr.addressLine2),
                        city = encoder.encode(addr.city),
                        state = encoder.encode(addr.state),
                        country = encoder.encode(info.country),
                        height =
                            HeightFormatter()
                                .format(CaptureConfiguration(info.heightValue, info.heightUnit)),
                        weight =
                            DatabaseWalletAdapter(resourcesProvider)
                                .format(WeightUnitValue(info.weightValue, info.weightUnit)),
                        hair = encoder.encode(info.hair),
                        issueDatePlace = encoder.encode(info.issueDatePlace),
                        bloodType = encoder.encode(info.bloodType),
                        endorsements = encoder.encode(info.endorsements),
                        endorsementsDescriptions = encoder.encode(info.endorsementsDescriptions),
                        restrictions = encoder.encode(info.restrictions),
                        restrictionsDescriptions = encoder.encode(info.restrictionsDescriptions),
                        postalCode = encoder.encode(addr.postalCode),
                        eyeColor = encoder.encode(info.eyeColor),
                        licenseStatus = encoder.encode(info.licenseStatus),
                        adventureLicenseCredentials = encoder.encode(info.adventureLicenseCredentials),
                        bothNames =
                            formatter.format(info.firstName) + " " + formatter.format(info.secondName),
                    )
                }
            }
    }

    /**
     * Binds a document's field configurations to the credential attributes so that fields can be
     * resolved by tag through the shared TemplateFormatter.
     */
    class DataHandler(
        val elements: List<FieldConfig>,
        val attributes: AttributeSet,
        val titleHandler: TemplateFormatter,
    ) {

        /**
         * Finds the first element whose key equals tag and uses its format as the template,
         * falling back to an empty template when no element matches. It then lets the formatter
         * substitute attribute values for that tag.
         */
        fun lookupValue(tag: String): String {
            val element = elements.firstOrNull { it.key == tag }
            val templateVal = element?.format ?: ""
            // attributes.toMap() is rebuilt on every call, which happens nine times per create in
            // the document branch.
            return titleHandler.substitute(tag, templateVal, attributes.toMap())
        }
    }
}

/** The attribute formatter's [AamvaEncoder.format] under the names create and buildAddress call it by. */
private fun AamvaEncoder.encode(value: String): String = format(value)

/**
 * Identical to encode, so the address block from buildAddress and the separate city, state and
 * postal fields in create pass through the same format call.
 */
private fun AamvaEncoder.encodeValue(value: String): String = format(value)
