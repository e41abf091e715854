// Stand-in for Minecraft's client level: its entities.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class ClientLevel {
    private final List<Entity> entities = new ArrayList<>();
    public void addEntity(Entity entity) { entities.add(entity); }
    public Iterable<Entity> entitiesForRendering() { return entities; }
}
