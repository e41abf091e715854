// Stand-in for Minecraft's renderer factory.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider {
    class Context {}
}
