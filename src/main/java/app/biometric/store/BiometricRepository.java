/*
 * Exposes static operations on stored biometric records and configs, each of which passes a fixed
 * integer id and its arguments to dispatch. dispatch reduces the id by a computed modulus to
 * choose a branch, then null-checks the callback and every other non-context argument. It then
 * gets a BiometricStore from BiometricTemplateRepository and calls a no-argument method on the
 * context reflectively to obtain a ContentResolver. Each branch builds a task from the store,
 * resolver and arguments, wraps it in a SupplierAdapter or CompletionRequest, and submits it to
 * TaskRunner.executor with the callback wrapped in a CallbackAdapter. Argument failures are thrown
 * on the caller's thread, before anything is submitted.
 */
package app.biometric.store;

import android.content.ContentResolver;
import android.content.Context;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

import listener.ResultListener;
import app.biometric.template.BiometricConfig;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.CharDecoder;
import app.loader.Entropy;
import app.loader.KeyedDecoder;
import app.loader.MaskSource;
import decoding.ModulusSeed;
import app.loader.NameDecoder;
import decoding.NonceSource;
import app.loader.OffsetSource;
import app.loader.PairDecoder;
import app.loader.RandomSource;
import app.loader.SeedSource;
import decoding.ShortDecoder;
import app.loader.StringDecoder;
import app.loader.TextDecoder;
import decoding.TimeSeed;
import app.loader.XorDecoder;
import action.Action;
import app.capture8.InsertUserTask;
import app.capture8.InsertTemplateTask;
import app.capture8.ArgChecks;
import app.capture8.CallbackAdapter;
import tasks.ClearTemplatesTask;
import tasks.CompletionRequest;
import app.capture8.ResolverQueryAction;
import app.capture8.StopCaptureTask;
import app.capture8.ResolverInvokeAction;
import app.capture8.ProviderQuery;
import app.capture8.OpenCameraTask;
import app.capture8.LoadCaptureAction;
import app.capture8.StartCaptureAction;
import app.capture8.ProviderLookupTask;
import app.capture8.UpdateUserTask;
import app.capture8.DeleteTemplateTask;
import app.tasks.TaskRunner;
import app.capture8.SupplierAdapter;
import app.biometric.BiometricRecord;

/**
 * Has only static members and is used without instances; every operation shares the single
 * dispatch routine below.
 */
public class BiometricRepository {
    /**
     * Publicly exposes the shared TaskRunner instance; dispatch itself submits work through the
     * static TaskRunner.executor rather than through this field.
     */
    public static TaskRunner runner = TaskRunner.INSTANCE;

    /**
     * Passes context, record and callback in that order; the branch that handles this id casts
     * args[0], args[1] and args[2] by position, so reordering the arguments would end in a
     * ClassCastException.
     */
    public static void addTemplate(Context context, BiometricRecord template, ResultListener<UUID> callback) {
        dispatch(448755, context, template, callback);
    }

    /**
     * Forwards the config as the second positional argument; a null config or callback is rejected
     * inside dispatch before the store or resolver is touched.
     */
    public static void addProfile(Context context, BiometricConfig profile, ResultListener<UUID> callback) {
        dispatch(130890, context, profile, callback);
    }

    /**
     * Sends only the context and callback, so the branch handling this id must read its callback
     * from args[1]; only the branches at cases 5 and 10 read two arguments.
     */
    public static void clearTemplates(Context context, ResultListener<Void> callback) {
        dispatch(186985, context, callback);
    }

    /**
     * The UUID goes in args[1] and is null-checked after the callback, so a call with both null
     * reports the callback first.
     */
    public static void getTemplate(Context context, UUID templateId, ResultListener<BiometricRecord> callback) {
        dispatch(804020, context, templateId, callback);
    }

    /**
     * Forwards the id unchanged; whatever the lookup yields reaches the caller only through the
     * callback, since dispatch returns nothing useful.
     */
    public static void getProfile(Context context, UUID profileId, ResultListener<BiometricConfig> callback) {
        dispatch(860115, context, profileId, callback);
    }

    /**
     * Same three-argument shape as getProfile; the ids alone decide which branch runs, because the
     * argument types are never inspected before the switch.
     */
    public static void getTemplates(Context context, UUID profileId, ResultListener<List<BiometricRecord>> callback) {
        dispatch(682485, context, profileId, callback);
    }

    /**
     * The only operation with four arguments; case 9 is the only branch that reads args[3], and it
     * null-checks callback, id and modality in that order.
     */
    public static void getTemplatesByModality(Context context, UUID profileId, BiometricModality modality, ResultListener<List<BiometricRecord>> callback) {
        dispatch(607694, context, profileId, modality, callback);
    }

    /**
     * Takes no id, so the chosen branch must be one of those that read just a context and a
     * callback.
     */
    public static void getProfiles(Context context, ResultListener<List<BiometricConfig>> callback) {
        dispatch(897514, context, callback);
    }

