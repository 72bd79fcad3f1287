/*
 * Height in several units plus an ImperialHeight, all final; the constructor stores the values as
 * given and does not check they agree.
 */
package com.dramevik.aamva.model;

public class Height {
    public final int centimeters;

    public final int meters;

    public final int inches;

    public final ImperialHeight imperial;

    public Height(int centimeters, int meters, int inches, ImperialHeight imperial) {
        super();
        this.centimeters = centimeters;
        this.meters = meters;
        this.inches = inches;
        this.imperial = imperial;
    }
}
