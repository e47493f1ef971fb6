/*
 * Holds one shared ApiService behind the class lock and rebuilds it lazily after the base URL
 * changes, so setBaseUrl must run before the first getInstance. Every request passes
 * HeaderInterceptor and then LogInterceptor. Every Observable a service method returns goes
 * through ErrorMappingCallAdapterFactory, whose errors asRetrofitException maps. The shared GSON
 * reads the bodies, with CursoredListAdapterFactory handling paged lists.
 */
package cn.jalmetia.yilian.core.data.network.api;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.network.exception.RetrofitException;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;

import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.functions.Func1;

/**
 * Builds the app's single ApiService: Retrofit with RxJava and Gson (snake_case keys, dates as
 * "yyyy-MM-dd HH:mm:ss"), OkHttp sending ApiHeader's values as headers on every request. A failed
 * call ends in a RetrofitException.
 */
public class RestClient {

    /**
     * baseUrl and instance are only read and written inside the two synchronized static methods,
     * so the class lock keeps them consistent.
     */
    private static String baseUrl;
    private static ApiService instance;

    private RestClient() {
    }

    /**
     * Sets the server's base URL (ending in "/"); the service is rebuilt on the next getInstance().
     */
    public static synchronized void setBaseUrl(String url) {
        // A null URL is ignored, and passing the URL already set keeps the built service. Only a
        // different URL drops the service, so setting the same URL twice builds it once.
        if (url != null && !url.equals(baseUrl)) {
            baseUrl = url;
            instance = null;
        }
    }

    public static synchronized ApiService getInstance() {
        if (instance == null) {
            // Throws before building, so a missing setBaseUrl call shows up as a clear
            // IllegalStateException rather than a failure inside Retrofit's builder.
            if (baseUrl == null) {
                throw new IllegalStateException("RestClient.setBaseUrl has not been called");
            }
            // The shop's API is plain HTTP (Const.DOMAIN_PRO); without a TLS spec OkHttp 3.2 needs no
            // trust manager, which it can read only from a phone's own TLS provider.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectionSpecs(Collections.singletonList(ConnectionSpec.CLEARTEXT))
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new LogInterceptor(new ApiLogger()))
                    .build();
            // Retrofit asks the custom factory first for every service method. It returns null for
            // return types the RxJava adapter cannot handle, so Retrofit falls back to its
            // built-in adapters for those.
            instance = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(new ErrorMappingCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .build()
                    .create(ApiService.class);
        }
        return instance;
    }

    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .registerTypeAdapterFactory(new CursoredListAdapterFactory())
            .create();

