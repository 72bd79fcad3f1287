/*
 * Holds one weight as two public final ints, kilograms and pounds, stored as given and never
 * converted or checked against each other.
 */
package com.dramevik.aamva.model;

public class Weight {

    public final int kilograms;
    public final int pounds;

    public Weight(int kilograms, int pounds) {
        this.kilograms = kilograms;
        this.pounds = pounds;
    }
}
