/*
 * Serializes a value to JSON with a Gson TypeAdapter and wraps the UTF-8 bytes in a request body
 * typed application/json.
 */
package d.g.a.b.j1.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okio.Buffer;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
            this.adapter.write(jsonWriter, value);
            // Closing the writer flushes the OutputStreamWriter's buffered characters into the
            // Buffer; reading before this would miss them.
            jsonWriter.close();
            // The bytes are copied out as a ByteString, so the body stays usable after the buffer
            // is closed below.
            return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
        } finally {
            buffer.close();
        }
    }
}
