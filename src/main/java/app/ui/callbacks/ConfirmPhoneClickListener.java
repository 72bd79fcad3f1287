/*
 * Turns a click into a call to a static method that is looked up by reflection, passing the stored
 * activity and the clicked view. onClick sends a fixed id to handleCall, and the case that runs
 * depends on that id and on a value from RandomSource3. In that case the class name, the two
 * parameter types and the method name are all built at run time through the loader helpers. Any
 * exception from the lookup or from the invoked method is rethrown unchecked through sneakyThrow.
 */
package app.ui.callbacks;

import android.view.View;

import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.ConfirmPhoneNumberActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.KeyTable;
import app.loader.NativeUtils;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SlotTable;
import app.loader.StringDecoder;

public final class ConfirmPhoneClickListener implements View.OnClickListener {
    public final ConfirmPhoneNumberActivity activity;

    public ConfirmPhoneClickListener(ConfirmPhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        handleCall(586586, view);
    }

    // Routes each call id to its handler; the handler is looked up and invoked reflectively
    private Object handleCall(int id, Object... args) {
        try {
            // The divisor is 0xebdd660 XORed with RandomSource3.nextInt3(), so the case taken
            // depends on that value as well as on the id. An id with no matching case returns
            // null. A zero divisor throws ArithmeticException, which the outer catch rethrows.
            switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 6948: {
                    View view = (View) args[0];
                    // The field is copied into a local so that it can go into invokeArgs later.
                    ConfirmPhoneNumberActivity activity = this.activity;
                    // Builds the handler class name character by character
                    short seed = (short) (RandomSource3.nextInt3() ^ 0xffffa041);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.decode(ch);
                        short[] masks = StringDecoder.masks;
                        // The mask for each position cycles through StringDecoder.masks by index
                        // modulo its length.
                        short mask = masks[index % masks.length];
                        int sum = seed;
                        int carry = seed;
                        // This loop adds carry to sum using XOR for the sum bits and a shifted AND
                        // for the carries. For example, 3 and 5 go to 6 carry 2, then 4 carry 4,
                        // then 0 carry 8, then 8. Because carry starts equal to sum, the result is
                        // the seed doubled.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shifted = sum + index;
                        // ~shifted & mask | ~mask & shifted is shifted XOR mask. The decoded
                        // character value is added to it, and the total is re-encoded with the
                        // same codec.
                        codes[index] = codec.encode((~shifted & mask | ~mask & shifted) + value);
                        // (index & 1) + (index | 1) equals index + 1: 2 gives 0 + 3 = 3, and 3
                        // gives 1 + 3 = 4. Index therefore ends as the number of codes written,
                        // and it is used as the string length.
                        index = (index & 1) + (index | 1);
                    }
                    Class<?> targetClass = Class.forName(new String(codes, 0, index));
                    Class[] parameterTypes = new Class[2];
                    short key = (short) (SlotTable.currentSlot() ^ 0xffff8376);
                    int slot = SlotTable.currentSlot();
                    // (x | c) & (~x | ~c) is x XOR c. Here c is 0xfffffafc, which is the same bit
                    // pattern as -1284, so step is slot XOR 0xfffffafc.
                    short step = (short) ((slot | 0xfffffafc) & (~slot | ~-1284));
                    int[] typeCodes = new int["".length()];
                    CharCursor typeCursor = new CharCursor("");
                    int typeIndex = 0;
                    while (typeCursor.hasNext()) {
                        int ch = typeCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.decode(ch);
                        int product = typeIndex * step;
                        // This is key XOR (typeIndex * step). The inner loop then adds the decoded
                        // value using the same carry-propagation addition.
                        int sum = ~key & product | ~product & key;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        typeCodes[typeIndex] = codec.encode(sum);
                        typeIndex++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                    int tableKey = KeyTable.currentKey();
                    // -30606 is the complement of 0x778d, so the key expression keeps the bits
                    // where tableKey matches 0x778d. That is tableKey XOR ~0x778d.
                    parameterTypes[1] = Class.forName(StringDecoder.decodeString("",
                            (short) (~-30606 & tableKey | ~tableKey & ~0x778d)));
                    // The order matches parameterTypes: the activity first, then the view.
                    Object[] invokeArgs = {activity, view};
                    short first = (short) (RandomSource2.nextInt2() ^ 0xffff9c31);
                    int second = RandomSource2.nextInt2();
                    Method declaredMethod = targetClass.getDeclaredMethod(NativeUtils.decode("", first,
                            (short) (~-31683 & second | ~second & ~0x7bc2)), parameterTypes);
                    try {
                        // setAccessible lets a non-public method be called. The null receiver
                        // works only for a static method; an instance method would throw
                        // NullPointerException.
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(null, invokeArgs);
                    } catch (InvocationTargetException invocationTargetException) {
                        // The InvocationTargetException wrapper is unwrapped so that callers see
                        // the handler's own exception.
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

    /**
     * Lets outside code reach handleCall with any id, not just the one onClick uses.
     */
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as is
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
