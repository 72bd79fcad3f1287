package asn1.structures;

import org.bouncycastle.asn1.B0_2;
import org.bouncycastle.asn1.F0_2;

import app.loader.RandomSource3;
import util.ByteArrays;

/**
 * ByteStringPair ::= SEQUENCE {
 *              data           OCTET STRING,
 *              params }
 */
public class ByteStringPair extends org.bouncycastle.asn1.x_2
{
    /**
     * Element 0 is the bytes and element 1 is params, both in the parsing constructor and in
     * encoding.
     */
    public    final byte[]              data;
    public    final org.bouncycastle.asn1.p_2 params;

    public static ByteStringPair getInstance(Object obj)
    {
        return (ByteStringPair) dispatchInstance(0xBFBA9, obj);
    }

    public static Object dispatchInstance(int opCode, Object... args) {
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);

        switch (op) {
            case 5:
                Object obj = (Object)args[0];

                // An existing instance is returned as is and null gives null. Anything else is
                // converted with H_2.P.
                return obj instanceof ByteStringPair ? (ByteStringPair)obj : (ByteStringPair)(obj != null
                        ? new ByteStringPair(org.bouncycastle.asn1.H_2.P(obj))
                        : null);
        }

        return null;
    }

    public ByteStringPair(
            org.bouncycastle.asn1.H_2 seq)
    {
        // Exactly two elements are required; any other count throws IllegalArgumentException.
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("incorrect sequence size");
        }

        this.data = androidx.constraintlayout.core.state.k_2.b(seq, 0);
        this.params = org.bouncycastle.asn1.p_2.Q(seq.S(1));
    }

    public ByteStringPair(
            byte[]                  data,
            org.bouncycastle.asn1.p_2 params)
    {
        this.data = ByteArrays.copy(data);
        // params is stored as passed; only the bytes go through ByteArrays.copy.
        this.params = params;
    }


    public org.bouncycastle.asn1.p_2 getParams() {
        return (org.bouncycastle.asn1.p_2) dispatch(0x1DAC2);
    }

    public byte[] getData() {
        return (byte[]) dispatch(0xBB29C);
    }
    @Override
    public  org.bouncycastle.asn1.E_2 k() {
        return (org.bouncycastle.asn1.E_2) dispatch(0x5A8E0);
    }

    @Override
    public Object uJ(int opCode, Object...args) {
        return dispatch(opCode, args);
    }

    private Object dispatch(int opCode, Object...args) {
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);
        // A fresh i_2 is built on every call, even for codes that don't encode.
        Object thing = new org.bouncycastle.asn1.i_2(2);

        switch (op) {
            case 1:
                return params;

            case 2:
                return ByteArrays.copy(data);

            /**
             * Encodes data and params as a sequence.
             *
             * @return sequence
             */
            case 6301:
                ((org.bouncycastle.asn1.i_2)thing).a(new B0_2(data));
                ((org.bouncycastle.asn1.i_2)thing).a(params);

                // data must precede params here, because the parsing constructor reads the bytes
                // from index 0 and params from index 1.
                return new F0_2((org.bouncycastle.asn1.i_2)thing);

        }
        // Unmatched codes go to the superclass with the reduced op.
        return super.uJ(op, args);
    }
}
