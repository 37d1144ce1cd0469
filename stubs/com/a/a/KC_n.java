// Stand-in piece of the bundled JSON library (Gson under renamed classes): the type adapter factory.
package com.a.a;

public interface KC_n
{
    <T> KC_m<T> a(KC_c context, com.a.a.c.KC_a<T> type);
}
