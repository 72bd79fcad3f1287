package androidx.constraintlayout.core.state;

/**
 * Contract for a reference that has a key, a helper and a widget it can read, replace and apply,
 * with a keyed dispatch entry point beside them.
 */
public abstract interface e_2 {
    public abstract Object dispatch(int key, Object... args);

    public abstract androidx.constraintlayout.core.state.helpers.e_2 d();

    public abstract Object getKey();

    public abstract androidx.constraintlayout.core.widgets.e_2 a();

    public abstract void c(Object key);

    public abstract void b(androidx.constraintlayout.core.widgets.e_2 widget);

    public abstract void apply();
}
