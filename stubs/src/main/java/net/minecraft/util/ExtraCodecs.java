// Stand-in for Minecraft's codecs: the JSON one hands the JSON on.
package net.minecraft.util;

import com.google.gson.JsonElement;
import java.util.function.Function;

public class ExtraCodecs {
    public static final Function<JsonElement, JsonElement> JSON = Function.identity();
}
