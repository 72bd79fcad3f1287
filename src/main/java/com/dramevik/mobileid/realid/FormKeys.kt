/*
 * Holds shared string keys in two families. Values starting with "flow_" are snake_case flow
 * identifiers. The remaining field names are human-readable labels with spaces and capitals.
 * Because callers compare these values as plain strings, any change to a value has to be made
 * everywhere it is stored or matched.
 */
package com.dramevik.mobileid.realid

object FormKeys {
    const val FLOW_HOME_UTILITY_BILL = "flow_home_utility_bill"
    const val FLOW_MORTGAGE_STATEMENT = "flow_mortgage_statement"
    const val FLOW_VEHICLE_REGISTRATION_CARD = "flow_vehicle_registration_card"
    const val FLOW_SCHOOL_RECORDS = "flow_school_records"
    const val FLOW_PROPERTY_OR_INCOME_TAX = "flow_property_or_income_tax"
    const val FLOW_UNEXPIRED_PASSPORT = "flow_unexpired_passport"
    const val FLOW_UNEXPIRED_PERMANENT_RESIDENT_CARD = "flow_unexpired_permanent_resident_card"
    const val FLOW_CERTIFICATE_OF_NATURALIZATION = "flow_certificate_of_naturalization"
    const val FLOW_OTHER = "flow_other"
    /**
     * The constant's name says SS_CARD, but its value spells out flow_social_security_card, so
     * code matching on the raw string must use the value, not the name.
     */
    const val FLOW_SS_CARD = "flow_social_security_card"
    const val FLOW_W2_FORM = "flow_w2_form"
    const val FLOW_1099_FORM = "flow_1099_form"
    const val FLOW_PAY_STUB = "flow_pay_stub"
    /**
     * This value mixes lowercase words with an uppercase SSN and lacks the flow_ prefix, so
     * case-sensitive comparisons must keep this exact form.
     */
    const val INELIGIBLE_FOR_SSN = "ineligible_for_SSN"
    const val SIGNATURE = "signature"

    /**
     * These field labels contain spaces and title case, so they cannot be rebuilt from the
     * constant names.
     */
    const val FIRST_NAME = "First Name"
    const val LAST_NAME = "Last Name"
    const val GENDER = "Gender"
    const val PASSPORT_NUMBER = "Passport Number"
    const val I94_NUMBER = "I-94 Number"
    const val EXPIRATION_DATE = "Expiration Date"
    const val DATE_OF_BIRTH = "Date of Birth"
    const val PASSPORT_ISSUANCE_COUNTRY = "Passport Issuance Country"
    const val SSN = "SSN"
    const val STATEMENT_DATE = "Statement Date"
    const val ADDRESS = "Address"
    const val CITY = "City"
    const val STATE = "State"
    const val POSTAL_CODE = "Postal Code"
    const val ALIEN_NUMBER: String = "Alien Number"
    const val DOCUMENT_CERTIFICATE_NUMBER: String = "Document Certificate Number"
    const val DOCUMENT_NAME: String = "Document Name"

    /**
     * The explicit String type here changes nothing, because each const already has String type.
     */
    const val FLOW_APPLICATION_REVIEW: String = "flow_application_review"
    const val FLOW_SURVEY: String = "flow_survey"
    const val FLOW_BIRTH_CERTIFICATE: String = "flow_birth_certificate"
    const val FLOW_PASSPORT: String = "flow_passport"
    const val FLOW_MARRIAGE_CERTIFICATE: String = "flow_marriage_certificate"
    const val FLOW_ADOPTION_DOCUMENTS: String = "flow_adoption_documents"
    const val FLOW_DISSOLUTION_OF_MARRIAGE: String = "flow_dissolution_of_marriage"
    const val FLOW_DOMESTIC_PARTNERSHIP_CERTIFICATE: String = "flow_domestic_partnership_certificate"
}
