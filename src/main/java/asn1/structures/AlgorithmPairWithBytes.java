/*
 * Represents an ASN.1 SEQUENCE of two AlgorithmIdentifier values followed by an OCTET STRING. An
 * instance is made either by parsing a three-element ASN1Sequence or from the three parts.
 * getInstance, the getters and toASN1Primitive each pass a fixed code to a dispatch method. That
 * method reduces the code modulo RandomSource3.nextInt3() XOR 0xEBDD660, runs the matching switch
 * case and returns null when none matches. Encoding writes the parts in the same order the parsing
 * constructor reads them.
 */
package asn1.structures;

import org.bouncycastle.asn1.DEROctetString;

import app.loader.RandomSource3;
import util.ByteArrays;

/**
 * AlgorithmPairWithBytes ::= SEQUENCE {
 *                          algorithm_1             AlgorithmIdentifier,
 *                          algorithm_2             AlgorithmIdentifier,
 *                          data                    OCTET STRING }
 *
 */
public class AlgorithmPairWithBytes extends org.bouncycastle.asn1.ASN1Object
{
    public    final org.bouncycastle.asn1.x509.AlgorithmIdentifier     first;
    public    final org.bouncycastle.asn1.x509.AlgorithmIdentifier     second;
    public    final byte[]                    data;

    public static AlgorithmPairWithBytes getInstance(Object obj)
    {
        // The cast succeeds on null too, so a code that reaches no case yields null rather than an
        // exception.
        return (AlgorithmPairWithBytes) dispatchInstance(0x6D8F5, obj);
    }

    public static Object dispatchInstance(int opCode, Object... args) {
        // If the XOR yields zero, % throws ArithmeticException; otherwise the remainder keeps
        // opCode's sign and is smaller in size than the divisor.
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);

        switch (op) {
            case 5:
                Object obj = args[0];

                // An existing instance is returned as is and null gives null. Anything else is
                // converted with ASN1Sequence.getInstance.
                return obj instanceof AlgorithmPairWithBytes ? (AlgorithmPairWithBytes)obj : (obj != null
                        ? new AlgorithmPairWithBytes(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj))
                        : null);
        }

        return null;
    }

    public AlgorithmPairWithBytes(
            org.bouncycastle.asn1.ASN1Sequence seq)
    {
        // The size is checked before any element is read; a sequence of the right size but with
        // wrong element types fails later inside the getInstance calls.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("incorrect sequence size");
        }

        this.first = org.bouncycastle.asn1.x509.AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        this.second = org.bouncycastle.asn1.x509.AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        // Index 2 must convert to an OCTET STRING; its octets pass through ByteArrays.copy before
        // being stored.
        this.data = ByteArrays.copy(org.bouncycastle.asn1.ASN1OctetString.getInstance(seq.getObjectAt(2)).getOctets());
    }

    public AlgorithmPairWithBytes(
            org.bouncycastle.asn1.x509.AlgorithmIdentifier     algo_1,
            org.bouncycastle.asn1.x509.AlgorithmIdentifier     algo_2,
            byte[]                    publicKey)
    {
        this.first = algo_1;
        this.second = algo_2;
        this.data = ByteArrays.copy(publicKey);
    }

    public org.bouncycastle.asn1.x509.AlgorithmIdentifier getFirst(){
        // Returns whatever the reduced code selects in dispatch, cast to AlgorithmIdentifier; a
        // case returning another type would raise ClassCastException here.
        return (org.bouncycastle.asn1.x509.AlgorithmIdentifier) dispatch(0x646DD);
    }

    public org.bouncycastle.asn1.x509.AlgorithmIdentifier getSecond() {
        return  (org.bouncycastle.asn1.x509.AlgorithmIdentifier) dispatch(0xB2088);
    }
    @Override
    public  org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {
        return (org.bouncycastle.asn1.ASN1Primitive) dispatch(0xACB94);
    }

    /**
     * uJ hands any caller-chosen code straight to the private dispatch, so outside code can reach
     * every case, including the encoding one.
     */
    public Object uJ(int opCode, Object...args) {
        return dispatch(opCode, args);
    }

    private Object dispatch(int opCode, Object...args) {
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);
        // A fresh vector is built on every call, even when only a field is returned.
        Object obj = new org.bouncycastle.asn1.ASN1EncodableVector(3);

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
                ((org.bouncycastle.asn1.ASN1EncodableVector)obj).add(first);
                ((org.bouncycastle.asn1.ASN1EncodableVector)obj).add(second);

                // first and second are added before the data element, because the parsing
                // constructor expects the bytes at index 2.
                ((org.bouncycastle.asn1.ASN1EncodableVector)obj).add(new DEROctetString(ByteArrays.copy(data)));
                // DERSequence fixes DER encoding, so the same field values always give the same
                // bytes.
                return new org.bouncycastle.asn1.DERSequence((org.bouncycastle.asn1.ASN1EncodableVector)obj);
        }
        // Unmatched codes give null.
        return null;
    }
}
