// Stand-in piece of the bundled JSON library (Gson under renamed classes): the syntax exception.
package com.a.a;

import com.google.gson.JsonParseException;

public final class KC_k extends JsonParseException
{
    public KC_k(Throwable cause)
    {
        super(cause);
    }
}
