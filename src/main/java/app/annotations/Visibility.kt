package app.annotations

import java.lang.annotation.ElementType
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import java.lang.annotation.Target

/** Declares the retention of the annotated annotation class. */
@ApplicableTargets(allowedTargets = [AnnotationTarget.ANNOTATION_CLASS])
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
annotation class Visibility(val value: AnnotationRetention = AnnotationRetention.RUNTIME)
