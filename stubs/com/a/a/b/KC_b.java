// Stand-in piece of the bundled JSON library (Gson under renamed classes): makes constructors.
package com.a.a.b;

import com.google.gson.internal.ConstructorConstructor;

import java.util.Collections;

public final class KC_b
{
    private final ConstructorConstructor constructors = new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList());

    public <T> KC_h<T> a(com.a.a.c.KC_a<T> type)
    {
        return constructors.get(type.c)::construct;
    }
}
