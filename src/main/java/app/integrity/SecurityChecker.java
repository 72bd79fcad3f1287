package app.integrity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Editable;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.biometric.ui.UiRegistry;
import app.document3.SealedBase;
import info.InfoComponent;
import loader.BiasSeed;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.KeySeed;
import app.loader.KeyTable;
import app.loader.LabelDecoder;
import app.loader.MaskSeed;
import app.loader.NameDecoder;
import app.loader.OffsetSeed;
import app.loader.RandomSource3;
import app.loader.SaltSeed;
import app.loader.ShiftSeed;
import app.loader.StringDecoder;
import app.loader.SymbolDecoder;
import app.loader.TokenDecoder;
import app.usecase.CaptureCallback;

public final class SecurityChecker implements Interpolator, TextInputLayout.LengthCounter, InfoComponent.Extractor,
        CaptureCallback {
    // Runs the handler selected by the id; all public entry points route through here.
    private Object handle(int selector, Object... arguments) {
        try {
            Object result = null;
            switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 2145:
                    {
                        SealedBase base = (SealedBase) arguments[0];
                        int version = UiRegistry.VERSION_CODE;
                        break;
                    }
                case 2656:
                    {
                        // Queries the package manager reflectively; the first check that passes decides the value.
                        Context context = (Context) arguments[0];
                        Class<?> firstContextClass = Class.forName(KeyTable.decodeText("",
                                (short) (KeySeed.value() ^ 0xfffff794)));
                        Class[] firstGetterParams = new Class[0];
                        Object[] firstGetterArgs = new Object[0];
                        int firstGetterSeed = RandomSource3.nextInt3();
                        int firstGetterSalt = RandomSource3.nextInt3();
                        Method firstGetter = firstContextClass.getMethod(NameDecoder.decode("",
                                (short) ((firstGetterSeed | 0xffffd308) & (~firstGetterSeed | ~-11512)),
                                (short) (~-13865 & firstGetterSalt | ~firstGetterSalt & ~0x3628)),
                                firstGetterParams);
                        Object firstManagerResult;
                        try {
                            firstGetter.setAccessible(true);
                            firstManagerResult = firstGetter.invoke(context, firstGetterArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        PackageManager firstManager = (PackageManager) firstManagerResult;
                        int firstFeatureSeed = MaskSeed.value();
                        String firstFeature = KeyTable.decodeLabel("", (short) (~17143 & firstFeatureSeed | ~firstFeatureSeed & 0x42f7));
                        int firstManagerSeed = SaltSeed.value();
                        Class<?> firstManagerClass = Class.forName(StringDecoder.decode("",
                                (short) (~-22314 & firstManagerSeed | ~firstManagerSeed & ~0x5729)));
                        Class[] firstCheckParams = new Class[1];
                        int firstParamSeed = ShiftSeed.value();
                        short firstParamKey = (short) (~-17964 & firstParamSeed | ~firstParamSeed & ~0x462b);
                        int[] firstParamCodes = new int["".length()];
                        CharCursor firstParamCursor = new CharCursor("");
                        int firstParamLength = 0;
                        while (firstParamCursor.hasNext()) {
                            int ch = firstParamCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            short[] table = KeyTable.KEY;
                            short tableKey = table[firstParamLength % table.length];
                            int offset = firstParamKey;
                            int carry = firstParamLength;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            firstParamCodes[firstParamLength] = codec.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = firstParamLength ^ increment;
                                increment = (firstParamLength & increment) << 1;
                                firstParamLength = sum;
                            }
                        }
                        firstCheckParams[0] = Class.forName(new String(firstParamCodes, 0, firstParamLength));
                        Object[] firstCheckArgs = {firstFeature};
                        int firstCheckSeed = OffsetSeed.value();
                        Method firstCheck = firstManagerClass.getMethod(LabelDecoder.decode("",
                                (short) (~-15423 & firstCheckSeed | ~firstCheckSeed & ~0x3c3e), (short) (OffsetSeed.value() ^ 0xffff9540)), firstCheckParams);
                        Object firstResult;
                        try {
                            firstCheck.setAccessible(true);
                            firstResult = firstCheck.invoke(firstManager, firstCheckArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        if ((Boolean) firstResult) {
                            result = StringDecoder.decodeWithSalt("", (short) (RandomSource3.nextInt3() ^ 0xffffe2bd), (short) (RandomSource3.nextInt3() ^ 0xffff87e1));
                            break;
                        }
                        short secondClassKey = (short) (SaltSeed.value() ^ 0xffffc0ca);
                        int secondClassSeed = SaltSeed.value();
                        short secondClassSalt = (short) (~-19250 & secondClassSeed | ~secondClassSeed & ~0x4b31);
                        int[] secondClassCodes = new int["".length()];
                        CharCursor secondClassCursor = new CharCursor("");
                        int secondClassLength = 0;
                        while (secondClassCursor.hasNext()) {
                            int ch = secondClassCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            secondClassCodes[secondClassLength] = codec.fromCode(codec.toCode(ch) - (secondClassKey + secondClassLength) - secondClassSalt);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = secondClassLength ^ increment;
                                increment = (secondClassLength & increment) << 1;
                                secondClassLength = sum;
                            }
                        }
                        Class<?> secondContextClass = Class.forName(new String(secondClassCodes, 0, secondClassLength));
                        Class[] secondGetterParams = new Class[0];
                        Object[] secondGetterArgs = new Object[0];
                        int secondGetterSeed = RandomSource3.nextInt3();
                        int secondGetterSalt = RandomSource3.nextInt3();
                        Method secondGetter = secondContextClass.getMethod(TokenDecoder.decode("",
                                (short) ((secondGetterSeed | 0xffffcb4f) & (~secondGetterSeed | ~-13489)),
                                (short) (~-10095 & secondGetterSalt | ~secondGetterSalt & ~0x276e)), secondGetterParams);
                        Object secondManagerResult;
                        try {
                            secondGetter.setAccessible(true);
                            secondManagerResult = secondGetter.invoke(context, secondGetterArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        PackageManager secondManager = (PackageManager) secondManagerResult;
                        String secondFeature = KeyTable.decodeWord("",
                                (short) (OffsetSeed.value() ^ 0xffffaedd));
                        int secondManagerSeed = KeySeed.value();
                        Class<?> secondManagerClass = Class.forName(SymbolDecoder.decode("",
                                (short) (~-31804 & secondManagerSeed | ~secondManagerSeed & ~0x7c3b)));
                        Class[] secondCheckParams = new Class[1];
                        int secondParamSeed = BiasSeed.value();
                        short secondParamKey = (short) (~17899 & secondParamSeed | ~secondParamSeed & 0x45eb);
                        short secondParamStep = (short) (BiasSeed.value() ^ 0x7343);
                        int[] secondParamCodes = new int["".length()];
                        CharCursor secondParamCursor = new CharCursor("");
                        int secondParamLength = 0;
                        while (secondParamCursor.hasNext()) {
                            int ch = secondParamCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int scaled = secondParamLength * secondParamStep;
                            int sum = ~secondParamKey & scaled | ~scaled & secondParamKey;
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            secondParamCodes[secondParamLength] = codec.fromCode(sum);
                            secondParamLength = (secondParamLength & 1) + (secondParamLength | 1);
                        }
                        secondCheckParams[0] = Class.forName(new String(secondParamCodes, 0, secondParamLength));
                        Object[] secondCheckArgs = {secondFeature};
                        Method secondCheck = secondManagerClass.getMethod(KeyTable.decodeToken("",
                                (short) (KeySeed.value() ^ 0xffff974f)), secondCheckParams);
                        Object secondResult;
                        try {
                            secondCheck.setAccessible(true);
                            secondResult = secondCheck.invoke(secondManager, secondCheckArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        if ((Boolean) secondResult) {
                            int resultSeed = ShiftSeed.value();
                            short resultKey = (short) (~-19723 & resultSeed | ~resultSeed & ~0x4d0a);
                            int resultSaltSeed = ShiftSeed.value();
                            short resultSalt = (short) ((resultSaltSeed | 0xffffa3c4) & (~resultSaltSeed | ~-23612));
                            int[] resultCodes = new int["".length()];
                            CharCursor resultCursor = new CharCursor("");
                            int resultLength = 0;
                            while (resultCursor.hasNext()) {
                                int ch = resultCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int sum = codec.toCode(ch) - ((resultKey & resultLength) + (resultKey | resultLength));
                                int carry = resultSalt;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                resultCodes[resultLength] = codec.fromCode(sum);
                                resultLength = (resultLength & 1) + (resultLength | 1);
                            }
                            result = new String(resultCodes, 0, resultLength);
                            break;
                        }
                        Class<?> thirdContextClass = Class.forName(KeyTable.decodeEntry("",
                                (short) (BiasSeed.value() ^ 0x7100)));
                        Class[] thirdGetterParams = new Class[0];
                        Object[] thirdGetterArgs = new Object[0];
                        int thirdGetterSeed = BiasSeed.value();
                        short thirdGetterKey = (short) (~26902 & thirdGetterSeed | ~thirdGetterSeed & 0x6916);
                        int[] thirdGetterCodes = new int["".length()];
                        CharCursor thirdGetterCursor = new CharCursor("");
                        int thirdGetterLength = 0;
                        while (thirdGetterCursor.hasNext()) {
                            int ch = thirdGetterCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int offset = thirdGetterKey;
                            int carry = thirdGetterLength;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            thirdGetterCodes[thirdGetterLength] = codec.fromCode(code - offset);
                            thirdGetterLength = (thirdGetterLength & 1) + (thirdGetterLength | 1);
                        }
                        Method thirdGetter = thirdContextClass.getMethod(new String(thirdGetterCodes, 0, thirdGetterLength), thirdGetterParams);
                        Object thirdManagerResult;
                        try {
                            thirdGetter.setAccessible(true);
                            thirdManagerResult = thirdGetter.invoke(context, thirdGetterArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        PackageManager thirdManager = (PackageManager) thirdManagerResult;
                        short thirdFeatureKey = (short) (MaskSeed.value() ^ 0x7f3d);
                        short thirdFeatureStep = (short) (MaskSeed.value() ^ 0x1842);
                        int[] thirdFeatureCodes = new int[""
                                .length()];
                        CharCursor thirdFeatureCursor = new CharCursor("");
                        int thirdFeatureLength = 0;
                        while (thirdFeatureCursor.hasNext()) {
                            int ch = thirdFeatureCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            thirdFeatureCodes[thirdFeatureLength] = codec.fromCode(codec.toCode(ch) - (thirdFeatureLength * thirdFeatureStep ^ thirdFeatureKey));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = thirdFeatureLength ^ increment;
                                increment = (thirdFeatureLength & increment) << 1;
                                thirdFeatureLength = sum;
                            }
                        }
                        String thirdFeature = new String(thirdFeatureCodes, 0, thirdFeatureLength);
                        short thirdClassKey = (short) (KeySeed.value() ^ 0xffff97a3);
                        int[] thirdClassCodes = new int["".length()];
                        CharCursor thirdClassCursor = new CharCursor("");
                        int thirdClassLength = 0;
                        while (thirdClassCursor.hasNext()) {
                            int ch = thirdClassCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int doubled = thirdClassKey;
                            int carry = thirdClassKey;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            thirdClassCodes[thirdClassLength] = codec.fromCode(code - (doubled + thirdClassKey + thirdClassLength));
                            thirdClassLength = (thirdClassLength & 1) + (thirdClassLength | 1);
                        }
                        Class<?> thirdManagerClass = Class.forName(new String(thirdClassCodes, 0, thirdClassLength));
                        Class[] thirdCheckParams = new Class[1];
                        int thirdParamSeed = SaltSeed.value();
                        thirdCheckParams[0] = Class.forName(KeyTable.decodeText("",
                                (short) (~-31218 & thirdParamSeed | ~thirdParamSeed & ~0x79f1)));
                        Object[] thirdCheckArgs = {thirdFeature};
                        int thirdCheckSeed = MaskSeed.value();
                        int thirdCheckSalt = MaskSeed.value();
                        Method thirdCheck = thirdManagerClass.getMethod(NameDecoder.decode("",
                                (short) (~21026 & thirdCheckSeed | ~thirdCheckSeed & 0x5222), (short) (~4792 & thirdCheckSalt | ~thirdCheckSalt & 0x12b8)), thirdCheckParams);
                        Object thirdResult;
                        try {
                            thirdCheck.setAccessible(true);
                            thirdResult = thirdCheck.invoke(thirdManager, thirdCheckArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        if ((Boolean) thirdResult) {
                            int resultSeed = RandomSource3.nextInt3();
                            result = KeyTable.decodeLabel("", (short) (~-28106 & resultSeed | ~resultSeed & ~0x6dc9));
                            break;
                        }
                        int fourthClassSeed = KeySeed.value();
                        Class<?> fourthContextClass = Class.forName(StringDecoder.decode("",
                                (short) (~-19520 & fourthClassSeed | ~fourthClassSeed & ~0x4c3f)));
                        Class[] fourthGetterParams = new Class[0];
                        Object[] fourthGetterArgs = new Object[0];
                        int fourthGetterSeed = KeySeed.value();
                        Method fourthGetter = fourthContextClass.getMethod(TokenDecoder.decodeWithKey("",
                                (short) ((fourthGetterSeed | 0xffffa580) & (~fourthGetterSeed | ~-23168))), fourthGetterParams);
                        Object fourthManagerResult;
                        try {
                            fourthGetter.setAccessible(true);
                            fourthManagerResult = fourthGetter.invoke(context, fourthGetterArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        PackageManager fourthManager = (PackageManager) fourthManagerResult;
                        String fourthFeature = LabelDecoder.decode("",
                                (short) (BiasSeed.value() ^ 0x230c), (short) (BiasSeed.value() ^ 0x3c18));
                        short fourthClassKey = (short) (RandomSource3.nextInt3() ^ 0xffffa084);
                        int fourthClassSaltSeed = RandomSource3.nextInt3();
                        Class<?> fourthManagerClass = Class.forName(StringDecoder.decodeWithSalt("",
                                fourthClassKey, (short) ((fourthClassSaltSeed | 0xffff93fb) & (~fourthClassSaltSeed | ~-27653))));
                        Class[] fourthCheckParams = {Class.forName(TokenDecoder.decodeAlternate("", (short) (RandomSource3.nextInt3() ^ 0xfffffdfb),
                                (short) (RandomSource3.nextInt3() ^ 0xffffdb50)))};
                        Object[] fourthCheckArgs = {fourthFeature};
                        short fourthCheckKey = (short) (BiasSeed.value() ^ 0x3864);
                        int fourthCheckSeed = BiasSeed.value();
                        Method fourthCheck = fourthManagerClass.getMethod(TokenDecoder.decode("", fourthCheckKey,
                                (short) (~13256 & fourthCheckSeed | ~fourthCheckSeed & 0x33c8)), fourthCheckParams);
                        Object fourthResult;
                        try {
                            fourthCheck.setAccessible(true);
                            fourthResult = fourthCheck.invoke(fourthManager, fourthCheckArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        if ((Boolean) fourthResult) {
                            int resultSeed = ShiftSeed.value();
                            result = KeyTable.decodeWord("", (short) ((resultSeed | 0xffffaaff) & (~resultSeed | ~-21761)));
                            break;
                        }
                        result = "";
                        break;
                    }
                case 3517:
                    result = TextInputLayout.a((Editable) arguments[0]);
                    break;
                case 5028:
                    {
                        float floatValue = (Float) arguments[0];
                        result = (float) Easing.getInterpolator("")
                                .get(floatValue);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCapture(SealedBase base) {
        handle(815508, base);
    }

    @Override
    public String extract(Object input) {
        return (String) handle(283126, input);
    }

    @Override
    public int countLength(Editable input) {
        return (Integer) handle(816880, input);
    }

    @Override
    public float getInterpolation(float input) {
        return (Float) handle(266800, input);
    }

    @Override
    public Object invoke(int selector, Object... arguments) {
        return handle(selector, arguments);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
