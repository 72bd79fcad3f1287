package mrz;

/** A type A visa's document data with its zone's optional data field (app.capture8.ModelNameProvider). */
public interface ModelNameSource {
    String getName();
}
