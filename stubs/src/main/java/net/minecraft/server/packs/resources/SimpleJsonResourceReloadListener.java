// Stand-in for Minecraft's JSON reload listener: parses and decodes each listed file, then applies them.
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import net.minecraft.resources.*;
import net.minecraft.util.profiling.ProfilerFiller;

public abstract class SimpleJsonResourceReloadListener<T> implements PreparableReloadListener {
    private final Function<JsonElement, T> codec;
    private final FileToIdConverter lister;

    protected SimpleJsonResourceReloadListener(Function<JsonElement, T> codec, FileToIdConverter lister) {
        this.codec = codec;
        this.lister = lister;
    }

    @Override
    public void reload(ResourceManager resourceManager) throws IOException {
        Map<Identifier, T> decoded = new HashMap<>();
        lister.listMatchingResources(resourceManager).forEach((file, path) -> {
            try (Reader reader = Files.newBufferedReader(path)) {
                // Two files that map to the same id overwrite each other here, where Minecraft's
                // listener throws on the duplicate.
                decoded.put(lister.fileToId(file), codec.apply(JsonParser.parseReader(reader)));
            } catch (Exception e) {
                System.err.println("Couldn't parse data file " + file + ": " + e);
            }
        });
        apply(decoded, resourceManager, new ProfilerFiller() {});
    }

    protected abstract void apply(Map<Identifier, T> elements, ResourceManager resourceManager, ProfilerFiller profiler);
}
