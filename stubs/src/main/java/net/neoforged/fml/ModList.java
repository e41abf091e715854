// Stand-in for NeoForge's mod list and FML's mod loading: the mods are those named by every
// META-INF/neoforge.mods.toml on the class path, each with the classes of the root that holds its toml.
package net.neoforged.fml;

import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public class ModList {
    private static ModList instance;
    private final Map<String, Path> roots = new LinkedHashMap<>();

    private ModList() {
        tomls().forEach((root, toml) -> values(toml, "mods", "modId").forEach(id -> roots.put(id, root)));
    }

    public static synchronized ModList get() {
        return instance != null ? instance : (instance = new ModList());
    }

    /**
     * True only for ids named in a neoforge.mods.toml here; NeoForge's list also reports minecraft
     * and neoforge themselves as loaded.
     */
    public boolean isLoaded(String modId) {
        return roots.containsKey(modId);
    }

    /** A container for each mod; constructs the client's @Mod classes and adds the static @SubscribeEvent methods of @EventBusSubscriber classes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List<ModContainer> load() throws Exception {
        Map<Path, ModContainer> byRoot = new LinkedHashMap<>();
        List<ModContainer> mods = new ArrayList<>();
        for (Path root : roots.values()) {
            mods.add(new ModContainer());
            byRoot.putIfAbsent(root, mods.get(mods.size() - 1));
        }
        for (Map.Entry<Path, ModContainer> root : byRoot.entrySet()) {
            ModContainer container = root.getValue();
            List<Path> files;
            try (Stream<Path> walk = Files.walk(root.getKey())) {
                files = walk.filter(file -> file.toString().endsWith(".class")).toList();
            }
            for (Path file : files) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations == null || node.visibleAnnotations.stream().noneMatch(a -> a.desc.startsWith("Lnet/neoforged/fml/common/"))) continue;
                Class<?> type = Class.forName(node.name.replace('/', '.'));
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && (mod.dist().length == 0 || List.of(mod.dist()).contains(Dist.CLIENT))) {
                    // Takes the first public constructor and fills every parameter that is neither
                    // IEventBus nor ModContainer with Dist.CLIENT; NeoForge's loader requires
                    // exactly one public constructor and rejects unsupported parameter types.
                    Constructor<?> constructor = type.getConstructors()[0];
                    constructor.newInstance(Stream.of(constructor.getParameterTypes()).map(parameter -> parameter == IEventBus.class
                            ? container.getEventBus() : parameter == ModContainer.class ? container : Dist.CLIENT).toArray());
                }
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                for (Method method : subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT) ? type.getDeclaredMethods() : new Method[0]) {
                    if (!Modifier.isStatic(method.getModifiers()) || !method.isAnnotationPresent(SubscribeEvent.class)) continue;
                    Class event = method.getParameterTypes()[0];
                    (IModBusEvent.class.isAssignableFrom(event) ? container.getEventBus() : NeoForge.EVENT_BUS).addListener(event, e -> {
                        try {
                            method.invoke(null, e);
                        } catch (ReflectiveOperationException failure) {
                            throw new IllegalStateException(method.toString(), failure);
                        }
                    });
                }
            }
        }
        return mods;
    }

    /** The text of every META-INF/neoforge.mods.toml on the class path, by the root that holds it. */
    public static Map<Path, String> tomls() {
        Map<Path, String> tomls = new LinkedHashMap<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
                try {
                    FileSystems.newFileSystem(url.toURI(), Map.of());
                } catch (FileSystemAlreadyExistsException | IllegalArgumentException notNew) { // open already, or a plain folder
                }
                Path toml = Path.of(url.toURI());
                tomls.put(toml.getParent().getParent(), Files.readString(toml));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the mods' neoforge.mods.toml", e);
        }
        return tomls;
    }

    /** The quoted value of `key = "value"` in each [[table]] of a toml text. */
    public static List<String> values(String toml, String table, String key) {
        List<String> values = new ArrayList<>();
        String section = "";
        Pattern pattern = Pattern.compile(key + "\\s*=\\s*\"([^\"]*)\"");
        for (String line : toml.split("\\R")) {
            Matcher matcher = pattern.matcher(line.trim());
            if (line.trim().startsWith("[")) section = line.trim();
            else if (section.equals("[[" + table + "]]") && matcher.matches()) values.add(matcher.group(1));
        }
        return values;
    }
}
