package registration;

@m0.s_2(parameters = 0)
public final class EnrollmentTriple {
    @tp.l_2
    public final KeyConfig keyConfig;
    @tp.l_2
    public final KeyConstraints constraints;
    @tp.l_2
    public final String alias;

    public EnrollmentTriple(@tp.l_2 KeyConfig keyConfig, @tp.l_2 KeyConstraints constraints, @tp.l_2 String alias) {
        this.keyConfig = keyConfig;
        this.constraints = constraints;
        this.alias = alias;
    }
}
