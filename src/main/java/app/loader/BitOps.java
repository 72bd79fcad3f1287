package app.loader;

public class BitOps {
    public static int bitSum(int a, int b) {
        return a + b - (a & b);
    }

    public static int bitOr(int a, int b) {
        return a | b;
    }
}
