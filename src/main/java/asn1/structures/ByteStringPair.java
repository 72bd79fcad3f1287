/*
 * Represents an ASN.1 SEQUENCE of an OCTET STRING followed by an ASN1GeneralizedTime, parsed from
 * a two-element ASN1Sequence or built from the byte array and time. Public methods send fixed
 * codes through a dispatch method, which reduces them modulo RandomSource3.nextInt3() XOR
 * 0xEBDD660 and picks a switch case. It gives null when no case matches.
 */
package asn1.structures;

import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

import app.loader.RandomSource3;
import util.ByteArrays;

/**
 * ByteStringPair ::= SEQUENCE {
 *              data           OCTET STRING,
 *              params }
 */
public class ByteStringPair extends org.bouncycastle.asn1.ASN1Object
{
    public    final byte[]              data;
    public    final org.bouncycastle.asn1.ASN1GeneralizedTime params;

    public static ByteStringPair getInstance(Object obj)
    {
        // Null input and codes that reach no case both come back as null.
        return (ByteStringPair) dispatchInstance(0xBFBA9, obj);
    }

    public static Object dispatchInstance(int opCode, Object... args) {
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);

        switch (op) {
            case 5:
                Object obj = args[0];

                // An existing instance is returned as is and null gives null. Anything else is
                // converted with ASN1Sequence.getInstance.
                return obj instanceof ByteStringPair ? (ByteStringPair)obj : (obj != null
                        ? new ByteStringPair(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj))
                        : null);
        }

        return null;
    }

    public ByteStringPair(
            org.bouncycastle.asn1.ASN1Sequence seq)
    {
        // Exactly two elements are required; the size test runs before either element is
        // converted.
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("incorrect sequence size");
        }

        this.data = ByteArrays.copy(org.bouncycastle.asn1.ASN1OctetString.getInstance(seq.getObjectAt(0)).getOctets());
        // The second element must convert through ASN1GeneralizedTime.getInstance, which rejects
        // other ASN.1 types, so after parsing params holds a time value.
        this.params = org.bouncycastle.asn1.ASN1GeneralizedTime.getInstance(seq.getObjectAt(1));
    }

    public ByteStringPair(
            byte[]                  data,
            org.bouncycastle.asn1.ASN1GeneralizedTime params)
    {
        // No checks are made on these arguments; params is stored as the same reference that was
        // passed.
        this.data = ByteArrays.copy(data);
        this.params = params;
    }


    public org.bouncycastle.asn1.ASN1GeneralizedTime getParams() {
        return (org.bouncycastle.asn1.ASN1GeneralizedTime) dispatch(0x1DAC2);
    }

    public byte[] getData() {
        // Case 2 passes data through ByteArrays.copy on the way out, unlike the encoding case.
        return (byte[]) dispatch(0xBB29C);
    }
    @Override
    public  org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {
        return (org.bouncycastle.asn1.ASN1Primitive) dispatch(0x5A8E0);
    }

    public Object uJ(int opCode, Object...args) {
        return dispatch(opCode, args);
    }

    private Object dispatch(int opCode, Object...args) {
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);
        // A fresh vector is built on every call, even for codes that don't encode.
        Object thing = new org.bouncycastle.asn1.ASN1EncodableVector(2);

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
                ((org.bouncycastle.asn1.ASN1EncodableVector)thing).add(new DEROctetString(data));
                ((org.bouncycastle.asn1.ASN1EncodableVector)thing).add(params);

                // The stored array goes into DEROctetString directly, without ByteArrays.copy; the
                // order data then params matches the parsing constructor.
                return new DERSequence((org.bouncycastle.asn1.ASN1EncodableVector)thing);

        }
        // Unmatched codes give null.
        return null;
    }
}
