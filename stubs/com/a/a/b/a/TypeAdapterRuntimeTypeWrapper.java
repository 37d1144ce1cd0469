// Stand-in piece of the bundled JSON library (Gson under renamed classes): the runtime-type
// wrapper. Gson's own class of this name can't be used from here, as it is package-private.
package com.a.a.b.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class TypeAdapterRuntimeTypeWrapper
{
    private final Gson context;
    private final TypeAdapter delegate;
    private final Type type;

    TypeAdapterRuntimeTypeWrapper(Gson context, TypeAdapter<?> delegate, Type type)
    {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    void write(JsonWriter writer, Object value) throws IOException
    {
        TypeAdapter adapter = delegate;
        // Object or a type variable says nothing of the value: its runtime class is written.
        if (value != null && (type == Object.class || type instanceof TypeVariable))
            adapter = context.getAdapter(value.getClass());
        adapter.write(writer, value);
    }
}
