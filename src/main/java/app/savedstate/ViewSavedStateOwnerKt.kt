package app.savedstate

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

// Walks up the view hierarchy and returns the first owner stored as a tag.
var View.savedStateOwner: SavedStateRegistryOwner?
    @JvmName("get") get() = generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner }
        .firstOrNull()
    /**
     * The nearest view carrying the tag wins. Clearing it with null lets the lookup fall through
     * to the parent's owner.
     */
    @JvmName("set") set(owner) {
        // Writes only this view's tag and leaves its descendants untouched.
        setTag(R.id.view_tree_saved_state_registry_owner, owner)
    }
