/*
 * Implements a Keccak sponge over a 25-lane state with a 136-byte rate. Input bytes are XORed into
 * the state lanes, and the permutation runs each time a rate block fills. Padding marks the end of
 * input, and output is read back from the same lanes, permuting whenever a block is used up. Each
 * public method passes a fixed operation code to dispatch, which picks a branch by the remainder
 * of that code against a value from RandomSource3 XORed with a constant; a remainder that matches
 * no case does nothing. All branches share state and rateOffset, so the padding branch leaves the
 * offset at 136 to force a permutation before the first squeezed byte.
 */
package hash;

import app.loader.RandomSource3;

public final class Sha3Sponge {
    /**
     * Twenty-five 64-bit lanes form the 1600-bit state; lane i covers bytes 8i to 8i+7 of a block,
     * least significant byte first.
     */
    public long[] state = new long[25];
    /**
     * Byte position within the current 136-byte rate block, from 0 to 136; it carries a partial
     * block across separate absorb or squeeze calls.
     */
    public long rateOffset = 0;

    /**
     * One constant per round, indexed by the permutation's round counter and XORed into lane 0 at
     * the end of that round.
     */
    public long[] roundConstants = {
        0x1L, 0x8082L, 0x800000000000808AL, 0x8000000080008000L,
        0x808BL, 0x80000001L, 0x8000000080008081L, 0x8000000000008009L,
        0x8AL, 0x88L, 0x80008009L, 0x8000000AL,
        0x8000808BL, 0x800000000000008BL, 0x8000000000008089L, 0x8000000000008003L,
        0x8000000000008002L, 0x8000000000000080L, 0x800AL, 0x800000008000000AL,
        0x8000000080008081L, 0x8000000000008080L, 0x80000001L, 0x8000000080008008L
    };

    public void pad() {
        dispatch(551592);
    }

    public void squeeze(int outLen, byte[] out) {
        dispatch(794667, outLen, out);
    }

    public void reset() {
        dispatch(598339);
    }


    public void absorb(int len, byte[] in) {
        dispatch(523548, len, in);
    }

    /**
     * Permutes the given array in place; it need not be the state field, but it must hold at least
     * 25 lanes.
     */
    public void permute(long[] state) {
        dispatch(243079, state);
    }

