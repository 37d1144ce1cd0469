// Stand-in piece of the bundled JSON library (Gson under renamed classes): the JSON writer, on
// Gson's JsonWriter.
package com.a.a.d;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public final class KC_c extends JsonWriter
{

    public KC_c(Writer out)
    {
        super(out);
    }

    public void f() throws IOException
    {
        nullValue();
    }

    public void d() throws IOException
    {
        beginObject();
    }

    public void a(String name) throws IOException
    {
        name(name);
    }

    public void e() throws IOException
    {
        endObject();
    }
}
