// Stand-in for academy's effect manager: each frame, one tick for each live effect.
package org.academy.api.client.render.vfx;

import java.util.*;

public class VfxManager {
    public static final VfxManager INSTANCE = new VfxManager();
    private final List<Vfx> live = new ArrayList<>();

    public void spawn(Vfx vfx) { live.add(vfx); }
    public void clear() { live.clear(); }

    public void frame() {
        VfxFrameContext context = new VfxFrameContext();
        VfxSink sink = new VfxSink();
        for (Vfx vfx : live) {
            vfx.update(1, context);
            vfx.sample(context, sink);
        }
        live.removeIf(vfx -> !vfx.isAlive());
    }
}
