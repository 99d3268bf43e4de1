/*
 * Gson factory for the app's plain model classes. It wraps Gson's reflective factory and makes
 * reading tolerant: a value that is not a JSON object, such as "", [] or a number, is skipped and
 * read as null instead of failing the parse. It declines primitives, arrays, enums, interfaces,
 * abstract classes, collections, maps, and classes whose names start with java., javax., android.,
 * kotlin. or com.google.gson., leaving those to Gson's other factories. Writing goes straight to
 * the reflective adapter.
 */
package com.xy.libcommon.gson.chemanman.lib_mgson;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

/**
 * 容错的对象解析：字段值不是对象时(如 ""、[]、数字)跳过，该字段为 null，不抛异常；
 * 只处理应用自己的类，集合、Map、枚举和 JDK 类交给 Gson 自己的解析
 */
public class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    private final com.google.gson.internal.bind.ReflectiveTypeAdapterFactory delegate;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
                                        FieldNamingStrategy fieldNamingPolicy, Excluder excluder) {
        // The annotation factory lets the delegate honour @JsonAdapter on fields.
        delegate = new com.google.gson.internal.bind.ReflectiveTypeAdapterFactory(constructorConstructor,
                fieldNamingPolicy, excluder, new JsonAdapterAnnotationTypeAdapterFactory(constructorConstructor));
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        String name = raw.getName();
        // Returning null passes the type to the next factory. The name prefixes keep out types
        // such as String, Date or JsonElement.
        if (raw.isPrimitive() || raw.isArray() || raw.isEnum() || raw.isInterface()
                || Modifier.isAbstract(raw.getModifiers())
                || Collection.class.isAssignableFrom(raw) || Map.class.isAssignableFrom(raw)
                || name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("kotlin.") || name.startsWith("com.google.gson.")) {
            return null;
        }
        final TypeAdapter<T> adapter = delegate.create(gson, type);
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
                // An object field given as "", [] or 5 is skipped and left null.
                if (token != JsonToken.BEGIN_OBJECT) {
                    in.skipValue();
                    return null;
                }
                return adapter.read(in);
            }
        };
    }
}
