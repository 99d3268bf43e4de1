/*
 * Builds a fresh lenient Gson whose String and numeric fields go through GsonTools adapters, and
 * whose object and collection binding uses this package's own reflective and collection factories.
 * Those two factories get ConstructorConstructor instances backed by the builder's private
 * instanceCreators map, read by reflection, so they see the same instance creators as the builder.
 * The observers call this for every parse, so each fromJson works with a new instance.
 */
package com.xy.libcommon.gson.chemanman.lib_mgson;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Description:Gson 提供者
 */
public class GsonProvider{
    public static Gson newGson() {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        Class cls = gsonBuilder.setLenient().getClass();
        try {
            // All factory registration sits inside this try, so if the field lookup or cast fails,
            // the exception is printed and a plain lenient Gson without any of the custom
            // factories is returned.
            Field fl = cls.getDeclaredField("instanceCreators");
            fl.setAccessible(true);
            Map<Type, InstanceCreator<?>> instanceCreators = (Map<Type, InstanceCreator<?>>) fl.get(gsonBuilder);
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(String.class, GsonTools.stringTypeAdapter()))
                    .registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class, GsonTools.longAdapter(0)))
                    .registerTypeAdapterFactory(TypeAdapters.newFactory(short.class, Short.class, GsonTools.longAdapter(1)))
                    .registerTypeAdapterFactory(TypeAdapters.newFactory(long.class, Long.class, GsonTools.longAdapter(2)))
                    .registerTypeAdapterFactory(TypeAdapters.newFactory(double.class, Double.class, GsonTools.longAdapter(3)))
                    .registerTypeAdapterFactory(TypeAdapters.newFactory(float.class, Float.class, GsonTools.longAdapter(4)))
                    .registerTypeAdapterFactory(new ReflectiveTypeAdapterFactory(new ConstructorConstructor(instanceCreators),
                            FieldNamingPolicy.IDENTITY, Excluder.DEFAULT))
                    .registerTypeAdapterFactory(new CollectionTypeAdapterFactory(new ConstructorConstructor(instanceCreators)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gsonBuilder.create();
    }
}
