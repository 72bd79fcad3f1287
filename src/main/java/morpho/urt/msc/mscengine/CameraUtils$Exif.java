/*
 * Scans a JPEG byte array for its Exif segment, then walks the directory entries after the header
 * inside it to fill exposureTime, aperture and iso. The fields start at -1, so a value still at -1
 * was not found. parse returns 0 on every path, so callers read the results from the fields.
 * Malformed segment lengths stop parsing early and leave the remaining fields unchanged.
 */
package morpho.urt.msc.mscengine;

/** CameraUtils.Exif: support functions finding Exif Aperture, ISO and Exposure values. */
/** 
 * Class to store the exif data
 */
public class CameraUtils$Exif {
    public final CameraController camera;

    public double exposureTime;
    public double iso;
    public double aperture;

    public CameraUtils$Exif(CameraController camera) {
        this.camera = camera;
        exposureTime = -1;
        iso = -1;
        aperture = -1;
    }

    public int parse(byte[] blob) {
        if (blob != null) {
            int i = 0;

            // Length of the Exif data, stays 0 while no Exif segment is found
            int exifLen = 0;
            // Skip JPEG segments until the Exif segment is reached
            while (i + 3 < blob.length
                    && (blob[i++] & 0xFF) == 0xFF) {
                // Reading blob[i++] in the loop test consumes the 0xFF. A second 0xFF is fill, and
                // continue leaves i on it so the next test consumes it.
                int b2 = blob[i] & 0xFF;

                if (b2 == 0xFF) {
                    continue;
                }
                i++;
                // These markers carry no length or payload, so only the marker byte is consumed.
                if (b2 == 0xD8 || b2 == 0x01) {
                    // SOI
                    continue;
                }
                if (b2 == 0xD9 || b2 == 0xDA) {
                    // EOI, SOS
                    break;
                }
                // The two-byte length counts itself. A value under 2, or one that runs past the
                // array, ends parsing with fields unchanged.
                int lph = CameraController.bytesToInt(blob, i, 2, false);

                if (lph < 2 || i + lph > blob.length)
                    return 0;

                // An 0xE1 segment whose identifier and two zero bytes match is taken. i then
                // points just past those 8 bytes, and for example lph 100 leaves exifLen 92.
                if (b2 == 0xE1 && lph >= 8 &&
                        CameraController.bytesToInt(blob, i + 2, 4, false) == 0x45786966 &&
                        CameraController.bytesToInt(blob, i + 6, 2, false) == 0) {
                    i += 8;
                    exifLen = lph - 8;
                    break;
                }

                // Skips the whole segment, including its length field. For example, i 20 and lph
                // 16 put i at 36, the next marker.
                i += lph;
            }

            if (exifLen > 8) {
                int litEnd = CameraController.bytesToInt(blob, i, 4, false);
                // The first four bytes must be one of two byte-order markers. The chosen order is
                // passed to every later bytesToInt call.
                if (litEnd != 0x49492A00 && litEnd != 0x4D4D002A) {
                    return 0;
                }
                boolean bigEndian = (litEnd == 0x49492A00);
                // Stored offset of the first directory plus 2, so offset lands past the two-byte
                // entry count. A stored 8 gives 10, the smallest value accepted.
                int iOffset = CameraController.bytesToInt(blob, i + 4, 4, bigEndian) + 2;

                if (iOffset >= 10 && iOffset <= exifLen) {
                    int offset = i + iOffset;
                    int size = exifLen - iOffset;

                    int numEntries = CameraController.bytesToInt(blob, offset - 2, 2, bigEndian);

                    // Entries are 12 bytes each. size tracks the bytes left in the segment so
                    // reading stops at its end even if the count is larger.
                    while (numEntries-- > 0 && size >= 12) {
                        int right = CameraController.bytesToInt(blob, offset, 2, bigEndian);
                        switch (right) {
                            case 0x829a:
                                // find rational EXIF data (type=5)
                                int dataPos = i + CameraController.bytesToInt(blob, offset + 8, 4, bigEndian);
                                // Values are stored elsewhere at an offset relative to i, as a
                                // 4-byte numerator then a 4-byte denominator. For example, 1 and
                                // 100 give 0.01; a zero denominator yields an infinite or NaN
                                // double.
                                exposureTime = (double) CameraController.bytesToInt(blob, dataPos, 4, bigEndian) /
                                        (double) CameraController.bytesToInt(blob, dataPos + 4, 4, bigEndian);
                                break;
                            case 0x9202:
                                int dataPosfNumber = i + CameraController.bytesToInt(blob, offset + 8, 4, bigEndian);
                                aperture = (double) CameraController.bytesToInt(blob, dataPosfNumber, 4, bigEndian) /
                                        (double) CameraController.bytesToInt(blob, dataPosfNumber + 4, 4, bigEndian);
                                break;
                            case 0x8827:
                                // This value sits directly in the entry's value field at offset +
                                // 8, with no indirection.
                                iso = CameraController.bytesToInt(blob, offset + 8, 2, bigEndian);
                                break;
                        }

                        // This entry points to a sub-directory. Parsing jumps there and replaces
                        // the remaining count with the sub-directory's own count. If size drops to
                        // 0 or below, offset is kept and the loop ends on the size check.
                        if (right == 0x8769) {
                            int newOffset = i + CameraController.bytesToInt(blob, offset + 8, 4, bigEndian);

                            // Skip to the new position
                            size -= newOffset + 2 - offset;
                            if (size > 0) {
                                offset = newOffset + 2;
                                numEntries = CameraController.bytesToInt(blob, offset - 2, 2, bigEndian);
                            }
                        } else {
                            offset += 12;
                            size -= 12;
                        }
                    }
                }
            }
        }

        return 0;
    }
}
