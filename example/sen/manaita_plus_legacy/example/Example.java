/*
 * Runs the mod's loading steps by hand and builds worlds for it to act in. On its first call
 * start() does the one-time loading; on every call it makes a new server, level, server player and
 * client player, with both players sharing one UUID. The one-time part builds the mod by
 * reflection and registers its client-side bus subscribers, found by scanning the mod's own
 * classes. It then posts registry, config, setup and key events on the mod bus in that order. Each
 * new level gets the recipes read from the mod's data folder, and main() prints what the mod
 * registered.
 */
package sen.manaita_plus_legacy.example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.ftb.mods.ftbultimine.FTBUltimine;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

import sen.manaita_plus_legacy.ManaitaPlusLegacy;

/** Plays Forge's and the game's part: loads the mod as Forge would, then opens a world with a server and a client player. */
public class Example {
    /**
     * Posted to the mod bus during loading, so the mod's handlers can add their key mappings to
     * it; main reads them back afterwards.
     */
    public static final RegisterKeyMappingsEvent KEYS = new RegisterKeyMappingsEvent();
    /**
     * Guards the one-time loading; start is synchronized, so two threads cannot both see it false.
     */
    private static boolean started;
    /**
     * Set on the first start and read by loadRecipes on every later call, so recipes come from the
     * same location each time.
     */
    private static Path root;

    public record World(ServerLevel level, ServerPlayer player, ClientLevel clientLevel, LocalPlayer localPlayer) {}

