/*
 * Hides the soft keyboard when an observed value is true. onChanged forwards the value to
 * dispatch, which on a matching remainder unboxes it. If the value is true, dispatch takes the
 * input field from the activity's binding and asks the input method service to hide the keyboard
 * for that field's window. A false value or a non-matching remainder returns null with no effect.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.emailinfo;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import com.dramevik.mobileid.sdk.features.enrollment.base.FormInputBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.RandomSource3;

public final class HideKeyboardObserver implements Observer {

    public final EnterEmailActivity activity;

    public HideKeyboardObserver(EnterEmailActivity activity) {
        this.activity = activity;
    }

    // Runs the body selected by the encoded method id.
    private Object dispatch(int methodId, Object... args) {
        try {
            if ((methodId % (0xebdd660 ^ RandomSource3.nextInt3())) == 6936) {
                Boolean isClosePressed = (Boolean) args[0];
                if ((boolean) isClosePressed) {
                    EnterEmailActivity enterEmailActivity = activity;
                    FormInputBinding formInputBinding = enterEmailActivity.binding;
                    if (formInputBinding != null) {
                        View inputField = formInputBinding.inputField;

                        // getSystemService is looked up and invoked by reflection with
                        // "input_method", the name of the input method service. The result is then
                        // cast to InputMethodManager.
                        Method getSystemService = android.content.Context.class.getMethod("getSystemService", java.lang.String.class);
                        getSystemService.setAccessible(true);
                        Object result;
                        try {
                            result = getSystemService.invoke(enterEmailActivity, "input_method");
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so the caller sees the exception
                            // thrown by getSystemService itself.
                            throw e.getCause();
                        }
                        InputMethodManager inputMethodManager = (InputMethodManager) result;

                        inputMethodManager.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
                        return null;
                    }
                    // Reached only when the value is true and the activity's binding is null.
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            }

            return null;
        } catch (Throwable thrown) {
            // Every throwable from the body, checked ones included, is rethrown unchanged through
            // sneakyThrow. The throw on its return value is never reached because sneakyThrow
            // throws first.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onChanged(Object o) {
        dispatch(708111, o);
    }

    public Object uJ(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
