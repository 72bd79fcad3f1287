package app.capture8;

/**
 * The connection type of the capture settings; Constants.DEFAULT_TYPE is its only use.
 */
public enum Connection {
    DEFAULT
}