    /**
     * The callback type carries no value; the result, if any, is only a completion signal
     * delivered through the adapter.
     */
    public static void deleteTemplates(Context context, UUID profileId, ResultListener<Void> callback) {
        dispatch(766629, context, profileId, callback);
    }

    /**
     * The count reaches the caller as an Integer through the callback; nothing is returned from
     * this method.
     */
    public static void getTemplateCount(Context context, UUID profileId, ResultListener<Integer> callback) {
        dispatch(448764, context, profileId, callback);
    }

    /**
     * Forwards the id as args[1]; a null id raises an IllegalArgumentException on the calling
     * thread rather than through the callback.
     */
    public static void deleteProfile(Context context, UUID id, ResultListener<Void> callback) {
        dispatch(673141, context, id, callback);
    }

    /**
     * Passes the whole record, not its id, so the receiving branch casts args[1] to
     * BiometricRecord.
     */
    public static void removeTemplate(Context context, BiometricRecord template, ResultListener<Void> callback) {
        dispatch(243088, context, template, callback);
    }

    /**
     * Passes the config object itself; a cast mismatch in the receiving branch would surface as a
     * ClassCastException rethrown by dispatch.
     */
    public static void removeProfileEntry(Context context, BiometricConfig profile, ResultListener<Void> callback) {
        dispatch(271136, context, profile, callback);
    }

