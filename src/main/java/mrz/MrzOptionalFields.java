package mrz;

/** A passport's document data with its zone's optional data field, the personal number (app.capture8.MrzDataVariantB). */
public interface MrzOptionalFields {
    String getOptionalValue();
}
