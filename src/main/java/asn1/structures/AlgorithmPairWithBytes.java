package asn1.structures;

import org.bouncycastle.asn1.B0_2;

import app.loader.RandomSource3;
import util.ByteArrays;

/**
 * AlgorithmPairWithBytes ::= SEQUENCE {
 *                          algorithm_1             b_2,
 *                          algorithm_2             b_2,
 *                          data                    OCTET STRING }
 *
 */
public class AlgorithmPairWithBytes extends org.bouncycastle.asn1.x_2
{
    /**
     * The two algorithms come from elements 0 and 1 and the bytes from element 2. Encoding must
     * keep that order.
     */
    public    final org.bouncycastle.asn1.x509.b_2     first;
    public    final org.bouncycastle.asn1.x509.b_2     second;
    public    final byte[]                    data;

    public static AlgorithmPairWithBytes getInstance(Object obj)
    {
        return (AlgorithmPairWithBytes) dispatchInstance(0x6D8F5, obj);
    }

    public static Object dispatchInstance(int opCode, Object... args) {
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);

        switch (op) {
            case 5:
                Object obj = (Object)args[0];

                // An existing instance is returned as is and null gives null. Anything else is
                // converted with H_2.P.
                return obj instanceof AlgorithmPairWithBytes ? (AlgorithmPairWithBytes)obj : (AlgorithmPairWithBytes)(obj != null
                        ? new AlgorithmPairWithBytes(org.bouncycastle.asn1.H_2.P(obj))
                        : null);
        }

        return null;
    }

    public AlgorithmPairWithBytes(
            org.bouncycastle.asn1.H_2 seq)
    {
        // Exactly three elements are required; any other count throws IllegalArgumentException.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("incorrect sequence size");
        }

        this.first = org.bouncycastle.asn1.x509.b_2.y(seq.S(0));
        this.second = org.bouncycastle.asn1.x509.b_2.y(seq.S(1));
        this.data = androidx.constraintlayout.core.state.k_2.b(seq, 2);
    }

    public AlgorithmPairWithBytes(
            org.bouncycastle.asn1.x509.b_2     algo_1,
            org.bouncycastle.asn1.x509.b_2     algo_2,
            byte[]                    publicKey)
    {
        // Both algorithm objects are stored as passed; only the bytes go through ByteArrays.copy.
        this.first = algo_1;
        this.second = algo_2;
        this.data = ByteArrays.copy(publicKey);
    }

    public org.bouncycastle.asn1.x509.b_2 getFirst(){
        return (org.bouncycastle.asn1.x509.b_2) dispatch(0x646DD);
    }

    public org.bouncycastle.asn1.x509.b_2 getSecond() {
        return  (org.bouncycastle.asn1.x509.b_2) dispatch(0xB2088);
    }
    @Override
    public  org.bouncycastle.asn1.E_2 k() {
        return (org.bouncycastle.asn1.E_2) dispatch(0xACB94);
    }

    @Override
    public Object uJ(int opCode, Object...args) {
        return dispatch(opCode, args);
    }

    private Object dispatch(int opCode, Object...args) {
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);
        // A fresh i_2 is built on every call, even when only a field is returned.
        Object obj = new org.bouncycastle.asn1.i_2(3);

        switch (op) {
            case 1:
                return first;

            case 2:
                return second;

            /**
             * Encodes both algorithms and the data as a sequence.
             *
             * @return sequence
             */
            case 6301:
                ((org.bouncycastle.asn1.i_2)obj).a(first);
                ((org.bouncycastle.asn1.i_2)obj).a(second);

                // first and second are added before the data element is handed to l_2.c, because
                // the parsing constructor expects the bytes at index 2.
                return androidx.constraintlayout.core.state.l_2.c((org.bouncycastle.asn1.i_2)obj, new B0_2(ByteArrays.copy(data)), (org.bouncycastle.asn1.i_2)obj);
        }
        // Unmatched codes go to the superclass with the reduced op.
        return super.uJ(op, args);
    }
}
