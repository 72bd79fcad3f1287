package asn1.structures;

import org.bouncycastle.asn1.F0_2;
import org.bouncycastle.asn1.O_2;

import app.loader.RandomSource3;

/**
 * The three parts are kept as the converted sequence objects. The getters hand back these same
 * objects.
 */
public class ThreePartSequence extends org.bouncycastle.asn1.x_2
{
    public    final org.bouncycastle.asn1.H_2 first;
    public    final org.bouncycastle.asn1.H_2 second;
    public    final org.bouncycastle.asn1.H_2 third;

    public static ThreePartSequence getInstance(Object obj)
    {
        return (ThreePartSequence) dispatchInstance(0x9FC64, obj);
    }

    public static Object dispatchInstance(int opCode, Object... args) {
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);

        switch (op) {
            case 5:
                // The tagged object is first converted with H_2.Q using the explicit flag. The
                // result then goes through getInstance and the three-element check.
                return getInstance(org.bouncycastle.asn1.H_2.Q((O_2)args[0], (Boolean)args[1]));

            case 6:
                Object o = (Object)args[0];

                // An existing instance is returned as is and null gives null. Anything else is
                // converted with H_2.P.
                return o instanceof ThreePartSequence ? (ThreePartSequence)o : (ThreePartSequence)(o != null
                        ? new ThreePartSequence(org.bouncycastle.asn1.H_2.P(o))
                        : null);
        }

        return null;
    }

    /**
     *
     * @return the sequence read from a tagged object.
     */
    public static ThreePartSequence getTagged(
            O_2 obj,
            boolean explicit)
    {
        return (ThreePartSequence) dispatchInstance(0xD8D60, obj, Boolean.valueOf(explicit));
    }

    public ThreePartSequence(
            org.bouncycastle.asn1.H_2 seq)
    {
        // Exactly three elements are required; any other count throws IllegalArgumentException.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("incorrect sequence size");
        }

        this.first = org.bouncycastle.asn1.H_2.P(seq.S(0));
        this.second = org.bouncycastle.asn1.H_2.P(seq.S(1));
        this.third = org.bouncycastle.asn1.H_2.P(seq.S(2));
    }

    private Object dispatch(int opCode, Object...args) {
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);
        org.bouncycastle.asn1.H_2 sec = second;
        org.bouncycastle.asn1.H_2 primary = first;
        org.bouncycastle.asn1.H_2 trio = third;

        switch (op) {
            /**
             * Encodes the three parts as a sequence.
             *
             * @return sequence
             */
            case 6301:
                org.bouncycastle.asn1.i_2 v    = new org.bouncycastle.asn1.i_2(3);

                // The parts are added in field order, matching indices 0, 1 and 2 of the parsing
                // constructor.
                v.a(primary);
                v.a(sec);
                v.a(trio);

                return new F0_2(v);
            case 3:
                return  primary;

            case 2:
                return sec;

            case 1:
                return trio;
        }

        // Unmatched codes go to the superclass with the reduced op.
        return super.uJ(op, args);
    }

    public org.bouncycastle.asn1.H_2 getFirst() {
        return (org.bouncycastle.asn1.H_2) dispatch(0x490D);
    }

    public org.bouncycastle.asn1.H_2 getSecond() {
        return (org.bouncycastle.asn1.H_2) dispatch(0x7B410);
    }

    public org.bouncycastle.asn1.H_2 getThird() {
        return (org.bouncycastle.asn1.H_2) dispatch(0xC44AF);
    }

    @Override
    public org.bouncycastle.asn1.E_2 k()
    {
        return (org.bouncycastle.asn1.E_2) dispatch(0xCEF5F);
    }

    @Override
    public Object  uJ(int opCode, Object...args) {
        return dispatch(opCode, args);
    }
}
