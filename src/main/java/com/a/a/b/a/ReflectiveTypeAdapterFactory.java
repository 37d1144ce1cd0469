/*
 * Builds a JSON adapter for a reference type by reflecting over the fields it declares and those
 * of its superclasses. create pairs an object factory from the ConstructorConstructor with the map
 * from getBoundFields. In that map each BoundField holds one field's JSON name, its per-direction
 * inclusion flags and an adapter chosen once at bind time. Adapter.read makes the instance first
 * and sets fields as their names arrive, while Adapter.write walks the same map in insertion
 * order. The map is complete before the Adapter is built, and neither Adapter nor BoundField
 * changes it afterwards.
 */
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

/**
 * Yields null for primitive types, leaving them to other factories; for every other type,
 * interfaces included, each call builds a new Adapter with freshly bound fields.
 */
public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory
{

    /**
     * All three collaborators are fixed at construction and never reassigned.
     */
    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingStrategy fieldNamingPolicy, Excluder excluder)
    {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
    }

    // true when neither the field's type nor the field itself is excluded for this direction
    private boolean includeField(Field field, boolean serialize)
    {
        // The class check runs first and short-circuits, so a type excluded as a whole drops every
        // field declared with it, whatever the field's own modifiers.
        return !excluder.excludeClass(field.getType(), serialize) && !excluder.excludeField(field, serialize);
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson context, TypeToken<T> typeToken)
    {
        Class<? super T> rawType = typeToken.getRawType();
        // False for primitive types, so this factory yields null for them and builds an adapter
        // only for reference types.
        boolean referenceType = Object.class.isAssignableFrom(rawType);
        Adapter<T> adapter = null;
        if (referenceType)
        {
            ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);
            // Duplicate JSON names throw from here, so the failure comes out of create, and
            // through it Gson.getAdapter, before any JSON is read or written.
            Map<String, BoundField> boundFields = getBoundFields(context, typeToken, rawType);
            adapter = new Adapter<T>(constructor, boundFields);
        }
        return adapter;
    }

    /**
     * Returns the JSON-name-to-BoundField map for raw and its superclasses; typeToken supplies the
     * type arguments used to resolve each field's generic type.
     */
    private Map<String, BoundField> getBoundFields(final Gson context, TypeToken<?> typeToken, Class<?> raw)
    {
        Map<String, BoundField> result = new LinkedHashMap<String, BoundField>();
        // Interfaces have no instance fields to bind, so an empty map comes back.
        if (raw.isInterface())
            return result;
        // Captured before the loop replaces currentType, so the duplicate-name message names the
        // requested type even when the clash is between a subclass field and a superclass field.
        Type declaredType = typeToken.getType();
        Class<?> currentRaw = raw;
        TypeToken<?> currentType = typeToken;
        // Walks from the requested class up through each superclass, stopping before Object.
        // Subclass fields therefore come first in the insertion-ordered map and are written first.
        while (currentRaw != Object.class)
        {
            // Only fields declared at this level, private and static ones included; inherited
            // fields are reached by later passes of the outer loop.
            Field fields[] = currentRaw.getDeclaredFields();
            for (int i = 0; i < fields.length; i++)
            {
                final Field field = fields[i];
                // Computed separately because the excluder answers per direction, so a field can
                // be written but not read, or read but not written.
                boolean serialized = includeField(field, true);
                final boolean deserialized = includeField(field, false);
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
                    SerializedName nameAnnotation = field.getAnnotation(SerializedName.class);
                    String name;
                    // An explicit name annotation overrides the naming policy.
                    if (nameAnnotation == null)
                        name = fieldNamingPolicy.translateName(field);
                    else
                        name = nameAnnotation.value();
                    final TypeToken<?> fieldTypeToken = TypeToken.get(fieldType);
                    // Primitives.isPrimitive is true for primitive classes such as int.class but
                    // not for their wrappers, so an Integer field still accepts a null read.
                    final boolean primitive = Primitives.isPrimitive(fieldTypeToken.getRawType());
                    // The anonymous subclass captures this pass's field, context, fieldTypeToken,
                    // primitive and serialized; each pass declares fresh locals, so every
                    // BoundField keeps its own.
                    BoundField boundField = new BoundField(name, serialized, deserialized) {

                        private final TypeAdapter<?> typeAdapter;

                        {
                            // an adapter named by the field's annotation wins over the context's adapter
                            JsonAdapter adapterAnnotation = field.getAnnotation(JsonAdapter.class);
                            TypeAdapter<?> fieldAdapter = null;
                            if (adapterAnnotation != null)
                                fieldAdapter = JsonAdapterAnnotationTypeAdapterFactory.getTypeAdapter(constructorConstructor, context, fieldTypeToken, adapterAnnotation);
                            // Also reached when an annotation's factory returns null for this
                            // type, which then falls back to the context's adapter.
                            if (fieldAdapter == null)
                                fieldAdapter = context.getAdapter(fieldTypeToken);
                            typeAdapter = fieldAdapter;
                        }

                        @Override
                        final void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException
                        {
                            Object fieldValue = field.get(value);
                            // A fresh wrapper per write may swap in the adapter for the value's
                            // runtime class, looked up from context, instead of typeAdapter.
                            new TypeAdapterRuntimeTypeWrapper(context, typeAdapter, fieldTypeToken.getType()).write(writer, fieldValue);
                        }

                        @Override
                        final void read(JsonReader reader, Object value)
                            throws IOException, IllegalAccessException
                        {
                            // The adapter consumes the whole value, JSON null included, and leaves
                            // the reader at the next name; for the int legs, "legs":null gives
                            // null here and legs keeps 4.
                            Object fieldValue = typeAdapter.read(reader);
                            // A null result is not stored when the field type is primitive, since
                            // Field.set with null on a primitive field throws
                            // IllegalArgumentException. Such a field keeps its prior value.
                            if (fieldValue != null || !primitive)
                                field.set(value, fieldValue);
                        }

                        // The self check is by identity, so only the very same object is skipped;
                        // a different but equal instance is still written.
                        @Override
                        public final boolean writeField(Object value)
                            throws IOException, IllegalAccessException
                        {
                            // Written only when serialization is allowed for the field. A field
                            // holding the object itself is skipped.
                            return serialized && field.get(value) != value;
                        }

                    }
;
                    // The same JSON name from two fields, including a subclass field and a
                    // superclass field, is rejected rather than one silently replacing the other.
                    BoundField previous = result.put(boundField.name, boundField);
                    if (previous != null)
                        throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.name);
                }
            }

            // Moves to the superclass, resolved against the current type so the next level sees
            // the same type arguments.
            currentType = TypeToken.get($Gson$Types.resolve(currentType.getType(), currentRaw, currentRaw.getGenericSuperclass()));
            currentRaw = currentType.getRawType();
        }
        // Empty for interfaces and for classes whose fields are all excluded; the Adapter then
        // writes {} and skips every incoming name.
        return result;
    }

    final ConstructorConstructor constructorConstructor;
    private final FieldNamingStrategy fieldNamingPolicy;
    private final Excluder excluder;

    /**
     * Holds one object factory and the bound-field map; its constructor is private, so only the
     * enclosing factory's create makes one.
     */
    public static final class Adapter<T> extends TypeAdapter<T>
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
            // The instance exists before any name is read, so fields absent from the JSON keep
            // what construction gave them, as the transient mood keeps "happy" in the test.
            T instance = constructor.construct();
            try
            {
                // JsonReader throws IllegalStateException when the next token does not start an
                // object, for example a top-level array, and the catch below turns it into
                // JsonSyntaxException.
                reader.beginObject();
                while (reader.hasNext()) 
                {
                    String name = reader.nextName();
                    // With the test's Dog, an incoming "years" finds the age field, while "age"
                    // itself finds nothing and is skipped.
                    BoundField boundField = boundFields.get(name);
                    // Names with no bound field, or whose field is not deserialized, are handed to
                    // reader.skipValue() instead of setting anything.
                    if (boundField == null || !boundField.deserialized)
                    {
                        // Skips a nested value whole, so "bark":[1,{"a":2}] is passed over in one
                        // call.
                        reader.skipValue();
                    } else
                    {
                        // A name repeated in the JSON is read again, and the later value
                        // overwrites the earlier one.
                        boundField.read(reader, instance);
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
				// For the test's Dog this emits years, then name and legs from Animal; count and
				// mood are excluded, and self is skipped by writeField.
				for (BoundField boundField : boundFields.values()) {
					// A field whose check returns false writes neither its name nor its value.
					if (boundField.writeField(value)) {
						writer.name(boundField.name);
				        boundField.write(writer, value);
				    }
				}
			}
			catch (IllegalAccessException e) {
				throw new AssertionError();
			}
			writer.endObject();
        }

        private final ObjectConstructor<T> constructor;
        private final Map<String, BoundField> boundFields;


        private Adapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields)
        {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

    }

    /**
     * One per bound Java field; read and write take the enclosing object, and Adapter turns the
     * IllegalAccessException they declare into AssertionError.
     */
    abstract static class BoundField
    {

        abstract void write(JsonWriter writer, Object value)
            throws IOException, IllegalAccessException;

        abstract void read(JsonReader reader, Object value)
            throws IOException, IllegalAccessException;

        abstract boolean writeField(Object value)
            throws IOException, IllegalAccessException;

        // JSON name, written on serialization, read on deserialization
        final String name;
        /**
         * Whether the field is serialized.
         */
        final boolean serialized;
        /**
         * Whether the field is deserialized.
         */
        final boolean deserialized;

        protected BoundField(String name, boolean serialized, boolean deserialized)
        {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }
    }

}
