// Stand-in for Minecraft's I18n: translates keys with the mod's en_us language file.
package net.minecraft.client.resources.language;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static final Map<String, String> language = load("/assets/manaita_plus_legacy/lang/en_us.json");
    @SuppressWarnings("unchecked")
    private static Map<String, String> load(String path) {
        var in = I18n.class.getResourceAsStream(path);
        if (in == null) return new HashMap<>();
        return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
    }
    public static String m_118938_(String key, Object... args) { String s = language.get(key); return s == null ? key : String.format(s, args); }
}
