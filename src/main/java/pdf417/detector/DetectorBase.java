package pdf417.detector;

/**
 * A column of a PDF417 barcode as the detector reads it: one codeword slot per image row of the
 * bounding box (row minY is slot 0). Subclasses dispatch their steps through invoke; a step that
 * no subclass handles does nothing.
 */
public class DetectorBase {
  protected final BoundingBox boundingBox;
  protected final Codeword[] codewords;

  public DetectorBase(BoundingBox boundingBox) {
    this.boundingBox = boundingBox;
    this.codewords = new Codeword[boundingBox.maxY - boundingBox.minY + 1];
  }

  public Object invoke(int step, Object... args) {
    return null;
  }

  /** One line per image row: the slot, then the codeword's row number and value, or blanks. */
  @Override
  public String toString() {
    StringBuilder out = new StringBuilder();
    for (int row = 0; row < codewords.length; row++) {
      Codeword codeword = codewords[row];
      if (codeword == null) {
        out.append(String.format("%3d:    |   %n", row));
      } else {
        out.append(String.format("%3d: %3d|%3d%n", row, codeword.rowNumber, codeword.value));
      }
    }
    return out.toString();
  }
}
