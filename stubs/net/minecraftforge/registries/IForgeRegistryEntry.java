// Stand-in for Forge 1.12.2 (not the real class): only what the mod calls.
package net.minecraftforge.registries;

import java.lang.reflect.ParameterizedType;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	Class<V> getRegistryType();

	@SuppressWarnings("unchecked")
	abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
		/** Stand-in for Forge's active mod container: the domain of names given without one. */
		public static String activeModId = "minecraft";

		private ResourceLocation registryName;

		public final T setRegistryName(String name) {
			return setRegistryName(new ResourceLocation(name.indexOf(':') < 0 ? activeModId + ":" + name : name));
		}

		@Override
		public final T setRegistryName(ResourceLocation name) {
			if (registryName != null) {
				throw new IllegalStateException("Registry name already set: " + registryName + ", new: " + name);
			}
			registryName = name;
			return (T) this;
		}

		@Override
		public final ResourceLocation getRegistryName() {
			return registryName;
		}

		/** The type argument given to Impl by the class that extends it (Item, Block, ...). */
		@Override
		public final Class<T> getRegistryType() {
			Class<?> c = getClass();
			while (c.getSuperclass() != Impl.class) {
				c = c.getSuperclass();
			}
			return (Class<T>) ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
		}
	}
}
