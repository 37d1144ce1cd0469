// Stand-in for the entry object of the bundled JSON library (Gson under renamed classes): a Gson
// that hands the app's own classes to the bundled reflective factory and the JDK's types to
// Gson's own adapters; Gson keeps the adapters and resolves types that refer to themselves.
package com.a.a;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;

public final class BundledGson
{

    public static Gson create()
    {
        final TypeAdapterFactory factory = new com.a.a.b.a.ReflectiveTypeAdapterFactory(new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList()), FieldNamingPolicy.IDENTITY, Excluder.DEFAULT);
        return new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory()
        {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
            {
                // The JDK's types (and primitives) come from the boot class loader: Gson's adapters
                // take them, as they come before the reflective factory in Gson.
                if (type.getRawType().getClassLoader() == null)
                    return null;
                return factory.create(gson, type);
            }
        }).create();
    }
}
