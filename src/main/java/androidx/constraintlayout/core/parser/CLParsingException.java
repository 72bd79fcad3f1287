/*
 * Records a parse failure as three public fields: the reason given, a text taken from the element
 * through its l method, and the element's e field as the line. When no element is given, "unknown"
 * and 0 are used instead. The text form joins these with the instance hash code and a line suffix,
 * but only when the reduced dispatch key lands on its single case; any other reduction gives null.
 */
package androidx.constraintlayout.core.parser;

import app.compose.layout.StringAppender;
import app.loader.RandomSource3;

public class CLParsingException extends Exception {
    public final String a;
    public final int b;
    public final String c;

    public CLParsingException(String reason, d_2 element) {
        int line;
        this.a = reason;
        if (element == null) {
            this.c = "unknown";
            line = 0;
        } else {
            this.c = element.l();
            line = element.e;
        }
        this.b = line;
        return;
    }

    // Picks the implementation from the reduced call key.
    private Object $dispatch(int key, Object[] args)
    {
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 8505:
                return "CLParsingException (" + this.hashCode() + ") : "
                        + StringAppender.appendIntString(new StringBuilder().append(this.a).append(" (").append(this.c).append(" at line "), this.b, ")");
            default:
                return null;
        }
    }

    @Override
    public String toString()
    {
        return ((String) this.$dispatch(27203, new Object[0]));
    }

    public Object dispatch(int key, Object... args)
    {
        return this.$dispatch(key, args);
    }
}
