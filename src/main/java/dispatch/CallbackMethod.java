package dispatch;

/** Marks a method that is called back through the folded dispatch. */
public @interface CallbackMethod {
}
