package app.capture8;

/**
 * Key/value entry holding a boxed int under a parameter id.
 */
public final class IntKeyValueEntry extends KeyValueEntry {

    public IntKeyValueEntry(int paramId, int value) {
        super(paramId, Integer.valueOf(value));
    }

}
