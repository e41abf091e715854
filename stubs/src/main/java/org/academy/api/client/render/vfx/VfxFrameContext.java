// Stand-in for academy's per-frame effect context.
package org.academy.api.client.render.vfx;

public class VfxFrameContext {}
