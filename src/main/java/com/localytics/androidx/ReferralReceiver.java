/*
 * Handles a referral broadcast by passing it from onReceive through dispatch into
 * handleReferralIntent, where a switch on a runtime-derived remainder picks the branch. In that
 * branch, if the intent's action matches a decoded value, a method named by a decoded string is
 * invoked reflectively with the context as its receiver, its result is given to
 * Localytics.integrate, and a non-empty string extra becomes the referrer id. Exceptions in that
 * branch are logged at error level, and any throwable that gets past it is rethrown unchecked.
 */
package com.localytics.androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.annotation.NonNull;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.NetUtils;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.SlotTable;
import app.loader.StringDecoder;
import app.loader.TimeSeedGenerator;

/**
 * Receives referral broadcasts and passes the referrer id on to Localytics.
 */
@SDK(value = 3.0)
public class ReferralReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(@NonNull final Context context, @NonNull final Intent intent)
    {
        // The intent is handled only if this code, divided by the runtime value in the switch,
        // leaves a remainder of 2.
        dispatch(402009, context, intent);
    }

    private Object handleReferralIntent(final int code, Object... args)
    {
        try
        {
            // The divisor is computed at run time on each call, and any remainder other than 2
            // returns null without touching the intent.
            switch (code % (0xebdd660 ^ RandomSource3.nextInt3()))
            {
                default:
                    return null;
                case 2:
                    final Context context = (Context) args[0];
                    final Intent intent = (Intent) args[1];
                    try
                    {
                        // Unparcels the extras
                        final BaseBundle extras = intent.getExtras();
                        if (extras != null)
                        {
                            // Reading a key from the extras here means a failure to unparcel them
                            // happens inside the try, where it is caught and logged.
                            extras.containsKey(null);
                        }
                        // A null action makes the equals call below throw, and the catch logs that
                        // exception.
                        final String action = intent.getAction();

                        final int actionSeed = SlotTable.resolveClassHash();
                        // Any action that does not match leaves the intent unhandled and returns
                        // null.
                        if (action.equals(NetUtils.decodeText("", (short) (~-24618 & actionSeed | ~actionSeed & ~0x6029), (short) (SlotTable.resolveClassHash() ^ 0xffff987f))))
                        {
                            final int classSeed = RandomSource3.nextInt3();
                            // If the decoded class name cannot be loaded, ClassNotFoundException
                            // is thrown and the catch logs it.
                            final Class<?> targetClass = Class.forName(StringDecoder.decodeSimple("", (short) (~-1366 & classSeed | ~classSeed & ~0x555)));

                            final int shiftSeed = TimeSeedGenerator.nextInt();
                            final short shift = (short) ((shiftSeed | 0xffffb745) & (~shiftSeed | ~-18619));
                            final int offsetSeed = TimeSeedGenerator.nextInt();
                            final short offset = (short) ((offsetSeed | 0xffffaee1) & (~offsetSeed | ~-20767));
                            final String encodedMethodName = "";
                            final int[] methodNameChars = new int[encodedMethodName.length()];
                            final CharCursor methodNameCursor = new CharCursor(encodedMethodName);
                            int methodNameLength = 0;
                            // Each code point is turned back into a character by its CharCodec,
                            // shifted by shift plus its position and then offset by offset.
                            while (methodNameCursor.hasNext())
                            {
                                final int codePoint = methodNameCursor.next();
                                final CharCodec codec = CharCodec.forIndex(codePoint);
                                methodNameChars[methodNameLength] = codec.transform(codec.offsetOf(codePoint) - (shift + methodNameLength) + offset);
                                methodNameLength++;
                            }

                            // getMethod with no parameter types finds only a public method that
                            // takes no arguments; if there is none, NoSuchMethodException is
                            // thrown and logged.
                            final Method method = targetClass.getMethod(new String(methodNameChars, 0, methodNameLength));
                            final Object invokeResult;
                            try
                            {
                                method.setAccessible(true);
                                invokeResult = method.invoke(context);
                            }
                            catch (final InvocationTargetException e)
                            {
                                // Unwrapping rethrows the invoked method's own failure: an
                                // Exception is logged by the catch below, and an Error reaches the
                                // outer catch.
                                throw e.getCause();
                            }
                            // If the invoked method's result is not a Context, the cast throws
                            // ClassCastException, which the catch logs.
                            Localytics.integrate((Context) invokeResult);

                            final int extraSeed = TimeSeedGenerator.nextInt();
                            final String extra = intent.getStringExtra(StringDecoder.decodeSummed("", (short) (~-5043 & extraSeed | ~extraSeed & ~0x13b2)));
                            // TextUtils.isEmpty rejects both null and the empty string, so a
                            // missing extra leaves the stored referrer id as it was.
                            if (!TextUtils.isEmpty(extra))
                            {
                                LocalyticsManager.getInstance().setReferrerId(extra);
                            }
                        }
                    }
                    catch (final Exception e)
                    {
                        final Logger logger = Logger.get();
                        final short messageShift = (short) (SeedSource.seed() ^ 0x2337);
                        final String encodedMessage = "";
                        final int[] messageChars = new int[encodedMessage.length()];
                        final CharCursor messageCursor = new CharCursor(encodedMessage);
                        int messageLength = 0;
                        while (messageCursor.hasNext())
                        {
                            final int codePoint = messageCursor.next();
                            final CharCodec codec = CharCodec.forIndex(codePoint);
                            // The log message is decoded the same way as the method name, but with
                            // messageShift and no added offset.
                            messageChars[messageLength] = codec.transform(codec.offsetOf(codePoint) - (messageShift + messageLength));
                            messageLength++;
                        }
                        logger.log(Logger.LogLevel.ERROR, new String(messageChars, 0, messageLength), e);
                    }
                    return null;
            }
        }
        catch (final Throwable thrown)
        {
            // rethrowUnchecked always throws, so the throw here is never reached; it only tells
            // Java that this path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    public Object dispatch(int code, Object... args)
    {
        // The code and arguments are passed on unchanged, so the remainder rule in
        // handleReferralIntent applies to every caller.
        return handleReferralIntent(code, args);
    }

    /**
     * Rethrows any throwable without requiring it to be declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates without being wrapped.
        throw (T) thrown;
    }
}
