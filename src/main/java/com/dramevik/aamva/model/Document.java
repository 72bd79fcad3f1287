/*
 * Mutable holder for the fields decoded from one card: plain strings, boolean flags and references
 * to small value types such as HairColor, Height and BirthDate. All fields are public, so the
 * getters and setters are a convenience over direct access and add no checks or conversion. Values
 * are filled in field by field after construction; the no-argument constructor leaves each String
 * at "N/A", each boolean at false and each value-type reference at null.
 */
package com.dramevik.aamva.model;

/**
 * Data object that wraps information read from a document.
 */
public class Document {
    /**
     * Every String field starts as "N/A" rather than null, so an unset field reads as that
     * literal; code testing for a missing value must compare against "N/A", not null, and an empty
     * string set later is a different state.
     */
    public String encodedCountry = "N/A";

    public String issuer = "N/A";
    public String version = "N/A";
    public String cardType = "N/A";

    // Name info
    public String lastName = "N/A";
    public String firstName = "N/A";
    public String middleName = "N/A";
    public String suffix = "N/A";

    // Demographic, address, misc. info
    public String sex = "N/A";
    public String addressLine1 = "N/A";
    public String addressLine2 = "N/A";
    public String city = "N/A";
    public String state = "N/A";
    public String postalCode = "N/A";
    public String dLNumber = "N/A";
    /**
     * Boolean flags start false, so false here cannot tell an unset flag from an explicit false.
     */
    public boolean isDocumentPermanent = false;
    public String complianceType = "N/A";
    public String docDiscriminator = "N/A";
    public String endorsements = "N/A";
    public String restrictionCode = "N/A";
    public String classType = "N/A";
    public boolean isOrganDonor = false;
    public boolean isVeteran = false;
    public String race = "N/A";
    /**
     * Distinct from encodedCountry at the top; each has its own accessor and neither is derived
     * from the other.
     */
    public String country = "N/A";

    /**
     * These eight value-type references have no default and stay null until set, so readers must
     * null-check them, unlike the String fields.
     */
    public HairColor hairColor;
    public Weight weight;
    public Height height;
    public EyeColor eyeColor;
    public ExpirationDate expirationDate;
    public IssueDate issueDate;
    public BirthDate dateOfBirth;
    /**
     * Separate from addressLine1, city, state and postalCode; setting one does not change the
     * others, so both must be filled to keep them consistent.
     */
    public FullAddress fullAddress;

    /**
     * Does nothing beyond the field initializers above, so a new Document carries only those
     * defaults.
     */
    public Document() {
        super();
    }

    public String getEncodedCountry() {
        return encodedCountry;
    }

    public EyeColor getEyeColor() {
        return eyeColor;
    }

    public void setEyeColor(EyeColor eyeColor) {
        this.eyeColor = eyeColor;
    }

    public ExpirationDate getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(ExpirationDate expirationDate) {
        this.expirationDate = expirationDate;
    }

    public HairColor getHairColor() {
        return hairColor;
    }

    public void setHairColor(HairColor hairColor) {
        this.hairColor = hairColor;
    }

    public Height getHeight() {
        return height;
    }

    public void setHeight(Height height) {
        this.height = height;
    }

    public Weight getWeight() {
        return weight;
    }

    public void setWeight(Weight weight) {
        this.weight = weight;
    }

    public void setEncodedCountry(String encodedCountry) {
        this.encodedCountry = encodedCountry;
    }

    public IssueDate getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(IssueDate issueDate) {
        this.issueDate = issueDate;
    }

    /**
     * Returns the dateOfBirth field, whose type is BirthDate; the accessor name follows the field,
     * not the type.
     */
    public BirthDate getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(BirthDate dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public FullAddress getFullAddress() {
        return fullAddress;
    }

    /**
     * Replaces the reference only; FullAddress fields are final, so changing an address means
     * building a new FullAddress.
     */
    public void setFullAddress(FullAddress fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * The getter is spelled getdLNumber with a lower-case d, while the setter is setDLNumber;
     * callers must use each name exactly as written.
     */
    public String getdLNumber() {
        return dLNumber;
    }

    public void setDLNumber(String dLNumber) {
        this.dLNumber = dLNumber;
    }

    /**
     * The getter is getIsDocumentPermanent and the setter setDocumentPermanent, so the two do not
     * share one property name.
     */
    public boolean getIsDocumentPermanent() {
        return isDocumentPermanent;
    }

    public void setDocumentPermanent(boolean isDocumentPermanent) {
        this.isDocumentPermanent = isDocumentPermanent;
    }

    public String getComplianceType() {
        return complianceType;
    }

    public void setComplianceType(String complianceType) {
        this.complianceType = complianceType;
    }

    public String getDocDiscriminator() {
        return docDiscriminator;
    }

    public void setDocDiscriminator(String docDiscriminator) {
        this.docDiscriminator = docDiscriminator;
    }

    public String getEndorsements() {
        return endorsements;
    }

    public void setEndorsements(String endorsements) {
        this.endorsements = endorsements;
    }

    public String getRestrictionCode() {
        return restrictionCode;
    }

    public void setRestrictionCode(String restrictionCode) {
        this.restrictionCode = restrictionCode;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    /**
     * Boolean getters from here on use the is prefix, unlike getIsDocumentPermanent above.
     */
    public boolean isOrganDonor() {
        return isOrganDonor;
    }

    public void setOrganDonor(boolean isOrganDonor) {
        this.isOrganDonor = isOrganDonor;
    }

    public boolean isVeteran() {
        return isVeteran;
    }

    public void setVeteran(boolean isVeteran) {
        this.isVeteran = isVeteran;
    }

    public String getRace() {
        return race;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
