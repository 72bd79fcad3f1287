/*
 * Delivers a boolean state change, annotated for the main thread.
 */
package app.device2;

import androidx.annotation.MainThread;

public interface BooleanCallback {
	
	@MainThread void onStateChanged(boolean state);
	
}
