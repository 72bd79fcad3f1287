package text;

/** A two-line identity card's document data with its zone's optional data field (app.capture8.MrzTextSource). */
public interface TextSource {
    String getText();
}
