// Stand-in piece of the bundled JSON library (Gson under renamed classes): a constructor.
package com.a.a.b;

public interface KC_h<T>
{
    T a();
}
