// The stand-in host's loader: does the game's part of loading a 1.20.1 Forge mod. Written for
// this project; not the game's loader.
package standin;

import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Loader {
    private static Object mod;
    /** The mod's classes subscribed through their @Mod.EventBusSubscriber. */
    public static final List<Class<?>> subscribed = new ArrayList<>();

    /** Usage: Loader <mod class> */
    public static void main(String[] args) throws Exception {
        System.out.println("mod " + load(args[0]).getClass().getAnnotation(Mod.class).value());
        ForgeRegistries.ENCHANTMENTS.entries.forEach((key, e) -> System.out.println("enchantment " + key + " " + e.rarity + " " + e.category
                + " " + Arrays.toString(e.slots) + " max level " + e.m_6586_() + " min cost " + IntStream.rangeClosed(1, e.m_6586_())
                .mapToObj(l -> String.valueOf(e.m_6183_(l))).collect(Collectors.joining(",")) + (e.m_6591_() ? " treasure only" : "")));
        ForgeRegistries.ITEMS.entries.forEach((key, item) -> System.out.println("item " + key + " " + item.getClass().getName()));
        subscribed.forEach(c -> System.out.println("subscribed " + c.getName()));
    }

    /**
     * Constructs the mod with its own bus, subscribes its @Mod.EventBusSubscriber classes, found in
     * the folder or jar that holds the mod class, and posts registration; once per game (JVM).
     */
    public static synchronized Object load(String modClass) throws Exception {
        if (mod != null)
            return mod;
        Class<?> c = Class.forName(modClass);
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        mod = c.getConstructor().newInstance();
        Path root = Path.of(c.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path base = Files.isDirectory(root) ? root : FileSystems.newFileSystem(root).getPath("/");
        try (Stream<Path> files = Files.walk(base)) {
            for (String name : files.map(p -> base.relativize(p).toString()).filter(n -> n.endsWith(".class")).sorted().toList()) {
                Class<?> k = Class.forName(name.replace('/', '.').substring(0, name.length() - 6), false, c.getClassLoader());
                Mod.EventBusSubscriber s = k.getAnnotation(Mod.EventBusSubscriber.class);
                if (s != null) {
                    (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(k);
                    subscribed.add(k);
                }
            }
        }
        modBus.post(new RegisterEvent());
        return mod;
    }
}
