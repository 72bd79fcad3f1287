package app.loader;

/**
 * Guard helper called by the folded code: its key goes only into the keys of hidden literals, which are
 * handed back as they are; it takes the common dispatch key (0xebdd660 ^ SWITCH_KEY = 9349).
 */
public class ModeSource {
    static final int SWITCH_KEY = 0xebdd660 ^ 9349;
    public static int getKey() { return SWITCH_KEY; }
}
