// Example loader (not a stand-in, not Forge's code): a short example of Forge's part of loading the mod.
package example;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ForgeLoader {
	static {
		System.setProperty("org.apache.logging.log4j.level", "INFO");
	}

	private static IModGuiFactory guiFactory;

	/** The mod's GUI factory, made and initialised by load on the client (else null). */
	public static IModGuiFactory getGuiFactory() {
		return guiFactory;
	}

	/** Loads the mod for a side as Forge would (config folder gameDir/config); returns the mod instance. */
	public static Object load(Side side, File gameDir) {
		try {
			FMLCommonHandler.instance().setSide(side);
			Class<?> modClass = Class.forName("com.garmefen.storageboats.StorageBoatsMod");
			Mod mod = modClass.getAnnotation(Mod.class);
			IForgeRegistryEntry.Impl.activeModId = mod.modid();
			Object instance = modClass.getConstructor().newInstance();
			for (Field f : modClass.getDeclaredFields()) {
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				if (proxy != null) {
					// Proxies are set only on fields of the mod class itself; Forge's @SidedProxy
					// injection covers annotated fields in any of the mod's classes.
					f.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
				} else if (f.isAnnotationPresent(Mod.Instance.class)) {
					f.set(null, instance);
				}
			}
			// The @Mod.EventBusSubscriber classes of the mod's package, from its class folder.
			Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
			// Only class files under the mod's own package folder are walked; Forge finds
			// @Mod.EventBusSubscriber classes through its annotation scan of all mod classes.
			try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
				for (Object p : files.filter(p -> p.toString().endsWith(".class")).toArray()) {
					String name = root.relativize((Path) p).toString().replace(File.separatorChar, '.');
					Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, modClass.getClassLoader());
					Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
					if (sub != null && Arrays.asList(sub.value()).contains(side)) {
						MinecraftForge.EVENT_BUS.register(c);
					}
				}
			}
			File configDir = new File(gameDir, "config");
			configDir.mkdirs();
			// Only pre-init, init and post-init are fired, by calling matching handler methods
			// directly; Forge's loader also fires a construction event and later lifecycle events.
			fire(instance, new FMLPreInitializationEvent(LogManager.getLogger(mod.modid()), configDir));
			fire(instance, new FMLInitializationEvent());
			fire(instance, new FMLPostInitializationEvent());
			if (side == Side.CLIENT && !mod.guiFactory().isEmpty()) {
				guiFactory = (IModGuiFactory) Class.forName(mod.guiFactory()).getConstructor().newInstance();
				guiFactory.initialize(Minecraft.func_71410_x());
			}
			return instance;
		} catch (InvocationTargetException e) {
			throw new RuntimeException("Loading the mod failed", e.getCause());
		} catch (Exception e) {
			throw new RuntimeException("Loading the mod failed", e);
		} finally {
			IForgeRegistryEntry.Impl.activeModId = "minecraft";
		}
	}

	/** Calls the mod's @Mod.EventHandler methods that take this event. */
	private static void fire(Object mod, Object event) throws ReflectiveOperationException {
		for (Method m : mod.getClass().getMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event)) {
				m.invoke(mod, event);
			}
		}
	}

	/** args[0]: "client" (default) or "server". Loads the mod in ./run and prints what it registered. */
	public static void main(String[] args) {
		Side side = args.length > 0 ? Side.valueOf(args[0].toUpperCase()) : Side.CLIENT;
		File gameDir = new File("run");
		Object mod = load(side, gameDir);
		String modid = mod.getClass().getAnnotation(Mod.class).modid();
		System.out.println("Loaded " + modid + " on " + side);
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (item.getRegistryName().func_110624_b().equals(modid)) {
				System.out.println("Item " + item.getRegistryName());
			}
		}
		System.out.println("Recipes: " + ForgeRegistries.RECIPES.getValues().size());
		for (IRecipe recipe : ForgeRegistries.RECIPES.getValues()) {
			System.out.println("  " + recipe.getRegistryName());
		}
		for (EntityRegistry.EntityRegistration e : EntityRegistry.registrations) {
			System.out.println("Entity " + e.registryName + " #" + e.id + ": " + e.entityClass.getName() + ", range " + e.trackingRange + ", every " + e.updateFrequency + " ticks, velocity " + e.sendsVelocityUpdates);
		}
		if (side == Side.CLIENT) {
			RenderManager manager = new RenderManager(Minecraft.func_71410_x().func_110434_K());
			RenderingRegistry.getRenderFactories().forEach((cls, factory) -> System.out.println("Renderer " + cls.getSimpleName() + ": " + factory.createRenderFor(manager).getClass().getName()));
			int models = ModelLoader.getCustomModels().values().stream().mapToInt(Map::size).sum();
			System.out.println("Item models: " + models + " for " + ModelLoader.getCustomModels().size() + " items");
			System.out.println("GUI factory " + guiFactory.getClass().getName());
		}
		System.out.println("GUI handler " + NetworkRegistry.INSTANCE.getGuiHandler(mod).getClass().getName());
		for (Map.Entry<String, SimpleNetworkWrapper> channel : NetworkRegistry.INSTANCE.getChannels().entrySet()) {
			for (SimpleNetworkWrapper.Registration r : channel.getValue().getRegistrations()) {
				System.out.println("Message on " + channel.getKey() + ": " + r.messageType.getName() + " to " + r.side + ", discriminator " + r.discriminator);
			}
		}
		System.out.println("Config " + new File(gameDir, "config/" + modid + ".cfg").getAbsolutePath());
	}
}
