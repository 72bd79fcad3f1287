/*
 * Answers whether any activity matched by a probe intent belongs to a package that also handles a
 * second intent restricted to that package. It gets the package manager from the stored context
 * and queries activities for an intent built from a decoded action and the shared Uri. For each
 * match, it builds a test intent pinned to that activity's package and asks the package manager to
 * resolve it. Class and method names come from decoder helpers at run time, and every call goes
 * through reflection, so failures surface as Throwable.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import androidx.annotation.NonNull;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.FileFormat;
import app.loader.FileLoader;
import app.loader.MaskSource;
import app.loader.OffsetSource;
import app.loader.PadSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.ShiftSource;
import app.loader.StringCipher;
import app.loader.StringDecoder;
import app.loader.TextCipher;

public final class ActivityResolver {

    /**
     * Shared, immutable Uri used as the data of the probe intent built in canResolveIntent.
     */
    @NonNull
    public static final Uri emptyUri = Uri.parse("");

    /**
     * Context whose package manager is queried; it is held for the lifetime of the resolver.
     */
    @NonNull
    public final Context context;

    public ActivityResolver(@NonNull final Context context) {

        this.context = context;
    }

    // true when the package of one of the matched activities also resolves the probe intent
    public final boolean canResolveIntent() throws Throwable {

        final Uri uri = emptyUri;
        // Action of the probe intent, decoded with a short key derived from a source value.
        final String action = StringDecoder.decode("", (short) (MaskSource.value() ^ 0x5cc6));
        final Intent emptyIntent = new Intent(action, uri);
        final Context context = this.context;
        final int contextKey = RandomSource2.value();
        // Loads the class that declares the package-manager getter; each key argument mixes a
        // source value with a constant bitwise before being cut to a short.
        final Class<?> contextClass = Class.forName(StringCipher.decode("",
                (short) (~-2815 & contextKey | ~contextKey & ~0xafe), (short) (RandomSource2.value() ^ 0xffffa4bb)));
        final Class[] noTypes = new Class[0];
        final Object[] noArgs = new Object[0];
        final Method managerGetter = contextClass.getMethod(StringDecoder.unmask("",
                (short) (OffsetSource.value() ^ 0xffff9756)), noTypes);
        Object managerResult;
        // setAccessible runs before each invoke so the reflective call is not refused on access
        // checks, and InvocationTargetException is unwrapped so callers see the exception thrown
        // by the target itself.
        try {
            managerGetter.setAccessible(true);
            managerResult = managerGetter.invoke(context, noArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The getter's result must be a PackageManager, or this cast throws ClassCastException.
        final PackageManager packageManager = (PackageManager) managerResult;
        // Stays false unless a match is found below, so an empty query result yields false.
        boolean resolved = false;
        final short nameKey = (short) (PadSource.value() ^ 0xffff9a71);
        final int[] nameCodes = new int[""
                .length()];
        // Decodes the manager class name one code point at a time into nameCodes; index counts
        // decoded characters and is later the length passed to the String constructor.
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int code = cursor.next();
            final CharCodec codec = CharCodec.forChar(code);
            // (nameKey & index) + (nameKey | index) equals nameKey + index, so each character is
            // shifted back by the key plus its position; with key 5 at index 2 this gives 0 + 7 =
            // 7.
            nameCodes[index] = codec.fromCode(codec.toCode(code) - ((nameKey & index) + (nameKey | index)));
            // Adds 1 to index using only XOR, AND and shift, moving the carry left until it is
            // absorbed; index 3 becomes 2, then 0, then 4 over three rounds.
            int carry = 1;
            while (carry != 0) {
                final int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        final Class<?> managerClass = Class.forName(new String(nameCodes, 0, index));
        // The first parameter type is loaded by name and must accept emptyIntent; the second is
        // int and is passed 0.
        final Class[] queryTypes = new Class[2];
        final short intentKey = (short) (RandomSource3.value() ^ 0xffffdd3c);
        final int intentMask = RandomSource3.value();
        queryTypes[0] = Class.forName(TextCipher.decode("", intentKey,
                (short) (~-29437 & intentMask | ~intentMask & ~0x72fc)));
        queryTypes[1] = int.class;
        final Object[] queryArgs = {emptyIntent, 0};
        final int queryMask = ShiftSource.value();
        final Method queryMethod = managerClass.getMethod(StringDecoder.unscramble("",
                (short) (~5676 & queryMask | ~queryMask & 0x162c)), queryTypes);
        Object possibleApps;
        try {
            queryMethod.setAccessible(true);
            possibleApps = queryMethod.invoke(packageManager, queryArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        // The query result is treated as a list of ResolveInfo, and each entry's activity package
        // is used to pin a test intent.
        for (final ResolveInfo info : (List<ResolveInfo>) possibleApps) {
            // A new intent per candidate keeps one match's package from carrying over to the next.
            final Intent testIntent = new Intent();
            final int actionMask = OffsetSource.value();
            testIntent.setAction(StringDecoder.reveal("",
                    (short) (~-6766 & actionMask | ~actionMask & ~0x1a6d)));
            testIntent.setPackage(info.activityInfo.packageName);
            final int classKey = MaskSource.value();
            final int classMask = MaskSource.value();
            final Class<?> resolverClass = Class.forName(FileLoader.decode("",
                    (short) (~24679 & classKey | ~classKey & 0x6067), (short) ((classMask | 0x4039) & (~classMask | ~16441))));
            // Same two-parameter shape as the query: an intent type and an int, passed testIntent
            // and 0.
            final Class[] resolveTypes = {Class.forName(StringDecoder.unwrap("",
                    (short) (PadSource.value() ^ 0xffff9289))), int.class};
            final Object[] resolveArgs = {testIntent, 0};
            final Method resolveMethod = resolverClass.getMethod(FileFormat.decode("",
                    (short) (OffsetSource.value() ^ 0xffff92de)), resolveTypes);
            Object resolveResult;
            try {
                resolveMethod.setAccessible(true);
                resolveResult = resolveMethod.invoke(packageManager, resolveArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A non-null ResolveInfo means that package handles the test intent, and the loop
            // stops at the first such package.
            if ((ResolveInfo) resolveResult != null) {
                resolved = true;
                break;
            }
        }

        return resolved;
    }
}
