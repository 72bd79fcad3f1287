package hash;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

/** The sponge's public calls reach their cases through the folded dispatch (op % 9349). */
public class Sha3SpongeTest {

    private static String shake256(byte[] input) {
        Sha3Sponge sponge = new Sha3Sponge();
        sponge.reset();
        sponge.absorb(input.length, input);
        sponge.pad();
        byte[] out = new byte[32];
        sponge.squeeze(out.length, out);
        StringBuilder hex = new StringBuilder();
        for (byte b : out) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void digestsOneBlockAndInputsThatCrossTheRate() {
        assertEquals("483366601360a8771c6863080cc4114d8db44530f8f1e1ee4f94ea37e78b5739",
                shake256("abc".getBytes(StandardCharsets.US_ASCII)));
        byte[] longInput = new byte[200];
        Arrays.fill(longInput, (byte) 'a');
        assertEquals("e49647491c9d12d125a2f75826c96f6307d2fabebcbb9fb1616d76b09499380e", shake256(longInput));
    }
}
