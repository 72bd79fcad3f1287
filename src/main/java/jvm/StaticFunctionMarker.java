package jvm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a static method that stands for a Kotlin object's or companion's function (the mark
 * Kotlin's JvmStatic leaves), as app.capture8.ArgChecks and AnalyticsEvents carry it.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface StaticFunctionMarker {
}
