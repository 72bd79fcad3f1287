/*
 * Turns a credential's values into rows for a privacy screen, where each lookup key becomes a
 * labelled text row, a status row, or an age badge icon. The companion's create first reads dates,
 * person fields and status flags from the credential, then passes them to the constructor. After
 * that, lookup only resolves string resources and formats text that is already prepared. Empty
 * values are shown as a localized "not available" or "none" string. Any key without a branch gives
 * an empty row, and that includes several public key constants.
 */
package app.privacy2

import androidx.annotation.StringRes
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.LocaleList
import app.navigation6.ResourcesProvider
import app.person.PersonValues
import app.privacy.PrivacyContext
import app.privacy2.PrivacyAttribute.AgeIconPrivacyAttribute
import app.privacy2.PrivacyAttribute.RowPrivacyAttribute
import app.utils.emptyString
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.main.privacy.CredentialPrivacyStatus
import com.dramevik.mobileid.ui.main.privacy.PrivacyAttributes
import credentials.Credential
import renderpage.RenderDocument
import app.timestamp.ServerTimestampStore

/**
 * Holds the prepared values read by lookup. Build it through create so that the date, person and
 * status values all come from the same credential.
 */
class PrivacyAttributesProvider(
    private val resourcesProvider: ResourcesProvider,
    private val dateValues: PrivacyAttributes,
    private val personValues: PersonValues,
    private val privacyAssets: PrivacyConstants,
    private val selectedPrivacyConfiguration: PrivacyContext,
    private val statusValues: CredentialPrivacyStatus,
) {

    // Stored lists are '|'-separated; they are shown joined with the given separator.
    private fun formatText(@StringRes fallbackKey: Int = R.string.credentials_common_none, text: String, separator: String = " "): String {
        // An empty text shows the fallback resource, which by default is the "none" string.
        // Otherwise every '|' is replaced, so "A|B|C" with separator ", " gives "A, B, C", and
        // with the default single space it gives "A B C".
        return when (text.isEmpty()) {
            true -> resourcesProvider.getString(fallbackKey)
            false -> text.replace("|", separator)
        }
    }

    /**
     * Only the empty string is replaced with the "not available" text. Whitespace-only values are
     * passed through unchanged, so they show as blank-looking values.
     */
    private fun valueOrDefault(text: String): String = text.ifEmpty {
        resourcesProvider.getString(R.string.global_status_not_available)
    }

    /**
     * Status flags become rows that carry only a label. The text given to valueOrDefault is empty,
     * so a row for a true flag always has the "not available" string as its value.
     */
    private fun buildStatus(@StringRes status: Int, state: Boolean): RowPrivacyAttribute {
        return if (state) {
            RowPrivacyAttribute.create(
                key = resourcesProvider.getString(status),
                value = valueOrDefault(text = String.emptyString()),
                isVisible = true
            )
        } else {
            // A false flag gives the same empty row as an unknown key.
            RowPrivacyAttribute.empty()
        }
    }

    /**
     * Matches the exact, case-sensitive string values in the companion, not the constant names.
     * For example, the zip code row answers to "zipcode" and the current age row answers to
     * "ageInYears". Each branch reads its prepared field, so calling lookup repeatedly gives the
     * same result as long as the resource strings stay the same.
     */
    fun lookup(key: String): PrivacyAttribute = when (key) {
        GENDER_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_gender),
            value = valueOrDefault(text = personValues.gender),
            isVisible = true
        )
        EXPIRY_DATE_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_expiration),
            value = valueOrDefault(text = dateValues.expiryDate),
            isVisible = true
        )
        NATIONALITY_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_nationality),
            value = valueOrDefault(text = personValues.nationality),
            isVisible = true
        )
        // This key and NATIONAL_IDENTITY_NUMBER_KEY build identical rows, with the same label and
        // the same nationalIdentityNumber value.
        PERSONAL_NUMBER_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_personal_numer),
            value = valueOrDefault(text = personValues.nationalIdentityNumber),
            isVisible = true
        )
        NATIONAL_IDENTITY_NUMBER_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_personal_numer),
            value = valueOrDefault(text = personValues.nationalIdentityNumber),
            isVisible = true
        )
        FIRST_NAME_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_first_name),
            value = valueOrDefault(text = personValues.firstName),
            isVisible = true
        )
        // ADDRESS_COMPOSITE_KEY, ADDRESS_LINE1_KEY and ADDRESS_LINE2_KEY all use the same address
        // label and differ only in which person field fills the value.
        ADDRESS_COMPOSITE_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_address),
            value = valueOrDefault(text = personValues.address),
            isVisible = true
        )
        MIDDLE_NAME_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_second_name),
            value = valueOrDefault(text = personValues.secondName),
            isVisible = true
        )
        LAST_NAME_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_last_name),
            value = valueOrDefault(text = personValues.lastName),
            isVisible = true
        )
        // Document classes are stored '|'-separated and shown comma-separated, so "A|B" gives "A,
        // B". An empty value shows the "none" fallback.
        DOCUMENT_CLASSES_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_document_classes),
            value = formatText(
                text = personValues.documentClasses,
                separator = ", "
            ),
            isVisible = true
        )
        // The label is empty, so only the full name is shown. The joined value always contains a
        // space and is never empty, so valueOrDefault never replaces it. Visibility therefore
        // depends on both parts: bothNames "Ann Lee" with an empty lastName gives the value "Ann
        // Lee " but isVisible is false.
        NAME_COMPOSITE_KEY -> RowPrivacyAttribute.create(
            key = String.emptyString(),
            value = valueOrDefault(text = "${personValues.bothNames} ${personValues.lastName}"),
            isVisible = personValues.bothNames.isNotEmpty() && personValues.lastName.isNotEmpty()
        )
        ISSUE_DATE_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_issuance),
            value = valueOrDefault(text = dateValues.issueDate),
            isVisible = true
        )
        CITY_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_city),
            value = valueOrDefault(text = personValues.city),
            isVisible = true
        )
        // The age is turned into text, and the same age is also compared against thresholds in the
        // AGE_ICON_KEY branch.
        CURRENT_AGE_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_current_age),
            value = valueOrDefault(text = dateValues.age.toString()),
            isVisible = true
        )
        ZIP_CODE_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_postal_code),
            value = valueOrDefault(text = personValues.postalCode),
            isVisible = true
        )
        // This and the other buildStatus branches give a label-only row when their flag in
        // statusValues is true, and an empty row when it is false.
        SEX_OFFENDER_KEY -> buildStatus(
            status = R.string.credentials_common_status_sex_offender,
            state = statusValues.sexOffenderStatus
        )
        MEDICAL_ALERT_KEY -> buildStatus(
            status = R.string.credentials_common_medical_alert,
            state = statusValues.medicalAlertStatus
        )
        HEARING_IMPAIRED_KEY -> buildStatus(
            status = R.string.license_deaf_status,
            state = statusValues.hearingImpairedStatus
        )
        MODIFIED_LICENSE_KEY -> buildStatus(
            status = R.string.credentials_common_status_modified_license,
            state = statusValues.modifiedLicenseStatus
        )
        // Uses formatText's default space separator, so "A|B" gives "A B". An empty value shows
        // the "none" string.
        RESTRICTIONS_DESCRIPTIONS_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_restriction_descriptions),
            value = formatText(
                text = personValues.restrictionsDescriptions
            ),
            isVisible = true
        )
        NON_DOMICILED_KEY -> buildStatus(
            status = R.string.credentials_common_status_non_domiciled,
            state = statusValues.nonDomiciledStatus
        )
        HEIGHT_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_height),
            value = valueOrDefault(text = personValues.height),
            isVisible = true
        )
        DOCUMENT_NUMBER_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_document_number),
            value = valueOrDefault(text = personValues.documentNumber),
            isVisible = true
        )
        DOCUMENT_TYPE_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_document_type),
            value = valueOrDefault(text = personValues.documentType),
            isVisible = true
        )
        STATE_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_state),
            value = valueOrDefault(text = personValues.state),
            isVisible = true
        )
        // The value is lowercased before the first character is capitalized with the current
        // locale, so "BROWN" gives "Brown". An empty value stays empty and becomes "not
        // available".
        HAIR_COLOR_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_hair),
            value = valueOrDefault(text = personValues.hair.lowercase().capitalize(LocaleList.current)),
            isVisible = true
        )
        SUFFIX_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_suffix),
            value = valueOrDefault(text = personValues.suffix),
            isVisible = true
        )
        ADDRESS_LINE1_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_address),
            value = valueOrDefault(text = personValues.addressLine1),
            isVisible = true
        )
        COUNTRY_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_country),
            value = valueOrDefault(text = personValues.country),
            isVisible = true
        )
        LIMITED_TERM_KEY -> buildStatus(
            status = R.string.credentials_common_status_limited_term,
            state = statusValues.limitedTermStatus
        )
        RESTRICTIONS_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_restrictions),
            value = formatText(
                text = personValues.restrictions
            ),
            isVisible = true
        )
        BLOOD_TYPE_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_blood_type),
            value = valueOrDefault(text = personValues.bloodType),
            isVisible = true
        )
        FIRST_ISSUE_DATE_PLACE_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_first_issue_date_and_place),
            value = valueOrDefault(text = personValues.issueDatePlace),
            isVisible = true
        )
        // Returns an icon attribute instead of a text row. The badge depends on both the
        // configured minimum age and the holder's age.
        AGE_ICON_KEY -> {
            // This is null when the configuration sets no minimum age, and a null value falls into
            // the else branch below.
            val age = selectedPrivacyConfiguration.minAgeRequired?.toInt()
            // The holder's age is converted whether or not a minimum age is set.
            val dateAge = dateValues.age.toInt()
            // Only the minimum ages 18, 21 and 25 have drawables. The green variant is chosen when
            // the holder meets or exceeds the threshold and the gray one otherwise. For example, a
            // minimum of 21 with an age of 20 picks the 21 gray drawable, and a minimum of 19
            // gives no drawable at all.
            val bit = when (age) {
                18 -> {
                    when {
                        dateAge >= 18 -> R.drawable.obfuscation_18characters_green
                        else -> R.drawable.obfuscation_18characters_gray
                    }
                }
                21 -> {
                    when {
                        dateAge >= 21 -> R.drawable.obfuscation_21characters_green
                        else -> R.drawable.obfuscation_21characters_gray
                    }
                }
                25 -> {
                    when {
                        dateAge >= 25 -> R.drawable.obfuscation_25characters_green
                        else -> R.drawable.obfuscation_25characters_gray
                    }
                }
                else -> null
            }
            // Visibility follows the icon, so an unsupported or absent minimum age gives a hidden
            // attribute with a null icon.
            AgeIconPrivacyAttribute(
                icon = bit,
                visibility = bit != null
            )
        }
        // The label reads "status", but the value is the license status text taken from the person
        // values.
        STATUS_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_status),
            value = valueOrDefault(text = personValues.licenseStatus),
            isVisible = true
        )
        DOCUMENT_INTERLOCK_KEY -> buildStatus(
            status = R.string.license_interlock_status,
            state = statusValues.documentInterlockStatus
        )
        EYE_COLOR_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_eye),
            value = valueOrDefault(text = personValues.eyeColor),
            isVisible = true
        )
        WEIGHT_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_weight),
            value = valueOrDefault(text = personValues.weight),
            isVisible = true
        )
        ADVANCED_DIRECTIVE_KEY -> buildStatus(
            status = R.string.credentials_common_status_advanced_directive,
            state = statusValues.advancedDirectiveStatus
        )
        BIRTH_DATE_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_birthday),
            value = valueOrDefault(text = dateValues.birthDate),
            isVisible = true
        )
        // Unlike the other list rows, an empty value here falls back to "not available" instead of
        // "none". The unnamed third argument fills the separator position, so the list is
        // comma-separated.
        ADDITIONAL_CREDENTIALS_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_adventure_license_credentials),
            value = formatText(
                fallbackKey = R.string.global_status_not_available,
                text = personValues.adventureLicenseCredentials,
                ", "
            ),
            isVisible = true
        )
        // Endorsement descriptions, and the endorsements below, use formatText's defaults: '|'
        // becomes a space, and an empty value shows "none".
        ENDORSEMENTS_DESCRIPTIONS_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_endorsement_descriptions),
            value = formatText(
                text = personValues.endorsementsDescriptions
            ),
            isVisible = true
        )
        ENDORSEMENTS_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_endorsements),
            value = formatText(
                text = personValues.endorsements
            ),
            isVisible = true
        )
        PLACE_OF_BIRTH_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_place_of_birth),
            value = valueOrDefault(text = personValues.placeOfBirth),
            isVisible = true
        )
        ADDRESS_LINE2_KEY -> RowPrivacyAttribute.create(
            key = resourcesProvider.getString(R.string.credentials_common_address),
            value = valueOrDefault(text = personValues.addressLine2),
            isVisible = true
        )
        else -> RowPrivacyAttribute.empty()
    }

    /**
     * Public constants are referenced from outside this class. REAL_ID_KEY, VETERAN_KEY,
     * PORTRAIT_KEY, ENHANCED_KEY and ORGAN_DONOR_KEY have no branch in lookup, so passing them
     * returns an empty row. HEIGHT_KEY, WEIGHT_KEY, NAME_COMPOSITE_KEY and AGE_ICON_KEY are public
     * and are handled.
     */
    companion object {
        private const val GENDER_KEY = "gender"
        private const val EXPIRY_DATE_KEY = "expiryDate"
        private const val NATIONALITY_KEY = "nationality"
        private const val PERSONAL_NUMBER_KEY = "personalNumber"
        private const val NATIONAL_IDENTITY_NUMBER_KEY = "nationalIdentityNumber"
        private const val FIRST_NAME_KEY = "firstName"
        private const val ADDRESS_COMPOSITE_KEY = "addressComposite"
        private const val MIDDLE_NAME_KEY = "middleName"
        private const val LAST_NAME_KEY = "lastName"
        private const val DOCUMENT_CLASSES_KEY = "documentClasses"
        const val NAME_COMPOSITE_KEY = "nameComposite"
        private const val ISSUE_DATE_KEY = "issueDate"
        private const val CITY_KEY = "city"
        private const val CURRENT_AGE_KEY = "ageInYears"
        private const val ZIP_CODE_KEY = "zipcode"
        private const val SEX_OFFENDER_KEY = "sexOffender"
        private const val MEDICAL_ALERT_KEY = "medicalAlert"
        private const val HEARING_IMPAIRED_KEY = "hearingImpaired"
        private const val MODIFIED_LICENSE_KEY = "modifiedLicense"
        private const val NON_DOMICILED_KEY = "nonDomiciled"
        private const val RESTRICTIONS_DESCRIPTIONS_KEY = "restrictionDescriptions"
        const val REAL_ID_KEY = "realId"
        const val VETERAN_KEY = "veteran"
        const val PORTRAIT_KEY = "portrait"
        const val ENHANCED_KEY = "enhanced"
        const val HEIGHT_KEY = "height"
        private const val DOCUMENT_NUMBER_KEY = "documentNumber"
        private const val DOCUMENT_TYPE_KEY = "documentType"
        private const val STATE_KEY = "state"
        private const val HAIR_COLOR_KEY = "hairColor"
        private const val SUFFIX_KEY = "suffix"
        private const val ADDRESS_LINE1_KEY = "addressLine1"
        private const val COUNTRY_KEY = "country"
        private const val LIMITED_TERM_KEY = "limitedTerm"
        const val ORGAN_DONOR_KEY = "organDonor"
        private const val RESTRICTIONS_KEY = "restrictions"
        private const val BLOOD_TYPE_KEY = "bloodType"
        private const val FIRST_ISSUE_DATE_PLACE_KEY = "firstIssueDatePlace"
        const val AGE_ICON_KEY = "ageIcon"
        private const val STATUS_KEY = "documentStatus"
        private const val DOCUMENT_INTERLOCK_KEY = "interlockRequired"
        private const val EYE_COLOR_KEY = "eyeColor"
        const val WEIGHT_KEY = "weight"
        private const val ADVANCED_DIRECTIVE_KEY = "advancedDirective"
        private const val BIRTH_DATE_KEY = "birthDate"
        private const val ADDITIONAL_CREDENTIALS_KEY = "adventureLicenseCredentials"
        private const val ENDORSEMENTS_DESCRIPTIONS_KEY = "endorsementDescriptions"
        private const val ENDORSEMENTS_KEY = "endorsements"
        private const val PLACE_OF_BIRTH_KEY = "placeOfBirth"
        private const val ADDRESS_LINE2_KEY = "addressLine2"

        /**
         * This is a suspend function, so it must be called from a coroutine or another suspend
         * function. The configuration is stored unchanged, and in lookup only the age icon branch
         * reads it.
         */
        suspend fun create(
            resourcesProvider: ResourcesProvider,
            credential: Credential,
            serverTimestampStore: ServerTimestampStore,
            renderDocument: RenderDocument,
            configuration: PrivacyContext
        ): PrivacyAttributesProvider {
            // The same attribute collection feeds both the date values and the status flags, so
            // the two stay consistent for one credential.
            val attributes = credential.attributes
            // serverTimestampStore is used only here, so it affects only the date-derived values
            // such as expiry, issue date, birth date and age.
            val dateValues = PrivacyAttributes.fromAttributes(attributes, resourcesProvider, serverTimestampStore)
            // Person values are built from the whole credential together with renderDocument, not
            // only from its attributes. Name, address, physical and list fields all come from this
            // object.
            val personValues = PersonValues.create(
                credential = credential,
                renderDocument = renderDocument,
                resourcesProvider = resourcesProvider,
            )
            // These flags decide which buildStatus branches produce a visible label row and which
            // produce an empty row.
            val statusValues = CredentialPrivacyStatus.fromAttributes(attributes)
            // A new PrivacyConstants instance is created for each provider.
            val privacyAssets = PrivacyConstants()
            return PrivacyAttributesProvider(
                resourcesProvider = resourcesProvider,
                dateValues = dateValues,
                personValues = personValues,
                privacyAssets = privacyAssets,
                selectedPrivacyConfiguration = configuration,
                statusValues = statusValues,
            )
        }
    }
}
