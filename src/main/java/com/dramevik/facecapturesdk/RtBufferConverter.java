/*
 * Wraps byte arrays as RTBuffer objects, each sized to its array's full length, for the plugin
 * converter interface.
 */
package com.dramevik.facecapturesdk;

import java.util.ArrayList;

import morpho.urt.msc.models.RTBuffer;

import plugin.PluginConverter;

public final class RtBufferConverter implements PluginConverter {

    @Override
    public final Object convert(byte[] byteArray) {
        return new RTBuffer(byteArray, byteArray.length);
    }

    @Override
    public final Object[] convertFeatures(byte[][] byteArrays) {
        // Sized to the input count, so the result keeps the input's order and length.
        ArrayList<RTBuffer> rtBuffers = new ArrayList<RTBuffer>(byteArrays.length);

        for (byte[] bytes : byteArrays) {
            rtBuffers.add(new RTBuffer(bytes, bytes.length));
        }

        // The zero-length array only supplies the element type, and toArray allocates one of the
        // exact size.
        return rtBuffers.toArray(new RTBuffer[0]);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // No operation is selected by a code here, as in app.capture8.BufferConverter.
        return null;
    }
}
