// Stand-in for Minecraft's player-like render state.
package net.minecraft.client.renderer.entity.state;

public class AvatarRenderState extends EntityRenderState {}
