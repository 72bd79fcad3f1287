/*
 * An AbstractEnrollmentEntity that carries one non-null name string, set once in the constructor
 * and exposed as a public final field.
 */
package registration;

import enrollment.AbstractEnrollmentEntity;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class NamedValue
        extends AbstractEnrollmentEntity {
    @NonNull
    public final String name;

    public NamedValue(@NonNull String name) {
        super();
        this.name = name;
    }
}
