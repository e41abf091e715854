package com.renraria.chest_light.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.renraria.chest_light.ChestLight;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.FileToIdConverter;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.profiling.ProfilerFiller;

public class LightManager extends SimpleJsonResourceReloadListener<JsonElement> {
    private static final Gson GSON = new Gson();

    /**
     * Shared set read by the render mixin; each reload replaces it with the current files.
     */
    public static Set<LightJson> CONFIGS = new HashSet<>();

    public LightManager() {
        // Scans JSON files under light_entity in every resource namespace.
        super(ExtraCodecs.JSON, FileToIdConverter.json("light_entity"));
    }

    @Override
    protected void apply(Map<Identifier, JsonElement> identifierJsonMap, ResourceManager resourceManager, ProfilerFiller profilerFiller) {
        CONFIGS.clear();
        for (var e : identifierJsonMap.entrySet()) {
            try {
                // A file that Gson cannot map onto LightJson, or without a valid entity id, is skipped
                // with a warning; missing fields get Java defaults such as radius 0.
                LightJson config = GSON.fromJson(e.getValue(), LightJson.class);
                Identifier.parse(config.entity_id());
                CONFIGS.add(config);
            } catch (Exception exception) {
                ChestLight.LOGGER.warn("Skipping light file {}", e.getKey(), exception);
            }
        }
    }
}
