// Stand-in for academy's light orb render state.
package org.academy.internal.client.renderer.entity.state;

public class LightOrbRenderState extends net.minecraft.client.renderer.entity.state.EntityRenderState {
    public org.joml.Vector3f color;
}
