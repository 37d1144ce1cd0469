/*
 * Round-trips a small class hierarchy through the reflective adapter that BundledGson provides. It
 * checks the JSON written, what survives reading, and the error raised for a duplicate JSON name.
 */
package com.a.a.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.a.a.BundledGson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;

import org.junit.Test;

public class ReflectiveTypeAdapterFactoryTest
{
    static class Animal
    {
        String name;
        int legs = 4;
    }

    /**
     * Dog mixes a renamed field, a static, a transient and a self-reference, and each changes what
     * the adapter writes.
     */
    static class Dog extends Animal
    {
        @SerializedName("years")
        int age;
        static int count = 1;
        transient String mood = "happy";
        Dog self;
    }

    /**
     * nick takes the JSON name of Animal's name field, so binding Twin fails.
     */
    static class Twin extends Animal
    {
        @SerializedName("name")
        String nick;
    }

    private static TypeAdapter<Dog> adapter()
    {
        return BundledGson.create().getAdapter(Dog.class);
    }

    @Test
    public void writesAndReadsBackByFields() throws IOException
    {
        Dog dog = new Dog();
        dog.name = "ポチ";
        dog.legs = 3;
        dog.age = 2;
        dog.mood = "sad";
        dog.self = dog;
        String json = adapter().toJson(dog);
        // Dog's own years comes first, then Animal's name and legs; count, mood and self are
        // absent.
        assertEquals("{\"years\":2,\"name\":\"ポチ\",\"legs\":3}", json);

        Dog back = adapter().fromJson(json);
        assertEquals("ポチ", back.name);
        assertEquals(3, back.legs);
        assertEquals(2, back.age);
        assertEquals("happy", back.mood);
    }

    @Test
    public void nullsUnknownNamesAndDuplicateNames() throws IOException
    {
        assertNull(adapter().fromJson("null"));
        Dog dog = adapter().fromJson("{\"bark\":[1,{\"a\":2}],\"legs\":null,\"name\":null,\"years\":5}");
        // JSON null leaves the int legs at its initializer's 4, while the String name takes null.
        assertEquals(4, dog.legs);
        assertNull(dog.name);
        assertEquals(5, dog.age);
        // Thrown by getAdapter itself, before any JSON is read.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> BundledGson.create().getAdapter(Twin.class));
        assertEquals(Twin.class + " declares multiple JSON fields named name", e.getMessage());
    }
}
