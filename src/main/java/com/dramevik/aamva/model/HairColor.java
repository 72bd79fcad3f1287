/*
 * Four final strings describing one hair color, each set once by the constructor, where parameter
 * aamvaColor fills field AAMVAColor.
 */
package com.dramevik.aamva.model;

public class HairColor {
    public final String noConversion;

    public final String AAMVAColor;

    public final String colorText;

    public final String maxColors;

    public HairColor(String noConversion, String aamvaColor, String colorText, String maxColors) {
        super();
        this.noConversion = noConversion;
        AAMVAColor = aamvaColor;
        this.colorText = colorText;
        this.maxColors = maxColors;
    }
}
