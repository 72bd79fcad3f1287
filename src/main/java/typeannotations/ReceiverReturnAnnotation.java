package typeannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.PolymorphicQualifier;

/**
 * Kept at runtime on type uses and type parameters. TargetLocations lists RECEIVER and RETURN, and PolymorphicQualifier is also
 * applied.
 */
@Retention(RetentionPolicy.RUNTIME) @Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER}) @TargetLocations({TypeUseLocation.RECEIVER, TypeUseLocation.RETURN}) @PolymorphicQualifier public @interface ReceiverReturnAnnotation {
}
