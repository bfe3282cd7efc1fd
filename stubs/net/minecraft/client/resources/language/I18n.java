// Stand-in for Minecraft's I18n.
package net.minecraft.client.resources.language;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;

public class I18n {
    /**
     * Reads only this mod's English file, not the game's selected language.
     */
    private static final Map<String, String> language = load("/assets/manaita_plus_legacy/lang/en_us.json");
    @SuppressWarnings("unchecked")
    private static Map<String, String> load(String path) {
        var in = I18n.class.getResourceAsStream(path);
        if (in == null) return new HashMap<>();
        return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
    }
    public static String m_118938_(String key, Object... args) { String s = language.get(key); return s == null ? key : String.format(s, args); }
}
