package com.dramevik.aamva.model;

/**
 * A calendar date as the barcode holds it: the full year, the month 1-12 and the day.
 */
public class Date {
    public final int year;
    public final int month;
    public final int day;

    public Date(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
