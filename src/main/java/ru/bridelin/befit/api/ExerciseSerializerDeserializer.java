/*
 * Gson adapter that writes an Exercise as nothing but its numeric id and reads a bare number back
 * into a new Exercise. Only the id is set on the read object, and its other fields keep their
 * defaults.
 */
package ru.bridelin.befit.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import ru.bridelin.befit.models.Exercise;

public class ExerciseSerializerDeserializer implements JsonDeserializer<Exercise>, JsonSerializer<Exercise> {
    @Override
    public JsonElement serialize(Exercise src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getId());
    }

    @Override
    public Exercise deserialize(JsonElement json, Type typeOfSrc, JsonDeserializationContext context) {
        // An element that is not a numeric primitive, such as an object or array, makes getAsInt
        // throw.
        int id = json.getAsInt();
        Exercise exercise = new Exercise();
        exercise.setId(id);
        return exercise;
    }
}
