package registration;

import app.config5.EndpointSettings;
import app.config5.SettingsProvider;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.KeyedCipher;
import app.loader.MaskSource;
import app.loader.SaltSource;
import app.loader.SeedSource;
import app.loader.ShiftSource;
import app.loader.StringCipher;
import app.loader.TextCipher;
import kotlin.text.Regex;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import org.jetbrains.annotations.NotNull;

public final class CryptoHelper implements TokenSource {
    @NotNull
    public final SettingsProvider target;

    public CryptoHelper(@NotNull SettingsProvider target) {
        super();
        this.target = target;
    }

    @Override
    public final @NotNull
    String fetchToken(@NotNull String baseUrl) {
        try {
            int seed = SeedSource.nextKey();
            short key = (short) ((seed | 0xffffce56) & (~seed | ~-12714));
            int[] codes = new int["DRUR@KF".length()];
            CharCursor cursor = new CharCursor("DRUR@KF");
            int index = 0;
            // decodes the literal character by character with a position-dependent key
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                int shifted = ~index & key | ~key & index;
                // adds code to shifted through carry propagation
                while (code != 0) {
                    int sum = shifted ^ code;
                    code = (shifted & code) << 1;
                    shifted = sum;
                }
                codes[index] = codec.encode(shifted);
                index = (index & 1) + (index | 1);
            }
            Regex first = new Regex(new String(codes, 0, index));
            int mask = MaskSource.nextKey();
            Class<?> providerClass = Class.forName(StringCipher.decode("}^x\u0017", (short) ((mask | 0xffffb053) & (~mask | ~-20397))));
            Method getter = providerClass.getMethod(TextCipher.decode("'_", (short) (ShiftSource.nextKey() ^ 0xffffb6b8),
                    (short) (ShiftSource.nextKey() ^ 0xffffd044)));
            Object settings;
            try {
                getter.setAccessible(true);
                settings = getter.invoke(target);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String partial = first.replace(baseUrl, ((EndpointSettings) settings).getAuthUrl());
            short secondKey = (short) (MaskSource.nextKey() ^ 0xffffd2d2);
            int secondMask = MaskSource.nextKey();
            Regex second = new Regex(KeyedCipher.decodeTwoKeys("8Y{#S&c\u0004Z|", secondKey,
                    (short) (~-11950 & secondMask | ~secondMask & ~0x2ead)));
            short classKey = (short) (SeedSource.nextKey() ^ 0xffff8623);
            int classSeed = SeedSource.nextKey();
            Class<?> settingsClass = Class.forName(StringCipher.decodeTwoKeys("Vm9q", classKey,
                    (short) ((classSeed | 0xffffc0eb) & (~classSeed | ~-16149))));
            int salt = SaltSource.nextKey();
            int secondSalt = SaltSource.nextKey();
            Method secondGetter = settingsClass.getMethod(StringCipher.unmask("`\u0019", (short) (~-26135 & salt | ~salt & ~0x6616),
                    (short) (~-14509 & secondSalt | ~secondSalt & ~0x38ac)));
            Object secondSettings;
            try {
                secondGetter.setAccessible(true);
                secondSettings = secondGetter.invoke(target);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return second.replace(partial, ((EndpointSettings) secondSettings).getSupportEmail());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
