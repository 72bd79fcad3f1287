/*
 * Adapts an MrzRecord to the DocumentData interface. Each getter reads one field of the wrapped
 * record and converts it where the interface wants another type. Those conversions are the
 * name-field layout from the record's format, the country and document-type lookups, sex as its
 * enum name, and dates wrapped in MrzDateInfo. dispatch reaches each getter by numeric id.
 */
package app.capture8;

import java.io.Serializable;

import app.loader.RandomSource3;
import app.scan.model.DocumentData;
import mrz.CountryCode;
import mrz.DocumentType;
import mrz.MrzDateInfo;
import mrz.NameFields;
import androidx.annotation.Nullable;
import com.dramevik.mrz.MrzRecord;

public class MrzData implements DocumentData, Serializable {
    /**
     * Every getter reads this record on each call; nothing is cached here.
     */
    public final MrzRecord document;

    public MrzData(MrzRecord document) {
        this.document = document;
    }

    @Override
    public final NameFields getNameFields() {
        return NameFields.of(document.getFormat());
    }

    @Override
    public final String getSurname() {
        return document.getLastName();
    }

    @Override
    public final char getSubtypeCode() {
        return document.getSubtypeCode();
    }

    @Override
    public final char getCode() {
        return document.getCode();
    }

    @Override
    public final String getSexCode() {
        // getSex() must return a non-null value, or name() throws.
        return document.getSex().name();
    }

    @Nullable
    @Override
    public final MrzDateInfo getBirthDate() {
        // A missing birth date gives null rather than an empty wrapper. The record's getter is
        // called twice here, once to test and once to wrap.
        return document.getBirthDate() != null ? new MrzDateInfo(document.getBirthDate()) : null;
    }

    @Nullable
    @Override
    public final MrzDateInfo getExpirationDate() {
        return document.getExpirationDate() != null ? new MrzDateInfo(document.getExpirationDate()) : null;
    }

    @Override
    public final String getCheckDigit() {
        return document.getCheckDigit();
    }

    @Override
    public final CountryCode getCountryCode() {
        // The issuing-country text is mapped through CountryCode.of rather than returned raw.
        return CountryCode.of(document.getIssuingCountry());
    }

    @Override
    public final DocumentType getDocumentType() {
        return DocumentType.of(document.getDocumentCode());
    }

    @Override
    public final String getOptionalData() {
        return document.getOptionalData();
    }

    @Override
    public final String getNationality() {
        return document.getNationality();
    }

    /** Routes a numeric call id to the matching member. */
    @Override
    public Object dispatch(final int id, final Object... args) {
        // Each matching remainder calls one getter with no arguments, and char results come back
        // boxed as Character. Unmatched remainders return null.
        switch (id % (0xebdd660 ^ RandomSource3.value())) {
            case 2653:
                return getSurname();
            case 4037:
                return getNameFields();
            case 4320:
                return getBirthDate();
            case 4527:
                return getOptionalData();
            case 4899:
                return getDocumentType();
            case 4932:
                return getExpirationDate();
            case 5795:
                return getSubtypeCode();
            case 6123:
                return getCode();
            case 6300:
                return getCountryCode();
            case 6687:
                return getCheckDigit();
            case 6799:
                return getSexCode();
            case 7267:
                return getNationality();
            default:
                return null;
        }
    }
}
