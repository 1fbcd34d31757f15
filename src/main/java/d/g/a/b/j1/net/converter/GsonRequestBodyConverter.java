package d.g.a.b.j1.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import j.b0;
import j.g0;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import k.f_2;

import m.h_2;

/**
 * Serializes request objects to UTF-8 JSON through the Gson adapter for the type.
 */
public final class GsonRequestBodyConverter<T> implements h_2<T, g0> {
    public static final b0 JSON_MEDIA_TYPE = b0.d("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public g0 a(T value) throws IOException {
        f_2 buffer = new f_2();
        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.e0(), UTF_8);
            JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
            this.adapter.write(jsonWriter, value);
            // Closing the writer flushes buffered characters into the buffer before it is read
            // out.
            jsonWriter.close();
            return g0.e(JSON_MEDIA_TYPE, buffer.B());
        } finally {
            // The buffer is closed even when the adapter throws while writing.
            buffer.close();
        }
    }
}
