/*
 * Tests Retrofit's Gson converter factory end to end. A Photo is serialized to a JSON request body
 * and parsed back from a response body. A body with a second JSON value after the first is
 * rejected. The read helper asks a Retrofit instance for the response converter of a type and
 * feeds it a JSON string, so each test can use its own Retrofit with its own Gson.
 */
package retrofit2.converter.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.Test;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverterFactoryTest {

    /**
     * Gson maps these fields by name to the JSON keys title and effect. The write check expects
     * the keys in the order the fields are declared.
     */
    static class Photo {
        String title;
        int effect;
    }

    /**
     * Retrofit.Builder requires a base URL before build(). No request is sent here, so the
     * localhost address is never contacted.
     */
    private final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * Empty annotation arrays are enough, since the Gson factory offers a converter for any type
     * whatever its annotations. The string is wrapped as an application/json response body before
     * conversion.
     */
    private static <T> T read(Retrofit retrofit, String json, Class<T> type) throws Exception {
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        return converter.convert(ResponseBody.create(MediaType.get("application/json"), json));
    }

    @Test
    public void writesAnObjectAsAJsonRequestBodyAndReadsItBack() throws Exception {
        Photo photo = new Photo();
        photo.title = "Toon";
        photo.effect = 3;
        Converter<Photo, RequestBody> converter =
                retrofit.requestBodyConverter(Photo.class, new Annotation[0], new Annotation[0]);
        RequestBody body = converter.convert(photo);
        Buffer buffer = new Buffer();
        body.writeTo(buffer);

        // The charset part comes from the converter's own media type, not from Photo.
        assertEquals("application/json; charset=UTF-8", body.contentType().toString());
        assertEquals("{\"title\":\"Toon\",\"effect\":3}", buffer.readUtf8());
        // Parsing the same text back checks that both fields survive the round trip, title Toon
        // and effect 3.
        Photo back = read(retrofit, "{\"title\":\"Toon\",\"effect\":3}", Photo.class);
        assertEquals("Toon", back.title);
        assertEquals(3, back.effect);
    }

    @Test
    public void refusesABodyWithMoreAfterTheDocument() {
        // A lenient Gson reads past the first document; the converter itself refuses what follows.
        Retrofit lenient = new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build();
        assertThrows(JsonIOException.class, () -> read(lenient, "{\"title\":\"Toon\"} {}", Photo.class));
    }
}
