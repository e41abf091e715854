// Stand-in for academy's visual effect.
package org.academy.api.client.render.vfx;

public interface Vfx {
    void update(float dt, VfxFrameContext context);
    void sample(VfxFrameContext context, VfxSink sink);
    boolean isAlive();
}
