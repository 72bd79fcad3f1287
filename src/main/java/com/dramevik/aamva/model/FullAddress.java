/*
 * Three final address strings differing by postal code: none, the short form and the full form,
 * all set once by the constructor.
 */
package com.dramevik.aamva.model;

public class FullAddress {
    public final String noPostalCode;
    public final String postalCodeShort;
    public final String postalCodeFull;

    public FullAddress(String noPostalCode, String postalCodeShort, String postalCodeFull) {
        super();
        this.noPostalCode = noPostalCode;
        this.postalCodeShort = postalCodeShort;
        this.postalCodeFull = postalCodeFull;
    }
}
