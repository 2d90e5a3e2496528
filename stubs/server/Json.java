package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.internal.LazilyParsedNumber;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the exchange stand-in server: the JSON writer of its answers. Answers are built as maps in
 * the field order of the client's entity classes; BigDecimal values are written as plain numbers
 * ("0.00000001", not "1E-8"), so their scale reaches the client unchanged.
 */
final class Json {

    static final Gson GSON = new GsonBuilder()
            .disableHtmlEscaping()
            .registerTypeAdapter(BigDecimal.class, new JsonSerializer<BigDecimal>() {
                @Override
                public JsonElement serialize(BigDecimal src, Type typeOfSrc, JsonSerializationContext context) {
                    return new JsonPrimitive(new LazilyParsedNumber(src.toPlainString()));
                }
            })
            .create();

    private Json() {
    }

    /**
     * A JSON object from alternating names and values; null values are left out.
     */
    static Map<String, Object> obj(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] != null) {
                map.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
        }
        return map;
    }

    static String write(Object value) {
        return GSON.toJson(value);
    }
}
