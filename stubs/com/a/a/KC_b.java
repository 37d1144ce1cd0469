// Stand-in piece of the bundled JSON library (Gson under renamed classes): the field naming policy.
package com.a.a;

import java.lang.reflect.Field;

public interface KC_b
{
    String a(Field field);
}
