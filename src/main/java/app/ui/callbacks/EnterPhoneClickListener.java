/*
 * Handles a click in one of two ways, chosen by the kind given to the constructor. Kind 0 treats
 * the target as an EnterPhoneNumberActivity and calls a static method found by reflection with the
 * activity and the clicked view. Any other kind treats the target as an Action and calls its
 * invoke method. As in the other listeners, handleCall picks its case from the id and a
 * RandomSource3 value, and rethrows failures unchecked.
 */
package app.ui.callbacks;

import android.view.View;

import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.EnterPhoneNumberActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.ArchiveUtil;
import app.loader.KeyTable;
import app.loader.RandomSource;
import app.loader.RandomSource3;
import app.loader.StringDecoder;

import functions.Action;

import inbox.items.CaptureOptionsContract;

public final class EnterPhoneClickListener implements View.OnClickListener {
       /**
        * 0 selects the reflective path; every other value selects the Action path.
        */
       public final int kind;
       public final Object target;

     /**
      * The arguments come as receiver, then index, which is the reverse of the field order.
      */
     public EnterPhoneClickListener(Object receiver, int index) {
        this.kind = index;
        this.target = receiver;
    }

    @Override
    public final void onClick(View view) {
        handleCall(801613, view);
    }

    // Routes each call id to its handler; some handlers are looked up and invoked reflectively
    private Object handleCall(int id, Object... args) {
        try {
            // The case depends on the id modulo 0xebdd660 XOR RandomSource3.nextInt3(). Ids
            // without a case return null.
            switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 6948: {
                    View view = (View) args[0];
                    int kind = this.kind;
                    Object target = this.target;
                    InvocationTargetException invocationTargetException;
                    try {
                        switch (kind) {
                            case 0: {
                                EnterPhoneNumberActivity activity = (EnterPhoneNumberActivity) target;
                                int value = RandomSource3.nextInt3();
                                Class<?> targetClass = Class.forName(StringDecoder.unscramble("",
                                        (short) ((value | 0xffff8e6c) & (~value | ~-29076))));
                                Class[] parameterTypes = new Class[2];
                                int random = RandomSource.nextInt();
                                parameterTypes[0] = Class.forName(StringDecoder.decode("",
                                        (short) ((random | 0x6d4c) & (~random | ~27980))));
                                parameterTypes[1] = Class.forName(ArchiveUtil.decode("",
                                        (short) (RandomSource3.nextInt3() ^ 0xfffff1a9), (short) (RandomSource3.nextInt3() ^ 0xffffca3e)));
                                Object[] invokeArgs = {activity, view};
                                int key = KeyTable.currentKey();
                                Method declaredMethod = targetClass.getDeclaredMethod(StringDecoder.decodeName("",
                                        (short) ((key | 0xfffff5e0) & (~key | ~-2592))), parameterTypes);
                                declaredMethod.setAccessible(true);
                                declaredMethod.invoke(null, invokeArgs);
                                break;
                            }
                            default: {
                                // If the target is not an Action, this throws ClassCastException,
                                // which is rethrown unchecked.
                                Action action = (Action) target;
                                int value = CaptureOptionsContract.AcceptedDocumentsAdapter.value;
                                action.invoke();
                            }
                        }
                    } catch (InvocationTargetException e) {
                        invocationTargetException = e;
                        // The reflective call's wrapper is unwrapped so that the underlying
                        // exception propagates.
                        throw invocationTargetException.getCause();
                    }
                    return null;
                }
            }

            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
