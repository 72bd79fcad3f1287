/*
 * Serves as both a refresh listener and a task failure listener over one shared target object, and
 * each role expects a different type of target. A refresh asks the adapter of an
 * InboxItemsFragment target to refresh with false. A failure treats the target as an
 * EnterPhoneNumberActivity and passes it, with the exception, to a static method found by
 * reflection. Both calls go through handleCall. Its case depends on the id and on a RandomSource3
 * value, and any exception is rethrown unchecked.
 */
package app.ui.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnFailureListener;
import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.EnterPhoneNumberActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.FileFormat;
import app.loader.MersenneTwister;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.StringDecoder;
import app.loader.TextUtils2;

import inbox.items.InboxItemsController;
import inbox.items.InboxItemsFragment;

public final class EnterPhoneFailureHandler implements OnFailureListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public EnterPhoneFailureHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        // No arguments are passed, because the refresh case reads only the target.
        handleCall(86173);
    }

    @Override
    public final void onFailure(Exception ex) {
        // The exception is passed on as args[0] for the failure case.
        handleCall(380971, ex);
    }

    // Routes each call id to its handler; some handlers are looked up and invoked reflectively
    private Object handleCall(int id, Object... args) {
        try {
            // The divisor is 0xebdd660 XOR RandomSource3.nextInt3(), so the case reached depends
            // on that value. Ids with no case return null.
            switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 2032:
                    // This cast requires the target to be an InboxItemsFragment when this case
                    // runs.
                    InboxItemsController adapter = ((InboxItemsFragment) this.target).adapter;
                    if (adapter == null) {
                        adapter = null;
                    }

                    adapter.refresh(false);
                    break;
                case 7011: {
                    Exception error = (Exception) args[0];
                    // This cast requires the target to be an EnterPhoneNumberActivity when this
                    // case runs.
                    EnterPhoneNumberActivity activity = (EnterPhoneNumberActivity) this.target;
                    int seed = SeedSource.seed();
                    Class<?> targetClass = Class.forName(StringDecoder.unmask("",
                            (short) ((seed | 0xffffa5bb) & (~seed | ~-23109))));
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[0] = Class.forName(FileFormat.decode("",
                            (short) (RandomSource2.nextInt2() ^ 0xffffae70)));
                    int next = MersenneTwister.next();
                    // 2650 is 0xa5a, so the key is next XOR 0xa5a.
                    parameterTypes[1] = Class.forName(TextUtils2.decode("", (short) (~2650 & next | ~next & 0xa5a)));
                    Object[] invokeArgs = {activity, error};
                    int value = RandomSource3.nextInt3();
                    // -3559 is the complement of 0xde6, so base is value XOR ~0xde6, kept to 16
                    // bits.
                    short base = (short) (~-3559 & value | ~value & ~0xde6);
                    short offset = (short) (RandomSource3.nextInt3() ^ 0xffffacad);
                    // Builds the handler method name character by character
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        int sum = base;
                        int carry = index;
                        // This adds index to base without using +. For example, base 4 and index 3
                        // give partial 7 and carry 0, so the sum is 7.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each code is base + index + the decoded character + offset, re-encoded
                        // by the character's codec.
                        codes[index] = codec.encode(sum + decoded + offset);
                        index++;
                    }
                    Method declaredMethod = targetClass.getDeclaredMethod(new String(codes, 0, index), parameterTypes);
                    try {
                        declaredMethod.setAccessible(true);
                        // A null receiver means the method must be static.
                        declaredMethod.invoke(null, invokeArgs);
                    } catch (InvocationTargetException invocationTargetException) {
                        // Unwrapped so callers get the invoked method's own exception.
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

    /**
     * The erased cast lets a checked Throwable leave handleCall without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
