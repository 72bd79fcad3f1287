/*
 * Lets RecyclerView rows be swiped left or right but not dragged, and reports the adapter position
 * of each completed swipe to the callback. While a row is moving, it picks the right-swipe or
 * left-swipe decorator from SwipeDecorators by the sign of dX. It then clips the canvas to the
 * uncovered strip and paints that decorator's background and icon there.
 */
package app.inbox.ui

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Configure swipe behavior for left and right swipes on each row.
 * @param onSwiped callback receiving the adapter position of the swiped row
 */
internal class SwipeCallback(
    private val decorator: SwipeDecorators,
    private val onSwiped: (Int) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    override fun onMove(
        recyclerView: RecyclerView,
        dragged: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Drag is already disabled by the zero drag flags, and returning false refuses any move as
        // well.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // absoluteAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was detached
        // from the adapter, so the callback must handle that value.
        onSwiped.invoke(viewHolder.absoluteAdapterPosition)
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // super applies the dX/dY translation to the row; the decorations below are sized from the
        // same dX.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        // Decorations are drawn only while the row is being swiped
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            (if (dX > 0) {
                // The clip is set first so that the background and icon are limited to the strip
                // the row has uncovered; a positive dX means the row moved right, exposing its
                // left side.
                decorator.rightSwipe.drawUnderlay(canvas, viewHolder, dX)
                decorator.rightSwipe.getBackgroundColor(viewHolder, dX).draw(canvas)
                decorator.rightSwipe.getIcon(viewHolder)
            } else if (dX < 0) {
                decorator.leftSwipe.drawUnderlay(canvas, viewHolder, dX)
                decorator.leftSwipe.getBackgroundColor(viewHolder, dX).draw(canvas)
                decorator.leftSwipe.getIcon(viewHolder)
            } else {
                // With dX at zero nothing is exposed and nothing is drawn; otherwise the icon from
                // the chosen branch is drawn only if it is non-null.
                null
            })?.draw(canvas)
        }
    }
}
