/*
 * Contract for a component that draws itself into a given ViewGroup.
 */
package registration;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

public interface ItemRenderer {
    void render(@NotNull ViewGroup viewGroup);

    Object dispatch(int key, Object... dispatched);
}
