// Stand-in for academy's sky strike settings.
package org.academy.internal.common.ability.electromaster.skystrike;

public record SkyStrikeProfile(int lifetimeTicks) {}
