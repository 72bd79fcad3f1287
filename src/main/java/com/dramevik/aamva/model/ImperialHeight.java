/*
 * Final feet and inches pair, stored as given with no range checks.
 */
package com.dramevik.aamva.model;

public class ImperialHeight {
    public final int feet;

    public final int inches;

    public ImperialHeight(int feet, int inches) {
        super();
        this.feet = feet;
        this.inches = inches;
    }
}
