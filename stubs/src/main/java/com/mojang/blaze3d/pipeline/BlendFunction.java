// Stand-in for Mojang's blend modes.
package com.mojang.blaze3d.pipeline;

public enum BlendFunction { ADDITIVE }
