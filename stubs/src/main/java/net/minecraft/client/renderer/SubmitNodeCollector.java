// Stand-in for Minecraft's submit collector.
package net.minecraft.client.renderer;

public interface SubmitNodeCollector {}
