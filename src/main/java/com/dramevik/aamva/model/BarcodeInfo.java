/*
 * Final class bundling a barcode string with its country, issuer, version and card type strings.
 * The fields are public and not final, so they can be reassigned directly even though only getters
 * are offered.
 */
package com.dramevik.aamva.model;

public final class BarcodeInfo {
    public String barcodeData;
    public String encodedCountry;
    public String issuer;
    public String version;
    public String cardType;

    public BarcodeInfo(String barcodeData, String encodedCountry, String issuer, String version, String cardType) {
        super();
        this.barcodeData = barcodeData;
        this.encodedCountry = encodedCountry;
        this.issuer = issuer;
        this.version = version;
        this.cardType = cardType;
    }

    public String getBarcodeData() {
        return barcodeData;
    }

    public String getCardType() {
        return cardType;
    }

    public String getEncodedCountry() {
        return encodedCountry;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getVersion() {
        return version;
    }

}
