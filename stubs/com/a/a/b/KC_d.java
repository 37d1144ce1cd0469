// Stand-in piece of the bundled JSON library (Gson under renamed classes): the excluder, as Gson's
// default (static and transient fields, anonymous and local classes).
package com.a.a.b;

import com.google.gson.internal.Excluder;

import java.lang.reflect.Field;

public final class KC_d
{
    public boolean a(Class<?> clazz, boolean serialize)
    {
        return Excluder.DEFAULT.excludeClass(clazz, serialize);
    }

    public boolean a(Field field, boolean serialize)
    {
        return Excluder.DEFAULT.excludeField(field, serialize);
    }
}
