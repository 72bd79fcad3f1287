/*
 * Holds the codewords found along one edge of a detected barcode and reads its metadata from them.
 * Each codeword's value mod 30 means, by row number mod 3 (shifted by 2 on the right side), the
 * upper row-count part, the error-correction level with the lower row-count part, or the column
 * count. createDetectionResult gathers these into a DetectionResult and prunes codewords that
 * disagree with it. adjustRowNumbers drops codewords whose row numbers do not advance plausibly,
 * and getRowCounts counts codewords per barcode row. The public methods forward to
 * dispatchIndicatorSteps, which hands unmatched remainders to DetectorBase.invoke.
 */
package pdf417.detector;

import com.google.zxing.ResultPoint;

import app.loader.RandomSource3;

/*
 * RowIndicator is a container for the row indicators of a PDF417
 *
 */
public final class RowIndicator extends DetectorBase {
  /**
   * Chooses the bounding-box corners used and whether row numbers get the +2 offset.
   */
  public final boolean isLeft;

  public RowIndicator(BoundingBox boundingBox, boolean isLeft) {
    super(boundingBox);
    this.isLeft = isLeft;
  }

  private Object dispatchIndicatorSteps(int step, Object... args) {
    int remainder = step % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (remainder) {

      case 9: {
        Codeword[] codewords = (Codeword[]) args[0];
        DetectionResult detectionResult = (DetectionResult) args[1];

        for (int i = 0; i < codewords.length; i++) {
          Codeword codeword = codewords[i];
          if (codeword == null)
            continue;

          // Always 0 to 29, whatever the codeword value.
          int rowIndicatorValue = codeword.value % 30;

          int codewordRowNumber = codeword.rowNumber;
          // Only rows above rowCount are dropped here; a row equal to rowCount survives this
          // check.
          if (codewordRowNumber > detectionResult.rowCount) {
            // We have more rows than the barcode metadata allows for, ignore them.
            codewords[i] = null;
            continue;
          }

          // The shift makes a right-side row 0 land on case 2 and be read as column count, while a
          // left-side row 0 lands on case 0.
          if (!isLeft)
            codewordRowNumber += 2;

          switch (codewordRowNumber % 3) {
            case 0:
              // An indicator value of 10 matches an upper part of 31.
              if (rowIndicatorValue * 3 + 1 != detectionResult.rowCountUpperPart)
                codewords[i] = null;
              break;

            case 1:
              // An indicator value of 7 means level 2 and lower part 1.
              if (rowIndicatorValue / 3 != detectionResult.errorCorrectionLevel || rowIndicatorValue % 3 != detectionResult.rowCountLowerPart)
                codewords[i] = null;
              break;

            case 2:
              // An indicator value of 4 means 5 columns.
              if (rowIndicatorValue + 1 != detectionResult.columnCount)
                codewords[i] = null;
              break;
          }
        }
        return null;
      }
      case 8505: {
        return "IsLeft: " + isLeft + '\n' + super.toString();
      }
      case 4: {
        DetectionResult detectionResult = (DetectionResult) args[0];
        Codeword[] codewords = this.codewords;
        for (Codeword codeword : this.codewords) {
          if (codeword != null) {
            // Every codeword is flagged as used before pruning, so pruned ones are flagged too.
            codeword.setUsed();
          }
        }

        pruneCodewords(codewords, detectionResult);

        BoundingBox boundingBox = this.boundingBox;
        ResultPoint topWatchedPoint = isLeft ? boundingBox.topLeft : boundingBox.topRight;
        ResultPoint bottomWatchedPoint = isLeft ? boundingBox.bottomLeft : boundingBox.bottomRight;

        // The codewords array is indexed by image row relative to minY, so the watched corners
        // bound the scan; lastRow is exclusive.
        int firstRow = (int) topWatchedPoint.getY() - this.boundingBox.minY;
        int lastRow = (int) bottomWatchedPoint.getY() - this.boundingBox.minY;

        int previousRowNumber = -1;
        int maxLines = 1;
        int lines = 0;

        for (int codewordsRow = firstRow; codewordsRow < lastRow; codewordsRow++) {
          Codeword codeword = codewords[codewordsRow];

          if (codeword != null) {

            // previousRowNumber starts at -1, so a first codeword on row 0 gives a difference of
            // 1.
            int rowDifference = codeword.rowNumber - previousRowNumber;

            if (rowDifference == 0) {
              lines++;
            } else if (rowDifference == 1) {
              maxLines = Math.max(maxLines, lines);
              previousRowNumber = codeword.rowNumber;
              lines = 1;
            } else if (rowDifference < 0 || codeword.rowNumber >= detectionResult.rowCount || rowDifference > codewordsRow) {
              codewords[codewordsRow] = null;
            } else {
              // a jump in row numbers is only kept when the rows it spans hold no codeword
              if (maxLines > 2)
                rowDifference *= (maxLines - 2);

              // A window reaching back to the array start counts as a conflict.
              boolean oneRowWarningTooMany = rowDifference >= codewordsRow;

              // Any codeword in the preceding rowDifference slots rejects the jump.
              for (int j = 1; j <= rowDifference && !oneRowWarningTooMany; j++)
                oneRowWarningTooMany = codewords[codewordsRow - j] != null;

              if (oneRowWarningTooMany) {
                codewords[codewordsRow] = null;
              } else {
                // An accepted jump resets the count without updating maxLines.
                previousRowNumber = codeword.rowNumber;
                lines = 1;
              }
            }
          }
        }
        return null;
      }
      case 5: {
        Codeword[] codewords = this.codewords;
        // Each collector gathers candidate values for one metadata field; the first entry of its
        // toArray() is taken below.
        ValueCollector columnCounts = new ValueCollector();
        ValueCollector rowCountUpperValues = new ValueCollector();
        ValueCollector rowCountLowerValues = new ValueCollector();
        ValueCollector errorCorrectionLevels = new ValueCollector();
        int length = codewords.length;

        // Get row indicators
        for (int i = 0; i < length; i++) {
          Codeword codeword = codewords[i];
          if (codeword != null) {
            codeword.setUsed();
            int rowIndicatorValue = codeword.value % 30;

            int codewordRowNumber = codeword.rowNumber;
            if (!isLeft) {
              codewordRowNumber += 2;
            }
            switch (codewordRowNumber % 3) {
              case 0:
                rowCountUpperValues.add(rowIndicatorValue * 3 + 1);
                break;
              case 1:
                errorCorrectionLevels.add(rowIndicatorValue / 3);
                rowCountLowerValues.add(rowIndicatorValue % 3);
                break;
              case 2:
                columnCounts.add(rowIndicatorValue + 1);
                break;
            }
          }
        }

        // Check validity of indicators
        if (columnCounts.toArray().length == 0 || rowCountUpperValues.toArray().length == 0 ||
            rowCountLowerValues.toArray().length == 0 || errorCorrectionLevels.toArray().length == 0 ||
            columnCounts.toArray()[0] <= 0 ||
            rowCountUpperValues.toArray()[0] + rowCountLowerValues.toArray()[0] < 3 ||
            rowCountUpperValues.toArray()[0] + rowCountLowerValues.toArray()[0] > 90) {
          // Returns null when a field has no value, the column count is not positive, or the row
          // count (upper plus lower, e.g. 31 + 1 = 32) is outside 3 to 90.
          return null;
        }
        DetectionResult detectionResult = new DetectionResult(columnCounts.toArray()[0], rowCountUpperValues.toArray()[0], rowCountLowerValues.toArray()[0], errorCorrectionLevels.toArray()[0]);
        // Prunes, in this.codewords, the codewords that contradict the chosen metadata.
        pruneCodewords(codewords, detectionResult);
        return detectionResult;
      }
      case 6: {
        // Building the result also prunes this.codewords, so the counts below see the pruned
        // array.
        DetectionResult detectionResult = createDetectionResult();
        if (detectionResult == null)
          return null;

        BoundingBox boundingBox = this.boundingBox;
        ResultPoint topWatchedPoint = isLeft ? boundingBox.topLeft : boundingBox.topRight;
        ResultPoint bottomWatchedPoint = isLeft ? boundingBox.bottomLeft : boundingBox.bottomRight;
        int firstRow = (int) topWatchedPoint.getY() - this.boundingBox.minY;
        int lastRow = (int) bottomWatchedPoint.getY() - this.boundingBox.minY;
        Codeword[] codewords = this.codewords;
        int previousRowNumber = -1;
        int repetitions = 0;
        int maxRowHeight = 1;
        for (int codewordsRow = firstRow; codewordsRow < lastRow; codewordsRow++) {
          Codeword codeword = codewords[codewordsRow];
          if (codeword == null)
            continue;

          codeword.setUsed();

          int rowDifference = codeword.rowNumber - previousRowNumber;
          if (rowDifference == 0) {
            repetitions++;
          } else if (rowDifference == 1) {
            maxRowHeight = Math.max(maxRowHeight, repetitions);
            previousRowNumber = codeword.rowNumber;
            repetitions = 1;
          } else if (codeword.rowNumber >= detectionResult.rowCount) {
            codewords[codewordsRow] = null;
          } else {
            previousRowNumber = codeword.rowNumber;
            repetitions = 1;
          }
        }
        // number of codewords found for each barcode row
        int rows = detectionResult.rowCount;
        int[] rowHeights = new int[rows];

        // Scans the whole array, not only the watched rows; the guard below skips row numbers that
        // would overrun rowHeights.
        for (Codeword codeword : this.codewords) {
          if (codeword != null) {
            int codewordRowNumber = codeword.rowNumber;
            if (codewordRowNumber < rows) {
              rowHeights[codewordRowNumber]++;
            }
          }
        }
        return rowHeights;
      }
      default:
        // Forwards the remainder, not the original step.
        return super.invoke(remainder, args);
    }
  }

  private void pruneCodewords(Codeword[] codewords, DetectionResult detectionResult) {
    dispatchIndicatorSteps(850768, codewords, detectionResult);
  }

  public final void adjustRowNumbers(DetectionResult detectionResult) {
    dispatchIndicatorSteps(654434, detectionResult);
  }

  public final DetectionResult createDetectionResult() {
    return (DetectionResult) dispatchIndicatorSteps(355267);
  }

  public final int[] getRowCounts() {
    return (int[]) dispatchIndicatorSteps(93496);
  }

  @Override
  public final String toString() {
    return (String) dispatchIndicatorSteps(662935);
  }

  @Override
  public Object invoke(int step, Object... args) {
    return dispatchIndicatorSteps(step, args);
  }
}
