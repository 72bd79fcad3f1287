/*
 * Posts badge notifications from an IntentService. The start path resolves a notification manager
 * by reflection, stores it, and only then hands the intent to the base queue. The worker path
 * reads a badge count from each intent, cancels the previous notification, attaches the count to a
 * new one and posts it under the next id. Class and method names for the reflective calls are
 * decoded at run time from literals and keys. Both entry points share one dispatcher that is keyed
 * by a runtime value.
 */
package com.dortavan.eid.utils;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.dortavan.eid.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import component.NotificationHelper;
import app.loader.CharCodec;
import app.loader.CharCursor;
import guard.DispatchKey;
import app.loader.FileFormat;
import app.loader.KeyTable;
import app.loader.MersenneTwister;
import app.loader.NativeUtils;
import app.loader.RandomSource;
import app.loader.SlotTable;
import app.loader.StringDecoder;
import app.loader.TextDecoder;
import app.loader.TimeSeedGenerator;

public class BadgeIntentService extends IntentService {
    /**
     * This stays null until the start branch stores the reflective result, and the worker branch
     * calls cancel and notify on it.
     */
    public NotificationManager notificationManager;

    public BadgeIntentService() {
        super("");
    }

    // The command number is reduced by a runtime key to select the case.
    private Object dispatchBadge(int i, Object... args) {
        try {
            int command = i % (0xebdd660 ^ DispatchKey.get());
            // This branch reads one Intent from args[0] and does nothing when that Intent is null.
            if (command == 2) {
                Intent it = (Intent) args[0];
                if (it != null) {
                    int keyT = MersenneTwister.nextInt();
                    // The key expression equals keyT XOR the constant, because (a|b)&(~a|~b) is
                    // a^b. A missing extra gives a badge count of 0.
                    int badgeNum = it.getIntExtra(FileFormat.decodeXorChars("", (short) ((keyT | 0xffffcf9c) & (~keyT | ~-12388))), 0);
                    // The old id is cancelled before it advances, so each handled intent replaces
                    // the notification posted before it.
                    notificationManager.cancel(this.notificationId);
                    this.notificationId++;
                    int classKey = SlotTable.resolveClassHash();
                    Class<?> contextClass = Class.forName(TextDecoder.decodeWithKey("", (short) (~-4693 & classKey | ~classKey & ~0x1254)));
                    short methodKey = (short) (TimeSeedGenerator.nextInt() ^ 0xffffffb9);
                    int methodSeed = TimeSeedGenerator.nextInt();
                    // Looks up a public no-argument method by its decoded name; calling it on this
                    // service yields the Context used to build the notification.
                    Method getter = contextClass.getMethod(NativeUtils.decodeWithKey("", methodKey, (short) ((methodSeed | 0xffffba15) & (~methodSeed | ~-17899))), new Class[0]);
                    Object ins;
                    try {
                        getter.setAccessible(true);
                        ins = getter.invoke(this, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the invoked method's own exception
                        // reaches the outer catch.
                        throw e.getCause();
                    }
                    Notification notification = new Notification.Builder((Context) ins).setContentTitle("").setContentText("").setColor(ContextCompat.getColor((Context) ins, R.color.colorPrimary)).setSmallIcon(R.drawable.ic_launcher_background).build();
                    Class<?> contextClass2 = Class.forName(FileFormat.decodeChars("", (short) (SlotTable.resolveClassHash() ^ 0xffffa593), (short) (SlotTable.resolveClassHash() ^ 0xffff8645)));
                    int firstSeed = RandomSource.nextInt();
                    int secondSeed = RandomSource.nextInt();
                    // A second no-argument method is resolved the same way, and its result is the
                    // Context used for attaching the badge.
                    Method getter2 = contextClass2.getMethod(TextDecoder.decodeShifted("", (short) (~-6259 & firstSeed | ~firstSeed & ~0x1872), (short) ((secondSeed | 0xffffb301) & (~secondSeed | ~-19711))), new Class[0]);
                    Object ins2;
                    try {
                        getter2.setAccessible(true);
                        ins2 = getter2.invoke(this, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    NotificationHelper.attachBadge((Context) ins2, notification, badgeNum);
                    // The notification is posted only after the badge is attached, so the count
                    // goes out with it.
                    notificationManager.notify(this.notificationId, notification);
                }
            } else if (command == 3) {
                int nameSeed = TimeSeedGenerator.nextInt();
                String serviceName = TextDecoder.decodeWithKeys("", (short) ((nameSeed | 0xffff8d7d) & (~nameSeed | ~-29315)), (short) (TimeSeedGenerator.nextInt() ^ 0xffffd775));
                int classSeed = DispatchKey.get();
                Class<?> ownerClass = Class.forName(StringDecoder.decodeDoubled("", (short) ((classSeed | 0xffffd49c) & (~classSeed | ~-11108))));
                Class[] parameterTypes = new Class[1];
                short typeKey = (short) (KeyTable.getSize() ^ 0xffffc407);
                int[] typeChars = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int codePoint = typeCursor.next();
                    CharCodec codec = CharCodec.forIndex(codePoint);
                    int offset = codec.offsetOf(codePoint);
                    short[] keyTable = StringDecoder.keyTable;
                    // Table entries are picked cyclically by position, so the key pattern repeats
                    // every keyTable.length characters.
                    short tableKey = keyTable[typeLength % keyTable.length];
                    int doubledKey = (typeKey & typeKey) + (typeKey | typeKey);
                    // Since (a&b)+(a|b) equals a+b, shiftedKey is twice typeKey plus the index.
                    // The next step XORs it with the table entry, and the offset is added before
                    // transform maps the value back.
                    int shiftedKey = (doubledKey & typeLength) + (doubledKey | typeLength);
                    int mixedKey = (tableKey | shiftedKey) & (~tableKey | ~shiftedKey);
                    typeChars[typeLength] = codec.transform((mixedKey & offset) + (mixedKey | offset));
                    typeLength++;
                }
                parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                Object[] invokeArgs = {serviceName};
                int nameKeySeed = MersenneTwister.nextInt();
                short nameKey = (short) ((nameKeySeed | 0xfffffbf6) & (~nameKeySeed | ~-1034));
                short nameStep = (short) (MersenneTwister.nextInt() ^ 0xffff9194);
                int[] nameChars = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    CharCodec codec = CharCodec.forIndex(codePoint);
                    int offset = codec.offsetOf(codePoint);
                    // The key mixes the position with a step and a base key, so the same input
                    // character decodes differently at each index.
                    int key = nameLength * nameStep ^ nameKey;
                    // adds offset to key bit by bit
                    while (offset != 0) {
                        // Example: key 5 and offset 3 give sum 6 with carry 2, then 4 with carry
                        // 4, then 0 with carry 8, then 8 with carry 0, ending at 8.
                        int sum = key ^ offset;
                        offset = (key & offset) << 1;
                        key = sum;
                    }
                    nameChars[nameLength] = codec.transform(key);
                    // (n&1)+(n|1) equals n+1, so this is a plain increment of the output length.
                    nameLength = (nameLength & 1) + (nameLength | 1);
                }
                Method method = ownerClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                Object ins3;
                try {
                    method.setAccessible(true);
                    ins3 = method.invoke(this, invokeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                this.notificationManager = (NotificationManager) ins3;
                // queued only now, so the worker never meets a null manager
                super.onStart((Intent) args[0], ((Integer) args[1]).intValue());
            }
            return null;
        } catch (Throwable e) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow, so the
            // dispatcher needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Starts at 0 and grows by one for each non-null intent handled; this is the id passed to
     * cancel and notify.
     */
    public int notificationId = 0;

    @Override
    public void onHandleIntent(Intent i) {
        dispatchBadge(420707, (Object) i);
    }

    @Override
    public void onStart(Intent i, int z) {
        dispatchBadge(327218, (Object) i, (Object) z);
    }

    /**
     * Lets outside callers run the same switch with any command number; remainders other than 2
     * and 3 return null.
     */
    public Object dispatch(int i, Object... args) {
        return dispatchBadge(i, args);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
