// Stand-in for academy's effect output.
package org.academy.api.client.render.vfx;

public class VfxSink {}
