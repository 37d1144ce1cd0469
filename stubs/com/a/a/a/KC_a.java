// Stand-in piece of the bundled JSON library (Gson under renamed classes): names a field's adapter
// (a KC_m, or a KC_n asked for the field's type).
package com.a.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface KC_a
{
    Class<?> a();
}
