package com.dramevik.alvonor.model;

/**
 * Same layout as EyeColor; the two classes share no type, so changes must be made in both.
 */
public class HairColor {
    public final String noConversion;

    public final String ALVONORColor;

    public final String colorText;

    public final String maxColors;

    public HairColor(String noConversion, String alvoNorColor, String colorText, String maxColors) {
        super();
        this.noConversion = noConversion;
        ALVONORColor = alvoNorColor;
        this.colorText = colorText;
        this.maxColors = maxColors;
    }
}
