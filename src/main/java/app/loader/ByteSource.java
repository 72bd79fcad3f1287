package app.loader;

import java.io.IOException;
import java.util.Arrays;

public class ByteSource {

    public byte[] data;


    public ByteSource(byte[] data) {
        this.data = data;
    }

    
    
    public String readCString(int offset) throws IOException {
        if(offset<data.length) {
            int end = data.length;
            // the terminator search starts after the first byte
            int passes = offset + 1;
            while (passes < data.length) {
                if (data[passes] == (byte) 0) {
                    end = passes;
                    break;
                }
                passes++;
            }
            return new String(Arrays.copyOfRange(data, offset, end));
        } else
            return null;
    }
}
