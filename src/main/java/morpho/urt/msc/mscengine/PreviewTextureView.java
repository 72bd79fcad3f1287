/*
 * Defines a TextureView whose measurement goes through dispatch. In the measure case it runs the
 * default measurement, then replaces the result with the sizes carried by the two measure specs.
 */
package morpho.urt.msc.mscengine;

import android.content.Context;
import android.view.TextureView;

import app.loader.RandomSource3;

public final class PreviewTextureView extends TextureView
{
	@Override
	public final void onMeasure(int paramInt1, int paramInt2) {
		dispatch(411358, new Object[] { Integer.valueOf(paramInt1), Integer.valueOf(paramInt2) });
	}

	public PreviewTextureView(Context paramContext)
	{
		super(paramContext);
	}

	private Object dispatch(int paramInt, Object[] paramVarArgs)
	{
		Object localObject = null;
		// Only the case matching the key's remainder modulo a value from RandomSource3.nextInt3()
		// acts; other keys do nothing.
		switch (paramInt % (0xebdd660 ^ RandomSource3.nextInt3()))
		{

			case 2:
				super.onMeasure(((Integer)paramVarArgs[0]).intValue(), ((Integer)paramVarArgs[1]).intValue());

				// Taking the spec sizes directly makes the view fill what the parent offers, e.g.
				// an AT_MOST spec of 1080 gives a width of 1080.
				setMeasuredDimension(MeasureSpec.getSize(((Integer)paramVarArgs[0]).intValue()), MeasureSpec.getSize(((Integer)paramVarArgs[1]).intValue()));

				break;
		}

		return localObject;
	}

	public Object invoke(int paramInt, Object... paramVarArgs)
	{
		return dispatch(paramInt, paramVarArgs);
	}
}
