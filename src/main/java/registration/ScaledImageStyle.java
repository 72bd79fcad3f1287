/*
 * Enrollment screen contract that exposes an ImageView scale type and a label for showing an
 * image.
 */
package registration;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

public interface ScaledImageStyle extends EnrollmentScreen {
    @NotNull
    ImageView.ScaleType getScaleType();

    @NotNull
    String getLabel();

    Object dispatch(int key, Object... args);
}
