/*
 * An AbstractEnrollmentEntity wrapping a list of strings. The no-argument and int constructors
 * both end in Kotlin's shared EmptyList, and the int argument is ignored.
 */
package registration;

import enrollment.AbstractEnrollmentEntity;

import java.util.List;

import kotlin.collections.EmptyList;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class StringListHolder
        extends AbstractEnrollmentEntity {
    @NonNull
    public final List<String> items;

    public StringListHolder(@NonNull List<String> list) {
        super();
        this.items = list;
    }

    public StringListHolder() {
        this(0);
    }

    public StringListHolder(int i) {
        this(EmptyList.INSTANCE);
    }

}
