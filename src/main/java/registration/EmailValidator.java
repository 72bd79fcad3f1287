/*
 * Accepts a value only when it is a non-empty string that fully matches the platform's e-mail
 * address pattern. A non-String value fails the cast.
 */
package registration;

import app.result.Validator;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class EmailValidator implements Validator {
    @Override
    public final boolean test(Object email) {
        String value = (String) email;
        return value.length() > 0 && androidx.core.util.PatternsCompat.EMAIL_ADDRESS.matcher(value).matches();
    }
}
