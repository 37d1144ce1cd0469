// Stand-in piece of the bundled JSON library (Gson under renamed classes): the adapter that a
// field's KC_a annotation names, an adapter or a factory asked for the field's type.
package com.a.a.b.a;

final class KC_d
{
    static com.a.a.KC_m<?> a(com.a.a.b.KC_b constructors, com.a.a.KC_c context, com.a.a.c.KC_a<?> type, com.a.a.a.KC_a annotation)
    {
        Object adapter = constructors.a(com.a.a.c.KC_a.a(annotation.a())).a();
        if (adapter instanceof com.a.a.KC_n)
            return ((com.a.a.KC_n) adapter).a(context, type);
        return (com.a.a.KC_m<?>) adapter;
    }
}
