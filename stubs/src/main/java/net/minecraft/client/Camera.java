// Stand-in for Minecraft's camera, kept at 0 0 0.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    public Vec3 position() { return Vec3.ZERO; }
}
