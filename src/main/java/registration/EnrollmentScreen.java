package registration;

import android.widget.Button;
import org.jetbrains.annotations.NotNull;

/**
 * Supplies a screen's texts and sets up its three buttons.
 */
public interface EnrollmentScreen {
    @NotNull
    public abstract String getTitle();

    @NotNull
    public abstract String getSubtitle();

    public abstract void setButtons(@NotNull Button primary, @NotNull Button secondary, @NotNull Button tertiary, boolean enabled);

    @NotNull
    public abstract String getFooter();
}
