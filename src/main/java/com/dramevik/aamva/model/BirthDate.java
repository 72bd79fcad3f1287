/*
 * Pairs a Date with a date string; both fields are final and set once.
 */
package com.dramevik.aamva.model;

public class BirthDate {
    public final Date date;

    public final String dateString;

    public BirthDate(Date date, String dateString) {
        super();
        this.date = date;
        this.dateString = dateString;
    }
}
