/*
 * Request parameter that carries a list of document images for submission.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import app.auth2.DocumentImage;
import app.request2.BundleSubmission;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ItemsParam implements BundleSubmission {

    @NotNull
    public final List<DocumentImage> items;

    public ItemsParam(@NotNull List<? extends DocumentImage> list) {
        // The unchecked cast only narrows the declared element type; the list passed in is stored
        // as is.
        this.items = (List<DocumentImage>) list;
    }
}
