package registration;

import app.auth2.Payload;
import enrollment.AbstractEnrollmentEntity;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * State holding a title, an optional payload and the choices to show.
 */
public final class ValidationState extends AbstractEnrollmentEntity {
    @NotNull
    public final String title;
    /**
     * May be null when there is no payload for this state.
     */
    @Nullable
    public final Payload payload;
    @NotNull
    public final List<String> options;

    public ValidationState(@NotNull String title, @Nullable Payload payload, @NotNull List<String> options) {
        super();
        this.title = title;
        this.payload = payload;
        this.options = options;
    }

}
