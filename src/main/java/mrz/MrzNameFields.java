package mrz;

/** A three-line identity card's document data with its zone's two optional data fields (app.capture8.MrzDataVariantC). */
public interface MrzNameFields {
    String getPrimaryName();

    String getSecondaryName();
}
