/*
 * Keeps pooling-container state on Android views through view tags. One tag marks a view as a
 * pooling container, and another holds a PoolingContainerState with its listener list. Listeners
 * are added to and removed from that state. isWithinPoolingContainer walks a view's ancestors
 * looking for the marker. The release helpers call isOnRelease on the state of every view in a
 * subtree, creating state where none exists.
 */
package ui.pooling

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children
import androidx.customview.poolingcontainer.R

object PoolingContainer {
    val listenerHolderTag = R.id.pooling_container_listener_holder_tag
    val isPoolingContainerTag = R.id.is_pooling_container_tag

    fun isOnRelease(view: View) {
        // allViews includes the view itself, so its own state is released along with its
        // descendants.
        for (child in view.allViews) {
            getOrCreateState(child).`isOnRelease`()
        }
    }

    fun releaseViewTree(viewGroup: ViewGroup) {
        // Each child's whole subtree is visited; the group itself is skipped.
        for (child in viewGroup.children) {
            isOnRelease(child)
        }
    }

    fun isWithinPoolingContainer(view: View): Boolean {
        for (ancestor in view.ancestors) {
            // Only an ancestor tagged with Boolean true counts, and a missing or false tag lets
            // the walk continue.
            if (ancestor is View && (ancestor.getTag(isPoolingContainerTag) as? Boolean) == true) {
                return true
            }
        }
        return false
    }

    // The listener state is created lazily and kept in the view's tag.
    fun getOrCreateState(view: View): PoolingContainerState {
        // A tag of another non-null type here throws ClassCastException.
        val existing = view.getTag(listenerHolderTag) as PoolingContainerState?
        if (existing != null) return existing
        return PoolingContainerState().also { view.setTag(listenerHolderTag, it) }
    }

    fun setIsPoolingContainer(view: View, isPoolingContainer: Boolean) {
        view.setTag(isPoolingContainerTag, isPoolingContainer)
    }

    @SuppressLint("ExecutorRegistration")
    fun addListener(view: View, listener: PoolingContainerListener) {
        getOrCreateState(view).`getListeners`.add(listener)
    }

    @SuppressLint("ExecutorRegistration")
    fun removeListener(view: View, listener: PoolingContainerListener) {
        getOrCreateState(view).`getListeners`.remove(listener)
    }
}
