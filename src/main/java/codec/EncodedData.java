package codec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** The barcode data of an enrollment deep link, carried there as (URL-safe or plain) Base64 text. */
public class EncodedData {
    public static class Decoder {
        private final String encoded;

        public Decoder(String encoded) {
            this.encoded = encoded;
        }

        public String decode() {
            String text = encoded.replace('-', '+').replace('_', '/');
            return new String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8);
        }
    }
}
