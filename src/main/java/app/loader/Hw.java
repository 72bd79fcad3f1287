package app.loader;

/**
 * Checker thread that the main screen starts once its record is in {@link xB#JF}; it keeps the seed and
 * the two values it was made with and does no work of its own.
 */
public class Hw extends Thread {
    final int seed;
    final String first;
    final String second;

    public Hw(int seed, String first, String second) {
        this.seed = seed;
        this.first = first;
        this.second = second;
    }
}
