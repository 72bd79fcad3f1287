package app.loader;

/** A value packed from two shorts, as {@link FieldInjector} keeps it. */
public interface PackedValue {
}
