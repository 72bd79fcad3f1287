package app.annotations

import java.lang.annotation.ElementType
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import java.lang.annotation.Target

/** Marker meta-annotation, applicable to annotation classes only. */
@ApplicableTargets(allowedTargets = [AnnotationTarget.ANNOTATION_CLASS])
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
annotation class PublicApi
