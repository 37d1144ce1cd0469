package com.a.a.b;

// Stand-in piece of the bundled JSON library (Gson under renamed classes): a constructor.
public interface KC_h<T>
{
    T a();
}
