// Stand-in for Minecraft's reload listener, reloaded in one step.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
    void reload(ResourceManager resourceManager) throws java.io.IOException;
}
