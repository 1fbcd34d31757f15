/*
 * Parses a response body as JSON with a Gson TypeAdapter for the declared type.
 */
package d.g.a.b.j1.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public T convert(ResponseBody body) throws IOException {
        JsonReader jsonReader = this.gson.newJsonReader(body.charStream());
        try {
            return this.adapter.read(jsonReader);
        } finally {
            // The body is closed whether parsing succeeds or throws, releasing the connection in
            // both cases.
            body.close();
        }
    }
}
