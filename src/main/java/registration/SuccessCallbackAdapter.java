/*
 * Adapts a Play services OnSuccessListener to a RetrieverStartedListener held as a Kotlin
 * one-argument function. onSuccess sends the task result through handle, and case 7176 passes it
 * unchanged to callback, ignoring its return value.
 */
package registration;

import com.google.android.gms.tasks.OnSuccessListener;

import app.loader.RandomSource3;

import kotlin.jvm.functions.Function1;
import registration.PhoneBindingRetriever.RetrieverStartedListener;

public final class SuccessCallbackAdapter
        implements OnSuccessListener {
    public final Function1 callback;

    /**
     * Only a RetrieverStartedListener is accepted, though the field is typed as the general
     * Function1.
     */
    public SuccessCallbackAdapter(RetrieverStartedListener retrieverStartedListener) {
        super();
        this.callback = retrieverStartedListener;
    }

    // Every call is routed through this numbered member switch.
    private Object handle(int i, Object... args) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7176:
                {
                    Object result = args[0];
                    this.callback.invoke(result);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        handle(465277, obj);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
