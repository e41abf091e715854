// Stand-in for Minecraft's simple reload listener type.
package net.minecraft.server.packs.resources;

public interface ResourceManagerReloadListener {}
