// Stand-in piece of the bundled JSON library (Gson under renamed classes): the type token.
package com.a.a.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class KC_a<T>
{
    public final TypeToken<T> c;

    public KC_a(TypeToken<T> c)
    {
        this.c = c;
    }

    public Class<? super T> a()
    {
        return c.getRawType();
    }

    public Type b()
    {
        return c.getType();
    }

    public static KC_a<?> a(Type type)
    {
        return new KC_a<>(TypeToken.get(type));
    }
}
