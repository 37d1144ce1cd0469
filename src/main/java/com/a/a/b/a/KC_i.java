package com.a.a.b.a;

import com.a.a.KC_n;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KC_i implements KC_n
{

    /**
     * All three collaborators are fixed at construction and never reassigned.
     */
    public KC_i(com.a.a.b.KC_b a, com.a.a.KC_b b, com.a.a.b.KC_d c)
    {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    // true when neither the field's type nor the field itself is excluded for this direction
    private boolean a(Field field, boolean flag)
    {
        com.a.a.b.KC_d excluder = c;
        return !excluder.a(field.getType(), flag) && !excluder.a(field, flag);
    }

    @Override
    public final <T> com.a.a.KC_m<T> a(com.a.a.KC_c context, com.a.a.c.KC_a<T> typeToken)
    {
        Class<? super T> rawType = typeToken.a();
        // False for primitive types, so this factory yields null for them and builds an adapter
        // only for reference types.
        boolean flag = Object.class.isAssignableFrom(rawType);
        KC_a<T> adapter = null;
        if (flag)
        {
            com.a.a.b.KC_h<T> constructor = a.a(typeToken);
            Map<String, KC_b> boundFields = a(context, typeToken, rawType);
            adapter = new KC_a<T>(constructor, boundFields);
        }
        return adapter;
    }

    private Map<String, KC_b> a(final com.a.a.KC_c context, com.a.a.c.KC_a<?> typeToken, Class<?> raw)
    {
        Map<String, KC_b> result = new LinkedHashMap<String, KC_b>();
        // Interfaces have no instance fields to bind, so an empty map comes back.
        if (raw.isInterface())
            return result;
        Type declaredType = typeToken.b();
        Class<?> currentRaw = raw;
        com.a.a.c.KC_a<?> currentType = typeToken;
        // Walks from the requested class up through each superclass, stopping before Object.
        // Subclass fields therefore come first in the insertion-ordered map and are written first.
        while (currentRaw != Object.class)
        {
            Field fields[] = currentRaw.getDeclaredFields();
            int count = fields.length;
            for (int i = 0; i < count; i++)
            {
                final Field field = fields[i];
                boolean serialized = a(field, true);
                final boolean deserialized = a(field, false);
                // A field excluded in both directions is skipped entirely and is never made
                // accessible.
                if (serialized || deserialized)
                {
                    // Needed so private fields can be read and written; the later
                    // IllegalAccessException catches rely on it.
                    field.setAccessible(true);
                    // The field's generic type is resolved with the type reached so far, not the
                    // raw declaring class.
                    Type fieldType = com.a.a.b.KC_a.a(currentType.b(), currentRaw, field.getGenericType());
                    com.a.a.KC_b namingPolicy = b;
                    com.a.a.a.KC_b nameAnnotation = field.getAnnotation(com.a.a.a.KC_b.class);
                    String name;
                    // An explicit name annotation overrides the naming policy.
                    if (nameAnnotation == null)
                        name = namingPolicy.a(field);
                    else
                        name = nameAnnotation.a();
                    final com.a.a.c.KC_a fieldTypeToken = com.a.a.c.KC_a.a(fieldType);
                    final boolean primitive = com.a.a.b.KC_i.a(fieldTypeToken.a());
                    KC_b boundField = new KC_b(name, serialized, deserialized) {

                        private final com.a.a.KC_m<?> d;

                        {
                            // an adapter named by the field's annotation wins over the context's adapter
                            com.a.a.a.KC_a adapterAnnotation = field.getAnnotation(com.a.a.a.KC_a.class);
                            com.a.a.KC_m<?> fieldAdapter = null;
                            if (adapterAnnotation != null)
                                fieldAdapter = KC_d.a(KC_i.this.a, context, fieldTypeToken, adapterAnnotation);
                            if (fieldAdapter == null)
                                fieldAdapter = context.a(fieldTypeToken);
                            d = fieldAdapter;
                        }

                        @Override
                        final void a(com.a.a.d.KC_c writer, Object value) throws IOException, IllegalAccessException
                        {
                            Object fieldValue = field.get(value);
                            KC_l wrapper = new KC_l(context, d, fieldTypeToken.b());
                            wrapper.a(writer, fieldValue);
                        }

                        @Override
                        final void a(com.a.a.d.KC_a reader, Object value)
                            throws IOException, IllegalAccessException
                        {
                            Object fieldValue = d.a(reader);
                            // A null result is not stored when the field type is primitive, since
                            // Field.set with null on a primitive field throws
                            // IllegalArgumentException. Such a field keeps its prior value.
                            if (fieldValue != null || !primitive)
                                field.set(value, fieldValue);
                        }

                        @Override
                        public final boolean a(Object value)
                            throws IOException, IllegalAccessException
                        {
                            // Written only when serialization is allowed for the field. A field
                            // holding the object itself is skipped.
                            return b && field.get(value) != value;
                        }

                    }
;
                    // The same JSON name from two fields, including a subclass field and a
                    // superclass field, is rejected rather than one silently replacing the other.
                    KC_b previous = result.put(boundField.a, boundField);
                    if (previous != null)
                        throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.a);
                }
            }

            // Moves to the superclass, resolved against the current type so the next level sees
            // the same type arguments.
            currentType = com.a.a.c.KC_a.a(com.a.a.b.KC_a.a(currentType.b(), currentRaw, currentRaw.getGenericSuperclass()));
            currentRaw = currentType.a();
        }
        return result;
    }

    final com.a.a.b.KC_b a;
    private final com.a.a.KC_b b;
    private final com.a.a.b.KC_d c;

    public static final class KC_a<T> extends com.a.a.KC_m<T>
    {

        @Override
        public final T a(com.a.a.d.KC_a reader)
            throws IOException
        {
            // A JSON null is consumed and yields null without calling the constructor.
            if (reader.f() == com.a.a.d.KC_b.NULL)
            {
                reader.j();
                return null;
            }
            T instance = a.a();
            try
            {
                reader.c();
                while (reader.e()) 
                {
                    String name = reader.g();
                    KC_b boundField = b.get(name);
                    // Names with no bound field, or whose field is not deserialized, are handed to
                    // reader.n() instead of setting anything.
                    if (boundField == null || !boundField.c)
                    {
                        reader.n();
                    } else
                    {
                        boundField.a(reader, instance);
                    }
                }
            }
            catch (IllegalStateException e)
            {
                throw new com.a.a.KC_k(e);
            }
            catch (IllegalAccessException e)
            {
                // Fields were made accessible when bound, so this is not expected here.
                throw new AssertionError(e);
            }
            // Closes the object opened by reader.c() only after every name has been handled.
            reader.d();
            return instance;
        }

        @Override
        public final void a(com.a.a.d.KC_c writer, T value)
            throws IOException
        {
	        if (value == null) {
	            writer.f();
	            return;
	        }
			writer.d();
			try {
				for (KC_b boundField : b.values()) {
					// A field whose check returns false writes neither its name nor its value.
					boolean isWritable = boundField.a(value);
					if (isWritable) {
						writer.a(boundField.a);
				        boundField.a(writer, value);
				    }
				}
			}
			catch (IllegalAccessException e) {
				throw new AssertionError();
			}
			writer.e();
        }

        private final com.a.a.b.KC_h<T> a;
        private final Map<String, KC_b> b;


        private KC_a(com.a.a.b.KC_h<T> a, Map<String, KC_b> b)
        {
            this.a = a;
            this.b = b;
        }

    }

    abstract static class KC_b
    {

        abstract void a(com.a.a.d.KC_c writer, Object value)
            throws IOException, IllegalAccessException;

        abstract void a(com.a.a.d.KC_a reader, Object value)
            throws IOException, IllegalAccessException;

        abstract boolean a(Object value)
            throws IOException, IllegalAccessException;

        // JSON name, written on serialization, read on deserialization
        final String a;
        /**
         * Whether the field is serialized.
         */
        final boolean b;
        /**
         * Whether the field is deserialized.
         */
        final boolean c;

        protected KC_b(String a, boolean b, boolean c)
        {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

}
