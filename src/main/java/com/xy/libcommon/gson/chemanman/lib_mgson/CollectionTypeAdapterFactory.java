/*
 * Gson factory wrapping Gson's own collection factory. Writing is unchanged, but reading accepts
 * only a JSON array or null. Any other value, such as "", {} or false, is skipped whole and the
 * field becomes null, so one mistyped list does not fail the whole parse.
 */
package com.xy.libcommon.gson.chemanman.lib_mgson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 容错的列表解析：值不是数组时(如 ""、{}、false)跳过，该字段为 null
 */
public class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    private final com.google.gson.internal.bind.CollectionTypeAdapterFactory delegate;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        delegate = new com.google.gson.internal.bind.CollectionTypeAdapterFactory(constructorConstructor);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final TypeAdapter<T> adapter = delegate.create(gson, type);
        // null means the type is not a collection, and Gson then tries the next factory.
        if (adapter == null) {
            return null;
        }
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                adapter.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                if (token != JsonToken.BEGIN_ARRAY) {
                    // skipValue consumes the whole value, nested objects included, so the reader
                    // is left at the next field.
                    in.skipValue();
                    return null;
                }
                return adapter.read(in);
            }
        };
    }
}
