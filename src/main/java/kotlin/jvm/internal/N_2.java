package kotlin.jvm.internal;

/**
 * Base of the app's keyed-dispatch lambdas: a {@link Lambda} of the given arity whose subclasses
 * route numbered operations through {@link #uJ}. Codes no subclass handles end here and give null.
 */
public abstract class N_2 extends Lambda<Object> {

    public N_2(int arity) {
        super(arity);
    }

    public Object uJ(int code, Object... args) {
        return null;
    }
}
