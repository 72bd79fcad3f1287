package app.loader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

/** A file opened for reading; it reads straight from the file and keeps the buffer size its callers give. */
public class BufferedRandomAccessFile extends RandomAccessFile {
    final int bufferSize;

    public BufferedRandomAccessFile(File file) throws FileNotFoundException {
        this(file, 8192);
    }

    public BufferedRandomAccessFile(File file, int bufferSize) throws FileNotFoundException {
        super(file, "r");
        this.bufferSize = bufferSize;
    }
}
