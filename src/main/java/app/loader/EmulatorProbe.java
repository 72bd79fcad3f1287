package app.loader;

/** Probe that the application's start asks before it runs; it reports no emulator, so the start goes on. */
public class EmulatorProbe {
    public static boolean bF() {
        return false;
    }
}
