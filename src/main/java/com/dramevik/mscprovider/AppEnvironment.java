/*
 * Holds five Android handles for one app: the given Context and PinState, plus a
 * SharedPreferences, a PackageManager and an ApplicationInfo. The constructor fills the last three
 * by reflection. Each step builds a class or method name from an encoded string and shorts mixed
 * from RandomSource generators, resolves it with Class.forName and getMethod, and invokes it.
 * Order matters: the third reflective call returns a Context, and the ApplicationInfo method is
 * invoked on that Context rather than on the one passed in. Any failure propagates out of the
 * constructor.
 */
package com.dramevik.mscprovider;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.KeyTable;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.RandomSource4;
import protection.RandomSource5;
import protection.RandomSource6;
import app.loader.StringDecoder;
import protection.StringDecoder2;
import protection.StringDecoder3;
import protection.StringDecoder4;

import androidx.annotation.NonNull;

public final class AppEnvironment {
    @NonNull
    public final Context context;
    @NonNull
    public final PinState appSettings;
    @NonNull
    public final SharedPreferences preferences;
    @NonNull
    public final PackageManager packageManager;
    @NonNull
    public final ApplicationInfo applicationInfo;

    public AppEnvironment(@NonNull PinState appSettings, @NonNull Context context) throws Throwable {
        this.appSettings = appSettings;
        this.context = context;

        // Preferences, package manager and application info are looked up reflectively through encoded names.
        int seed = RandomSource.nextInt();
        // The pattern (seed | c) & (~seed | ~c) equals seed ^ c, so offset is the low 16 bits of
        // seed XOR 0x682d.
        short offset = (short) ((seed | 0x682d) & (~seed | ~26669));
        short step = (short) (RandomSource.nextInt() ^ 0x7d99);
        int[] nameCodes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int nameLength = 0;
        // Each character is mapped to a code by its CharCodec. The code is shifted down by the XOR
        // of a KeyTable entry, cycled by index, and index * step + offset, then mapped back to a
        // character.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.table;
            short tableKey = table[nameLength % table.length];
            int scaled = nameLength * step;
            // (a & b) + (a | b) equals a + b, so mask is scaled + offset.
            int mask = (scaled & offset) + (scaled | offset);
            nameCodes[nameLength] = codec.fromCode(code - (~mask & tableKey | ~tableKey & mask));
            // (n & 1) + (n | 1) equals n + 1 for every n: n = 4 gives 0 + 5, and n = 5 gives 1 +
            // 5. The index therefore also ends up as the character count.
            nameLength = (nameLength & 1) + (nameLength | 1);
        }
        // The count read from the cursor bounds the String, so exactly the decoded characters are
        // used.
        String prefsName = new String(nameCodes, 0, nameLength);
        int seed2 = RandomSource2.nextInt();
        Class<?> contextClass = Class.forName(StringDecoder.decode("",
                (short) ((seed2 | 0xffffed44) & (~seed2 | ~-4796)), (short) (RandomSource2.nextInt() ^ 0xffffac8b)));
        // The two parameter types must line up with prefsArgs: the resolved class for prefsName,
        // and int for the literal 0.
        Class[] prefsParamTypes = new Class[2];
        int seed3 = RandomSource.nextInt();
        prefsParamTypes[0] = Class.forName(StringDecoder.unscramble("", (short) ((seed3 | 0x6f91) & (~seed3 | ~28561)),
                (short) (RandomSource.nextInt() ^ 0x14a8)));
        prefsParamTypes[1] = int.class;
        Object[] prefsArgs = {prefsName, 0};
        int seed4 = RandomSource3.nextInt3();
        Method prefsMethod = contextClass.getMethod(KeyTable.decode("", (short) ((seed4 | 0xffffb000) & (~seed4 | ~-20480))), prefsParamTypes);
        Object prefs;
        try {
            prefsMethod.setAccessible(true);
            // The preferences lookup runs on the Context passed to the constructor.
            prefs = prefsMethod.invoke(context, prefsArgs);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause surfaces the invoked method's own exception instead of the
            // reflection wrapper; the constructor's throws Throwable allows any type.
            throw e.getCause();
        }
        this.preferences = (SharedPreferences) prefs;

        Class<?> managerOwner = Class.forName(StringDecoder3.decode("",
                (short) (RandomSource4.nextInt() ^ 0xffff9227)));
        // An empty type array means getMethod only matches a no-argument overload.
        Class[] managerParamTypes = new Class[0];
        Object[] managerArgs = new Object[0];
        int seed5 = RandomSource5.nextInt();
        int seed6 = RandomSource5.nextInt();
        Method managerMethod = managerOwner.getMethod(StringDecoder4.decode("", (short) ((seed5 | 0xffffb76a) & (~seed5 | ~-18582)),
                (short) (~-32175 & seed6 | ~seed6 & ~0x7dae)), managerParamTypes);
        Object manager;
        try {
            managerMethod.setAccessible(true);
            // The package manager lookup is also invoked on the original context.
            manager = managerMethod.invoke(context, managerArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        this.packageManager = (PackageManager) manager;

        int seed7 = RandomSource6.nextInt();
        Class<?> contextOwner = Class.forName(KeyTable.unscramble("",
                (short) (~-15381 & seed7 | ~seed7 & ~0x3c14)));
        Class[] contextParamTypes = new Class[0];
        Object[] contextArgs = new Object[0];
        int seed8 = RandomSource.nextInt();
        int seed9 = RandomSource.nextInt();
        Method contextMethod = contextOwner.getMethod(StringDecoder2.decode("", (short) ((seed8 | 0x2ebb) & (~seed8 | ~11963)),
                (short) (~7777 & seed9 | ~seed9 & 0x1e61)), contextParamTypes);
        Object derived;
        try {
            contextMethod.setAccessible(true);
            // The returned Context is kept only as the receiver for the ApplicationInfo call
            // below.
            derived = contextMethod.invoke(context, contextArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Context sourceContext = (Context) derived;

        int seed10 = RandomSource.nextInt();
        Class<?> infoOwner = Class.forName(KeyTable.unmask("",
                (short) ((seed10 | 0x7bb4) & (~seed10 | ~31668))));
        Class[] infoParamTypes = new Class[0];
        Object[] infoArgs = new Object[0];
        int seed11 = RandomSource2.nextInt();
        // (~A & s) | (~s & ~B) with ~B equal to A reduces to s ^ A here, since -30156 is ~0x75cb.
        short base = (short) (~-30156 & seed11 | ~seed11 & ~0x75cb);
        int[] methodCodes = new int["".length()];
        CharCursor methodCursor = new CharCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int ch = methodCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // adds base and methodLength without the + operator
            int sum = base;
            int carry = methodLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each character code is shifted down by base plus its index: index 3 with base 10
            // subtracts 13.
            methodCodes[methodLength] = codec.fromCode(code - sum);
            methodLength = (methodLength & 1) + (methodLength | 1);
        }
        // Only methodLength decoded characters form the method name.
        Method infoMethod = infoOwner.getMethod(new String(methodCodes, 0, methodLength), infoParamTypes);
        Object info;
        try {
            infoMethod.setAccessible(true);
            // This call targets sourceContext, so the ApplicationInfo comes from the Context
            // returned earlier and not from the constructor argument.
            info = infoMethod.invoke(sourceContext, infoArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        this.applicationInfo = (ApplicationInfo) info;
    }
}
