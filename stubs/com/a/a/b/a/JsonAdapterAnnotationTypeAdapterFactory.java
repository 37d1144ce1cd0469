// Stand-in piece of the bundled JSON library (Gson under renamed classes): the adapter that a
// field's JsonAdapter annotation names, an adapter or a factory asked for the field's type. Gson's
// own method of this name can't be called from here, as it is package-private.
package com.a.a.b.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

final class JsonAdapterAnnotationTypeAdapterFactory
{
    static TypeAdapter<?> getTypeAdapter(ConstructorConstructor constructors, Gson context, TypeToken<?> type, JsonAdapter annotation)
    {
        Object adapter = constructors.get(TypeToken.get(annotation.value())).construct();
        if (adapter instanceof TypeAdapterFactory)
            return ((TypeAdapterFactory) adapter).create(context, type);
        // A class that is neither adapter nor factory fails with ClassCastException here; Gson
        // throws IllegalArgumentException instead.
        return (TypeAdapter<?>) adapter;
    }
}
