/*
 * Subtype of BiometricTemplateStore that adds no methods. BiometricSample implements it.
 */
package biometric.templates;

public interface ModalityTemplateStore extends BiometricTemplateStore{
}
