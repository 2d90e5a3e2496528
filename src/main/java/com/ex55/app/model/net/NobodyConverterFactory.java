/*
 * Retrofit converter factory that only claims responses declared as NoBodyEntity and turns them
 * into null without reading the body. Every other hook returns null, and Retrofit treats null as
 * "not handled here" and asks the next registered factory. So this factory must be added before
 * any factory that would also accept NoBodyEntity.
 */
package com.ex55.app.model.net;

import com.ex55.app.model.entity.res.NoBodyEntity;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NobodyConverterFactory extends Converter.Factory {

    /**
     * The private constructor leaves this method as the only way to get an instance.
     */
    public static final NobodyConverterFactory create() {
        return new NobodyConverterFactory();
    }

    private NobodyConverterFactory() {

    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Matches only the exact NoBodyEntity class; any other type, including generic types,
        // falls through to null.
        if (NoBodyEntity.class.equals(type)) {
            return new Converter<ResponseBody, NoBodyEntity>() {
                @Override
                public NoBodyEntity convert(ResponseBody value) throws IOException {
                    return null;
                }
            };
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // Request bodies and string parameters are never handled here, so they go to other
        // factories.
        return null;
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations,
                                                Retrofit retrofit) {
        return null;
    }
}
