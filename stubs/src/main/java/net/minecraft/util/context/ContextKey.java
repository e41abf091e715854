// Stand-in for Minecraft's typed key; keys compare by identity.
package net.minecraft.util.context;

import net.minecraft.resources.Identifier;

public class ContextKey<T> {
    public final Identifier name;
    public ContextKey(Identifier name) { this.name = name; }
}
