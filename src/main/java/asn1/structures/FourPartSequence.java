/*
 * Represents an ASN.1 SEQUENCE holding four nested sequences, parsed into arrays of
 * TaggedAttribute, TaggedRequest, TaggedContentInfo and OtherMsg or built from four such arrays.
 * The parsing constructor walks each inner sequence in order and converts every element with the
 * matching BouncyCastle getInstance. getInstance, the four getters and toASN1Primitive pass fixed
 * codes to a dispatch method that reduces them modulo RandomSource3.nextInt3() XOR 0xEBDD660.
 * Getter cases return new arrays holding the same element references, and the encoding case
 * rebuilds nested DERSequences in field order.
 */
package asn1.structures;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.cmc.OtherMsg;
import org.bouncycastle.asn1.cmc.TaggedAttribute;
import org.bouncycastle.asn1.cmc.TaggedContentInfo;
import org.bouncycastle.asn1.cmc.TaggedRequest;

import app.loader.RandomSource3;

/**
 * Four Part Sequence
 */
public class FourPartSequence extends org.bouncycastle.asn1.ASN1Object
{
    public    final TaggedAttribute[] first;
    public    final TaggedRequest[] second;
    public    final TaggedContentInfo[] third;
    public    final OtherMsg[] fourth;

    /**
     * An existing instance is returned unchanged and null gives null. Anything else is converted
     * with ASN1Sequence.getInstance and parsed.
     */
    public static Object dispatchInstance(int opCode, Object... args) {
        // Here the parse case is 7, not 5 as in the sibling structure classes; an unmatched code
        // returns null.
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);

        switch (op) {
            case 7:
                Object obj = args[0];

                return obj instanceof FourPartSequence ? (FourPartSequence)obj : (obj != null
                        ? new FourPartSequence(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj))
                        : null);
        }

        return null;
    }

    public static FourPartSequence getInstance(Object obj)
    {
        // The result is null both for null input and for a code that reaches no case.
        return (FourPartSequence) dispatchInstance(0x6B472, obj);
    }

    public FourPartSequence(
            org.bouncycastle.asn1.ASN1Sequence seq)
    {
        // Only the outer count is checked; inner sequences may have any length, including zero.
        if (seq.size() != 4)
        {
            throw new IllegalArgumentException("Sequence not 4 elements.");
        }
        org.bouncycastle.asn1.ASN1Sequence item;

        // Each element must itself be an ASN1Sequence, or the cast throws ClassCastException. Elements are
        // read in position order 0 to 3.
        item = (org.bouncycastle.asn1.ASN1Sequence) seq.getObjectAt(0);
        // An empty inner sequence gives a zero-length array rather than null, so fields filled on
        // this path are never null.
        first = new TaggedAttribute[item.size()];
        for (int i = 0; i < first.length; i++)
        {
            // Elements are converted in index order, so array index i matches sequence position i.
            first[i] = TaggedAttribute.getInstance(item.getObjectAt(i));
        }
        item = (org.bouncycastle.asn1.ASN1Sequence) seq.getObjectAt(1);
        second = new TaggedRequest[item.size()];
        for (int i = 0; i < second.length; i++)
        {
            second[i] = TaggedRequest.getInstance(item.getObjectAt(i));
        }
        item = (org.bouncycastle.asn1.ASN1Sequence) seq.getObjectAt(2);
        third = new TaggedContentInfo[item.size()];
        for (int i = 0; i < third.length; i++)
        {
            third[i] = TaggedContentInfo.getInstance(item.getObjectAt(i));
        }
        item = (org.bouncycastle.asn1.ASN1Sequence) seq.getObjectAt(3);
        fourth = new OtherMsg[item.size()];
        for (int i = 0; i < fourth.length; i++)
        {
            fourth[i] = OtherMsg.getInstance(item.getObjectAt(i));
        }
    }

    /**
     * A null array argument throws NullPointerException at .length, and null elements are copied
     * as they are. System.arraycopy copies references only, so the element objects stay shared
     * with the caller.
     */
    public FourPartSequence(
            TaggedAttribute[] first,
            TaggedRequest[] second,
            TaggedContentInfo[] third,
            OtherMsg[] fourth)
    {
        this.first = new TaggedAttribute[first.length];
        System.arraycopy(first, 0, this.first, 0, first.length);
        this.second = new TaggedRequest[second.length];
        System.arraycopy(second, 0, this.second, 0, second.length);
        this.third = new TaggedContentInfo[third.length];
        System.arraycopy(third, 0, this.third, 0, third.length);
        this.fourth = new OtherMsg[fourth.length];
        System.arraycopy(fourth, 0, this.fourth, 0, fourth.length);
    }


    // getters hand out copies of the arrays
    private Object dispatch(int opCode, Object... args) {
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);
        // Only the first array is read into a local before the switch; the other cases read their
        // field inside the case.
        TaggedAttribute[] _first = first;

        switch (op) {
            case 6301:
                // Each field becomes its own DERSequence, and the four are wrapped in order from
                // first to fourth, matching the index order the parsing constructor reads.
                return new DERSequence(new org.bouncycastle.asn1.ASN1Encodable[]
                        {
                        new DERSequence(first),
                        new DERSequence(second),
                        new DERSequence(third),
                        new DERSequence(fourth)
                });
            case 4:
                // A zero-length field yields a zero-length copy; arraycopy with length 0 copies
                // nothing.
                int _length = _first.length;
                TaggedAttribute[] myArray = new TaggedAttribute[_length];
                System.arraycopy(_first, 0, myArray, 0, _length);

                return myArray;

            case 2:
                TaggedRequest[] _second = second;
                int l = _second.length;
                TaggedRequest[] secondItemTypes = new TaggedRequest[l];
                System.arraycopy(_second, 0, secondItemTypes, 0, l);

                return secondItemTypes;

            case 3:
                TaggedContentInfo[] _third = third;
                int fi = _third.length;
                TaggedContentInfo[] tt = new TaggedContentInfo[fi];
                System.arraycopy(_third, 0, tt, 0, fi);

                return tt;

            case 1:
                OtherMsg[] fouth = fourth;
                int a = fouth.length;
                OtherMsg[] four = new OtherMsg[a];
                System.arraycopy(fouth, 0, four, 0, a);

                return four;

            default:
                // Unmatched codes give null (BouncyCastle's ASN1Object has no dispatch entry point).
                return null;
        }
    }

    public TaggedAttribute[] getFirst() {
        // The cast assumes the reduced code reaches the case that returns a TaggedAttribute array;
        // another array type would throw ClassCastException here, and no match gives null.
        return (TaggedAttribute[]) dispatch(0x3FE90);
    }

    public TaggedRequest[] getSecond() {
        return (TaggedRequest[]) dispatch(0x490C);
    }

    public TaggedContentInfo[] getThird() {
        return (TaggedContentInfo[]) dispatch(0x2FEEC);
    }

    public OtherMsg[] getFourth() {
        return (OtherMsg[]) dispatch(0x6D90);
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive()
    {
        return (org.bouncycastle.asn1.ASN1Primitive) dispatch(0x9F076);
    }

    /**
     * uJ is the class's dispatch entry point: it goes through this class's switch.
     */
    public Object  uJ(int opCode, Object...args) {
        return dispatch(opCode, args);
    }
}
