// Stand-in for Minecraft's converter between resource files and ids.
package net.minecraft.resources;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.server.packs.resources.ResourceManager;

public record FileToIdConverter(String prefix, String extension) {
    public static FileToIdConverter json(String folder) { return new FileToIdConverter(folder, ".json"); }

    public Identifier fileToId(Identifier file) {
        return new Identifier(file.namespace(), file.path().substring(prefix.length() + 1, file.path().length() - extension.length()));
    }

    /** The pack's files assets/<namespace>/<folder>/...<ext>, by id. */
    public Map<Identifier, Path> listMatchingResources(ResourceManager resources) throws IOException {
        Map<Identifier, Path> files = new HashMap<>();
        Path assets = resources.pack().resolve("assets");
        try (Stream<Path> walk = Files.walk(assets)) {
            // Only a one-segment folder matches, since the prefix is compared with a single path
            // element; Minecraft's converter also lists nested folders such as a/b.
            walk.map(assets::relativize).filter(p -> p.getNameCount() > 2 && p.getName(1).toString().equals(prefix) && p.toString().endsWith(extension))
                    .forEach(p -> files.put(new Identifier(p.getName(0).toString(), p.subpath(1, p.getNameCount()).toString()), assets.resolve(p)));
        }
        return files;
    }
}
