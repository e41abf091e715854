// Stand-in for chest_item's objects drawn outside entities.
package com.renraria.chest_item.utils;

import net.minecraft.world.phys.Vec3;

public class WorldRenderObject {
    public Vec3 position;
    public WorldRenderObject(Vec3 position) { this.position = position; }
}
