package com.microblink.fragment.overlay.misavio;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.loader.ArchiveUtil;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SeedSource;
import app.loader.StringDecoder;

/**
 * Primitive class for storing resource values.
 * Basically, it stores 3 string primitive values.
 * All values are NonNull.
 */
public class ResourceStrings {

    @NonNull
    public final String primaryText;

    @NonNull
    public final String secondaryText;

    @NonNull
    public final String hintText;

    /**
     * Use when you want to initialize values to custom constants.
     *
     * @param primaryText:   primary text
     * @param secondaryText: secondary text
     * @param hintText:      hint text
     */
    public ResourceStrings(@NonNull String primaryText, @NonNull String secondaryText, @NonNull String hintText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.hintText = hintText;
    }

    /**
     * Looks up the three values through the given context by their int ids.
     *
     * @param context:         context used for the lookup
     * @param primaryTextId:   id of the primary text
     * @param secondaryTextId: id of the secondary text
     * @param hintTextId:      id of the hint text
     * @throws Throwable Rethrows the cause of a failed reflective call
     */
    public ResourceStrings(@NonNull Context context, @StringRes int primaryTextId, @StringRes int secondaryTextId, @StringRes int hintTextId) throws Throwable {
        Object[] args;
        Method method;
        Object result;
        args = new Object[1];
        args[0] = primaryTextId;
        method = Class.forName(StringDecoder.decodeSummed("", (short) (RandomSource.nextInt() ^ 0x421b))).getMethod(StringDecoder.decodeSubtracted("", (short) (RandomSource2.nextInt2() ^ 0x58de)), int.class);
        try {
            method.setAccessible(true);
            result = method.invoke(context, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        this.primaryText = (String) result;
        args = new Object[1];
        args[0] = secondaryTextId;
        method = Class.forName(ArchiveUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x4d1b), (short) (RandomSource2.nextInt2() ^ 0x3bd8))).getMethod(StringDecoder.decodeShifted("", (short) (SeedSource.nextSeed() ^ 0xffffbe26)), int.class);
        try {
            method.setAccessible(true);
            result = method.invoke(context, args);
        } catch (InvocationTargetException e2) {
            throw e2.getCause();
        }
        this.secondaryText = (String) result;
        args = new Object[1];
        args[0] = hintTextId;
        Class<?> targetClass = Class.forName(StringDecoder.decodeIndexed("", (short) (RandomSource2.nextInt2() ^ 0x2147)));
        short seed = (short) (SeedSource.nextSeed() ^ 0xffffbcf4);
        short step = (short) (SeedSource.nextSeed() ^ 0xffffffa4);
        // Decodes the method name one character at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int base = codec.toCode(ch);
            short[] key = StringDecoder.KEY;
            codes[length] = codec.fromCode((key[length % key.length] ^ (seed + seed + length * step)) + base);
            length++;
        }
        method = targetClass.getMethod(new String(codes, 0, length), int.class);
        try {
            method.setAccessible(true);
            result = method.invoke(context, args);
        } catch (InvocationTargetException e3) {
            throw e3.getCause();
        }
        this.hintText = (String) result;
    }
}
