package pdf417.detector;

/**
 * The barcode's metadata as its row indicators give it: the column count, the error correction
 * level and the row count, which is the upper part (value * 3 + 1) plus the lower part.
 */
public final class DetectionResult {
  public final int columnCount;
  public final int errorCorrectionLevel;
  public final int rowCountUpperPart;
  public final int rowCountLowerPart;
  public final int rowCount;

  public DetectionResult(int columnCount, int rowCountUpperPart, int rowCountLowerPart, int errorCorrectionLevel) {
    this.columnCount = columnCount;
    this.errorCorrectionLevel = errorCorrectionLevel;
    this.rowCountUpperPart = rowCountUpperPart;
    this.rowCountLowerPart = rowCountLowerPart;
    this.rowCount = rowCountUpperPart + rowCountLowerPart;
  }
}
