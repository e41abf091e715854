// Stand-in for Minecraft's resource manager: one pack folder.
package net.minecraft.server.packs.resources;

public record ResourceManager(java.nio.file.Path pack) {}
