package asn1.structures;

import org.bouncycastle.asn1.F0_2;

import app.loader.RandomSource3;

/**
 * Four Part Sequence
 */
public class FourPartSequence extends org.bouncycastle.asn1.x_2
{
    /**
     * Each array holds one decoded item per element of the matching inner sequence. The getters
     * return copies, but these public arrays themselves remain writable.
     */
    public    final FirstItemType[] first;
    public    final SecondItemType[] second;
    public    final ThirdItemType[] third;
    public    final FourthItemType[] fourth;

    /**
     * An existing instance is returned unchanged and null gives null. Anything else is converted
     * with H_2.P and parsed.
     */
    public static Object dispatchInstance(int opCode, Object... args) {
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);

        switch (op) {
            case 7:
                Object obj = (Object)args[0];

                return obj instanceof FourPartSequence ? (FourPartSequence)obj : (FourPartSequence)(obj != null
                        ? new FourPartSequence(org.bouncycastle.asn1.H_2.P(obj))
                        : null);
        }

        return null;
    }

    public static FourPartSequence getInstance(Object obj)
    {
        return (FourPartSequence) dispatchInstance(0x6B472, obj);
    }

    public FourPartSequence(
            org.bouncycastle.asn1.H_2 seq)
    {
        // Exactly four elements are required; any other count throws IllegalArgumentException.
        if (seq.size() != 4)
        {
            throw new IllegalArgumentException("Sequence not 4 elements.");
        }
        org.bouncycastle.asn1.H_2 item;

        // Each element must itself be an H_2, or the cast throws ClassCastException. Elements are
        // read in position order 0 to 3.
        item = (org.bouncycastle.asn1.H_2) seq.S(0);
        first = new FirstItemType[item.size()];
        // An empty inner sequence yields an empty array, not null.
        for (int i = 0; i < first.length; i++)
        {
            first[i] = FirstItemType.getInstance(item.S(i));
        }
        item = (org.bouncycastle.asn1.H_2) seq.S(1);
        second = new SecondItemType[item.size()];
        for (int i = 0; i < second.length; i++)
        {
            second[i] = SecondItemType.getInstance(item.S(i));
        }
        item = (org.bouncycastle.asn1.H_2) seq.S(2);
        third = new ThirdItemType[item.size()];
        for (int i = 0; i < third.length; i++)
        {
            third[i] = ThirdItemType.getInstance(item.S(i));
        }
        item = (org.bouncycastle.asn1.H_2) seq.S(3);
        fourth = new FourthItemType[item.size()];
        for (int i = 0; i < fourth.length; i++)
        {
            fourth[i] = FourthItemType.getInstance(item.S(i));
        }
    }

    public FourPartSequence(
            FirstItemType[] first,
            SecondItemType[] second,
            ThirdItemType[] third,
            FourthItemType[] fourth)
    {
        // System.arraycopy gives this object its own arrays, so later edits to the caller's arrays
        // don't reach it. A null argument throws NullPointerException.
        this.first = new FirstItemType[first.length];
        System.arraycopy(first, 0, this.first, 0, first.length);
        this.second = new SecondItemType[second.length];
        System.arraycopy(second, 0, this.second, 0, second.length);
        this.third = new ThirdItemType[third.length];
        System.arraycopy(third, 0, this.third, 0, third.length);
        this.fourth = new FourthItemType[fourth.length];
        System.arraycopy(fourth, 0, this.fourth, 0, fourth.length);
    }


    // getters hand out copies of the arrays
    private Object dispatch(int opCode, Object... args) {
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);
        FirstItemType[] _first = first;

        switch (op) {
            case 6301:
                // The four arrays are wrapped in the same order the parsing constructor reads
                // them, so encoding and parsing stay symmetric.
                return new F0_2(new org.bouncycastle.asn1.h_2[]
                        {
                        new F0_2(first),
                        new F0_2(second),
                        new F0_2(third),
                        new F0_2(fourth)
                });
            case 4:
                int _length = _first.length;
                FirstItemType[] myArray = new FirstItemType[_length];
                System.arraycopy(_first, 0, myArray, 0, _length);

                return myArray;

            case 2:
                SecondItemType[] _second = second;
                int l = _second.length;
                SecondItemType[] secondItemTypes = new SecondItemType[l];
                System.arraycopy(_second, 0, secondItemTypes, 0, l);

                return secondItemTypes;

            case 3:
                ThirdItemType[] _third = third;
                int fi = _third.length;
                ThirdItemType[] tt = new ThirdItemType[fi];
                System.arraycopy(_third, 0, tt, 0, fi);

                return tt;

            case 1:
                FourthItemType[] fouth = fourth;
                int a = fouth.length;
                FourthItemType[] four = new FourthItemType[a];
                System.arraycopy(fouth, 0, four, 0, a);

                return four;

            default:
                // Unmatched codes go to the superclass with the reduced op.
                return super.uJ(op, args);
        }
    }

    public FirstItemType[] getFirst() {
        return (FirstItemType[]) dispatch(0x3FE90);
    }

    public SecondItemType[] getSecond() {
        return (SecondItemType[]) dispatch(0x490C);
    }

    public ThirdItemType[] getThird() {
        return (ThirdItemType[]) dispatch(0x2FEEC);
    }

    public FourthItemType[] getFourth() {
        return (FourthItemType[]) dispatch(0x6D90);
    }

    @Override
    public org.bouncycastle.asn1.E_2 k()
    {
        return (org.bouncycastle.asn1.E_2) dispatch(0x9F076);
    }

    /**
     * Overriding uJ routes the superclass entry point through this class's switch first.
     */
    @Override
    public Object  uJ(int opCode, Object...args) {
        return dispatch(opCode, args);
    }
}
