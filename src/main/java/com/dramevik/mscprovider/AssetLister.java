/*
 * Lists the files in one asset folder of the app and reads the feature configuration files that
 * match the enabled plugins. getAssetNames gets a Resources object by calling a no-argument method
 * on the Context, with the class and method names built from encoded text at runtime, and then
 * lists one asset path. allFeatures filters those names against pluginNames and reads each match
 * into memory. If the listing comes back null, the code throws an IllegalArgumentException with a
 * message built the same way and does not return an empty array.
 */
package com.dramevik.mscprovider;

import android.content.Context;
import android.content.res.Resources;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.ByteStreamsKt;

import org.jetbrains.annotations.NotNull;

import app.loader.ArchiveUtil;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.MersenneTwister;
import app.loader.RandomSource;
import app.loader.RandomSource3;
import app.loader.SlotTable;
import app.loader.StringDecoder;
import feature.FeaturePlugin;

public final class AssetLister {
    @NotNull
    public final Context context;
    @NotNull
    public final List<String> pluginNames;

    public AssetLister(@NotNull Context context) {
        this.context = context;
        // The four plugin names are fixed at construction; allFeatures keeps only assets whose
        // name equals one of them.
        this.pluginNames = kotlin.collections.CollectionsKt.listOf(new String[]{FeaturePlugin.DOC.getPluginName(), FeaturePlugin.BARCODE.getPluginName(), FeaturePlugin.MRZ.getPluginName(), FeaturePlugin.FACE_IDCARD.getPluginName()});
    }

    @NotNull
    public final String[] getAssetNames() throws Throwable {
        Context context = this.context;
        // Masked forms such as (s | m) & (~s | ~m) equal s ^ m, so each short key here is a seed
        // xored with a fixed constant.
        int seed1 = MersenneTwister.nextInt();
        int seed2 = MersenneTwister.nextInt();
        // Class and method names are decoded at runtime and resolved by reflection.
        Class<?> cls = Class.forName(ArchiveUtil.decodeString("", (short) ((seed1 | 0xffff9ad7) & (~seed1 | ~-25897)), (short) ((seed2 | 0xffff8e2c) & (~seed2 | ~-29140))));
        Class[] clsArr = new Class[0];
        Object[] objArr = new Object[0];
        int seed3 = RandomSource.nextInt();
        short key = (short) (~-28384 & seed3 | ~seed3 & ~0x6edf);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forIndex = CharCodec.forIndex(nextChar);
            int offsetOf = forIndex.offsetOf(nextChar);
            // The inner loop adds index to 3 * key using xor and shifted carries: 5 + 3 passes
            // through sum/carry pairs 6/2, 4/4 and 0/8, and ends at 8.
            int shift = key + key + key;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            iArr[index] = forIndex.transform(offsetOf - shift);
            index++;
        }
        Method method = cls.getMethod(new String(iArr, 0, index), clsArr);
        Object invoke;
        try {
            // If the target throws, the exception is unwrapped, so callers see the original
            // throwable and not the reflection wrapper.
            method.setAccessible(true);
            invoke = method.invoke(context, objArr);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Resources resources = (Resources) invoke;
        String[] list = resources.getAssets().list(StringDecoder.decodeIndexed("", (short) (RandomSource.nextInt() ^ 0xffff8c95)));
        // A null listing is not turned into an empty array; it falls through to the exception
        // below.
        if (list != null) {
            return list;
        }
        int resolveClassHash = SlotTable.resolveClassHash();
        short keyBase = (short) ((resolveClassHash | 0xffffce04) & (~resolveClassHash | ~-12796));
        int resolveClassHash2 = SlotTable.resolveClassHash();
        short keyStep = (short) ((resolveClassHash2 | 0xffffbc3d) & (~resolveClassHash2 | ~-17347));
        int[] message = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int position = 0;
        while (messageCursor.hasNext()) {
            int nextChar = messageCursor.nextChar();
            CharCodec codec = CharCodec.forIndex(nextChar);
            int offset = codec.offsetOf(nextChar);
            short[] keyTable = StringDecoder.keyTable;
            short keyValue = keyTable[position % keyTable.length];
            // (x & x) + (x | x) is 2 * keyBase, and the next lines add step the same way, because
            // (a & b) + (a | b) equals a + b.
            int base = (keyBase & keyBase) + (keyBase | keyBase);
            int step = position * keyStep;
            int mix = (base & step) + (base | step);
            // This equals keyValue ^ mix, and the loop below then adds offset to it with carries.
            int value = (keyValue | mix) & (~keyValue | ~mix);
            while (offset != 0) {
                int sum = value ^ offset;
                offset = (value & offset) << 1;
                value = sum;
            }
            message[position] = codec.transform(value);
            // Moves position forward by one: for 2, (2 & 1) + (2 | 1) is 0 + 3.
            position = (position & 1) + (position | 1);
        }
        throw new IllegalArgumentException(new String(message, 0, position));
    }

    /**
     * The enabled feature plugins ({@link #pluginNames}) that the assets hold, in the assets' order,
     * each read whole from feature_configuration/, as the engine's set-up reads them.
     */
    @NotNull
    public final List<byte[]> allFeatures() throws Throwable {
        List<byte[]> features = new ArrayList<>();
        // getAssetNames throws instead of returning null, so this loop needs no null check.
        for (String name : getAssetNames()) {
            if (!pluginNames.contains(name)) continue;
            // try-with-resources closes each stream even when reading fails; a read failure ends
            // the whole call without a partial list.
            try (InputStream stream = context.getAssets().open("feature_configuration/" + name)) {
                features.add(ByteStreamsKt.readBytes(stream));
            }
        }
        return features;
    }

    // Routes an operation code to the matching method.
    private Object dispatch(int op, Object... args) throws Throwable {
        // Only a remainder of 1 reaches getAssetNames; any other remainder returns null.
        switch (op % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            case 1:
                return getAssetNames();
            default:
                return null;
        }
    }

    public Object invoke2(int op, Object... args) throws Throwable {
        return dispatch(op, args);
    }
}
