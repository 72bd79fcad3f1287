package app.annotations

import java.lang.annotation.Documented
import java.lang.annotation.ElementType
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import java.lang.annotation.Target

/** Declares the targets to which the annotated annotation class may be applied. */
@OptInMarker
@ApplicableTargets(allowedTargets = [AnnotationTarget.ANNOTATION_CLASS])
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
annotation class ApplicableTargets(val allowedTargets: Array<AnnotationTarget>)
