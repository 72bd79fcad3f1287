package registration;

/**
 * Base type for success and error outcomes.
 */
public abstract class EnrollmentResult {
    public EnrollmentResult(){
    }
}
