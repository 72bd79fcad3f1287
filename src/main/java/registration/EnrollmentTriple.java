package registration;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class EnrollmentTriple {
    @org.jetbrains.annotations.NotNull
    public final KeyConfig keyConfig;
    @org.jetbrains.annotations.NotNull
    public final KeyConstraints constraints;
    @org.jetbrains.annotations.NotNull
    public final String alias;

    public EnrollmentTriple(@org.jetbrains.annotations.NotNull KeyConfig keyConfig, @org.jetbrains.annotations.NotNull KeyConstraints constraints, @org.jetbrains.annotations.NotNull String alias) {
        this.keyConfig = keyConfig;
        this.constraints = constraints;
        this.alias = alias;
    }
}
