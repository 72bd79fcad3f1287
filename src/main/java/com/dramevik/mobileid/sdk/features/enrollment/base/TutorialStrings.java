/*
 * Supplies the texts and button setup for a tutorial step about scanning a document's front and
 * back, as a TipsStep built from a TutorialBaseActivity. The constructor resolves six strings up
 * front. For five of them it builds a class name and a method name through decoder calls fed by
 * key sources, looks the method up with one int parameter, and invokes it on the activity with a
 * string resource id. The label comes straight from a decoder call. The getters and setButtons
 * then go through dispatch, which picks a case from the call id modulo a RandomSource3-derived
 * value, and any checked failure is rethrown unchecked.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import loader.CharTable;
import loader.KeyCodec;
import app.loader.KeyTable;
import app.loader.MaskSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.SlotTable;
import cipher.StringCodec;
import app.loader.StringDecoder;
import app.loader.TextCodec;
import app.loader.TextDecoder;

import registration.TipsStep;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class TutorialStrings extends AbstractButtonStyle implements TipsStep {

    @org.jetbrains.annotations.NotNull
    public final Context context;

    @org.jetbrains.annotations.NotNull
    public final String title;

    @org.jetbrains.annotations.NotNull
    public final String frontAndBackHeader;

    @org.jetbrains.annotations.NotNull
    public final String frontAndBackSubtitle;

    @org.jetbrains.annotations.NotNull
    public final String label;

    @org.jetbrains.annotations.NotNull
    public final String tipsTitle;

    @org.jetbrains.annotations.NotNull
    public final String tipsMessage;

    /**
     * Throws whatever the lookups or the invoked methods throw. An InvocationTargetException is
     * unwrapped, so the caller sees the target method's own exception.
     */
    public TutorialStrings(@org.jetbrains.annotations.NotNull TutorialBaseActivity tutorialBaseActivity) throws Throwable {
        // The activity is kept as the Context for setButtons, which resolves one more string
        // later.
        this.context = tutorialBaseActivity;
        int mid_sdk_document_tutorial_scan_title = R.string.mid_sdk_document_tutorial_scan_title;
        int titleClassKey = RandomSource2.key();
        // The class name is produced at runtime from the decoder and a key value. A failed forName
        // or getMethod leaves the constructor as ClassNotFoundException or NoSuchMethodException.
        Class<?> titleOwner = Class.forName(StringDecoder.decode("",
                (short) ((titleClassKey | 0xffffafea) & (~titleClassKey | ~-20502))));
        // The lookup asks for a method taking exactly one int, matching the single resource-id
        // argument below.
        Class[] titleParamTypes = {int.class};
        Object[] titleArgs = {mid_sdk_document_tutorial_scan_title};
        int titleNameSeed = SeedSource.key();
        int titleNameMask = SeedSource.key();
        Method titleMethod = titleOwner.getMethod(TextCodec.decode("", (short) (~-22680 & titleNameSeed | ~titleNameSeed & ~0x5897),
                (short) ((titleNameMask | 0xfffff659) & (~titleNameMask | ~-2471))), titleParamTypes);
        Object titleResult;
        try {
            // setAccessible lets the resolved method be called even if it is not public.
            titleMethod.setAccessible(true);
            titleResult = titleMethod.invoke(tutorialBaseActivity, titleArgs);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause is why the constructor declares Throwable.
            throw e.getCause();
        }
        // The cast expects the invoked method to return a String. Any other type throws
        // ClassCastException.
        this.title = (String) titleResult;
        int mid_sdk_document_tutorial_scan_front_and_back_header = R.string.mid_sdk_document_tutorial_scan_front_and_back_header;
        int headerClassKey = KeyTable.key();
        Class<?> headerOwner = Class.forName(StringDecoder.decodeText("",
                (short) (~-32133 & headerClassKey | ~headerClassKey & ~0x7d84)));
        Class[] headerParamTypes = {int.class};
        Object[] headerArgs = {mid_sdk_document_tutorial_scan_front_and_back_header};
        Method headerMethod = headerOwner.getMethod(StringDecoder.decodeEntry("", (short) (SlotTable.key() ^ 0x5287)), headerParamTypes);
        Object headerResult;
        try {
            headerMethod.setAccessible(true);
            headerResult = headerMethod.invoke(tutorialBaseActivity, headerArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        frontAndBackHeader = (String) headerResult;
        int mid_sdk_document_tutorial_scan_front_and_back_subtitle = R.string.mid_sdk_document_tutorial_scan_front_and_back_subtitle;
        // Each KeyTable.key() call here is a separate read, one for each decoder argument.
        short subtitleClassSeed = (short) (KeyTable.key() ^ 0xffffd0ba);
        int subtitleClassKey = KeyTable.key();
        Class<?> subtitleOwner = Class.forName(KeyCodec.decode("", subtitleClassSeed,
                (short) ((subtitleClassKey | 0xfffff359) & (~subtitleClassKey | ~-3239))));
        Class[] subtitleParamTypes = {int.class};
        Object[] subtitleArgs = {mid_sdk_document_tutorial_scan_front_and_back_subtitle};
        int subtitleNameKey = KeyTable.key();
        Method subtitleMethod = subtitleOwner.getMethod(StringDecoder.decodeValue("", (short) ((subtitleNameKey | 0xffffc619) & (~subtitleNameKey | ~-14823))),
                subtitleParamTypes);
        Object subtitleResult;
        try {
            subtitleMethod.setAccessible(true);
            subtitleResult = subtitleMethod.invoke(tutorialBaseActivity, subtitleArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        this.frontAndBackSubtitle = (String) subtitleResult;
        int labelKey = RandomSource3.key();
        // Unlike the other five strings, the label is not read through a resource id. It comes
        // directly from a decoder fed by the key value.
        label = TextDecoder.decode("",
                (short) ((labelKey | 0xffffaadb) & (~labelKey | ~-21797)));
        int mid_sdk_document_tutorial_scan_front_and_back_tips_title = R.string.mid_sdk_document_tutorial_scan_front_and_back_tips_title;
        Class<?> tipsTitleOwner = Class.forName(CharTable.decode("",
                (short) (MaskSource.key() ^ 0xffffe125)));
        Class[] tipsTitleParamTypes = {int.class};
        Object[] tipsTitleArgs = {mid_sdk_document_tutorial_scan_front_and_back_tips_title};
        int tipsTitleNameKey = MaskSource.key();
        Method tipsTitleMethod = tipsTitleOwner.getMethod(StringCodec.decode("",
                (short) (~-32427 & tipsTitleNameKey | ~tipsTitleNameKey & ~0x7eaa), (short) (MaskSource.key() ^ 0xffff9fb2)), tipsTitleParamTypes);
        Object tipsTitleResult;
        try {
            tipsTitleMethod.setAccessible(true);
            tipsTitleResult = tipsTitleMethod.invoke(tutorialBaseActivity, tipsTitleArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        tipsTitle = (String) tipsTitleResult;
        int mid_sdk_document_tutorial_scan_front_and_back_tips_message = R.string.mid_sdk_document_tutorial_scan_front_and_back_tips_message;
        // The same lookup-and-invoke steps are repeated for the tips message, using SlotTable keys
        // for the class name and SeedSource keys for the method name.
        short tipsMessageClassSeed = (short) (SlotTable.key() ^ 0x6e50);
        int tipsMessageClassKey = SlotTable.key();
        Class<?> tipsMessageOwner = Class.forName(TextDecoder.decode("", tipsMessageClassSeed, (short) (~743 & tipsMessageClassKey | ~tipsMessageClassKey & 0x2e7)));
        Class[] tipsMessageParamTypes = {int.class};
        Object[] tipsMessageArgs = {mid_sdk_document_tutorial_scan_front_and_back_tips_message};
        int tipsMessageNameSeed = SeedSource.key();
        int tipsMessageNameMask = SeedSource.key();
        Method tipsMessageMethod = tipsMessageOwner.getMethod(CharTable.decode("", (short) (~-14215 & tipsMessageNameSeed | ~tipsMessageNameSeed & ~0x3786),
                (short) ((tipsMessageNameMask | 0xffffb666) & (~tipsMessageNameMask | ~-18842))), tipsMessageParamTypes);
        Object tipsMessageResult;
        try {
            tipsMessageMethod.setAccessible(true);
            tipsMessageResult = tipsMessageMethod.invoke(tutorialBaseActivity, tipsMessageArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        tipsMessage = (String) tipsMessageResult;
    }

    // Routes each call id to the member it stands for.
    public Object dispatch(int id, Object... args) {
        try {
            String text = null;
            // The case depends on the runtime key through the divisor 0xebdd660 XOR
            // RandomSource3.key().
            int selector = id % (0xebdd660 ^ RandomSource3.key());
            switch (selector) {
                case 1882:
                    text = frontAndBackHeader;
                    break;
                case 2653:
                    text = this.title;
                    break;
                case 2787:
                    {
                        // Only the first button's text is set in this case. An argument that is
                        // not a Button fails its cast here with ClassCastException.
                        TextView view = (Button) args[0];
                        Button secondary = (Button) args[1];
                        Button tertiary = (Button) args[2];
                        ((Boolean) args[3]).booleanValue();
                        Context context = this.context;
                        // This string is looked up on every call, not cached, using the same
                        // reflective steps as the constructor but invoked on the stored context.
                        int mid_sdk_document_tutorial_scan_next = R.string.mid_sdk_document_tutorial_scan_next;
                        int nextClassSeed = SeedSource.key();
                        int nextClassMask = SeedSource.key();
                        Class<?> nextOwner = Class.forName(CharTable.decodeText("",
                                (short) ((nextClassSeed | 0xffffa8de) & (~nextClassSeed | ~-22306)), (short) (~-15700 & nextClassMask | ~nextClassMask & ~0x3d53)));
                        Class[] nextParamTypes = {int.class};
                        Object[] nextArgs = {mid_sdk_document_tutorial_scan_next};
                        int nextNameKey = RandomSource3.key();
                        Method nextMethod = nextOwner.getMethod(StringDecoder.decodeToken("",
                                (short) ((nextNameKey | 0xffff9b95) & (~nextNameKey | ~-25707))), nextParamTypes);
                        Object nextResult;
                        try {
                            nextMethod.setAccessible(true);
                            nextResult = nextMethod.invoke(context, nextArgs);
                        } catch (InvocationTargetException e) {
                            // The target method's own exception is rethrown, and then caught and
                            // passed through rethrow below.
                            throw e.getCause();
                        }
                        view.setText((String) nextResult);
                        break;
                    }
                case 3659:
                    text = label;
                    break;
                case 4013:
                    text = tipsMessage;
                    break;
                case 4295:
                    text = tipsTitle;
                    break;
                case 4527:
                    text = this.frontAndBackSubtitle;
                    break;
                default:
                    // An id that matches no case returns null without reading any field.
                    return null;
            }
            return text;
        } catch (Throwable failure) {
            // rethrow never returns normally. The throw keyword only satisfies Java's flow rules,
            // while the original throwable escapes unchanged, checked or not.
            throw rethrow(failure);
        }
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final String getFooter() {
        return (String) dispatch(918084);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final String getTitle() {
        return (String) dispatch(741224);
    }

    @Override
    public final void setButtons(@org.jetbrains.annotations.NotNull Button primary, @org.jetbrains.annotations.NotNull Button secondary, @org.jetbrains.annotations.NotNull Button tertiary, boolean flag) {
        // The boolean is boxed into the argument array, and dispatch returns null for this call.
        dispatch(376747, primary, secondary, tertiary, flag);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final String getLabel() {
        return (String) dispatch(723532);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final String getTipsMessage() {
        return (String) dispatch(190993);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final String getTipsTitle() {
        // 4295 equals the tipsTitle case label, but it still goes through the modulo step before
        // the switch.
        return (String) dispatch(4295);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final String getSubtitle() {
        return (String) dispatch(584165);
    }

    
    /**
     * Gives other code access to dispatch by raw id, with the varargs passed on unchanged.
     */
    public Object uJ(int type, Object... internal) {
        return dispatch(type, internal);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same throwable object is thrown as is.
        // Callers write "throw rethrow(...)" even though no value is ever returned.
        throw (T) thrown;
    }
}
