/*
 * Represents an ASN.1 SEQUENCE of exactly three nested sequences, read from a plain or tagged
 * ASN.1 object and re-encoded in the same order. Static getInstance and getTagged go through
 * dispatchInstance, while the getters and toASN1Primitive go through an instance dispatch. Both
 * reduce the code modulo RandomSource3.nextInt3() XOR 0xEBDD660 and return null when no case
 * matches. Unlike the sibling structures, it has no constructor that takes the parts directly.
 */
package asn1.structures;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

import app.loader.RandomSource3;

public class ThreePartSequence extends org.bouncycastle.asn1.ASN1Object
{
    public    final org.bouncycastle.asn1.ASN1Sequence first;
    public    final org.bouncycastle.asn1.ASN1Sequence second;
    public    final org.bouncycastle.asn1.ASN1Sequence third;

    public static ThreePartSequence getInstance(Object obj)
    {
        // Null input and an unmatched code both give null.
        return (ThreePartSequence) dispatchInstance(0x9FC64, obj);
    }

    public static Object dispatchInstance(int opCode, Object... args) {
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);

        switch (op) {
            case 5:
                // The tagged object is first converted with ASN1Sequence.getInstance using the explicit flag. The
                // result then goes through getInstance and the three-element check.
                return getInstance(org.bouncycastle.asn1.ASN1Sequence.getInstance((ASN1TaggedObject)args[0], (Boolean)args[1]));

            case 6:
                Object o = args[0];

                // An existing instance is returned as is and null gives null. Anything else is
                // converted with ASN1Sequence.getInstance.
                return o instanceof ThreePartSequence ? (ThreePartSequence)o : (o != null
                        ? new ThreePartSequence(org.bouncycastle.asn1.ASN1Sequence.getInstance(o))
                        : null);
        }

        return null;
    }

    /**
     *
     * @return the sequence read from a tagged object.
     */
    public static ThreePartSequence getTagged(
            ASN1TaggedObject obj,
            boolean explicit)
    {
        // explicit is boxed so it fits the Object varargs; the tagged case unboxes it with a
        // Boolean cast.
        return (ThreePartSequence) dispatchInstance(0xD8D60, obj, Boolean.valueOf(explicit));
    }

    public ThreePartSequence(
            org.bouncycastle.asn1.ASN1Sequence seq)
    {
        // Three elements are required, and each must itself convert to an ASN1Sequence, or
        // ASN1Sequence.getInstance throws IllegalArgumentException.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("incorrect sequence size");
        }

        this.first = org.bouncycastle.asn1.ASN1Sequence.getInstance(seq.getObjectAt(0));
        this.second = org.bouncycastle.asn1.ASN1Sequence.getInstance(seq.getObjectAt(1));
        this.third = org.bouncycastle.asn1.ASN1Sequence.getInstance(seq.getObjectAt(2));
    }

    private Object dispatch(int opCode, Object...args) {
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);
        // All three fields are copied to locals before the switch, so every case reads from them.
        org.bouncycastle.asn1.ASN1Sequence sec = second;
        org.bouncycastle.asn1.ASN1Sequence primary = first;
        org.bouncycastle.asn1.ASN1Sequence trio = third;

        switch (op) {
            /**
             * Encodes the three parts as a sequence.
             *
             * @return sequence
             */
            case 6301:
                // Capacity 3 matches the three adds; the order first, second, third matches the
                // indexes the constructor reads.
                org.bouncycastle.asn1.ASN1EncodableVector v    = new org.bouncycastle.asn1.ASN1EncodableVector(3);

                v.add(primary);
                v.add(sec);
                v.add(trio);

                return new DERSequence(v);
            case 3:
                return  primary;

            case 2:
                return sec;

            case 1:
                return trio;
        }

        // Unmatched codes give null.
        return null;
    }

    public org.bouncycastle.asn1.ASN1Sequence getFirst() {
        // Every case in dispatch returns an ASN1Sequence (DERSequence is one) or null, so this
        // cast cannot fail; which field comes back depends on the reduced code.
        return (org.bouncycastle.asn1.ASN1Sequence) dispatch(0x490D);
    }

    public org.bouncycastle.asn1.ASN1Sequence getSecond() {
        return (org.bouncycastle.asn1.ASN1Sequence) dispatch(0x7B410);
    }

    public org.bouncycastle.asn1.ASN1Sequence getThird() {
        return (org.bouncycastle.asn1.ASN1Sequence) dispatch(0xC44AF);
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive()
    {
        return (org.bouncycastle.asn1.ASN1Primitive) dispatch(0xCEF5F);
    }

    public Object  uJ(int opCode, Object...args) {
        // uJ lets callers pass any code to the private dispatch.
        return dispatch(opCode, args);
    }
}
