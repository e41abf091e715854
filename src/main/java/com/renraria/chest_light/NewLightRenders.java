package com.renraria.chest_light;

/**
 * The light queue under the name the academy hooks use.
 */
public class NewLightRenders extends LightRenders {
}
