package app.annotations

import java.lang.annotation.Documented
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

/** Marks a declaration whose API may still change. */
@Documented
@Retention(RetentionPolicy.CLASS)
annotation class Experimental
