/*
 * Gson adapter that writes a Training as its numeric id and reads a bare number back into a new
 * Training carrying only that id.
 */
package ru.bridelin.befit.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import ru.bridelin.befit.models.Training;

public class TrainingSerializerDeserializer implements JsonDeserializer<Training>, JsonSerializer<Training> {
    @Override
    public JsonElement serialize(Training src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getId());
    }

    @Override
    public Training deserialize(JsonElement json, Type typeOfSrc, JsonDeserializationContext context) {
        // The returned Training is a stub; apart from the id, its fields are whatever the
        // no-argument constructor leaves.
        int id = json.getAsInt();
        Training training = new Training();
        training.setId(id);
        return training;
    }
}
