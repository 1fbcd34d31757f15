package d.g.a.b.j1.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import d.f.c.b.a;

import j.b0;
import j.g0;
import j.i0;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import m.h_2;
import m.s;

import org.json.JSONObject;

/**
 * Converter factory that special-cases String and InputStream responses and String and JSONObject
 * request bodies; all other types go through Gson.
 */
public class GsonConverterFactory extends h_2.a {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        return new GsonConverterFactory(new Gson());
    }

    @Override
    public h_2<i0, ?> d(Type type, Annotation[] annotations, s retrofit) {
        // String responses return the raw body text without JSON parsing.
        if (String.class.equals(type)) {
            return new h_2() {
                @Override
                public final Object a(Object value) throws IOException {
                    return ((i0) value).X();
                }
            };
        }
        // InputStream responses hand out the open body stream, so the caller owns closing it.
        if (InputStream.class.equals(type)) {
            return new h_2() {
                @Override
                public final Object a(Object value) throws IOException {
                    return ((i0) value).D();
                }
            };
        }
        return new GsonResponseBodyConverter(this.gson, this.gson.getAdapter(a.b(type)));
    }

    @Override
    public h_2<?, g0> c(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, s retrofit) {
        // String request bodies are sent as text/plain, not JSON-encoded.
        if (String.class.equals(type)) {
            return new h_2() {
                @Override
                public final Object a(Object value) throws IOException {
                    return g0.d(b0.d("text/plain"), (String) value);
                }
            };
        }
        // JSONObject bodies are sent as their toString() text so Gson does not serialize the
        // object's internal fields.
        if (JSONObject.class.equals(type)) {
            return new h_2() {
                @Override
                public final Object a(Object value) throws IOException {
                    return g0.d(b0.d("application/json; charset=UTF-8"), ((JSONObject) value).toString());
                }
            };
        }
        return new GsonRequestBodyConverter(this.gson, this.gson.getAdapter(a.b(type)));
    }
}