    /**
     * Reads ApiHeader on each request, as its values change after start-up (login, new config).
     */
    private static final class HeaderInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            ApiHeader header = ApiHeader.getInstance();
            Request.Builder builder = chain.request().newBuilder();
            // Each header is set only when its value is non-null, so an absent token leaves the
            // header out rather than sending the text "null".
            addHeader(builder, "device", header.getDevice());
            addHeader(builder, "comp_token", header.getCompToken());
            addHeader(builder, "access_token", header.getAccessToken());
            addHeader(builder, "version_code", header.getVersionCode());
            // A query value may be JSON (product_json); OkHttp 3.2 leaves its brackets and braces
            // raw, which are not URI characters and which strict servers refuse, so encode them.
            HttpUrl url = chain.request().url();
            // encodedQuery() is null when the URL has no query, and then the URL is left as built.
            // The replacement runs over names and values alike: product_json=[1] becomes
            // product_json=%5B1%5D, and text that is already percent-encoded is left as it is.
            if (url.encodedQuery() != null) {
                builder.url(url.newBuilder().encodedQuery(url.encodedQuery().replace("[", "%5B").replace("]", "%5D")
                        .replace("{", "%7B").replace("}", "%7D")).build());
            }
            return chain.proceed(builder.build());
        }

        /**
         * header() replaces any value of the same name already on the request instead of adding a
         * second one.
         */
        private static void addHeader(Request.Builder builder, String name, String value) {
            if (value != null) {
                builder.header(name, value);
            }
        }
    }

    /**
     * Delegates to RxJava's call adapter and turns its errors into RetrofitException: an HTTP
     * error carries the code of the server's error body, an IOException the network error.
     */
    private static final class ErrorMappingCallAdapterFactory extends CallAdapter.Factory {
        private final RxJavaCallAdapterFactory delegateFactory = RxJavaCallAdapterFactory.create();

        @Override
        public CallAdapter<?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            final CallAdapter<?> delegate = delegateFactory.get(returnType, annotations, retrofit);
            // A null delegate means RxJava's factory does not handle this return type, and
            // returning null tells Retrofit to try the next factory.
            if (delegate == null) {
                return null;
            }
            return new CallAdapter<Object>() {
                @Override
                public Type responseType() {
                    return delegate.responseType();
                }

                @Override
                @SuppressWarnings("unchecked")
                public <R> Object adapt(Call<R> call) {
                    Object adapted = delegate.adapt(call);
                    // Only Observable results get error mapping; any other type the RxJava adapter
                    // returns, such as a Single, is passed through as is.
                    if (!(adapted instanceof Observable)) {
                        return adapted;
                    }
                    // The path is read once, at adapt time, so every error names the endpoint this
                    // call was made to.
                    final String path = call.request().url().encodedPath();
                    return ((Observable<Object>) adapted).onErrorResumeNext(
                            new Func1<Throwable, Observable<Object>>() {
                                @Override
                                public Observable<Object> call(Throwable throwable) {
                                    return Observable.error(asRetrofitException(throwable, path));
                                }
                            });
                }
            };
        }
    }

    /**
     * Maps a failure to a RetrofitException by its kind. An HttpException uses the server's error
     * body when it has a non-zero error code, an IOException becomes NETWORK_ERROR, and anything
     * else is returned unchanged.
     */
    static Throwable asRetrofitException(Throwable throwable, String path) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            RetrofitException.ApiError apiError = null;
            ResponseBody errorBody = httpException.response().errorBody();
            if (errorBody != null) {
                try {
                    // The error body is a one-shot stream and is read only here. A body that is
                    // not JSON leaves apiError null; an empty body also gives null, and one
                    // without an error code gives code 0.
                    apiError = GSON.fromJson(errorBody.string(), RetrofitException.ApiError.class);
                } catch (Exception ignored) {
                    // not the server's error shape: fall back to the HTTP status below
                }
            }
            // Without a usable server code, the HTTP status is used: a 502 with an HTML body
            // becomes an ApiError with code 502, this path and the status message.
            if (apiError == null || apiError.getError() == 0) {
                apiError = new RetrofitException.ApiError(httpException.code(), path, httpException.message());
            } else if (apiError.getRequest() == null) {
                apiError = new RetrofitException.ApiError(apiError.getError(), path, apiError.getMessage());
            }
            return new RetrofitException(apiError, throwable);
        }
        // Connection failures, timeouts and other IOExceptions all share the NETWORK_ERROR code,
        // and the exception's message is kept.
        if (throwable instanceof IOException) {
            return new RetrofitException(new RetrofitException.ApiError(RetrofitException.NETWORK_ERROR, path,
                    throwable.getMessage()), throwable);
        }
        // Anything else, such as a RuntimeException from the Gson converter, reaches the
        // subscriber unwrapped.
        return throwable;
    }

    /**
     * CursoredList is an ArrayList with cursors, sent as
     * {"data": [...], "next_cursor": n, "previous_cursor": n, "total_number": n}.
     */
    private static final class CursoredListAdapterFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Returning null tells Gson this factory does not handle the type, so every other type
            // uses Gson's usual adapters.
            if (!CursoredList.class.isAssignableFrom(typeToken.getRawType())) {
                return null;
            }
            Type type = typeToken.getType();
            // For CursoredList<ProductEntity> the element type is ProductEntity; a raw
            // CursoredList has no type argument and falls back to Object.
            Type elementType = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            return (TypeAdapter<T>) new CursoredListAdapter<>(gson.getAdapter(TypeToken.get(elementType)));
        }
    }

    private static final class CursoredListAdapter<E> extends TypeAdapter<CursoredList<E>> {
        private final TypeAdapter<E> elementAdapter;

        CursoredListAdapter(TypeAdapter<E> elementAdapter) {
            this.elementAdapter = elementAdapter;
        }

        @Override
        public void write(JsonWriter out, CursoredList<E> list) throws IOException {
            if (list == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("data").beginArray();
            for (E element : list) {
                elementAdapter.write(out, element);
            }
            out.endArray();
            out.name("next_cursor").value(list.getNextCursor());
            out.name("previous_cursor").value(list.getPreviousCursor());
            out.name("total_number").value(list.getTotalNumber());
            out.endObject();
        }

        @Override
        public CursoredList<E> read(JsonReader in) throws IOException {
            // Reading the whole object into a tree first lets the keys arrive in any order.
            JsonElement json = JsonParser.parseReader(in);
            if (json.isJsonNull()) {
                return null;
            }
            CursoredList<E> list = new CursoredList<>();
            JsonObject object = json.getAsJsonObject();
            JsonElement data = object.get("data");
            // A missing, null or non-array data key gives an empty list, and the cursors are still
            // read.
            if (data != null && data.isJsonArray()) {
                for (JsonElement element : data.getAsJsonArray()) {
                    list.add(elementAdapter.fromJsonTree(element));
                }
            }
            list.setNextCursor(getLong(object, "next_cursor"));
            list.setPreviousCursor(getLong(object, "previous_cursor"));
            // The long is cast to int, so a total above Integer.MAX_VALUE wraps around.
            list.setTotalNumber((int) getLong(object, "total_number"));
            return list;
        }

        private static long getLong(JsonObject object, String key) {
            JsonElement value = object.get(key);
            // An absent or null key reads as 0, so a last page without next_cursor ends with 0; a
            // non-numeric string throws NumberFormatException.
            return value == null || value.isJsonNull() ? 0 : value.getAsLong();
        }
    }
}
