/*
 * Returns a new array holding the first length entries of defaultValues; copyValues(2) gives {1,
 * 2}. A length above 3 makes arraycopy throw, and a negative length fails at allocation.
 */
package app.display;

import app.loader.RandomSource3;

public abstract class IntArrayCopier {
    
    public static final int[] defaultValues = {1, 2, 3};

    public static int[] copyValues(int length) {
        return (int[]) dispatchCopy(430056, length);
    }

    public static Object dispatchCopy(int opcode, Object... args) {
        switch(opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2:
                int length = (Integer) args[0];
                int[] result = new int[length];
                System.arraycopy(defaultValues, 0, result, 0, length);
                return result;
            default:
                return null;
        }
    }
}
