package hashtree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.junit.Test;

/** A signature, with each chain hashed on to its end, gives back the tree's root. */
public class MerkleTreeTest {

    private static byte[] hash(byte[] in, int times) {
        Digest d = new SHA256Digest();
        byte[] out = in;
        for (int i = 0; i < times; i++) {
            d.update(out, 0, out.length);
            out = new byte[d.getDigestSize()];
            d.doFinal(out, 0);
        }
        return out;
    }

    @Test
    public void signatureCompletesToRoot() {
        byte[] seed = new byte[32];
        Arrays.fill(seed, (byte) 7);
        MerkleTree tree = new MerkleTree(seed, new SHA256Digest(), 8);
        byte[] message = "mobile id".getBytes(StandardCharsets.US_ASCII);
        byte[] signature = tree.generateSignature(message);
        byte[] root = tree.computeRoot();

        // chunk values: the message digest's bytes, then the checksum's bytes, low byte first
        byte[] digest = hash(message, 1);
        int[] values = new int[tree.nodeCount];
        int sum = 0;
        for (int i = 0; i < tree.numChains; i++) {
            values[i] = digest[i] & 0xFF;
            sum += values[i];
        }
        int checksum = (tree.numChains << 8) - sum;
        for (int i = tree.numChains; i < tree.nodeCount; i++) {
            values[i] = checksum & 0xFF;
            checksum >>>= 8;
        }

        byte[] ends = new byte[tree.nodeCount * 32];
        for (int i = 0; i < tree.nodeCount; i++) {
            byte[] block = Arrays.copyOfRange(signature, i * 32, i * 32 + 32);
            System.arraycopy(hash(block, 255 - values[i]), 0, ends, i * 32, 32);
        }
        assertArrayEquals(root, hash(ends, 1));
        assertFalse(Arrays.equals(signature, tree.generateSignature("other".getBytes(StandardCharsets.US_ASCII))));
    }
}