    /**
     * Passes op straight to dispatch with no fixed code, so the caller chooses the branch and must
     * supply arguments of the types that branch casts; every branch returns null.
     */
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (RandomSource3.nextInt3() ^ 0xebdd660)) {
            case 3: {
                // Clearing the offset as well as the lanes restarts absorption at the first byte
                // of a fresh block.
                rateOffset = 0;
                for (int i = 0; i < state.length; i++) {
                    state[i] = 0;
                }
                return null;
            }
            case 4: {
                int len = (int) args[0];
                byte[] in = (byte[]) args[1];
                int inOff = 0;
                long rate = rateOffset;
                int Sha3Sponge_RATE = 136;
                while (len > 0) {
                    // Bytes left in the current block, capped by the remaining input; e.g. 200
                    // bytes from offset 0 take 136, permute, then take 64, leaving rateOffset at
                    // 64.
                    long chunk = (long) Sha3Sponge_RATE - rate;
                    if (chunk > len) {
                        chunk = len;
                    }
                    for (long i = 0L; i < chunk; i++) {
                        long pos = i + rate;
                        int idx = (int) (pos >> 3);
                        long s = state[idx];
                        int b = (int) (i + inOff);
                        // lanes are filled little-endian
                        int shift = (int) (8L * (pos & 0x7L));
                        // For pos 9, idx is 1 and shift is 8, so the byte lands in bits 8 to 15 of
                        // lane 1.
                        state[idx] = s ^ ((long) in[b] & 0xffL) << shift;
                    }
                    rate += chunk;
                    inOff = (int) (inOff + chunk);
                    len = (int) (len - chunk);
                    // Permuting only when the block is exactly full leaves a partial block
                    // pending, so a later absorb call continues at rateOffset.
                    if (rate == (long) Sha3Sponge_RATE) {
                        permute(state);
                        rate = 0L;
                    }
                }
                rateOffset = rate;
                return null;
            }
            case 1: {
                long padByte = 31L;
                int ro = (int) rateOffset;
                int idx = ro >> 3;
                // Equals 8 * (ro & 7): for ro 10, ro | 7 is 15 and 10 + 7 - 15 is 2, giving shift
                // 16 in lane 1.
                int shift = 8 * (ro + 7 - (ro | 7));
                state[idx] ^= (padByte << shift);
                int Sha3Sponge_RATE = 136;
                // lane holding the last byte of the rate block; its top bit ends the padding
                int ridx = (Sha3Sponge_RATE - 1) >> 3;
                long scur = state[ridx];
                long sdep = 0x8000000000000000L;
                // Toggles bit 63 of lane 16, the high bit of byte 135, the same as XOR with sdep;
                // if ro was 135, the pad byte and this bit share that byte.
                state[ridx] = ((scur) & ~(sdep)) | (~(scur) & sdep);
                // Marking the block full makes the next squeeze permute before reading any output.
                rateOffset = Sha3Sponge_RATE;
                return null;
            }
            case 2: {
                int len = (int) args[0];
                byte[] out = (byte[]) args[1];
                long rate = rateOffset;
                int outOff = 0;
                int Sha3Sponge_RATE = 136;
                while (len > 0) {
                    // The permutation is deferred to the start of the loop, so none runs after the
                    // last byte requested.
                    if (rate == Sha3Sponge_RATE) {
                        permute(state);
                        rate = 0L;
                    }
                    long chunk = (long) Sha3Sponge_RATE - rate;
                    if (chunk > len) {
                        chunk = len;
                    }
                    len = (int) (len - chunk);
                    for (int i = 0; i < chunk; i++) {
                        int idx = (int) (rate >> 3);
                        int shift = (int) (8L * (rate & 0x7L));
                        // Reads bytes in the same little-endian lane order that absorbing writes
                        // them.
                        out[outOff] = (byte) (state[idx] >>> shift);
                        rate++;
                        outOff++;
                    }
                }
                rateOffset = rate;
                return null;
            }
            case 5: {
                // Keccak-f[1600] permutation, 24 rounds
                long[] A = (long[]) args[0];
                long[] C = new long[5];
                long[] B = new long[25];

                for (int round = 0; round < 24; round++) {
                    // theta
                    for (int x = 0; x < 5; x++) {
                        C[x] = A[x] ^ A[x + 5] ^ A[x + 10] ^ A[x + 15] ^ A[x + 20];
                    }
                    for (int x = 0; x < 5; x++) {
                        // D combines the column to the left with the column to the right rotated
                        // by one; it is XORed into all five lanes of column x.
                        long D = C[(x + 4) % 5] ^ Long.rotateLeft(C[(x + 1) % 5], 1);
                        for (int y = 0; y < 25; y += 5) {
                            A[x + y] ^= D;
                        }
                    }

                    // rho and pi
                    B[0] = A[0];
                    // Each lane is rotated by its fixed offset and stored at its new position, so
                    // B holds rho and pi together and A is free to be overwritten by chi.
                    B[10] = Long.rotateLeft(A[1], 1);
                    B[20] = Long.rotateLeft(A[2], 62);
                    B[5] = Long.rotateLeft(A[3], 28);
                    B[15] = Long.rotateLeft(A[4], 27);
                    B[16] = Long.rotateLeft(A[5], 36);
                    B[1] = Long.rotateLeft(A[6], 44);
                    B[11] = Long.rotateLeft(A[7], 6);
                    B[21] = Long.rotateLeft(A[8], 55);
                    B[6] = Long.rotateLeft(A[9], 20);
                    B[7] = Long.rotateLeft(A[10], 3);
                    B[17] = Long.rotateLeft(A[11], 10);
                    B[2] = Long.rotateLeft(A[12], 43);
                    B[12] = Long.rotateLeft(A[13], 25);
                    B[22] = Long.rotateLeft(A[14], 39);
                    B[23] = Long.rotateLeft(A[15], 41);
                    B[8] = Long.rotateLeft(A[16], 45);
                    B[18] = Long.rotateLeft(A[17], 15);
                    B[3] = Long.rotateLeft(A[18], 21);
                    B[13] = Long.rotateLeft(A[19], 8);
                    B[14] = Long.rotateLeft(A[20], 18);
                    B[24] = Long.rotateLeft(A[21], 2);
                    B[9] = Long.rotateLeft(A[22], 61);
                    B[19] = Long.rotateLeft(A[23], 56);
                    B[4] = Long.rotateLeft(A[24], 14);

                    // chi
                    for (int y = 0; y < 25; y += 5) {
                        for (int x = 0; x < 5; x++) {
                            // Reads only B, so overwriting A within a row cannot disturb later
                            // lanes of that row.
                            A[x + y] = B[x + y] ^ (~B[(x + 1) % 5 + y] & B[(x + 2) % 5 + y]);
                        }
                    }

                    // iota
                    A[0] ^= roundConstants[round];
                }
                return null;
            }
        }
        return null;
    }
}
