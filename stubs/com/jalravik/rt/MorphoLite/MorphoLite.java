// Stand-in for the matcher library's runtime object (not served by any registry): it drives the
// native bindings of MLJNI; where the engine's native library is absent, create refuses with a
// MorphoLiteException, which the callers' error paths handle.
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

public class MorphoLite {

    /** Features the native engine may hold. */
    public enum CapabilityType { FACE, FINGER, IRIS }

    private ByteBuffer pointer;

    public MorphoLite(ByteBuffer pointer) {
        this.pointer = pointer;
    }

    public static MorphoLite create(byte[] properties, long version, boolean trace, LogListener logListener,
                                    LogLevel level, ScenarioListener scenarioListener) throws MorphoLiteException {
        try {
            Loader.load();
            return new MorphoLite(MLJNI.MorphoLite_create(properties, version, trace, logListener, level.value(), scenarioListener));
        } catch (UnsatisfiedLinkError e) {
            throw new MorphoLiteException("The native engine is not available", e);
        }
    }

    public ByteBuffer getPointer() {
        if (pointer == null) {
            throw new IllegalStateException();
        }
        return pointer;
    }

    public boolean hasFace() {
        return MLJNI.MorphoLite_getCapability(CapabilityType.FACE);
    }

    public boolean hasFinger() {
        return MLJNI.MorphoLite_getCapability(CapabilityType.FINGER);
    }

    public synchronized void delete() {
        if (pointer != null) {
            MLJNI.delete_MorphoLite(pointer);
            pointer = null;
        }
    }
}
