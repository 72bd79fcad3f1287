package app.device2;

import k.d_2;

/**
 * Callback that receives a new boolean state whenever it changes.
 */
public interface BooleanCallback {
	
	@d_2 void onStateChanged(boolean state);
	
}
