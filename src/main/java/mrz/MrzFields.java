package mrz;

/** A French identity card's document data with its zone's optional data field (app.capture8.FrenchIdParser). */
public interface MrzFields {
    String getExtraData();
}
