package app.annotations5;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Мета-аннотация: применяется к другим аннотациям {@link ElementType#ANNOTATION_TYPE}.
 */
@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeRestriction {
    /**
     * Допустимые классы; по умолчанию пусто.
     */
    Class<?>[] allowedTypes() default {};
}
