// Stand-in piece of the bundled JSON library (Gson under renamed classes): primitive types.
package com.a.a.b;

import com.google.gson.internal.Primitives;

import java.lang.reflect.Type;

public final class KC_i
{
    public static boolean a(Type type)
    {
        return Primitives.isPrimitive(type);
    }
}
