/*
 * Interface whose implementers turn a KeyStore into a CaptureBase, build a LogSink from an id, two
 * percentages, a Connection and a Launcher, and expose dispatch.
 */
package com.microblink.secured;

public interface ShapeFactory {

    @androidx.annotation.NonNull
    CaptureBase resolve( final @androidx.annotation.NonNull KeyStore data);

    @androidx.annotation.NonNull
    LogSink create(final int id, final int widthPercentage, final int heightPercentage, final @androidx.annotation.NonNull Connection connection,
                   final Launcher launcher);

    public Object dispatch(int _op, Object ... _inputs);
}
