/*
 * Holds a Date together with its string form, both stored as given in public final fields.
 */
package com.dramevik.aamva.model;

public class IssueDate {

    public final Date date;
    public final String dateString;

    public IssueDate(Date date, String dateString) {
        this.date = date;
        this.dateString = dateString;
    }
}
