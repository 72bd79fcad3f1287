package androidx.constraintlayout.core.state;

/**
 * Callback contract for the f_2 registry: two text getters, a long getter, and setters that take
 * an int, a pair of ints, a text or a float.
 */
public abstract interface g_2 {
    public abstract Object dispatch(int key, Object... args);

    public abstract long e();

    public abstract String h();

    public abstract String g();

    public abstract void a(int value);

    public abstract void b(int value);

    public abstract void d(int first, int second);

    public abstract void f(String text);

    public abstract void c(float value);
}
