package registration;

/**
 * Base type for success and error outcomes.
 */
public abstract class EnrollmentResult {
    public EnrollmentResult(){
    }

    // The argument is ignored; this only delegates to the no-argument constructor.
    public EnrollmentResult(int marker) {
        this();
    }
}
