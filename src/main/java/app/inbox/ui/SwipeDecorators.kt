/*
 * Loads a delete icon and a background color once from resources, and shares the same two Drawable
 * instances between a right-swipe decorator and a left-swipe decorator. Each decorator call
 * rewrites the bounds of these shared drawables, so a caller has to draw right after getting them,
 * as SwipeCallback does. The right decorator anchors to the row's left edge and the left decorator
 * to its right edge, mirroring the clip, background and icon placement.
 */
package app.inbox.ui

import com.dortavan.eid.R

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Container of [SwipeDecorator]s carrying complex [Drawable] resources,
 * which need context to be created.
 */
internal class SwipeDecorators(context: Context) {

    /**
     * getDrawable can return null, so both decorators accept a nullable icon and return it
     * unchanged when it is absent.
     */
    private val icon = ContextCompat.getDrawable(context, R.drawable.ic_delete)
    private val background =
        ColorDrawable(ContextCompat.getColor(context, R.color.pending_request_delete_background))

    val rightSwipe = RightSwipeDecorator(icon, background)
    val leftSwipe = LeftSwipeDecorator(icon, background)

    class RightSwipeDecorator(
        private val icon: Drawable?,
        private val background: ColorDrawable
    ) : SwipeDecorator {
        // Here dX is positive, and toInt truncates it; a dX of 120.7 clips a 120-pixel strip
        // starting at the row's left edge.
        override fun drawUnderlay(canvas: Canvas, viewHolder: RecyclerView.ViewHolder, dX: Float) {
            // Limit drawing to the area uncovered by the swipe
            canvas.clipRect(
                viewHolder.itemView.left,
                viewHolder.itemView.top,
                viewHolder.itemView.left + dX.toInt(),
                viewHolder.itemView.bottom
            )
        }

        override fun getBackgroundColor(
            viewHolder: RecyclerView.ViewHolder,
            horizontalShift: Float
        ): ColorDrawable {
            // The bounds match the clip rectangle, so the background fills exactly the uncovered
            // strip.
            background.setBounds(
                viewHolder.itemView.left,
                viewHolder.itemView.top,
                viewHolder.itemView.left + horizontalShift.toInt(),
                viewHolder.itemView.bottom
            )
            return background
        }

        override fun getIcon(viewHolder: RecyclerView.ViewHolder): Drawable? {
            icon?.let {
                // The icon is centered vertically; for a row from 100 to 300 with a 48-pixel icon,
                // the mid is 200 and the icon spans 176 to 224.
                val iconHalf = it.intrinsicHeight / 2
                val iconMidY = viewHolder.itemView.top +
                    (viewHolder.itemView.bottom - viewHolder.itemView.top) / 2
                val iconTop = iconMidY - iconHalf
                // The icon sits 64 pixels in from the row's left edge and keeps its intrinsic
                // width.
                val iconLeft = viewHolder.itemView.left +
                    64
                val iconRight = iconLeft + it.intrinsicWidth

                it.setBounds(
                    iconLeft,
                    iconTop,
                    iconRight,
                    iconTop + it.intrinsicHeight
                )
            }
            return icon
        }
    }

    class LeftSwipeDecorator(
        private val icon: Drawable?,
        private val background: ColorDrawable
    ) : SwipeDecorator {
        /**
         * Here dX is negative, so right + dX lies inside the row; with right 1080 and dX -200 the
         * strip runs from 880 to 1080.
         */
        override fun drawUnderlay(canvas: Canvas, viewHolder: RecyclerView.ViewHolder, dX: Float) {
            // Limit drawing to the area uncovered by the swipe
            canvas.clipRect(
                viewHolder.itemView.right + dX.toInt(),
                viewHolder.itemView.top,
                viewHolder.itemView.right,
                viewHolder.itemView.bottom
            )
        }

        override fun getBackgroundColor(
            viewHolder: RecyclerView.ViewHolder,
            horizontalShift: Float
        ): ColorDrawable {
            background.setBounds(
                viewHolder.itemView.right + horizontalShift.toInt(),
                viewHolder.itemView.top,
                viewHolder.itemView.right,
                viewHolder.itemView.bottom
            )
            return background
        }

        override fun getIcon(viewHolder: RecyclerView.ViewHolder): Drawable? {
            icon?.let {
                val iconHalf = it.intrinsicHeight / 2
                val iconMidY = viewHolder.itemView.top +
                    (viewHolder.itemView.bottom - viewHolder.itemView.top) / 2
                val iconTop = iconMidY - iconHalf
                // The width here comes from iconHalf * 2, the intrinsic height rounded down to
                // even; for right 1080 and height 48 the icon spans 968 to 1016.
                val iconLeft = viewHolder.itemView.right -
                    64 - iconHalf * 2
                val iconRight = viewHolder.itemView.right - 64

                it.setBounds(
                    iconLeft,
                    iconTop,
                    iconRight,
                    iconTop + it.intrinsicHeight
                )
            }
            return icon
        }
    }
}
