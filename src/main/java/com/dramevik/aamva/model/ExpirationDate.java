/*
 * Holds a Date together with a date string, both final and set only in the constructor.
 */
package com.dramevik.aamva.model;

public class ExpirationDate {
    public final Date date;

    public final String dateString;

    public ExpirationDate(Date date, String dateString) {
        super();
        this.date = date;
        this.dateString = dateString;
    }
}
