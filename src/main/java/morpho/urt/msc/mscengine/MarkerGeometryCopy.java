/*
 * Builds a FocusBox either from nine explicit integers or from an existing box's fields, passing
 * them to update in x1..x4, y1..y4, orientation order. The MSCEngine argument is not used by
 * either constructor.
 */
package morpho.urt.msc.mscengine;

public final class MarkerGeometryCopy extends FocusBox
{
	public MarkerGeometryCopy(MSCEngine paramMSCEngine, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8, int paramInt9)
	{
		super();
		update(paramInt1, paramInt2, paramInt3, paramInt4, paramInt5, paramInt6, paramInt7, paramInt8, paramInt9);
	}
	
	public MarkerGeometryCopy(MSCEngine paramMSCEngine, FocusBox paramFocusBox)
	{
		super();
		update(paramFocusBox.x1, paramFocusBox.x2, paramFocusBox.x3, paramFocusBox.x4, paramFocusBox.y1, paramFocusBox.y2, paramFocusBox.y3, paramFocusBox.y4, paramFocusBox.orientation);
	}
}
