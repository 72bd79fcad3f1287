/*
 * Process step with an empty name and priority 0 whose resolve builds an ErrorState from values
 * read off a TransactionResponse by reflection. Each class and method name is produced at run time
 * by a decoding helper from computed short keys, then a no-argument getter is found with getMethod
 * and invoked on the response. Two reads act as null guards, and two more supply the ErrorState's
 * text and LivenessParameters. If a guard yields null, an IllegalArgumentException is thrown
 * instead, and every failure leaves through sneakyThrow unwrapped.
 */
package registration;

import androidx.annotation.NonNull;

import app.auth2.LivenessParameters;
import app.auth2.TransactionResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.ArchiveUtil;
import app.loader.FileFormat;
import app.loader.FileLoader;
import app.loader.KeyTable;
import app.loader.MersenneTwister;
import app.loader.NativeUtils;
import app.loader.RandomSource3;
import app.loader.SlotTable;
import app.loader.StringDecoder;
import app.loader.TextUtils2;
import app.loader.TimeSeedGenerator;

public final class ReflectiveResponseMapper implements ProcessStep {
    @NonNull
    @Override
    public String getName() {
        return "";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    // Reads the response getters reflectively by their encoded names.
    @Override
    public TransactionIpvConstants resolve(TransactionResponse credentials) {
        try {
            int hash = KeyTable.getSize();
            // The bitwise mixes of the runtime value with fixed masks form the short keys the
            // decoder takes; altering any operand alters the class name that is looked up.
            Class<?> responseClass = Class.forName(ArchiveUtil.decodeString("",
                    (short) ((hash | 0xffffc9ae) & (~hash | ~-13906)), (short) (KeyTable.getSize() ^ 0xffffacc3)));
            // Empty parameter and argument arrays mean a getter taking no parameters is sought and
            // called with none.
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method getter = responseClass.getMethod(StringDecoder.decodeShifted("", (short) (KeyTable.getSize() ^ 0xffff80dd)), parameterTypes);
            Object firstValue;
            try {
                getter.setAccessible(true);
                firstValue = getter.invoke(credentials, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the getter's own exception, so callers see the original
                // failure rather than the reflection wrapper.
                throw e.getCause();
            }
            // The first value is cast to String; only a non-null result lets the method continue,
            // and null falls through to the IllegalArgumentException below.
            if ((String) firstValue != null) {
                int classHash = SlotTable.resolveClassHash();
                Class<?> secondClass = Class.forName(StringDecoder.decodeIndexed("",
                        (short) ((classHash | 0xffffc2d9) & (~classHash | ~-15655))));
                Class[] secondParameterTypes = new Class[0];
                Object[] secondArguments = new Object[0];
                // Two separate values are drawn here, one for each short key the name decoder
                // needs.
                int seed = TimeSeedGenerator.nextInt();
                int secondSeed = TimeSeedGenerator.nextInt();
                Method secondGetter = secondClass.getMethod(FileLoader.decodeString("", (short) ((seed | 0xffffb890) & (~seed | ~-18288)),
                        (short) ((secondSeed | 0xffff81a3) & (~secondSeed | ~-32349))), secondParameterTypes);
                Object secondValue;
                try {
                    secondGetter.setAccessible(true);
                    secondValue = secondGetter.invoke(credentials, secondArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The second value is only a guard: it is tested for null and not used again,
                // because the parameters placed in the result come from the fourth read.
                if ((LivenessParameters) secondValue != null) {
                    Class<?> thirdClass = Class.forName(StringDecoder.decodeWithIndex("",
                            (short) (RandomSource3.nextInt3() ^ 0xffffbe0d)));
                    Class[] thirdParameterTypes = new Class[0];
                    Object[] thirdArguments = new Object[0];
                    int key = RandomSource3.nextInt3();
                    Method thirdGetter = thirdClass.getMethod(FileFormat.decodeXorChars("", (short) ((key | 0xffffdb29) & (~key | ~-9431))),
                            thirdParameterTypes);
                    Object thirdValue;
                    try {
                        thirdGetter.setAccessible(true);
                        thirdValue = thirdGetter.invoke(credentials, thirdArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The third getter supplies the ErrorState's text; unlike the guard values it
                    // is not checked for null here.
                    String text = (String) thirdValue;
                    int fourthHash = SlotTable.resolveClassHash();
                    Class<?> fourthClass = Class.forName(TextUtils2.decodeWithKey("",
                            (short) (~-29352 & fourthHash | ~fourthHash & ~0x72a7)));
                    Class[] fourthParameterTypes = new Class[0];
                    Object[] fourthArguments = new Object[0];
                    int methodHash = SlotTable.resolveClassHash();
                    Method fourthGetter = fourthClass.getMethod(NativeUtils.decodeWithKey("", (short) ((methodHash | 0xfffff8b9) & (~methodHash | ~-1863)),
                            (short) (SlotTable.resolveClassHash() ^ 0xfffff224)), fourthParameterTypes);
                    Object fourthValue;
                    try {
                        fourthGetter.setAccessible(true);
                        fourthValue = fourthGetter.invoke(credentials, fourthArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The fourth value is cast to LivenessParameters and passed on without a null
                    // check.
                    LivenessParameters parameters = (LivenessParameters) fourthValue;
                    // Worked path: the first and second reads are non-null, the third gives the
                    // text, the fourth gives the parameters, and ErrorState(text, parameters) is
                    // returned.
                    return new ErrorState(text, parameters);
                }
            }
            // Reached when either guard value is null; the decoded string becomes the
            // IllegalArgumentException message.
            int messageKey = MersenneTwister.nextInt();
            String message = FileFormat.decodeChars("",
                    (short) ((messageKey | 0xffffbedb) & (~messageKey | ~-16677)), (short) (MersenneTwister.nextInt() ^ 0xffffb0d3));
            throw new IllegalArgumentException(message);
        } catch (Throwable thrown) {
            // This catch also takes the IllegalArgumentException thrown just above and reflection
            // failures such as ClassNotFoundException or NoSuchMethodException, rethrowing each
            // one unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Routes an encoded opcode to the matching method.
    public Object dispatch(int opcode, Object... args) {
        // Remainders 2015, 5145 and 5259 map to resolve, getName and getPriority; other remainders
        // return null.
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2015:
                return resolve((TransactionResponse) args[0]);
            case 5145:
                return getName();
            case 5259:
                return getPriority();
            default:
                return null;
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
