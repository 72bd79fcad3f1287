package pdf417.detector;

/**
 * One codeword read from an image row: its value and the barcode row it belongs to. A row
 * indicator marks each codeword it has looked at as used.
 */
public final class Codeword {
  public final int value;
  public final int rowNumber;
  private boolean used;

  public Codeword(int value, int rowNumber) {
    this.value = value;
    this.rowNumber = rowNumber;
  }

  public void setUsed() {
    used = true;
  }

  public boolean isUsed() {
    return used;
  }
}
