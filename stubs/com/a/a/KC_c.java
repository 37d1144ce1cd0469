// Stand-in piece of the bundled JSON library (Gson under renamed classes): the entry object. It
// hands the app's own classes to the reflective factory KC_i and the JDK's types to Gson's own
// adapters; Gson keeps the adapters and resolves types that refer to themselves.
package com.a.a;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class KC_c
{

    private final KC_n factory = new com.a.a.b.a.KC_i(new com.a.a.b.KC_b(), FieldNamingPolicy.IDENTITY::translateName, new com.a.a.b.KC_d());

    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory()
    {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
        {
            // The JDK's types (and primitives) come from the boot class loader: Gson's adapters
            // take them, as they come before the reflective factory in Gson.
            if (type.getRawType().getClassLoader() == null)
                return null;
            return factory.a(KC_c.this, new com.a.a.c.KC_a<T>(type));
        }
    }).create();

    public <T> KC_m<T> a(com.a.a.c.KC_a<T> type)
    {
        final TypeAdapter<T> adapter = gson.getAdapter(type.c);
        return new KC_m<T>()
        {
            @Override
            public T a(com.a.a.d.KC_a reader) throws IOException
            {
                return adapter.read(reader);
            }

            @Override
            public void a(com.a.a.d.KC_c writer, T value) throws IOException
            {
                adapter.write(writer, value);
            }
        };
    }
}
