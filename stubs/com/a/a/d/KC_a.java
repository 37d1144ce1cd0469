// Stand-in piece of the bundled JSON library (Gson under renamed classes): the JSON reader, on
// Gson's JsonReader.
package com.a.a.d;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class KC_a extends JsonReader
{

    public KC_a(Reader in)
    {
        super(in);
    }

    public KC_b f() throws IOException
    {
        return KC_b.valueOf(peek().name());
    }

    public void j() throws IOException
    {
        nextNull();
    }

    public void c() throws IOException
    {
        beginObject();
    }

    public boolean e() throws IOException
    {
        return hasNext();
    }

    public String g() throws IOException
    {
        return nextName();
    }

    public void n() throws IOException
    {
        skipValue();
    }

    public void d() throws IOException
    {
        endObject();
    }
}
