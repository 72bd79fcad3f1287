package registration;

/**
 * Marker type for enrollment events; it declares no methods.
 */
public interface EnrollmentEvent {

}
