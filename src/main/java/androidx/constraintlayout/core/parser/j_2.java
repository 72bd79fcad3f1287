/*
 * Renders an element as its c() text in single quotes. t(indent, level) first writes indentation
 * through the inherited b method, then the quoted text, and v() gives the quoted text alone. Both
 * requests go through one keyed dispatch, and a key whose reduced value matches neither case is
 * forwarded, already reduced, to the superclass dispatch.
 */
package androidx.constraintlayout.core.parser;

import app.loader.RandomSource3;

public class j_2 extends d_2 {

    public j_2(char[] content) {
        super(content);
    }

    // Picks the implementation from the reduced call key; unknown keys go to the superclass.
    private Object $dispatch(int key, Object[] args)
    {
        String result;
        int index = key % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (index) {
            case 38:
                int indent = ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                StringBuilder builder = new StringBuilder();
                b(builder, indent);
                result = builder.append("\'").append(this.c()).append("\'").toString();
                break;
            case 39:
                result = new StringBuilder().append("\'").append(this.c()).append("\'").toString();
                break;
            default:
                return super.dispatch(index, args);
        }
        return result;
    }

    @Override
    public String t(int indent, int level)
    {
        return ((String) this.$dispatch(654468, new Object[] {Integer.valueOf(indent), Integer.valueOf(level)}));
    }

    @Override
    public Object dispatch(int key, Object... args)
    {
        return this.$dispatch(key, args);
    }

    @Override
    public String v()
    {
        return ((String) this.$dispatch(682516, new Object[0]));
    }
}
