// Stand-in piece of the bundled JSON library (Gson under renamed classes): the runtime-type wrapper.
package com.a.a.b.a;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class KC_l
{
    private final com.a.a.KC_c a;
    private final com.a.a.KC_m b;
    private final Type c;

    KC_l(com.a.a.KC_c a, com.a.a.KC_m<?> b, Type c)
    {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @SuppressWarnings("unchecked")
    void a(com.a.a.d.KC_c writer, Object value) throws IOException
    {
        com.a.a.KC_m adapter = b;
        // Object or a type variable says nothing of the value: its runtime class is written.
        if (value != null && (c == Object.class || c instanceof TypeVariable))
            adapter = a.a(com.a.a.c.KC_a.a(value.getClass()));
        adapter.a(writer, value);
    }
}
