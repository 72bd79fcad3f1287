package com.microblink.secured;

/**
 * Builds objects from a key store, or from an id with size percentages and connections.
 */
public interface ShapeFactory {

    @k.O_2
    CaptureBase resolve( final @k.O_2 KeyStore data);

    @k.O_2
    LogSink create(final int id, final int widthPercentage, final int heightPercentage, final @k.O_2 Connection connection,
                   final Launcher launcher);

    /**
     * Operation codes are mapped the same way as the implementing class's dispatch.
     */
    public Object dispatch(int _op, Object ... _inputs);
}
