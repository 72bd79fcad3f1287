package com.dramevik.alvonor.model;

/**
 * Holds one eye color in several forms; every value is a string, including maxColors.
 */
public class EyeColor {
    public final String noConversion;

    public final String ALVONORColor;

    public final String colorText;

    public final String maxColors;

    /**
     * The parameter is alvoNorColor while the field is ALVONORColor, so the assignment needs no this
     * prefix.
     */
    public EyeColor(String noConversion, String alvoNorColor, String colorText, String maxColors) {
        super();
        this.noConversion = noConversion;
        ALVONORColor = alvoNorColor;
        this.colorText = colorText;
        this.maxColors = maxColors;
    }
}
