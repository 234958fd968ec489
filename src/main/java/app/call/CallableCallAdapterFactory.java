/*
 * Retrofit adapter factory that lets service methods return Callable<T>. get() accepts only return
 * types whose raw type is Callable and takes the first type argument's upper bound as the response
 * body type. It then wraps each Retrofit Call in an ExecutorCall bound to the Retrofit callback
 * executor. One shared instance is exposed through the nested holder.
 */
package app.call;

import com.game.idiom.http.lib.call.Callable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Retrofit call adapter factory that wraps calls into {@link Callable}.
 */
public final class CallableCallAdapterFactory extends CallAdapter.Factory {

    public static CallableCallAdapterFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                 final Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so the next
        // registered factory is tried.
        if (getRawType(returnType) != Callable.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "return type must be parameterized as Callable<Foo> or Callable<? extends Foo>");
        }
        // The upper bound unwraps wildcards, so both Callable<Foo> and Callable<? extends Foo>
        // give Foo as the body type.
        final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);

        return new CallAdapter<Object, Callable<?>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public Callable<Object> adapt(Call<Object> call) {
                return new ExecutorCall(retrofit.callbackExecutor(), call);
            }
        };
    }

    public abstract static class InstanceHolder {

        public static final CallableCallAdapterFactory INSTANCE = new CallableCallAdapterFactory();

        public static CallableCallAdapterFactory getInstance() {
            return INSTANCE;
        }

    }

}
