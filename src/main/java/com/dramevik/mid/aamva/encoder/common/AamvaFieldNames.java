package com.dramevik.mid.aamva.encoder.common;

/**
 * String keys for AAMVA field values. The string value is the key itself, so renaming a constant
 * is harmless, but changing its string changes the key every user of that constant reads or
 * writes.
 */
public class AamvaFieldNames {

    /**
     * The age flags and the two age dates are separate keys, so each flag and each date must be
     * set on its own.
     */
    public static final String Is18 = "is18";
    public static final String Is21 = "is21";
    public static final String Is25 = "is25";
    public static final String Date18 = "date18";
    public static final String Date21 = "date21";
    public static final String DocumentClasses = "documentClasses";
    public static final String Endorsements = "endorsements";
    public static final String Restrictions = "restrictions";
    public static final String SexOffender = "sexOffender";
    public static final String DocumentModified = "documentModified";
    public static final String DocumentInterlock = "documentInterlock";
    public static final String Veteran = "veteran";
    public static final String Donor = "donor";
    public static final String MedicalAlert = "medicalAlert";
    public static final String HearingImpaired = "hearingImpaired";
    public static final String DeafIndicator = "deafIndicator";
    public static final String RealId = "realId";

    /**
     * The keys below are not grouped by topic, so search by name before adding one to avoid a
     * second constant with the same string.
     */
    public static final String LimitedTerm = "limitedTerm";
    public static final String County = "county";
    public static final String CountyCode = "countyCode";
    public static final String Fee = "fee";
    public static final String RenewalStatus = "renewalStatus";
    public static final String IssuingOffice = "issuingOffice";
    public static final String MedAdvDir = "medAdvDir";
    public static final String NonDomiciled = "nonDomiciled";
    public static final String MedicalAlertCode = "medicalAlertCode";

    public static final String Address1 = "address1";

    public static final String IgnitionInterlock = "ignitionInterlock";
    public static final String Address2 = "address2";
    public static final String RestrictedInterlock = "restrictedInterlock";
    public static final String City = "city";
    public static final String EmancipatedMinor = "emancipatedMinor";
    public static final String PostalCode = "postalCode";
    public static final String MailingAddressStreet = "mailingAddressStreet";
    public static final String FirstName1 = "firstName1";
    public static final String MailingAddressCity = "mailingAddressCity";
    public static final String LastName1 = "lastName1";
    public static final String MailingAddressState = "mailingAddressState";
    public static final String SecondName1 = "secondName1";
    public static final String MailingAddressZip = "mailingAddressZip";
    public static final String Suffix = "suffix";
    public static final String HazMatExpirationDate = "hazMatExpirationDate";
    public static final String FirstNameTruncation = "firstNameTruncation";
    public static final String IssueType = "issueType";
    public static final String FamilyNameTruncation = "familyNameTruncation";
    public static final String PermanentDisability = "permanentDisability";
    public static final String MiddleNameTruncation = "middleNameTruncation";
    public static final String BoaterId = "boaterId";
    public static final String ExpireDate = "expireDate";
    public static final String MedicalAlertDescription = "medicalAlertDescription";

    /**
     * The constants ending in 2 hold plain strings without the digit, such as "birthDate". Code
     * that builds keys from these names must use the string, not the constant name.
     */
    public static final String BirthDate2 = "birthDate";
    public static final String PermitRenewalFlag = "permitRenewalFlag";

    public static final String Gender = "gender";

    /**
     * A key of its own, separate from Endorsements.
     */
    public static final String EndorsementCodeOverflow = "endorsementCodeOverflow";

    public static final String Height2 = "height";
    public static final String Weight2 = "weight";
    public static final String EyeColor2 = "eyeColor";
    public static final String HairColor2 = "hairColor";
    public static final String IssueDate2 = "issueDate";

    /**
     * DocumentId, DocumentDiscriminator and InventoryControlNumber are distinct keys even where
     * their values may look alike.
     */
    public static final String DocumentId = "documentId";
    public static final String DocumentDiscriminator = "documentDiscriminator";
    public static final String InventoryControlNumber = "inventoryControlNumber";
    /**
     * The unit keys sit apart from Height2 and Weight2, so a height or weight value is read
     * without its unit unless both keys are used.
     */
    public static final String HeightUnit = "heightUnit";
    public static final String WeightUnit = "weightUnit";
    public static final String RevisionDate = "revisionDate";
    public static final String ClassDEffectiveDate = "classDEffectiveDate";
}
