/*
 * Retrofit converter factory that lets a service method pick its converter classes through a
 * ConverterAnnotation and otherwise falls back to a wrapped factory. For request bodies it scans
 * the method annotations and instantiates the class in the annotation's responseConverter element.
 * For response bodies it scans the annotations for the requestConverter element. A new converter
 * object is built by reflection on every lookup. When neither the annotation nor the delegate
 * yields one, null is returned so Retrofit moves on to its next registered factory.
 */
package unnamed;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public class AnnotationConverterFactory extends Converter.Factory {
    public static AnnotationConverterFactory create(Converter.Factory factory) {
        return new AnnotationConverterFactory(factory);
    }

    /**
     * May be null; then only annotated methods get a converter from this factory.
     */
    private final Converter.Factory delegate;

    private AnnotationConverterFactory(Converter.Factory factory) {
        this.delegate = factory;
    }

    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] retrofitInnerAnnotations, Retrofit retrofit) {
        // Retrofit passes the method annotations as the third argument, so the annotation is read
        // from the service method, not from the parameter.
        Converter<?, RequestBody> converter = findResponseConverter(retrofitInnerAnnotations);
        if (converter == null && delegate != null) {
            converter = delegate.requestBodyConverter(type, annotations, retrofitInnerAnnotations, retrofit);
        }
        return converter;
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter<ResponseBody, ?> converter = findRequestConverter(annotations);
        if (converter == null && delegate != null) {
            converter = delegate.responseBodyConverter(type, annotations, retrofit);
        }
        return converter;
    }

    private Converter<?, RequestBody> findResponseConverter(Annotation[] annotations) {
        for (Annotation ann : annotations) {
            if (ann instanceof ConverterAnnotation) {
                try {
                    Class converterClass = ((ConverterAnnotation) ann).responseConverter();
                    // Interfaces and abstract classes can't be instantiated, so they are skipped
                    // instead of failing; the class also needs a public no-argument constructor
                    // for getConstructor to find.
                    if (converterClass != null && !converterClass.isInterface() && !Modifier.isAbstract(converterClass.getModifiers())) {
                        return (Converter) converterClass.getConstructor().newInstance();
                    }
                } catch (Exception e) {
                    // A failed instantiation is only printed; the loop goes on to later
                    // annotations and then to the delegate.
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    private Converter<ResponseBody, ?> findRequestConverter(Annotation[] annotations) {
        for (Annotation ann : annotations) {
            if (ann instanceof ConverterAnnotation) {
                try {
                    Class converterClass = ((ConverterAnnotation) ann).requestConverter();
                    if (converterClass != null && !converterClass.isInterface() && !Modifier.isAbstract(converterClass.getModifiers())) {
                        return (Converter) converterClass.getConstructor().newInstance();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
