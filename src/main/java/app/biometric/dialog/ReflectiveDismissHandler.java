/*
 * Dismiss listener that, when its case is selected, builds a class name and a method name at run
 * time, then looks up that public no-argument method and invokes it on the provider's
 * lockoutManager. Any failure, checked or not, leaves onDismiss unwrapped.
 */
package app.biometric.dialog;

import android.content.DialogInterface;

import credentials.CredentialsLockedRepository;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.CharCursor;
import app.loader.CharCodec;
import app.loader.RandomSource;
import app.loader.RandomSource3;

public final class ReflectiveDismissHandler implements DialogInterface.OnDismissListener {
    public final SessionDialogProvider provider;

    public ReflectiveDismissHandler(SessionDialogProvider provider) {
        this.provider = provider;
    }

    private Object handleReflectiveDismiss(int n, Object... args) {
        try {
            switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 6994: {
                    DialogInterface dialog = (DialogInterface) args[0];
                    CredentialsLockedRepository lockoutManager = provider.lockoutManager;
                    int classSeed = RandomSource.nextInt();
                    // (a | b) & (~a | ~b) equals a ^ b, so classKey is the seed XOR 0x3761 cut to
                    // a short. Both key and step come from RandomSource.nextInt().
                    short classKey = (short) ((classSeed | 0x3761) & (~classSeed | ~14177));
                    short classStep = (short) (RandomSource.nextInt() ^ 0x4101);
                    // One slot is reserved per char of the literal, which is enough because each
                    // code point read fills at most one slot.
                    int[] classChars = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        int product = classLength * classStep;
                        // ~a & b | ~b & a is a ^ b, so mask is the index times the step, XOR the
                        // key.
                        int mask = ~classKey & product | ~product & classKey;
                        // (a & b) + (a | b) equals a + b, so mask is added to the decoded value.
                        // For example, mask 5 and decoded 9 give 1 + 13 = 14.
                        classChars[classLength] = codec.encode((mask & decoded) + (mask | decoded));
                        // Increments classLength through carry propagation
                        int carry = 1;
                        // Tracing from 3: sum 2 carry 2, then sum 0 carry 4, then sum 4 carry 0,
                        // leaving 4.
                        while (carry != 0) {
                            int sum = classLength ^ carry;
                            carry = (classLength & carry) << 1;
                            classLength = sum;
                        }
                    }
                    // An unmatched name makes Class.forName throw ClassNotFoundException, which
                    // reaches the caller through sneakyThrow.
                    Class<?> managerClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short methodKey = (short) (RandomSource.nextInt() ^ 0x644);
                    int[] methodChars = new int["\t".length()];
                    CharCursor methodCursor = new CharCursor("\t");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int codePoint = methodCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The method name is built the same way, except that each decoded value
                        // has index XOR methodKey subtracted instead of a mask added.
                        methodChars[methodLength] = codec.encode(codec.decode(codePoint)
                                - (~methodLength & methodKey | ~methodKey & methodLength));
                        // (n & 1) + (n | 1) equals n + 1. For example, 2 gives 0 + 3 = 3.
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    // getMethod matches only public methods, inherited ones included, with this
                    // name and an empty parameter list.
                    Method method = managerClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(lockoutManager, arguments);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwrapping means the caller sees the invoked method's own exception, not
                        // the reflection wrapper.
                        throw e.getCause();
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // onDismiss cannot declare checked exceptions, so this lets reflection failures pass
            // through it unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        handleReflectiveDismiss(549236, new Object[]{dialog});
    }

    public Object dispatch(int selector, Object... args) {
        return this.handleReflectiveDismiss(selector, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original throwable is thrown as
        // is. The return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
