package settings;

/**
 * The common type of a capture's session settings (face, finger and handler settings); their
 * accessors go through dispatch.
 */
public interface SessionSettings {
    Object dispatch(int selector, Object... args);
}
