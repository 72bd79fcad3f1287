package verification;

/**
 * One text that a document capture's engine read (an MRZ line's text with the two values it gives with
 * it), as app.capture6.ParameterCallback collects them into the capture's MrzResult.
 */
public class TextReading {
    public String text;
    public int primaryValue;
    public int secondaryValue;
}
