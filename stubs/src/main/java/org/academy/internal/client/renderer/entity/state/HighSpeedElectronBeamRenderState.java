// Stand-in for academy's electron beam render state.
package org.academy.internal.client.renderer.entity.state;

public class HighSpeedElectronBeamRenderState extends net.minecraft.client.renderer.entity.state.EntityRenderState {}
