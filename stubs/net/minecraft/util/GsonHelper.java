// Stand-in for Minecraft's GsonHelper.
package net.minecraft.util;

import com.google.gson.*;
import javax.annotation.*;

public class GsonHelper {
    public static String m_13906_(JsonObject json, String name) {
        if (json.has(name) && json.get(name).isJsonPrimitive()) return json.get(name).getAsString();
        // A value that is present but not a string also gets this "Missing" message here, while
        // Minecraft's reports that the value was expected to be a string and names its type.
        throw new JsonSyntaxException("Missing " + name + ", expected to find a string");
    }
    public static String m_13851_(JsonObject json, String name, @Nullable String fallback) { return json.has(name) ? m_13906_(json, name) : fallback; }
}
