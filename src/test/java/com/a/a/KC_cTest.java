package com.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

@SuppressWarnings({"rawtypes", "unchecked"})
public class KC_cTest
{
    static class Animal
    {
        String name;
        int legs = 4;
    }

    static class Dog extends Animal
    {
        @com.a.a.a.KC_b(a = "years")
        int age;
        static int count = 1;
        transient String mood = "happy";
        Dog self;
    }

    static class Twin extends Animal
    {
        @com.a.a.a.KC_b(a = "name")
        String nick;
    }

    private static KC_m adapter(Class<?> type)
    {
        return new KC_c().a(com.a.a.c.KC_a.a(type));
    }

    private static Object read(KC_m adapter, String json) throws IOException
    {
        return adapter.a(new com.a.a.d.KC_a(new StringReader(json)));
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
        StringWriter out = new StringWriter();
        adapter(Dog.class).a(new com.a.a.d.KC_c(out), dog);
        assertEquals("{\"years\":2,\"name\":\"ポチ\",\"legs\":3}", out.toString());

        Dog back = (Dog) read(adapter(Dog.class), out.toString());
        assertEquals("ポチ", back.name);
        assertEquals(3, back.legs);
        assertEquals(2, back.age);
        assertEquals("happy", back.mood);
    }

    @Test
    public void nullsUnknownNamesAndDuplicateNames() throws IOException
    {
        assertNull(read(adapter(Dog.class), "null"));
        Dog dog = (Dog) read(adapter(Dog.class), "{\"bark\":[1,{\"a\":2}],\"legs\":null,\"name\":null,\"years\":5}");
        assertEquals(4, dog.legs);
        assertNull(dog.name);
        assertEquals(5, dog.age);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> adapter(Twin.class));
        assertEquals(Twin.class + " declares multiple JSON fields named name", e.getMessage());
    }
}