    // Routes each public operation by its id; the content resolver is fetched from the context reflectively.
    public static Object dispatch(int id, Object... args) {
        // Any Throwable from the body, including checked reflection exceptions and causes
        // unwrapped from InvocationTargetException, reaches the catch at the end and is rethrown
        // unchanged.
        try {
            // The divisor is recomputed on every call from ModulusSeed.value(). Java's % takes the
            // sign of the dividend, so with these positive ids the remainder is never negative; a
            // zero divisor would throw ArithmeticException, which the outer catch rethrows.
            switch (id % (0xebdd660 ^ ModulusSeed.value())) {
                case 3:
                    {
                        // Arguments are read by position; too few arguments give an
                        // ArrayIndexOutOfBoundsException and a wrong type gives a
                        // ClassCastException, both rethrown as they are.
                        Context context = (Context) args[0];
                        BiometricRecord record = (BiometricRecord) args[1];
                        ResultListener callback = (ResultListener) args[2];
                        // The key expression (k | C) & (~k | ~C) equals k ^ C; for k = 6 and C = 3
                        // it is 7 & ~2 = 5, which is 6 ^ 3.
                        int k1 = Entropy.value();
                        ArgChecks.requireNotNull(callback, StringDecoder.decodeIndexed("", (short) ((k1 | 0x3e1d) & (~k1 | ~15901))));
                        int k2 = RandomSource.value();
                        int k3 = RandomSource.value();
                        // The record is checked only after the callback, so the callback's message
                        // wins when both are missing.
                        ArgChecks.requireNotNull(record,
                                NameDecoder.decode("", (short) (~-10204 & k2 | ~k2 & ~0x27db),
                                (short) ((k3 | 0xffffaceb) & (~k3 | ~-21269))));
                        // The store is fetched only after every argument check has passed, so
                        // rejected calls never touch it.
                        BiometricStore database = BiometricTemplateRepository.getInstance(context);
                        int k4 = SeedSource.value();
                        // Class.forName throws the checked ClassNotFoundException if the computed
                        // name does not resolve; the outer catch passes it through without
                        // wrapping.
                        Class<?> contextClass = Class.forName(StringDecoder.decodeSummed("",
                                (short) (~5937 & k4 | ~k4 & 0x1731)));
                        // Empty type and argument arrays make getMethod select, and invoke call, a
                        // public method that takes no parameters.
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        Method method = contextClass.getMethod(TextDecoder.decode("", (short) (TimeSeed.value() ^ 0xffffeaac)), noTypes);
                        Object result;
                        try {
                            // Accessibility is enabled before invoking so that the call is not
                            // refused by access checks on the declaring class.
                            method.setAccessible(true);
                            // The context is the receiver, so the call runs on the concrete
                            // Context passed in by the caller.
                            result = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping the cause lets the caller see the invoked method's own
                            // exception instead of the reflective wrapper.
                            throw e.getCause();
                        }
                        // The cast fails with ClassCastException if the invoked method returns
                        // anything other than a ContentResolver or null.
                        ContentResolver resolver = (ContentResolver) result;
                        InsertTemplateTask task = new InsertTemplateTask(database, resolver, record);
                        // The task is passed to SupplierAdapter as an Action; the result it yields
                        // is what the CallbackAdapter hands to the listener.
                        SupplierAdapter request = new SupplierAdapter((Action) task);
                        // dispatch breaks out right after submitting, so from here on the outcome
                        // is reported only through the callback.
                        TaskRunner.executor.execute(request, new CallbackAdapter(callback));
                        break;
                    }
                case 4:
                    {
                        Context context = (Context) args[0];
                        BiometricConfig profile = (BiometricConfig) args[1];
                        ResultListener callback = (ResultListener) args[2];
                        // This branch throws directly instead of using ArgChecks; the message is
                        // computed only on the failure path.
                        if (callback == null) {
                            int k1 = SeedSource.value();
                            // ~109 & k1 | ~k1 & 0x6d is k1 ^ 109, since 0x6d is 109; for k1 = 1 it
                            // gives 0 | 108 = 108.
                            String message = CharDecoder.decodePair("",
                                    (short) (~109 & k1 | ~k1 & 0x6d), (short) (SeedSource.value() ^ 0x347a));
                            throw new IllegalArgumentException(message);
                        }
                        if (profile == null) {
                            int k1 = TimeSeed.value();
                            int k2 = TimeSeed.value();
                            // With ~-99 equal to 0x62, ~-99 & k1 | ~k1 & ~0x62 keeps k1's bits
                            // where 0x62 is set and their complements elsewhere, that is ~(k1 ^
                            // 0x62); for k1 = 0 it yields ~0x62, which is -99.
                            String message = TextDecoder.decodePair("",
                                    (short) (~-99 & k1 | ~k1 & ~0x62), (short) (~-28301 & k2 | ~k2 & ~0x6e8c));
                            throw new IllegalArgumentException(message);
                        }
                        // As in every branch, the store comes after all null checks and before the
                        // reflective resolver lookup.
                        BiometricStore database = BiometricTemplateRepository.getInstance(context);
                        int k1 = MaskSource.value();
                        Class<?> contextClass = Class.forName(CharDecoder.decode("",
                                (short) (~-32401 & k1 | ~k1 & ~0x7e90)));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int k2 = MaskSource.value();
                        int k3 = MaskSource.value();
                        // Both keys use the (k | C) & (~k | ~C) form, so each is k ^ C truncated
                        // to 16 bits by the short cast.
                        Method method = contextClass.getMethod(PairDecoder.decode("",
                                (short) ((k2 | 0xffffc8bf) & (~k2 | ~-14145)),
                                (short) ((k3 | 0xffffbcac) & (~k3 | ~-17236))), noTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) result;
                        // The config is handed to the task along with the store and resolver;
                        // validation beyond the null check is left to the task.
                        InsertUserTask task = new InsertUserTask(database, resolver, profile);
                        SupplierAdapter request = new SupplierAdapter((Action) task);
                        TaskRunner.executor.execute(request, new CallbackAdapter(callback));
                        break;
                    }
                case 5:
                    {
                        Context context = (Context) args[0];
                        // Only two arguments are read here, so the callback sits in args[1], not
                        // args[2].
                        ResultListener callback = (ResultListener) args[1];
                        if (callback == null) {
                            int k1 = MaskSource.value();
                            String message = XorDecoder.decode("",
                                    (short) (~-13075 & k1 | ~k1 & ~0x3312));
                            throw new IllegalArgumentException(message);
                        }
                        BiometricStore database = BiometricTemplateRepository.getInstance(context);
                        // The short cast keeps only the low 16 bits of the XOR, which is all the
                        // shifted decoder receives as its key.
                        short key = (short) (OffsetSource.value() ^ 0xffff81ef);
                        int k1 = OffsetSource.value();
                        Class<?> contextClass = Class.forName(CharDecoder.decodeShifted("", key,
                                (short) (~-21206 & k1 | ~k1 & ~0x52d5)));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int k2 = NonceSource.value();
                        Method method = contextClass.getMethod(StringDecoder.decodeDoubled("",
                                (short) (~-1639 & k2 | ~k2 & ~0x666)), noTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) result;
                        // The task gets no caller data besides the store and resolver.
                        ClearTemplatesTask task = new ClearTemplatesTask(database, resolver);
                        // CompletionRequest takes the task directly, without the Action cast used
                        // for SupplierAdapter.
                        CompletionRequest request = new CompletionRequest(task);
                        TaskRunner.executor.execute(request, new CallbackAdapter(callback));
                        break;
                    }
                case 6:
                    {
                        Context context = (Context) args[0];
                        UUID uuid = (UUID) args[1];
                        ResultListener callback = (ResultListener) args[2];
                        // Each SeedSource.value() call is stored separately, so the two message
                        // keys are derived from two separate reads.
                        int k1 = SeedSource.value();
                        int k2 = SeedSource.value();
                        // ~4509 & k1 | ~k1 & 0x119d is k1 ^ 4509, because 0x119d is 4509.
                        ArgChecks.requireNotNull(callback,
                                KeyedDecoder.decode("", (short) (~4509 & k1 | ~k1 & 0x119d),
                                (short) (~24483 & k2 | ~k2 & 0x5fa3)));
                        int k3 = RandomSource.value();
                        ArgChecks.requireNotNull(uuid, StringDecoder.decodeSubtracted("", (short) ((k3 | 0xffff9117) & (~k3 | ~-28393))));
                        BiometricStore database = BiometricTemplateRepository.getInstance(context);
                        int k4 = RandomSource.value();
                        // key and step drive the inline loop below, which turns the cursor's code
                        // points into a class name.
                        short key = (short) ((k4 | 0xfffff683) & (~k4 | ~-2429));
                        short step = (short) (RandomSource.value() ^ 0xffffd930);
                        // The array is sized by the source string's char length; a code point
                        // taking two chars fills one slot, so fewer slots than that may be used.
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            // CharCodec.forCodePoint picks a codec per code point, and toValue and
                            // fromValue map into and out of that codec's value space.
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(ch);
                            // (key & index) + (key | index) equals key + index; for 5 and 3 that
                            // is 1 + 7 = 8. The value is reduced by the key plus the position.
                            int value = codec.toValue(ch) - ((key & index) + (key | index));
                            // The loop adds step to value without +: XOR adds without carries, AND
                            // shifted left is the carry, and it stops once the carry is shifted
                            // out, within 32 rounds. For value 95 and step 4 it yields 99.
                            int carry = step;
                            while (carry != 0) {
                                int sum = value ^ carry;
                                carry = (value & carry) << 1;
                                value = sum;
                            }
                            codes[index] = codec.fromValue(value);
                            // The same carry loop with increment 1 advances index by one, so index
                            // is both the write position and, at the end, the count of filled
                            // slots.
                            int increment = 1;
                            while (increment != 0) {
                                int sum = index ^ increment;
                                increment = (index & increment) << 1;
                                index = sum;
                            }
                        }
                        // Only the first index entries are used, so slots left over from two-char
                        // code points are ignored.
                        Class<?> contextClass = Class.forName(new String(codes, 0, index));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        Method method = contextClass.getMethod(StringDecoder.decodeRotated("", (short) (OffsetSource.value() ^ 0xffffced0)), noTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) result;
                        LoadCaptureAction task = new LoadCaptureAction(database, resolver, uuid);
                        SupplierAdapter request = new SupplierAdapter((Action) task);
                        TaskRunner.executor.execute(request, new CallbackAdapter(callback));
                        break;
                    }
                case 7:
                    {
                        Context context = (Context) args[0];
                        UUID uuid = (UUID) args[1];
                        ResultListener callback = (ResultListener) args[2];
                        // Both checks throw IllegalArgumentException directly; the callback is
                        // tested first.
                        if (callback == null) {
                            String message = StringDecoder.decodeIndexed("",
                                    (short) (ModulusSeed.value() ^ 0xffffb453));
                            throw new IllegalArgumentException(message);
                        }
                        if (uuid == null) {
                            String message = StringDecoder.decodeReversed("",
                                    (short) (NonceSource.value() ^ 0xfffffdb9));
                            throw new IllegalArgumentException(message);
                        }
                        BiometricStore database = BiometricTemplateRepository.getInstance(context);
                        // The class key is TimeSeed.value() ^ 0xffffe524 cast to short, that is,
                        // the low 16 bits of that XOR.
                        Class<?> contextClass = Class.forName(StringDecoder.decodeMasked("",
                                (short) (TimeSeed.value() ^ 0xffffe524)));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int k1 = NonceSource.value();
                        int k2 = NonceSource.value();
                        // With ~-22347 equal to 0x574a, the first key is ~(k1 ^ 0x574a); the
                        // second follows the same pattern with 0x5083.
                        Method method = contextClass.getMethod(ShortDecoder.decode("",
                                (short) (~-22347 & k1 | ~k1 & ~0x574a), (short) (~-20612 & k2 | ~k2 & ~0x5083)), noTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) result;
                        // The uuid passed to the task is the one that has just passed its null
                        // check.
                        ProviderQuery task = new ProviderQuery(database, resolver, uuid);
                        SupplierAdapter request = new SupplierAdapter((Action) task);
                        TaskRunner.executor.execute(request, new CallbackAdapter(callback));
                        break;
                    }
                case 8:
                    {
                        Context context = (Context) args[0];
                        UUID uuid = (UUID) args[1];
                        ResultListener callback = (ResultListener) args[2];
                        // key is computed before k1, so the two OffsetSource.value() reads feed
                        // the two decoder keys in that order.
                        short key = (short) (OffsetSource.value() ^ 0xffff967b);
                        int k1 = OffsetSource.value();
                        ArgChecks.requireNotNull(callback, NameDecoder.decode("", key, (short) ((k1 | 0xffff9497) & (~k1 | ~-27497))));
                        // The uuid message key uses TimeSeed.value() directly in an XOR, unlike
                        // the two-step forms around it.
                        ArgChecks.requireNotNull(uuid, StringDecoder.decodeSummed("", (short) (TimeSeed.value() ^ 0xffffb8cb)));
                        BiometricStore database = BiometricTemplateRepository.getInstance(context);
                        int k2 = Entropy.value();
                        // (k2 | 0x6d0b) & (~k2 | ~27915) is k2 ^ 0x6d0b, because 27915 is 0x6d0b.
                        Class<?> contextClass = Class.forName(TextDecoder.decode("",
                                (short) ((k2 | 0x6d0b) & (~k2 | ~27915))));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        Method method = contextClass.getMethod(CharDecoder.decode("",
                                (short) (MaskSource.value() ^ 0xffffcff2)), noTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) result;
                        // The task receives the store, the resolver and the uuid; what it looks up
                        // is up to ProviderLookupTask.
                        ProviderLookupTask task = new ProviderLookupTask(database, resolver, uuid);
                        SupplierAdapter request = new SupplierAdapter((Action) task);
                        TaskRunner.executor.execute(request, new CallbackAdapter(callback));
                        break;
                    }
                case 9:
                    {
                        Context context = (Context) args[0];
                        UUID uuid = (UUID) args[1];
                        BiometricModality modality = (BiometricModality) args[2];
                        // args[3] is read only here, so this is the sole branch that fits a
                        // four-argument call.
                        ResultListener callback = (ResultListener) args[3];
                        int k1 = Entropy.value();
                        ArgChecks.requireNotNull(callback,
                                PairDecoder.decode("",
                                (short) ((k1 | 0x7fe9) & (~k1 | ~32745)), (short) (Entropy.value() ^ 0x3bba)));
                        int k2 = RandomSource.value();
                        // key and step feed the per-position mask in the loop below; both are XOR
                        // results cut to 16 bits.
                        short key = (short) ((k2 | 0xffffe5a4) & (~k2 | ~-6748));
                        int k3 = RandomSource.value();
                        short step = (short) ((k3 | 0xffffa1c2) & (~k3 | ~-24126));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(ch);
                            int value = codec.toValue(ch);
                            short[] table = StringDecoder.keyTable;
                            // The shared table is indexed modulo its length, so positions past its
                            // end wrap around; with a length of 4, position 5 reads entry 1.
                            short tableKey = table[index % table.length];
                            // The mask grows with the position: for step 3 and key 10, position 2
                            // gives 16.
                            int mask = index * step + key;
                            // (tableKey | mask) & (~tableKey | ~mask) is tableKey ^ mask; for 5
                            // and 16 it is 21, which is subtracted from the code point's value.
                            codes[index] = codec.fromValue(value - ((tableKey | mask) & (~tableKey | ~mask)));
                            // (index & 1) + (index | 1) equals index + 1; for index 4 it is 0 + 5
                            // = 5.
                            index = (index & 1) + (index | 1);
                        }
                        // The uuid message is built before the check runs, so the loop runs even
                        // when uuid is present.
                        ArgChecks.requireNotNull(uuid, new String(codes, 0, index));
                        int k4 = NonceSource.value();
                        // Modality is checked last, after callback and uuid, so a call with all
                        // three null reports the callback.
                        ArgChecks.requireNotNull(modality,
                                CharDecoder.decodePair("", (short) ((k4 | 0xffff91dc) & (~k4 | ~-28196)),
                                (short) (NonceSource.value() ^ 0xffffcbb8)));
                        BiometricStore database = BiometricTemplateRepository.getInstance(context);
                        int k5 = NonceSource.value();
                        Class<?> contextClass = Class.forName(CharDecoder.decodeShifted("",
                                (short) ((k5 | 0xffffa687) & (~k5 | ~-22905)), (short) (NonceSource.value() ^ 0xffffc2ba)));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        // methodKey drives the second inline loop, which computes the reflective
                        // method name.
                        short methodKey = (short) (OffsetSource.value() ^ 0xffffa7fd);
                        int[] methodCodes = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(ch);
                            // (methodKey & methodKey) + (methodKey | methodKey) is twice
                            // methodKey, so each value drops by 2 * methodKey plus its position;
                            // for key 10 at position 3 that is 23.
                            methodCodes[methodLength] = codec.fromValue(codec.toValue(ch) - ((methodKey & methodKey) + (methodKey | methodKey) + methodLength));
                            methodLength++;
                        }
                        // methodLength counts the filled slots, so the name is built from exactly
                        // the slots the loop wrote.
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), noTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) result;
                        // Of all the tasks built here, only this one also receives a modality.
                        StartCaptureAction task = new StartCaptureAction(database, resolver, uuid, modality);
                        SupplierAdapter request = new SupplierAdapter((Action) task);
                        TaskRunner.executor.execute(request, new CallbackAdapter(callback));
                        break;
                    }
                case 10:
                    {
                        Context context = (Context) args[0];
                        ResultListener callback = (ResultListener) args[1];
                        // The callback is the only argument checked here, since this branch reads
                        // nothing besides the context.
                        if (callback == null) {
                            int k1 = MaskSource.value();
                            String message = StringDecoder.decodeSubtracted("",
                                    (short) (~-30715 & k1 | ~k1 & ~0x77fa));
                            throw new IllegalArgumentException(message);
                        }
                        BiometricStore database = BiometricTemplateRepository.getInstance(context);
                        int k1 = SeedSource.value();
                        // The key form (k1 | 0x6fd) & (~k1 | ~1789) is k1 ^ 0x6fd, since 1789 is
                        // 0x6fd.
                        short key = (short) ((k1 | 0x6fd) & (~k1 | ~1789));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(ch);
                            int value = codec.toValue(ch);
                            short[] table = StringDecoder.keyTable;
                            short tableKey = table[index % table.length];
                            // Starting doubled and carry both at key, the carry loop computes key
                            // + key; for key 3 it gives 6.
                            int doubled = key;
                            int carry = key;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            // + binds tighter than ^, so this is tableKey ^ (doubled + index); for
                            // tableKey 5, doubled 6 and index 1 that is 5 ^ 7 = 2.
                            int decoded = tableKey ^ (doubled & index) + (doubled | index);
                            // The loop adds value into decoded, consuming value as the carry, so
                            // the stored result is the code point's value plus the line above; a
                            // value of 100 becomes 102 in that example.
                            while (value != 0) {
                                int sum = decoded ^ value;
                                value = (decoded & value) << 1;
                                decoded = sum;
                            }
                            codes[index] = codec.fromValue(decoded);
                            // Advances the position by one using the (a & 1) + (a | 1) identity.
                            index = (index & 1) + (index | 1);
                        }
                        Class<?> contextClass = Class.forName(new String(codes, 0, index));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        // methodKey and the second key go to KeyedDecoder to compute the method
                        // name.
                        short methodKey = (short) (MaskSource.value() ^ 0xffffc950);
                        int k2 = MaskSource.value();
                        Method method = contextClass.getMethod(KeyedDecoder.decode("", methodKey,
                                (short) (~-31702 & k2 | ~k2 & ~0x7bd5)), noTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) result;
                        // The task gets only the store and resolver; any result it produces
                        // reaches the listener through CallbackAdapter.
                        OpenCameraTask task = new OpenCameraTask(database, resolver);
                        SupplierAdapter request = new SupplierAdapter((Action) task);
                        TaskRunner.executor.execute(request, new CallbackAdapter(callback));
                        break;
                    }
                case 11:
                    {
                        Context context = (Context) args[0];
                        UUID uuid = (UUID) args[1];
                        ResultListener callback = (ResultListener) args[2];
                        int k1 = NonceSource.value();
                        // The two keys are derived from two NonceSource.value() reads, one inside
                        // the call's argument list.
                        ArgChecks.requireNotNull(callback,
                                PairDecoder.decodeMixed("", (short) (~-12618 & k1 | ~k1 & ~0x3149),
                                (short) (NonceSource.value() ^ 0xffff91a8)));
                        int k2 = MaskSource.value();
                        short key = (short) ((k2 | 0xffffd20c) & (~k2 | ~-11764));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(ch);
                            int value = codec.toValue(ch);
                            // The carry loop doubles key, so for key 4 doubled becomes 8.
                            int doubled = key;
                            int carry = key;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            // shift is doubled plus the position; for doubled 8 at position 2 it
                            // is 10.
                            int shift = (doubled & index) + (doubled | index);
                            // (shift & value) + (shift | value) is shift + value, so each code
                            // point's value is raised by 2 * key plus its position.
                            codes[index] = codec.fromValue((shift & value) + (shift | value));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = index ^ increment;
                                increment = (index & increment) << 1;
                                index = sum;
                            }
                        }
                        // The uuid's null check uses the message the loop just built, so the loop
                        // runs on every call through this branch.
                        ArgChecks.requireNotNull(uuid, new String(codes, 0, index));
                        BiometricStore database = BiometricTemplateRepository.getInstance(context);
                        int k3 = NonceSource.value();
                        Class<?> contextClass = Class.forName(StringDecoder.decodeMasked("",
                                (short) (~-32585 & k3 | ~k3 & ~0x7f48)));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int k4 = OffsetSource.value();
                        int k5 = OffsetSource.value();
                        Method method = contextClass.getMethod(ShortDecoder.decode("",
                                (short) ((k4 | 0xffffd2dc) & (~k4 | ~-11556)), (short) (~-14828 & k5 | ~k5 & ~0x39eb)),
                                noTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) result;
                        ResolverInvokeAction task = new ResolverInvokeAction(database, resolver, uuid);
                        // CompletionRequest wraps the task directly; the callback is told of
                        // completion, not handed a value produced here.
                        CompletionRequest request = new CompletionRequest(task);
                        TaskRunner.executor.execute(request, new CallbackAdapter(callback));
                        break;
                    }
                case 12:
                    {
                        Context context = (Context) args[0];
                        UUID uuid = (UUID) args[1];
                        ResultListener callback = (ResultListener) args[2];
                        int k1 = OffsetSource.value();
                        // (k1 | 0xfffff82f) & (~k1 | ~-2001) is k1 ^ 0xfffff82f, since ~-2001
                        // equals ~0xfffff82f; the short cast keeps the low 16 bits.
                        ArgChecks.requireNotNull(callback, StringDecoder.decodeReversed("", (short) ((k1 | 0xfffff82f) & (~k1 | ~-2001))));
                        int k2 = Entropy.value();
                        // ~6934 & k2 | ~k2 & 0x1b16 is k2 ^ 6934, because 0x1b16 is 6934.
                        ArgChecks.requireNotNull(uuid, StringDecoder.decodeIndexed("", (short) (~6934 & k2 | ~k2 & 0x1b16)));
                        BiometricStore database = BiometricTemplateRepository.getInstance(context);
                        int k3 = SeedSource.value();
                        int k4 = SeedSource.value();
                        // Both class-name keys are k ^ C, with C equal to 14301 and 11036 in turn.
                        Class<?> contextClass = Class.forName(NameDecoder.decode("",
                                (short) ((k3 | 0x37dd) & (~k3 | ~14301)), (short) ((k4 | 0x2b1c) & (~k4 | ~11036))));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        Method method = contextClass.getMethod(StringDecoder.decodeSummed("", (short) (TimeSeed.value() ^ 0xffffaa4f)),
                                noTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) result;
                        // Submitted through SupplierAdapter, so whatever ResolverQueryAction
                        // yields is what the listener receives.
                        ResolverQueryAction task = new ResolverQueryAction(database, resolver, uuid);
                        SupplierAdapter request = new SupplierAdapter((Action) task);
                        TaskRunner.executor.execute(request, new CallbackAdapter(callback));
                        break;
                    }
                case 13:
                    {
                        Context context = (Context) args[0];
                        UUID uuid = (UUID) args[1];
                        ResultListener callback = (ResultListener) args[2];
                        // The normal path sits inside this test; its break at the end leaves the
                        // whole switch, and control only falls through to the throwing code when
                        // the callback is null.
                        if (callback != null) {
                            // The uuid is checked only once a callback exists; with no callback
                            // this branch never looks at the uuid.
                            if (uuid == null) {
                                String message = PairDecoder.decode("", (short) (MaskSource.value() ^ 0xffffc3b0),
                                        (short) (MaskSource.value() ^ 0xffffa469));
                                throw new IllegalArgumentException(message);
                            }
                            BiometricStore database = BiometricTemplateRepository.getInstance(context);
                            int k1 = SeedSource.value();
                            Class<?> contextClass = Class.forName(TextDecoder.decode("",
                                    (short) (~6879 & k1 | ~k1 & 0x1adf)));
                            Class[] noTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            int k2 = NonceSource.value();
                            Method method = contextClass.getMethod(CharDecoder.decode("",
                                    (short) ((k2 | 0xffffad20) & (~k2 | ~-21216))), noTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ContentResolver resolver = (ContentResolver) result;
                            // The uuid passed here has passed its null check, and the task is
                            // wrapped in a CompletionRequest, not a SupplierAdapter.
                            StopCaptureTask task = new StopCaptureTask(database, resolver, uuid);
                            CompletionRequest request = new CompletionRequest(task);
                            TaskRunner.executor.execute(request, new CallbackAdapter(callback));
                            break;
                        }
                        // From here on, the branch is reached only when the callback is null; it
                        // builds the error message inline and then throws.
                        int k1 = OffsetSource.value();
                        short key = (short) (~-24467 & k1 | ~k1 & ~0x5f92);
                        short step = (short) (OffsetSource.value() ^ 0xffff9a8f);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(ch);
                            int value = codec.toValue(ch);
                            short[] table = StringDecoder.keyTable;
                            short tableKey = table[index % table.length];
                            // The mask starts as position times step, and the carry loop then adds
                            // key; for step 3, key 10 and position 2 it gives 16.
                            int mask = index * step;
                            int carry = key;
                            while (carry != 0) {
                                int sum = mask ^ carry;
                                carry = (mask & carry) << 1;
                                mask = sum;
                            }
                            // The value drops by tableKey ^ mask, the same per-position scheme as
                            // the uuid message in case 9.
                            codes[index] = codec.fromValue(value - ((tableKey | mask) & (~tableKey | ~mask)));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = index ^ increment;
                                increment = (index & increment) << 1;
                                index = sum;
                            }
                        }
                        String message = new String(codes, 0, index);
                        // This throw ends the branch, so with a null callback nothing is fetched
                        // or submitted.
                        throw new IllegalArgumentException(message);
                    }
                case 14:
                    {
                        Context context = (Context) args[0];
                        BiometricRecord record = (BiometricRecord) args[1];
                        ResultListener callback = (ResultListener) args[2];
                        // Two SeedSource.value() reads give the two keys for the callback message.
                        int k1 = SeedSource.value();
                        int k2 = SeedSource.value();
                        ArgChecks.requireNotNull(callback,
                                CharDecoder.decodePair("", (short) ((k1 | 0x7036) & (~k1 | ~28726)),
                                (short) ((k2 | 0x456d) & (~k2 | ~17773))));
                        int k3 = MaskSource.value();
                        int k4 = MaskSource.value();
                        // Both record-message keys have the form ~(k ^ C), with C equal to 0x2394
                        // and 0x36dc in turn.
                        ArgChecks.requireNotNull(record,
                                CharDecoder.decodeShifted("", (short) (~-9109 & k3 | ~k3 & ~0x2394),
                                (short) (~-14045 & k4 | ~k4 & ~0x36dc)));
                        BiometricStore database = BiometricTemplateRepository.getInstance(context);
                        short key = (short) (NonceSource.value() ^ 0xffff9bda);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(ch);
                            int value = codec.toValue(ch);
                            // shift starts at 2 * key, and the carry loop then adds the position;
                            // for key 7 at position 3 it is 17.
                            int shift = key + key;
                            int carry = index;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            // Each code point's value drops by 2 * key plus its position before
                            // being mapped back through the codec.
                            codes[index] = codec.fromValue(value - shift);
                            index = (index & 1) + (index | 1);
                        }
                        // The class name is built from only the slots the loop filled, as counted
                        // by index.
                        Class<?> contextClass = Class.forName(new String(codes, 0, index));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int k5 = MaskSource.value();
                        Method method = contextClass.getMethod(XorDecoder.decode("",
                                (short) (~-12988 & k5 | ~k5 & ~0x32bb)), noTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) result;
                        // The task gets the whole record, and CompletionRequest reports only
                        // completion to the listener.
                        DeleteTemplateTask task = new DeleteTemplateTask(database, resolver, record);
                        CompletionRequest request = new CompletionRequest(task);
                        TaskRunner.executor.execute(request, new CallbackAdapter(callback));
                        break;
                    }
                case 15:
                    {
                        Context context = (Context) args[0];
                        BiometricConfig profile = (BiometricConfig) args[1];
                        ResultListener callback = (ResultListener) args[2];
                        // Like case 4, this branch throws directly and computes the message only
                        // on the failure path.
                        if (callback == null) {
                            int k1 = SeedSource.value();
                            String message = StringDecoder.decodeRotated("",
                                    (short) (~11354 & k1 | ~k1 & 0x2c5a));
                            throw new IllegalArgumentException(message);
                        }
                        if (profile == null) {
                            // key and the second key are taken from two MaskSource.value() reads,
                            // in that order.
                            short key = (short) (MaskSource.value() ^ 0xffffadb6);
                            int k1 = MaskSource.value();
                            String message = PairDecoder.decodeMixed("", key,
                                    (short) (~-22483 & k1 | ~k1 & ~0x57d2));
                            throw new IllegalArgumentException(message);
                        }
                        BiometricStore database = BiometricTemplateRepository.getInstance(context);
                        int k1 = OffsetSource.value();
                        // The first key is k1 ^ 0xffff8fa2 cut to 16 bits; the second comes from a
                        // fresh OffsetSource.value() read.
                        Class<?> contextClass = Class.forName(KeyedDecoder.decode("",
                                (short) ((k1 | 0xffff8fa2) & (~k1 | ~-28766)), (short) (OffsetSource.value() ^ 0xffffeb36)));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int k2 = OffsetSource.value();
                        Method method = contextClass.getMethod(StringDecoder.decodeSubtracted("",
                                (short) (~-13418 & k2 | ~k2 & ~0x3469)), noTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) result;
                        // The config is handed to the task only after its null check.
                        UpdateUserTask task = new UpdateUserTask(database, resolver, profile);
                        CompletionRequest request = new CompletionRequest(task);
                        TaskRunner.executor.execute(request, new CallbackAdapter(callback));
                        break;
                    }
                // A remainder outside 3 to 15 does no work and never calls the callback; the
                // caller just gets null.
                default:
                    return null;
            }
            // Every branch that submits work ends here, so dispatch returns null on every path
            // that does not throw.
            return null;
        } catch (Throwable th) {
            // rethrow never returns normally; the throw in front of it tells the compiler that the
            // method ends here.
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable, including checked ones
     * such as ClassNotFoundException, is thrown without wrapping and without a throws clause on
     * dispatch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
