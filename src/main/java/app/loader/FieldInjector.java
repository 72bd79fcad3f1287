package app.loader;

import java.lang.reflect.Field;

public class FieldInjector implements PackedValue {
    public int value;

    public FieldInjector(short high, short low) {
        int packed = (high << 16) | low;
        int classMask = ~-1886610472 & 0x70730c28 | ~1886587944 & 0x8f8c9bd8;
        int seed = RandomSource3.nextInt3();
        int classKey = RandomSource2.nextInt();
        String className = TextDecoder.decode("", (short) (classMask ^ classKey),
                (short) (RandomSource2.nextInt() ^ seed ^ 0xf1427da6));
        int token = TokenSource.nextInt();
        short fieldKey = (short) (TokenSource.nextInt() ^ token ^ 0x35e8484d);
        int[] codePoints = new int["".length()];
        CharIterator it = new CharIterator("");
        int position = 0;
        while (it.hasNext()) {
            int ch = it.nextChar();
            CharCodec codec = CharCodec.forIndex(ch);
            codePoints[position] = codec.transform(codec.offsetOf(ch) - (fieldKey ^ position));
            position++;
        }
        String fieldName = new String(codePoints, 0, position);
        Integer boxed = packed;
        // the packed value is stored through reflection; any failure leaves the field unset
        try {
            Class<?> target = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = target.getField(fieldName);
            } else {
                field = target.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(this, boxed);
        } catch (Throwable ignored) {}
    }
}
