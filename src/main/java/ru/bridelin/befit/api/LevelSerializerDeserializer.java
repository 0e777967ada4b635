/*
 * Gson adapter that writes a Level as its external id rather than its local id, and reads a bare
 * number back into a new Level that holds only that external id.
 */
package ru.bridelin.befit.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import ru.bridelin.befit.models.Level;

public class LevelSerializerDeserializer implements JsonDeserializer<Level>, JsonSerializer<Level> {
    @Override
    public JsonElement serialize(Level src, Type typeOfSrc, JsonSerializationContext context) {
        // Writes getExternalId, whereas the Exercise and Training adapters write getId.
        return new JsonPrimitive(src.getExternalId());
    }

    @Override
    public Level deserialize(JsonElement json, Type typeOfSrc, JsonDeserializationContext context) {
        int id = json.getAsInt();
        Level level = new Level();
        level.setExternalId(id);
        return level;
    }
}
