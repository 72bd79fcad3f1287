package app.loader;

import java.io.IOException;
import java.io.RandomAccessFile;

/** ZIP record checks on a file. */
public class BinaryUtil {
    /** Whether a ZIP64 end-of-central-directory locator stands right before the end record at eocdOffset. */
    public static boolean hasMagicAt(RandomAccessFile file, long eocdOffset) throws IOException {
        long locator = eocdOffset - 20;
        if (locator < 0) {
            return false;
        }
        file.seek(locator);
        return Integer.reverseBytes(file.readInt()) == 0x07064b50;
    }
}
