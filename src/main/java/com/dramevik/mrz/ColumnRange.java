/*
 * Immutable, serializable column span (start, end, offset) whose text form comes from a private
 * process method that toString and dispatch both call with a selector.
 */
package com.dramevik.mrz;

import strings.StringConcat;

import app.loader.RandomSource3;

import java.io.Serializable;

public class ColumnRange implements Serializable {
    public static final long serialVersionUID = 1L;
    public final int offset;
    public final int start;
    public final int end;

    /**
     * Only a column greater than end throws, so a column equal to end is accepted.
     */
    public ColumnRange(int column, int end, int offset) {
        if (column > end) {
            throw new IllegalArgumentException(StringConcat.concat("Parameter column: invalid value ", column, ": must be less than ", end));
        }
        this.start = column;
        this.end = end;
        this.offset = offset;
    }

    private Object process(int x, Object... xs) {
        // Remainder 8505 formats the fields, e.g. start 3, end 7, offset 2 gives 3-7,2; any other
        // remainder yields null.
        switch (x % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 8505:
                break;
            default:
                return null;
        }

        return this.start + "-" + this.end + "," + this.offset;
    }

    @Override
    public String toString() {
        return (String) this.process(260928);
    }

    public Object dispatch(int x, Object... xs) {
        return this.process(x, xs);
    }
}
