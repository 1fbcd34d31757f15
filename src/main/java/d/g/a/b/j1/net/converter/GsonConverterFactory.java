/*
 * Retrofit converter factory that picks a conversion by the declared Java type. Responses declared
 * as String get the raw body text and InputStream gets the body's byte stream. Any other response
 * type is parsed by a GsonResponseBodyConverter. Request parameters declared as String are sent as
 * text/plain and JSONObject as its JSON text. Any other parameter type is serialized by a
 * GsonRequestBodyConverter. One Gson instance is shared by every converter it creates.
 */
package d.g.a.b.j1.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import org.json.JSONObject;

public class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        return new GsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the exact class matches; a subtype or a generic type falls through to Gson.
        if (String.class.equals(type)) {
            return new Converter() {
                @Override
                public final Object convert(Object value) throws IOException {
                    return ((ResponseBody) value).string();
                }
            };
        }
        if (InputStream.class.equals(type)) {
            return new Converter() {
                @Override
                public final Object convert(Object value) throws IOException {
                    // The body is not closed here, so whoever reads the stream must close it to
                    // release the connection.
                    return ((ResponseBody) value).byteStream();
                }
            };
        }
        // Gson resolves the adapter when Retrofit asks for a converter for this type, not on each
        // call.
        return new GsonResponseBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter() {
                @Override
                public final Object convert(Object value) throws IOException {
                    return RequestBody.create(MediaType.parse("text/plain"), (String) value);
                }
            };
        }
        if (JSONObject.class.equals(type)) {
            return new Converter() {
                @Override
                public final Object convert(Object value) throws IOException {
                    return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), ((JSONObject) value).toString());
                }
            };
        }
        return new GsonRequestBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }
}
