package codec;

import java.util.Base64;

/** Base64 text of bytes, as the image helpers hand it on: {@code Default.encoder.encode(bytes).data}. */
public class Base64Codec {
    public static final Base64Codec Default = new Base64Codec();
    public final Encoder encoder = new Encoder();

    public static class Encoder {
        public Encoded encode(byte[] bytes) {
            return new Encoded(Base64.getEncoder().encodeToString(bytes));
        }
    }

    public static class Encoded {
        public final String data;

        Encoded(String data) {
            this.data = data;
        }
    }
}
