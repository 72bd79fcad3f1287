package guard;

/**
 * Guard thread that the welcome screen starts once it has registered the thread's record in
 * {@link GuardRegistry}; it keeps the seed and the two names it was made with and does no work of its own.
 */
public class GuardThread extends Thread {
    final int seed;
    final String name;
    final String tag;

    public GuardThread(int seed, String name, String tag) {
        this.seed = seed;
        this.name = name;
        this.tag = tag;
    }
}
