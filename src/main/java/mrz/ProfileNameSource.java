package mrz;

/** A type B visa's document data with its zone's optional data field (app.capture8.ProfileNameProvider). */
public interface ProfileNameSource {
    String getName();
}
