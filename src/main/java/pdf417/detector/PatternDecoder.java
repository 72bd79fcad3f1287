/*
 * Turns eight measured bar and space widths into a 17-module codeword value. The widths are first
 * rounded to whole modules and the resulting bit pattern is looked up in PatternTable. When that
 * exact pattern is absent, the table pattern whose precomputed width ratios in RATIOS_TABLE lie
 * closest by squared error is taken instead. RATIOS_TABLE is filled once in the static block, and
 * decodeBarPattern forwards to dispatchPatternSteps.
 */
package pdf417.detector;

import pdf417.PatternTable;

import app.loader.RandomSource3;

import util.IntArrays;

/*
 * Decodes the bar widths of PDF417 codewords.
 *
 */
public final class PatternDecoder {
  public static final float[][] RATIOS_TABLE = new float[PatternTable.codewordPatterns.length][8];

  // width of each of the eight bars and spaces of every pattern, relative to its 17 modules
  static {
    for (int i = 0; i < PatternTable.codewordPatterns.length; i++) {
      int currentSymbol = PatternTable.codewordPatterns[i];
      int currentBit = currentSymbol & 0x1;
      for (int j = 0; j < 8; j++) {
        float size = 0.0f;
        // Counts the run of low bits equal to currentBit, shifting each one out, so each pass of j
        // measures one bar or space.
        while ((currentSymbol & 0x1) == currentBit) {
          size += 1.0f;
          currentSymbol >>= 1;
        }
        currentBit = currentSymbol & 0x1;
        // Runs are read from the least significant end, so they are stored from index 7 down; low
        // bits 1,1,0 put 2/17 into index 7.
        RATIOS_TABLE[i][8 - j - 1] = size / 17.0f;
      }
    }
  }

  /**
   * @param pattern Array of bar widths
   * @return 17 bit codeword
   */
  public static int decodeBarPattern(int[] pattern) {
    return (Integer) dispatchPatternSteps(149586, new Object[]{pattern});
  }

  public static Object dispatchPatternSteps(int step, Object... args) {
    switch (step % (0xebdd660 ^ RandomSource3.nextInt3())) {

      case 2: {
        int[] pattern = (int[]) args[0];
        // Float so the module centre boundaries below keep their fractions.
        float patternWidth = IntArrays.sum(pattern);
        int[] normalizedContent = new int[8];
        int segmentCount = 0;
        int previousWidth = 0;

        // Module pieceNumber has its centre at pieceNumber*W/17 + W/34; the segment advances once
        // the cumulative width up to it reaches no further than that centre. With W = 34 and a
        // first width of 2, module 0 (centre 1) stays in segment 0 and module 1 (centre 3) moves
        // to segment 1.
        for (int pieceNumber = 0; pieceNumber < 17; pieceNumber++) {
          int width = pattern[segmentCount] + previousWidth;

          if (width <= pieceNumber * patternWidth / 17.0F + patternWidth / 34.0F) {
            ++segmentCount;
            previousWidth = width;
          }

          normalizedContent[segmentCount]++;
        }

        long count = 0;
        for (int i = 0; i < 8; i++) {
          for (int j = 0; j < normalizedContent[i]; j++) {
            // Even segments are bars and add 1 bits, odd ones are spaces and add 0 bits, first
            // segment most significant; module counts 2,1,… give 110….
            count = (count << 1) | (i % 2 == 0 ? 1 : 0);
          }
        }
        int decodedSymbol = (int) count;

        if (PatternTable.indexOfPattern(decodedSymbol) == -1) {
          decodedSymbol = -1;
        }
        if (decodedSymbol == -1) {
          // no exact pattern: take the one with the closest width ratios
          int sum = IntArrays.sum(pattern);
          float[] _ratios = new float[8];
          // With a total width of 0 or 1 the ratios stay all zero.
          if (sum > 1) {

            for (int i = 0; i < 8; i++) {
              float barSize = pattern[i];
              _ratios[i] = barSize / sum;
            }

          }

          float _bestMatchError = Float.MAX_VALUE;

          int i = 0;
          while (i < RATIOS_TABLE.length) {

            float _error = 0.0f;
            int index = 0;

            while (index < 8) {

              float diff = RATIOS_TABLE[i][index] - _ratios[index];
              _error += diff * diff;

              // The error only grows, so scanning stops once it reaches the best found so far.
              if (_error >= _bestMatchError) {
                break; }

              index++;

            }

            // The strict comparison keeps the earliest table entry on ties.
            if (_error < _bestMatchError) {
              _bestMatchError = _error;
              decodedSymbol = PatternTable.codewordPatterns[i];
            }
            i++;
          }
        }

        return decodedSymbol;
      }
      default:
        return null;
    }
  }
}
