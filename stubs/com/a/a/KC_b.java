package com.a.a;

import java.lang.reflect.Field;

// Stand-in piece of the bundled JSON library (Gson under renamed classes): the field naming policy.
public interface KC_b
{
    String a(Field field);
}
