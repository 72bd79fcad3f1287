/*
 * Opens and closes Android systrace sections through one switch, where dispatchImpl reduces its
 * selector modulo a value XORed from RandomSource3.nextInt3(). The matching case either ends the
 * current section or begins one named by the first argument.
 */
package app.tracing;

import android.os.Trace;

import app.loader.RandomSource3;

public final class TraceSections {
    public static Object dispatchImpl(int i, Object... varargs) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2:
                Trace.endSection();
                return null;
            case 3:
                Trace.beginSection((String) varargs[0]);
                return null;
            default:
                return null;
        }
    }

    public static void endSection() {
        dispatchImpl(532895);
    }

    public static void beginSection(String sectionName) {
        dispatchImpl(84144, sectionName);
    }
}
