package app.color;

import app.loader.RandomSource3;

/**
 There are many color spaces: RGB, monochrome, CIE XYZ.<br />
 The LAB color space approximates human vision and measures lightness and their chromaticity.
 */
public final class LabColor {

	public static final LabColor BLACK = new LabColor(0, 0, 0);
	public static final LabColor WHITE = new LabColor(100, 0, 0);
	public static final LabColor RED = new LabColor(53, 80, 67);
	public static final LabColor GREEN = new LabColor(88, -86, 83);
	public static final LabColor BLUE = new LabColor(32, 79, -108);

	/**
	 Lightness, percent from 0 to 100.<br />
	 A grayscale value.
	 */
	public final double lightness;
	/**
	 The red-green value.<br />
	 When the value is in the middle (0), the gray value is achieved.
	 */
	public final double greenRed;
	/**
	 The blue-yellow value.<br />
	 When the value is in the middle (0), the gray value is achieved.
	 */
	public final double blueYellow;

	public LabColor(final double lightness, final double greenRed, final double blueYellow)
	{
		super();
		this.lightness = lightness;
		this.greenRed = greenRed;
		this.blueYellow = blueYellow;
	}

	public Object invoke(int code, Object... args)
	{
		return dispatch(code, args);
	}

	private Object dispatch(final int message, final Object... args)
	{
		// the message code is reduced by a key computed at runtime
		switch(message % (0xebdd660 ^ RandomSource3.nextInt3()))
        {
        	case(4180) : {
                final Object other = (Object)args[0];
                if(this == other)
                    return true;
                if(other == null)
                    return false;
                // Exact class comparison keeps equality symmetric. The class is final, so no
                // subclass can compare differently.
                if(this.getClass() != other.getClass())
                    return false;
                final LabColor that = (LabColor)other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so
                // equality agrees with the bit-based hash below.
                if(Double.compare(that.lightness, (double)lightness) != 0)
                    return false;
                if(Double.compare(that.greenRed, (double)greenRed) != 0)
                    return false;
                if(Double.compare(that.blueYellow, (double)blueYellow) != 0)
                    return false;
                return true;
            }
        	case(5774) : {
        		long l1 = Double.doubleToLongBits(lightness);
    			int i1;
                // Each double is folded to an int the way Double.hashCode does, by XORing its high
                // and low 32 bits.
                i1 = (int) (l1 ^ (l1 >>> 32)) * 0x1f;
                long l2 = Double.doubleToLongBits(greenRed);
                int i2 = (int) (l2 ^ (l2 >>> 32));
                // The carry loop adds i2 to i1 without using +. The result is ordinary int
                // addition with overflow wrapping, e.g. 5 + 3: the XOR gives 6, carry 2; then 4,
                // carry 4; then 0, carry 8; then 8.
                while (i2!=0){
                	int finisco=i1^i2;
                	i2=(i1&i2)<<1;
                	i1=finisco;
                }
                l2 = Double.doubleToLongBits(blueYellow);
                i2 = (int) (l2 ^ (l2 >>> 32));
                // The combined value is (hash(L) * 31 + hash(a)) * 31 + hash(b), so equal colors
                // always hash alike.
                return (Object)(i1 * 0x1f + i2);
            }
        	case(8505) : {
                // Doubles print in Java's default form, e.g. {L: 53.0, a: 80.0, b: 67.0}.
                return (Object) ("{L: " + lightness + ", a: " + greenRed + ", b: " + blueYellow + "}");
        	}
            default:
				break;
		}
		return null;
	}

	/**
	 @return two colors with same LAB values are equal
	 */
	@Override
	public boolean equals(final Object other)
	{
		return ((Boolean)invoke(265952, other)).booleanValue();
	}

	@Override
	public int hashCode()
	{
		return ((Integer)invoke(622808)).intValue();
	}

	@Override
	public String toString()
	{
		return (String)invoke(17854);
	}
}
