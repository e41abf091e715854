/*
 * Holds one light file: the target entity id, radius, RGB colour and block offsets.
 */
package com.renraria.chest_light.json;

public record LightJson(String entity_id,int radius,float r,float g,float b,int xOffset,int yOffset,int zOffset) {
}
