/*
 * Plugin converter that passes byte data through without transforming it, so single arrays and
 * feature arrays come back holding the same bytes.
 */
package app.capture8;

import java.util.ArrayList;
import java.util.List;

import plugin.PluginConverter;

public final class ByteArrayConverter implements PluginConverter {
    @Override
    public final Object convert(byte[] array) {
        return array;
    }

    @Override
    public final Object[] convertFeatures(byte[][] map) {
        // Only the outer array is new; each inner byte array is the same object passed in, not a
        // copy.
        List<byte[]> featureData = new ArrayList<>(map.length);
        for (byte[] mapCurr : map) {
            featureData.add(mapCurr);
        }
        return featureData.toArray(new byte[0][]);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // No operation is selected by a code here.
        return null;
    }
}
