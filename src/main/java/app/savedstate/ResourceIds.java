/*
 * Holds a single fixed integer identifier constant inside the nested ViewTreeIds class.
 */
package app.savedstate;

public final class ResourceIds {
    public static final class ViewTreeIds {
        public static final int view_tree_saved_state_registry_owner = 2131297842;
    }
}
