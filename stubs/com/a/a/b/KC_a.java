// Stand-in piece of the bundled JSON library (Gson under renamed classes): type resolution.
package com.a.a.b;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public final class KC_a
{
    public static Type a(Type context, Class<?> contextRawType, Type toResolve)
    {
        return $Gson$Types.resolve(context, contextRawType, toResolve);
    }
}
