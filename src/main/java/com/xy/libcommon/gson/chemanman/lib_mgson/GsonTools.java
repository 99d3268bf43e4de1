/*
 * Builds lenient Gson adapters for strings and for numbers. The string adapter returns booleans,
 * objects and arrays as text instead of failing. The number adapter reads numbers, numeric strings
 * and booleans, uses 0 for anything unreadable, and then narrows the result to the requested type.
 * Writing is passed straight to JsonWriter in both.
 */
package com.xy.libcommon.gson.chemanman.lib_mgson;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 容错的基本类型解析：数字可以写成字符串，空串或不是数字时为 0；字符串字段遇到数字、布尔或对象时取其文字
 */
public class GsonTools {

    public static TypeAdapter<String> stringTypeAdapter() {
        return new TypeAdapter<String>() {
            @Override
            public void write(JsonWriter out, String value) throws IOException {
                out.value(value);
            }

            @Override
            public String read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                switch (token) {
                    case NULL:
                        in.nextNull();
                        return null;
                    case BOOLEAN:
                        // Example: true becomes "true".
                        return Boolean.toString(in.nextBoolean());
                    case BEGIN_OBJECT:
                    case BEGIN_ARRAY:
                        // Parses the whole nested value, which also moves the reader past it;
                        // {"a":1} comes back as that JSON text.
                        return JsonParser.parseReader(in).toString();
                    default:
                        // nextString also accepts numbers and returns their literal text, so 12.50
                        // stays "12.50".
                        return in.nextString();
                }
            }
        };
    }

    /**
     * type：0 int，1 short，2 long，3 double，4 float
     */
    public static TypeAdapter<Number> longAdapter(final int type) {
        return new TypeAdapter<Number>() {
            @Override
            public void write(JsonWriter out, Number value) throws IOException {
                out.value(value);
            }

            @Override
            public Number read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                double number;
                if (token == JsonToken.NUMBER || token == JsonToken.STRING) {
                    // Reading as text allows numbers sent as strings and padded ones such as " 42
                    // ".
                    String text = in.nextString().trim();
                    if (type == 2) {
                        try {
                            // Longs are parsed exactly first, since 9007199254740993 would lose
                            // its last digit on the way through a double. Text that is not a whole
                            // number falls through to the double parse.
                            return Long.parseLong(text);
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    try {
                        number = Double.parseDouble(text);
                    } catch (NumberFormatException e) {
                        // Empty or non-numeric text, such as "" or "abc", becomes 0.
                        number = 0;
                    }
                } else if (token == JsonToken.BOOLEAN) {
                    // true becomes 1 and false becomes 0.
                    number = in.nextBoolean() ? 1 : 0;
                } else {
                    // Objects and arrays are skipped whole and become 0.
                    in.skipValue();
                    number = 0;
                }
                switch (type) {
                    case 0:
                        // The casts truncate toward zero, so "3.9" gives 3. int and long saturate
                        // at their limits, while short keeps the low bits of an int conversion:
                        // 40000 gives -25536.
                        return (int) number;
                    case 1:
                        return (short) number;
                    case 2:
                        return (long) number;
                    case 3:
                        return number;
                    default:
                        return (float) number;
                }
            }
        };
    }
}
