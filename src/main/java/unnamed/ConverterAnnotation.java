package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import retrofit2.Converter;

/**
 * Names, on a Retrofit service method or parameter, the converter classes that
 * AnnotationConverterFactory builds for it (each needs a public no-argument constructor). The
 * default, the Converter interface itself, means "none": the wrapped factory is asked instead.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.PARAMETER})
public @interface ConverterAnnotation {

    Class<?> requestConverter() default Converter.class;

    Class<?> responseConverter() default Converter.class;
}
