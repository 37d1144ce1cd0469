package com.a.a.b.a;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KC_i implements TypeAdapterFactory
{

    /**
     * All three collaborators are fixed at construction and never reassigned.
     */
    public KC_i(ConstructorConstructor a, FieldNamingStrategy b, Excluder c)
    {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    // true when neither the field's type nor the field itself is excluded for this direction
    private boolean a(Field field, boolean flag)
    {
        Excluder excluder = c;
        return !excluder.excludeClass(field.getType(), flag) && !excluder.excludeField(field, flag);
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson context, TypeToken<T> typeToken)
    {
        Class<? super T> rawType = typeToken.getRawType();
        // False for primitive types, so this factory yields null for them and builds an adapter
        // only for reference types.
        boolean flag = Object.class.isAssignableFrom(rawType);
        KC_a<T> adapter = null;
        if (flag)
        {
            ObjectConstructor<T> constructor = a.get(typeToken);
            Map<String, KC_b> boundFields = a(context, typeToken, rawType);
            adapter = new KC_a<T>(constructor, boundFields);
        }
        return adapter;
    }

    private Map<String, KC_b> a(final Gson context, TypeToken<?> typeToken, Class<?> raw)
    {
        Map<String, KC_b> result = new LinkedHashMap<String, KC_b>();
        // Interfaces have no instance fields to bind, so an empty map comes back.
        if (raw.isInterface())
            return result;
        Type declaredType = typeToken.getType();
        Class<?> currentRaw = raw;
        TypeToken<?> currentType = typeToken;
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
                    Type fieldType = $Gson$Types.resolve(currentType.getType(), currentRaw, field.getGenericType());
                    FieldNamingStrategy namingPolicy = b;
                    SerializedName nameAnnotation = field.getAnnotation(SerializedName.class);
                    String name;
                    // An explicit name annotation overrides the naming policy.
                    if (nameAnnotation == null)
                        name = namingPolicy.translateName(field);
                    else
                        name = nameAnnotation.value();
                    final TypeToken fieldTypeToken = TypeToken.get(fieldType);
                    final boolean primitive = Primitives.isPrimitive(fieldTypeToken.getRawType());
                    KC_b boundField = new KC_b(name, serialized, deserialized) {

                        private final TypeAdapter<?> d;

                        {
                            // an adapter named by the field's annotation wins over the context's adapter
                            JsonAdapter adapterAnnotation = field.getAnnotation(JsonAdapter.class);
                            TypeAdapter<?> fieldAdapter = null;
                            if (adapterAnnotation != null)
                                fieldAdapter = JsonAdapterAnnotationTypeAdapterFactory.getTypeAdapter(KC_i.this.a, context, fieldTypeToken, adapterAnnotation);
                            if (fieldAdapter == null)
                                fieldAdapter = context.getAdapter(fieldTypeToken);
                            d = fieldAdapter;
                        }

                        @Override
                        final void a(JsonWriter writer, Object value) throws IOException, IllegalAccessException
                        {
                            Object fieldValue = field.get(value);
                            TypeAdapterRuntimeTypeWrapper wrapper = new TypeAdapterRuntimeTypeWrapper(context, d, fieldTypeToken.getType());
                            wrapper.write(writer, fieldValue);
                        }

                        @Override
                        final void a(JsonReader reader, Object value)
                            throws IOException, IllegalAccessException
                        {
                            Object fieldValue = d.read(reader);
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
            currentType = TypeToken.get($Gson$Types.resolve(currentType.getType(), currentRaw, currentRaw.getGenericSuperclass()));
            currentRaw = currentType.getRawType();
        }
        return result;
    }

    final ConstructorConstructor a;
    private final FieldNamingStrategy b;
    private final Excluder c;

    public static final class KC_a<T> extends TypeAdapter<T>
    {

        @Override
        public final T read(JsonReader reader)
            throws IOException
        {
            // A JSON null is consumed and yields null without calling the constructor.
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull();
                return null;
            }
            T instance = a.construct();
            try
            {
                reader.beginObject();
                while (reader.hasNext()) 
                {
                    String name = reader.nextName();
                    KC_b boundField = b.get(name);
                    // Names with no bound field, or whose field is not deserialized, are handed to
                    // reader.skipValue() instead of setting anything.
                    if (boundField == null || !boundField.c)
                    {
                        reader.skipValue();
                    } else
                    {
                        boundField.a(reader, instance);
                    }
                }
            }
            catch (IllegalStateException e)
            {
                throw new JsonSyntaxException(e);
            }
            catch (IllegalAccessException e)
            {
                // Fields were made accessible when bound, so this is not expected here.
                throw new AssertionError(e);
            }
            // Closes the object opened by reader.beginObject() only after every name has been handled.
            reader.endObject();
            return instance;
        }

        @Override
        public final void write(JsonWriter writer, T value)
            throws IOException
        {
	        if (value == null) {
	            writer.nullValue();
	            return;
	        }
			writer.beginObject();
			try {
				for (KC_b boundField : b.values()) {
					// A field whose check returns false writes neither its name nor its value.
					boolean isWritable = boundField.a(value);
					if (isWritable) {
						writer.name(boundField.a);
				        boundField.a(writer, value);
				    }
				}
			}
			catch (IllegalAccessException e) {
				throw new AssertionError();
			}
			writer.endObject();
        }

        private final ObjectConstructor<T> a;
        private final Map<String, KC_b> b;


        private KC_a(ObjectConstructor<T> a, Map<String, KC_b> b)
        {
            this.a = a;
            this.b = b;
        }

    }

    abstract static class KC_b
    {

        abstract void a(JsonWriter writer, Object value)
            throws IOException, IllegalAccessException;

        abstract void a(JsonReader reader, Object value)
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
