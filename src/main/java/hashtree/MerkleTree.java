package hashtree;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.pqc.legacy.crypto.gmss.util.GMSSRandom;

import app.loader.RandomSource3;

/**
 * Simple class to 
 * 1. derive one hash chain start per chunk of a digest and of its checksum from a seed 
 * 2. return the hash over all chain ends 
 * 3. sign a message by hashing every chain start as often as the value of its chunk 
 */

public class MerkleTree {

    // number of bits per chunk
    public int chunkBits;
    // number of chunks in the message digest
    public int numChains;
    public int digestLength;
    // number of bits needed for the checksum
    public int treeHeight;
    // number of hash chains (message chunks plus checksum chunks)
    public int nodeCount;
    
    /**
     * Routes every public method through one switch; the case reached depends on key modulo a
     * value from RandomSource3.nextInt3(), so callers' keys only work together with that value.
     */
    private Object dispatchCall(int key, Object... args) {
        Object result = null;
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {  
            case 1:
        		result = nodes;
            	break;
            // Chain ends are the start values hashed 2^chunkBits - 1 times, the largest chunk
            // value; e.g. chunkBits 4 gives 15 hashes per chain.
            case 2: {
            	// hash every chain to its end, then hash all chain ends together
                byte[] nb;
                // Chain ends are laid out one after another, digestLength bytes each, in node
                // order, so the root depends on this order.
                byte[] nh = new byte[nodeCount * digestLength];
                int j = 0;
                int idx = (1 << chunkBits) - 1;
                for (int i = 0; i < nodeCount; i += 1) {
                    writeChunk(i, idx, j, nh);
                    j += digestLength;
                }

                digest.update(nh, 0, nh.length);
                nb = new byte[digestLength];
                result = nb;
                digest.doFinal(nb, 0);
            }
            break;
            // Signing: hash the message, split the hash into chunkBits-wide values, and hash each
            // chain start that many times.
            case 3: {
                byte[] et = (byte[]) args[0];
                // The signature holds nodeCount blocks of digestLength bytes, block i being chain
                // i.
                byte[] ba1 = new byte[nodeCount * digestLength];
                result = ba1;
                byte[] ba = new byte[digestLength];
                digest.update(et, 0, et.length);
                digest.doFinal(ba, 0);
                int mas2 = (1 << chunkBits) - 1;
                int num = 0;
                int cc;

                // The three branches cover chunkBits dividing 8, chunkBits below 8 otherwise, and
                // chunkBits up to 56, the width a long holds after a shift of at most 7 bits.
                if ((8 % chunkBits) == 0) {
                    // every byte of the hash holds a whole number of chunks
                    int ek = 8 / chunkBits;
                    int ctr = 0;
                    for (int i = 0; i < digestLength; i += 1) {
                        for (int k = 0; k < ek; k += 1) {
                            // Chunks are taken from the low bits of each byte first; the byte is
                            // shifted right after each one.
                            byte w = ba[i];
                            int ti = w & mas2;
                            num = num + ti;

                            writeChunk(ctr, ti, digestLength * ctr, ba1);
                            
                            ba[i] = (byte) (ba[i] >>> chunkBits);
                            ctr += 1;
                        }
                    }

                    // checksum chunks
                    cc = (numChains << chunkBits) - num;
                    // One checksum chunk per chunkBits bits of treeHeight, low chunk first,
                    // continuing the chain index after the message chunks.
                    for (int i = 0; i < treeHeight; i += chunkBits) {
                        writeChunk(ctr, cc & mas2, digestLength * ctr, ba1);

                        cc = (cc >>> chunkBits);
                        ctr += 1;
                    }
                } else if (chunkBits < 8) {
                    // take chunkBits bytes at a time, which hold 8 chunks
                    int ek = digestLength / chunkBits;
                    int t = 0;
                    long btk;
                    int ctr = 0;
                    for (int i = 0; i < ek; i += 1) {
                        btk = 0;

                        for (int j = 0; j < chunkBits; j += 1) {
                            // Bytes are packed little-endian: byte j goes to bits 8*j upward.
                            btk ^= (long) ((ba[t] & 0xFF) << (j << 3));
                            t += 1;
                        }

                        for (int j = 0; j < 8; j += 1) {
                            int ti = (int) btk & mas2;
                            num = num + ti;

                            writeChunk(ctr, ti, digestLength * ctr, ba1);
                        	btk = (btk >>> chunkBits);
                   
                        	ctr += 1;
                        }
                    }

                    // remaining bytes of the hash
                    int rest = digestLength % chunkBits;
                    long tp = 0;
                    for (int j = 0; j < rest; j += 1) {
                        tp ^= (long) ((ba[t] & 0xFF) << (j << 3));
                        t += 1;
                    }
                    for (int j = 0; j < (rest << 3); j += chunkBits) {
                        int ti = (int) tp & mas2;
                        num = num + ti;
                        
                        writeChunk(ctr, ti, digestLength * ctr, ba1);
                        tp = (tp >>> chunkBits);

                        ctr += 1;
                    }

                    // checksum chunks
                    cc = (numChains << chunkBits) - num;
                    for (int i = 0; i < treeHeight; i += chunkBits) {
                        writeChunk(ctr, cc & mas2, digestLength * ctr, ba1);
                        cc = (cc >>> chunkBits);
                        ctr += 1;
                    }

                } else if (chunkBits < 57) {
                    // chunks are read bit by bit and may span several bytes
                    int t = 0;
                    int j = 0;
                    // A chunk starting at bit i is read only while all its chunkBits bits lie
                    // inside the hash.
                    int lm = (digestLength << 3) - chunkBits;
                    byte[] ba5 = new byte[digestLength];
                    long tp;
                    int i = 0;
                    while (i <= lm) {
                        int d = i >>> 3;
                        int m = i % 8;
                        i += chunkBits;
                        // n is the first byte past the chunk, so bytes d..n-1 cover the chunk even
                        // when it starts mid-byte.
                        int n = (i + 7) >>> 3;
                        tp = 0;
                        for (int h = d; h < n; h += 1) {
                            tp ^= (long) ((ba[h] & 0xFF) << (j << 3));
                            j += 1;
                        }

                        // Drop the m bits before the chunk start, then keep chunkBits bits.
                        tp = (tp >>> m) & mas2;
                        num = (int) (num + tp);
                        // The chain start is copied into ba5 before hashing so nodes[t] keeps its
                        // start value.
                        System.arraycopy(nodes[t], 0, ba5, 0, digestLength);
                        while (tp > 0) {
                            digest.update(ba5, 0, digestLength);
                            digest.doFinal(ba5, 0);
                            tp -= 1;
                        }

                        System.arraycopy(ba5, 0, ba1, t * digestLength, digestLength);
                        t += 1;
                        j = 0;
                    }

                    // remaining bits at the end of the hash
                    int d = i >>> 3;
                    if (d < digestLength) {
                        int m = i % 8;
                        int k = 0;
                        tp = 0;
                        for (int h = d; h < digestLength; h += 1) {
                            tp ^= (long) ((ba[h] & 0xFF) << (k << 3));
                            k += 1;
                        }

                        tp = (tp >>> m) & mas2;
                        num = (int) (num + tp);
                        System.arraycopy(nodes[t], 0, ba5, 0, digestLength);
                        while (tp > 0) {
                            digest.update(ba5, 0, digestLength);
                            digest.doFinal(ba5, 0);
                            tp -= 1;
                        }

                        System.arraycopy(ba5, 0, ba1, t * digestLength, digestLength);
                        t += 1;

                    }

                    // checksum chunks
                    cc = (numChains << chunkBits) - num;
                    for (int h = 0; h < treeHeight; h += chunkBits) {
                        tp = cc & mas2;

                        System.arraycopy(nodes[t], 0, ba5, 0, digestLength);
                        while (tp > 0) {
                            digest.update(ba5, 0, digestLength);
                            digest.doFinal(ba5, 0);
                            tp -= 1;
                        }

                        System.arraycopy(ba5, 0, ba1, t * digestLength, digestLength);
                        cc = (cc >>> chunkBits);
                        t += 1;
                    }
                }
            }
            break;
            // Args: chain index, hash count, offset in the output, output array. A count below 1
            // copies the start value unchanged.
            case 5: {
                int pi = (Integer) args[0];
                int h = (Integer) args[1];
                int k = (Integer) args[2];
                byte[] sign = (byte[]) args[3];
                if (h < 1) {
                    System.arraycopy(nodes[pi], 0, sign, k, digestLength);
                } else {
                    // The first round hashes nodes[pi]; later rounds rehash the result in place in
                    // sign, so nodes[pi] is never changed.
                    digest.update(nodes[pi], 0, digestLength);
                    do {
                        digest.doFinal(sign, k);
                        h = h - 1;
                        if (h > 0) {
                            digest.update(sign, k, digestLength);
                        } else {
                            break;
                        }
                    } while (true);
                }
            }
            break;
            default:
                return null;
        }
        return result;
    }

