package pdf417.detector;

import com.google.zxing.ResultPoint;

/**
 * The area of a PDF417 barcode in the image: its four corners, and the first and last image rows
 * it covers (the upper corners' smaller y, the lower corners' larger y).
 */
public final class BoundingBox {
  public final ResultPoint topLeft;
  public final ResultPoint bottomLeft;
  public final ResultPoint topRight;
  public final ResultPoint bottomRight;
  public final int minY;
  public final int maxY;

  public BoundingBox(ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint topRight, ResultPoint bottomRight) {
    this.topLeft = topLeft;
    this.bottomLeft = bottomLeft;
    this.topRight = topRight;
    this.bottomRight = bottomRight;
    this.minY = (int) Math.min(topLeft.getY(), topRight.getY());
    this.maxY = (int) Math.max(bottomLeft.getY(), bottomRight.getY());
  }
}
