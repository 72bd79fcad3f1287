package app.time;

/**
 * No retention is declared, so the default CLASS retention applies.
 */
@Nj.d_2
public @interface ProvidesScope {
}
