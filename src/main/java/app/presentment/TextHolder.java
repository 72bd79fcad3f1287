/*
 * Immutable wrapper around one string, fixed at construction.
 */
package app.presentment;

public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
