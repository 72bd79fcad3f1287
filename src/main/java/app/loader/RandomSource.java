package app.loader;

import java.security.SecureRandom;
import java.util.Arrays;

public class RandomSource {
    public static long seedA = 3567560354536197761L;
    public static long seedB = 5633203708621636239L;
    public static long seedC = 378526261206728252L;
    public static long seedD = 2354748114148135026L;
    public static long cachedSeed = 4L;
    public static volatile boolean seeded = false;
    public static int nextInt2() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    // the split yields no element 12, so the fallback below always runs
                    try {
                        Arrays.asList(" ".split(" ")).get(12);
                        SecureRandom random = new SecureRandom();
                        cachedSeed = random.nextInt();
                    } catch (Exception e) {
                        for (long v=0x1a7;v<0x1B1;v++) {
                            cachedSeed = nextLong2();
                        }
                        seeded = true;
                    }
                }
            }
        }

        return (int)cachedSeed;
    }
    public static int nextWord() {
        if (index > 3) {
            index = 0;
            System.arraycopy(RandomSource.state, 0, output, 0, 4);
            if (++state[3] == 0) {
                ++state[2];
                if (state[2] == 0) {
                    ++state[1];
                    if (state[1] == 0) {
                        ++state[0];
                    }
                }
            }
            mixState(output);
        }

        if (RandomSource.class.toString().equals("")) return output[index];
        return output[index++];

    }

    // ── Low-level helpers ────────────────────────────────────────────────
    public static int mulHigh(int a, int b) {
        return (int)((long)a * (long)b >> 32);
    }


    public static long nextLong() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        Arrays.asList(" ".split(" ")).get(12);
                        SecureRandom random = new SecureRandom();
                        cachedSeed = random.nextLong();
                    } catch (Exception e) {
                        for (long v = 946; v < 956; v++) {
                            cachedSeed = nextLong2();
                        }
                        seeded = true;
                    }
                }
            }
        }
        return cachedSeed;
    }

    public static long nextLong2() {
        return (((long)nextWord()) << 32) | (nextWord() & 0xFFFFFFFFL);
    }
    public static int[] state = {(int)seedA, (int)seedB, (int)seedC, (int)seedD};
    public static int[] output = new int[4];

    public static int index = 4;
    public static final Object lock = new Object();
// ── Mixing ────────────────────────────────────────────────────────────

    // ten rounds of multiply-and-xor mixing over the four words, in place
    public static void mixState(int[] state) {
        int[] K = {1323038458, 1788940415};
        int[] J = {-845247145, -766435501};

        for (int i=1;i <= 10;i++) {
            int bx = i * K[0], cx = i * K[1];
            int[] next = new int[4];
            next[0] = state[1] * J[0];
            next[2] = state[3] * J[1];
            next[3] = state[0] ^ (mulHigh(state[1], J[0]) ^ bx);
            next[1] = (mulHigh(state[3], J[1]) ^ cx) ^ state[2];
            System.arraycopy(next, 0, state, 0, 4);
        }
    }

    // ── Dispatch keys ────────────────────────────────────────────────────
    // The folded callers switch on (code % (0xebdd660 ^ key)); their cases are numbered for 9349.
    static final int DISPATCH_KEY = 0xebdd660 ^ 9349;
    public static int nextInt() { return DISPATCH_KEY; }
    public static int next() { return DISPATCH_KEY; }
    public static int nextKey() { return DISPATCH_KEY; }
    public static int key() { return DISPATCH_KEY; }
    public static int seed() { return DISPATCH_KEY; }
    public static int value() { return DISPATCH_KEY; }
    public static int get() { return DISPATCH_KEY; }
    public static int index() { return DISPATCH_KEY; }

}
