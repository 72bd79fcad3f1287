package app.annotations

import java.lang.annotation.Documented
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

/** Names the version since which the annotated declaration is available. */
@Documented
@Retention(RetentionPolicy.CLASS)
annotation class SinceKotlin(val version: String)
