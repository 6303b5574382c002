/*
 * Gson adapters that read loosely typed JSON scalars into Int, String, Double and Float.
 * LenientAdapter.read turns every token into text for the subclass's parse: JSON null becomes
 * parse(""), a boolean becomes "true" or "false", and any other token comes from nextString,
 * trimmed. The numeric subclasses write real JSON numbers, and the string adapter writes through
 * toString.
 */
package app.storage

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Lenient Gson adapters for server values: null or "" read as 0 (or "" for strings), numbers
 * written as text are parsed, and any scalar reads as a string.
 */
abstract class LenientAdapter<T> : TypeAdapter<T>() {
    abstract fun parse(text: String): T

    override fun read(reader: JsonReader): T {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return parse("")
        }
        if (reader.peek() == JsonToken.BOOLEAN) return parse(reader.nextBoolean().toString())
        // nextString also accepts number tokens and returns their text; an object or array here
        // makes Gson throw.
        return parse(reader.nextString().trim())
    }

    override fun write(writer: JsonWriter, value: T?) {
        if (value == null) writer.nullValue() else writer.value(value.toString())
    }
}

class IntegerTypeAdapter : LenientAdapter<Int>() {
    /**
     * Parsed as a double first, so "3.0" gives 3 and "2.9" gives 2 (truncated); "", "abc" or a
     * boolean give 0.
     */
    override fun parse(text: String) = text.toDoubleOrNull()?.toInt() ?: 0
    override fun write(writer: JsonWriter, value: Int?) {
        if (value == null) writer.nullValue() else writer.value(value)
    }
}

class StringTypeAdapter : LenientAdapter<String>() {
    override fun parse(text: String) = text
}

class DoubleTypeAdapter : LenientAdapter<Double>() {
    override fun parse(text: String) = text.toDoubleOrNull() ?: 0.0
    override fun write(writer: JsonWriter, value: Double?) {
        if (value == null) writer.nullValue() else writer.value(value)
    }
}

class FloatTypeAdapter : LenientAdapter<Float>() {
    override fun parse(text: String) = text.toFloatOrNull() ?: 0f
    override fun write(writer: JsonWriter, value: Float?) {
        if (value == null) writer.nullValue() else writer.value(value)
    }
}
