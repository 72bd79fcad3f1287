package typeannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.LiteralKind;

/**
 * Kept at runtime on type uses and type parameters. It carries LiteralKind.NULL, an empty SubtypeOf, the
 * LOWER_BOUND value, DefaultQualifierInHierarchy and InvisibleQualifier.
 */
@Retention(RetentionPolicy.RUNTIME) @Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER}) @QualifierForLiterals(LiteralKind.NULL) @SubtypeOf({}) @DefaultFor(TypeUseLocation.LOWER_BOUND) @DefaultQualifierInHierarchy @InvisibleQualifier public @interface DefaultAnnotation {
}
