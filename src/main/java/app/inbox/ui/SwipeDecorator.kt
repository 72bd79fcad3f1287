package app.inbox.ui

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

internal interface SwipeDecorator {

    /**
     * Clip the canvas to the area uncovered by the swipe.
     */
    fun drawUnderlay(canvas: Canvas, viewHolder: RecyclerView.ViewHolder, dX: Float)

    /**
     * Set the bounds of the background to the swiped area and return it.
     * It means bounds are set inside the decorator, and further draw()
     * only calls Drawable.draw()
     */
    fun getBackgroundColor(viewHolder: RecyclerView.ViewHolder, horizontalShift: Float): ColorDrawable

    /**
     * Calculate a position for the icon and return the decorated icon.
     * It means bounds are set inside the decorator, and further draw()
     * only calls Drawable.draw()
     */
    fun getIcon(viewHolder: RecyclerView.ViewHolder): Drawable?
}
