// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.entity.item;

import java.util.Locale;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A boat without paddling or water physics: it drifts by its motion, damped each tick. */
public class EntityBoat extends Entity {
	private Type boatType = Type.OAK;
	private float damageTaken;
	private int timeSinceHit;
	private int forwardDirection = 1;

	public EntityBoat(World world) {
		super(world);
		func_70105_a(1.375F, 0.5625F);
	}

	public EntityBoat(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
	}

	public void func_184458_a(Type type) {
		boatType = type;
	}

	public Type func_184453_r() {
		return boatType;
	}

	public Item func_184455_j() {
		Item[] boats = {Items.field_151124_az, Items.field_185150_aH, Items.field_185151_aI, Items.field_185152_aJ, Items.field_185153_aK, Items.field_185154_aL};
		return boats[boatType.ordinal()];
	}

	public void func_70266_a(float damage) {
		damageTaken = damage;
	}

	public float func_70271_g() {
		return damageTaken;
	}

	public void func_70265_b(int time) {
		timeSinceHit = time;
	}

	public void func_70269_c(int direction) {
		forwardDirection = direction;
	}

	public int func_70267_i() {
		return forwardDirection;
	}

	public float func_184448_a(int side, float limbSwing) {
		// Always 0 here; Minecraft returns the interpolated paddle angle for that side while the
		// paddle moves.
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.9D;
		field_70181_x *= 0.9D;
		field_70179_y *= 0.9D;
	}

	@Override
	public boolean func_70067_L() {
		return !field_70128_L;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		compound.func_74778_a("Type", boatType.func_184980_a());
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		boatType = Type.func_184981_a(compound.func_74779_i("Type"));
	}

	public enum Type {
		OAK, SPRUCE, BIRCH, JUNGLE, ACACIA, DARK_OAK;

		public int func_184982_b() {
			return ordinal();
		}

		public String func_184980_a() {
			return name().toLowerCase(Locale.ROOT);
		}

		public static Type func_184979_a(int id) {
			return id < 0 || id >= values().length ? OAK : values()[id];
		}

		public static Type func_184981_a(String name) {
			for (Type type : values()) {
				if (type.func_184980_a().equals(name)) {
					return type;
				}
			}
			return OAK;
		}
	}

	public enum Status {
		IN_WATER, UNDER_WATER, UNDER_FLOWING_WATER, ON_LAND, IN_AIR
	}
}
