// Stand-in piece of the bundled JSON library (Gson under renamed classes): the token kinds, as
// Gson's JsonToken.
package com.a.a.d;

public enum KC_b
{
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
