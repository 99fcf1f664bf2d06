package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Wraps another factory. A converter named by a ConverterAnnotation takes precedence, and the
 * wrapped factory is asked only when no such converter can be built.
 */
public class AnnotationConverterFactory extends ekl.a {
    public static AnnotationConverterFactory create(ekl.a factory) {
        return new AnnotationConverterFactory(factory);
    }

    private final ekl.a delegate;

    private AnnotationConverterFactory(ekl.a factory) {
        this.delegate = factory;
    }

    @Nullable
    @Override
    public ekl<?, eeg> a(Type type, Annotation[] annotations, Annotation[] retrofitInnerAnnotations, eku retrofit) {
        // Only the third annotation array is searched here, not annotations.
        ekl<?, eeg> converter = findResponseConverter(retrofitInnerAnnotations);
        // When the delegate is null, a miss returns null.
        if (converter == null && delegate != null) {
            converter = delegate.a(type, annotations, retrofitInnerAnnotations, retrofit);
        }
        return converter;
    }

    @Nullable
    @Override
    public ekl<eei, ?> a(Type type, Annotation[] annotations, eku retrofit) {
        ekl<eei, ?> converter = findRequestConverter(annotations);
        if (converter == null && delegate != null) {
            converter = delegate.a(type, annotations, retrofit);
        }
        return converter;
    }

    private ekl<?, eeg> findResponseConverter(Annotation[] annotations) {
        for (Annotation ann : annotations) {
            if (ann instanceof ConverterAnnotation) {
                try {
                    Class converterClass = ((ConverterAnnotation) ann).responseConverter();
                    // Interfaces and abstract classes cannot be instantiated, so they are passed
                    // over and the next annotation is tried.
                    if (converterClass != null && !converterClass.isInterface() && !Modifier.isAbstract(converterClass.getModifiers())) {
                        // Needs a public no-argument constructor. A fresh instance is built on
                        // every lookup.
                        return (ekl) converterClass.getConstructor().newInstance();
                    }
                } catch (Exception e) {
                    // A failed instantiation is only printed, and the loop goes on with later
                    // annotations.
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    private ekl<eei, ?> findRequestConverter(Annotation[] annotations) {
        for (Annotation ann : annotations) {
            if (ann instanceof ConverterAnnotation) {
                try {
                    Class converterClass = ((ConverterAnnotation) ann).requestConverter();
                    if (converterClass != null && !converterClass.isInterface() && !Modifier.isAbstract(converterClass.getModifiers())) {
                        return (ekl) converterClass.getConstructor().newInstance();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
