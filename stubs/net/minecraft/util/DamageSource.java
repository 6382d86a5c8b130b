// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {

	/** The damage type. */
	public final String field_76373_n;
	private Entity trueSource;

	public DamageSource(String type) {
		field_76373_n = type;
	}

	public static DamageSource func_76365_a(EntityPlayer player) {
		DamageSource source = new DamageSource("player");
		source.trueSource = player;
		return source;
	}

	/** The entity behind the damage, null for plain sources. */
	public Entity func_76346_g() {
		return trueSource;
	}
}
