/*
 * Holds one drawable quadrilateral: eight coordinates copied from the caller's array plus a type
 * code.
 */
package morpho.urt.msc.mscengine;

public final class OverlayShape
{
	public float[] points = new float[8];
	public int type;

	public OverlayShape(float[] paramArrayOfFloat, int paramInt)
	{
		this.type = paramInt;
		// (i & 1) + (i | 1) equals i + 1, so each of the eight entries is copied; the source needs
		// at least eight.
		for (int i = 0; i < 8; i = (i & 1) + (i | 1))
			this.points[i] = paramArrayOfFloat[i];
	}
}
