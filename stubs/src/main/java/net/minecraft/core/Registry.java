// Stand-in for Minecraft's registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.Identifier;

public class Registry<T> {
    private final Map<Identifier, T> byId = new HashMap<>();
    private final Map<T, Identifier> keys = new IdentityHashMap<>();
    /**
     * Duplicates overwrite here; Minecraft's registries reject duplicate ids.
     */
    public T register(Identifier id, T value) { byId.put(id, value); keys.put(value, id); return value; }
    public T getValue(Identifier id) { return byId.get(id); }
    public Identifier getKey(T value) { return keys.get(value); }
}
