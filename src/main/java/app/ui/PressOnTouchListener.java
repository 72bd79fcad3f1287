/*
 * Starts a drag of the held view holder when a touch goes down and calls performClick on each
 * touch event.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class PressOnTouchListener implements View.OnTouchListener {
	
	public final ItemListAdapter.ItemViewHolder target;
	
	public PressOnTouchListener(ItemListAdapter.ItemViewHolder target) {
		this.target = target;
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) target.touchHelper.startDrag(target);
		view.performClick();
		// Returning false leaves the event unconsumed.
		return false;
	}
	
}
