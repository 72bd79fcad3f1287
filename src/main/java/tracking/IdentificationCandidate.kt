package tracking

/**
 * One candidate of a biometric identification, as the identification analytics event lists them
 * (com.dramevik.fentavik.analytics.event.Identification.candidates).
 */
interface IdentificationCandidate
