package app.time;

/**
 * Declares no retention, so it defaults to CLASS and is invisible to reflection.
 */
@Nj.d_2
public @interface ModuleScope {
}
