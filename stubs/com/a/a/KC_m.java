// Stand-in piece of the bundled JSON library (Gson under renamed classes): the type adapter, a
// Gson TypeAdapter so that Gson's own adapters (collections, the Object adapter) can use it.
package com.a.a;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class KC_m<T> extends TypeAdapter<T>
{

    public abstract T a(com.a.a.d.KC_a reader) throws IOException;

    public abstract void a(com.a.a.d.KC_c writer, T value) throws IOException;

    @Override
    public final T read(JsonReader in) throws IOException
    {
        return a((com.a.a.d.KC_a) in);
    }

    @Override
    public final void write(JsonWriter out, T value) throws IOException
    {
        a((com.a.a.d.KC_c) out, value);
    }
}
