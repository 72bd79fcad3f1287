package app.scan.model;

import mrz.CountryCode;
import mrz.DocumentType;
import mrz.MrzDateInfo;
import mrz.NameFields;

/**
 * The fields of a document's machine readable zone, as a document capture hands them on with the
 * MRZ lines (app.capture6's DetectionResult and CaptureResultTask); app.capture8.MrzData reads them
 * from the engine's MRZ record, its subclasses add the fields of their document kinds.
 */
public interface DocumentData {
    NameFields getNameFields();

    String getSurname();

    char getSubtypeCode();

    char getCode();

    String getSexCode();

    /** Null when the zone holds no birth date. */
    MrzDateInfo getBirthDate();

    /** Null when the zone holds no expiry date. */
    MrzDateInfo getExpirationDate();

    String getCheckDigit();

    CountryCode getCountryCode();

    DocumentType getDocumentType();

    String getOptionalData();

    String getNationality();

    /** Routes a numeric call id to the matching getter. */
    Object dispatch(int id, Object... args);
}