    /** Starts the mod once per JVM (with FTB Ultimine and Curios reported present) and opens a new world. */
    public static synchronized World start() throws Exception {
        // Registries, configs and event handlers are set up only on the first call; later calls go
        // straight to building a new world.
        if (!started) {
            started = true;
            // Marked loaded before the mod is built, so any check the mod makes on these ids while
            // it is constructed already sees them.
            ModList.get().setLoaded("curios", true);
            ModList.get().setLoaded("ftbultimine", true);
            new FTBUltimine();
            root = modRoot();
            // Built through its public no-argument constructor; if that throws, started is already
            // true, so later calls skip the loading.
            Class<?> modClass = Class.forName("sen.manaita_plus_legacy.ManaitaPlusLegacy");
            modClass.getConstructor().newInstance();
            // A class is registered only if its EventBusSubscriber annotation lists Dist.CLIENT,
            // and then on the bus that annotation names; classes without the annotation, or
            // without CLIENT in it, are skipped.
            for (Class<?> subscriber : modClasses(root)) {
                Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                if (annotation != null && List.of(annotation.value()).contains(Dist.CLIENT)) annotation.bus().bus().register(subscriber);
            }
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            // One RegisterEvent per registry, in this fixed order: blocks, items, block entity
            // types, menu types, recipe serializers.
            for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES, ForgeRegistries.RECIPE_SERIALIZERS)) {
                modBus.post(new RegisterEvent(registry));
            }
            // Every config the loading context holds gets a Loading event before either setup
            // event is posted.
            ModLoadingContext.get().getConfigs().forEach(config -> modBus.post(new ModConfigEvent.Loading(config)));
            modBus.post(new FMLCommonSetupEvent());
            modBus.post(new FMLClientSetupEvent());
            modBus.post(KEYS);
        }
        // A fresh server becomes the current one on every call, so each caller gets its own level
        // rather than one shared with earlier calls.
        MinecraftServer server = new MinecraftServer();
        ServerLifecycleHooks.setCurrentServer(server);
        ServerLevel level = server.m_129783_();
        loadRecipes(level, root);
        // The local player also takes the server player's m_19879_ value, the same value
        // FarAttackEntityPacket carries as entityId, so both sides agree on it.
        UUID id = UUID.randomUUID();
        ServerPlayer player = new ServerPlayer(level, id);
        level.m_7967_(player);
        ClientLevel clientLevel = new ClientLevel(level);
        LocalPlayer localPlayer = new LocalPlayer(clientLevel, id);
        localPlayer.m_20234_(player.m_19879_());
        clientLevel.m_7967_(localPlayer);
        // Points the game's client fields at the new world and player; f_91080_, which the tests
        // read as the open screen, is cleared so that no screen carries over from an earlier
        // world.
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = clientLevel;
        mc.f_91074_ = localPlayer;
        mc.f_91080_ = null;
        return new World(level, player, clientLevel, localPlayer);
    }

    /**
     * For a jar file, the jar is opened as a zip file system and its root is returned; a folder is
     * returned as it is.
     */
    private static Path modRoot() throws Exception {
        Path root = Path.of(ManaitaPlusLegacy.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        return Files.isRegularFile(root) ? FileSystems.newFileSystem(root).getPath("/") : root;
    }

    /**
     * Walks every file under root and keeps relative paths under sen ending in .class, for example
     * sen/manaita_plus_legacy/common/proxy/CommomProxy.class, which becomes
     * sen.manaita_plus_legacy.common.proxy.CommomProxy.
     */
    private static List<Class<?>> modClasses(Path root) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(path -> root.relativize(path).toString()).filter(name -> name.startsWith("sen") && name.endsWith(".class"))
                    .<Class<?>>map(name -> {
                        try {
                            // Passing false loads each class without running its static
                            // initializers during the scan; a class that cannot be found aborts
                            // the whole scan as an IllegalStateException.
                            return Class.forName(name.replace(".class", "").replace('/', '.'), false, Example.class.getClassLoader());
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException(e);
                        }
                    }).toList();
        }
    }

    // The game's reload: every data/<namespace>/recipes/*.json of the mod, read by its type's serializer
    private static void loadRecipes(ServerLevel level, Path root) throws IOException {
        // Only files whose direct parent folder is named recipes are kept, so
        // data/manaita_plus_legacy/recipes/foo.json gets the id manaita_plus_legacy:foo from its
        // grandparent folder and its file name; files in folders below recipes are skipped.
        try (Stream<Path> files = Files.walk(root.resolve("data"))) {
            for (Path file : files.filter(path -> path.getParent().endsWith("recipes")).toList()) {
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                ResourceLocation id = new ResourceLocation(file.getParent().getParent().getFileName().toString(), file.getFileName().toString().replace(".json", ""));
                // The serializer is chosen by the JSON's type string; a file without a type member
                // makes json.get return null, and the call then throws.
                level.m_7465_().addRecipe(ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString())).m_6729_(id, json));
            }
        }
    }

    /**
     * Prints the mod's own entries in five registries, whether the manaita_crafting recipe loaded,
     * the key mappings, a screen class for each menu type and a renderer class for each block
     * entity type.
     */
    public static void main(String[] args) throws Exception {
        World world = start();
        print("block", ForgeRegistries.BLOCKS);
        print("item", ForgeRegistries.ITEMS);
        print("block entity type", ForgeRegistries.BLOCK_ENTITY_TYPES);
        print("menu type", ForgeRegistries.MENU_TYPES);
        print("recipe serializer", ForgeRegistries.RECIPE_SERIALIZERS);
        System.out.println("recipes loaded: " + world.level().m_7465_().m_44043_(new ResourceLocation(ManaitaPlusLegacy.MODID, "manaita_crafting")).isPresent());
        KEYS.getMappings().forEach(key -> System.out.println("key mapping: " + key.m_90860_() + " in " + key.m_90858_()));
        ForgeRegistries.MENU_TYPES.getValues().forEach(type -> System.out.println("screen for menu type " + ForgeRegistries.MENU_TYPES.getKey(type) + ": " + screenOf(type, world.localPlayer())));
        BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context()).forEach((type, renderer) ->
                System.out.println("renderer for " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type) + ": " + renderer.getClass().getSimpleName()));
    }

    /**
     * When a factory exists for the menu type, builds a menu with window id 0 over the player's
     * m_150109_ and returns the simple name of the screen class it makes; otherwise returns
     * "none".
     */
    private static <T extends AbstractContainerMenu> String screenOf(MenuType<T> type, LocalPlayer player) {
        return MenuScreens.getScreenFactory(type, Minecraft.m_91087_(), 0, Component.m_237119_())
                .map(factory -> factory.m_96214_(type.m_39985_(0, player.m_150109_()), player.m_150109_(), Component.m_237119_()).getClass().getSimpleName()).orElse("none");
    }

    /**
     * getKey needs the registry's own value type, hence the unchecked cast to Object; only ids
     * whose m_135827_ equals MODID are printed.
     */
    @SuppressWarnings("unchecked")
    private static void print(String kind, IForgeRegistry<?> registry) {
        registry.getValues().stream().map(value -> ((IForgeRegistry<Object>) registry).getKey(value))
                .filter(id -> id.m_135827_().equals(ManaitaPlusLegacy.MODID)).forEach(id -> System.out.println(kind + ": " + id));
    }
}
