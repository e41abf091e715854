// Stand-in for Minecraft's entity: a type and a position.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private Vec3 position = Vec3.ZERO;
    public Entity(EntityType<?> type) { this.type = type; }
    public EntityType<?> getType() { return type; }
    /**
     * Only stores the vector; Minecraft's also moves the bounding box.
     */
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
}
