/*
 * Wraps raw byte arrays in RTBuffer objects, each sized to its array's full length, to meet the
 * PluginConverter contract.
 */
package app.capture8;

import java.util.ArrayList;

import morpho.urt.msc.models.RTBuffer;

import plugin.PluginConverter;

public final class BufferConverter implements PluginConverter {
    @Override
    public Object convert(byte[] template) {
        // A null template throws NullPointerException when its length is read.
        return new RTBuffer(template, template.length);
    }

    @Override
    public Object[] convertFeatures(byte[][] features) {
        // The list is presized to the feature count; the output keeps input order, and an empty
        // input yields an empty RTBuffer array.
        ArrayList<RTBuffer> list = new ArrayList<>(features.length);

        for (byte[] feature : features) {
            list.add(new RTBuffer(feature, feature.length));
        }

        return list.toArray(new RTBuffer[0]);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // No operation is selected by a code here.
        return null;
    }
}