    /** message digest used for all hashing */
    public Digest digest;

    /** the start value of every hash chain */
    public byte[][] nodes;

    /** helper object that derives the chain start values from the seed */
    public GMSSRandom chainFunction;

    /** @return the start values of all hash chains */
    public byte[][] getNodes() {
        return (byte[][]) dispatchCall(542243);
    }

    /**
     * Derives the start values of all hash chains
     * @param privateSeed the seed the chain start values are derived from
     * @param digest the digest Digest
     * @param chunkBits number of bits per chunk
     */
    public MerkleTree(byte[] privateSeed, Digest digest, int chunkBits) {
        this.chunkBits = chunkBits;
        this.digest = digest;
        this.chainFunction = new GMSSRandom(digest);
        {
            // determine number of nodes from signature scheme parameters
            digestLength = digest.getDigestSize();
            int pi = digestLength << 3; // length of the input digest in bits
            numChains = (pi + chunkBits - 1) / chunkBits; // number of message chunks
            // treeHeight ends as the bit count of the largest checksum, numChains << chunkBits;
            // e.g. 1024 needs 11 bits.
            int i = 1 << 1;
            treeHeight = 1;
            while (i < (numChains << chunkBits) + 1) {
                treeHeight += 1;
                i = (i << 1);
            }
        }
        
        // message chunks plus the chunks of the checksum
        nodeCount = numChains + (treeHeight + chunkBits - 1) / chunkBits;
              
        nodes = new byte[nodeCount][];
        byte[] st = new byte[digestLength];
        // Only the first digestLength bytes of the seed are used; a shorter seed makes arraycopy
        // throw.
        System.arraycopy(privateSeed, 0, st, 0, digestLength);
        // (i | 1) + (i & 1) is i + 1 for both even and odd i, so every chain gets a start value,
        // in order.
        for (int i = 0; i < nodeCount; i = (i | 0x1) + (i & 0x1)) {
            nodes[i] = chainFunction.nextSeed(st);
        }
    }
    
    

    /** @return the hash over the ends of all hash chains */
    public byte[] computeRoot() {
        return (byte[]) dispatchCall(775969);
    }

    /**
     * Signs the message: hashes it and hashes every chain start as often as the value of the
     * matching chunk of the hash and of its checksum
     * @param et input message represented as a byte array
     * @return computed signature
     */
    public byte[] generateSignature(byte[] et) {
        return (byte[]) dispatchCall(757272, new Object[] { et });
    } 
    
    // writes chain start len2, hashed t times, into ba1 at offset ti
    private void writeChunk(int len2, int t, int ti, byte[] ba1) {
        Object[] objectArray = new Object[] { len2, t, ti, ba1 };
        dispatchCall(383314, objectArray);
    }

 
    public Object invoke(int key, Object... args) {
        return dispatchCall(key, args);
    }
}
