package com.dramevik.aamva.model;

/**
 * Holds one eye color in several forms; every value is a string, including maxColors.
 */
public class EyeColor {
    public final String noConversion;

    public final String AAMVAColor;

    public final String colorText;

    public final String maxColors;

    /**
     * The parameter is aamvaColor while the field is AAMVAColor, so the assignment needs no this
     * prefix.
     */
    public EyeColor(String noConversion, String aamvaColor, String colorText, String maxColors) {
        super();
        this.noConversion = noConversion;
        AAMVAColor = aamvaColor;
        this.colorText = colorText;
        this.maxColors = maxColors;
    }
}
