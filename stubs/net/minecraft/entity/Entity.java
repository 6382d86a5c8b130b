// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityID;

	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70126_B, field_70125_A, field_70127_C;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	private int entityId = nextEntityID++;
	private UUID uuid = UUID.randomUUID();
	private AxisAlignedBB box;
	private final List<Entity> passengers = new ArrayList<Entity>();
	private Entity ridingEntity;
	private boolean sneaking;

	public Entity(World world) {
		field_70170_p = world;
		func_70107_b(0, 0, 0);
		func_70088_a();
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound compound);

	protected abstract void func_70014_b(NBTTagCompound compound);

	public int func_145782_y() {
		return entityId;
	}

	public void func_145769_d(int id) {
		entityId = id;
	}

	public UUID func_110124_au() {
		return uuid;
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float w = field_70130_N / 2.0F;
		box = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	public AxisAlignedBB func_174813_aQ() {
		return box;
	}

	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public void func_70071_h_() {
		// Only records the previous position and rotation; Minecraft's tick also handles water,
		// fire, portals and more.
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
	}

	/** Moves by the given amounts; the stand-in has no collision. */
	public void func_70091_d(MoverType type, double x, double y, double z) {
		box = box.func_72317_d(x, y, z);
		field_70165_t += x;
		field_70163_u += y;
		field_70161_v += z;
	}

	/** True when any block the box covers, or the entity's own block, is water. */
	public boolean func_70090_H() {
		for (int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76143_f(box.field_72336_d); x++) {
			for (int y = MathHelper.func_76128_c(box.field_72338_b); y < MathHelper.func_76143_f(box.field_72337_e); y++) {
				for (int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76143_f(box.field_72334_f); z++) {
					if (isWater(new BlockPos(x, y, z))) {
						return true;
					}
				}
			}
		}
		return isWater(func_180425_c());
	}

	private boolean isWater(BlockPos pos) {
		return field_70170_p.func_180495_p(pos).func_185904_a() == Material.field_151586_h;
	}

	public Entity func_184179_bs() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	protected void func_184200_o(Entity passenger) {
		passengers.add(passenger);
	}

	protected void func_184225_p(Entity passenger) {
		passengers.remove(passenger);
	}

	public boolean func_184220_m(Entity entity) {
		// Always succeeds here; Minecraft returns false and does not mount when, among other
		// cases, the entity already rides that one or it cannot take another passenger.
		func_184210_p();
		ridingEntity = entity;
		entity.func_184200_o(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null) {
			ridingEntity.func_184225_p(this);
			ridingEntity = null;
		}
	}

	public boolean func_184218_aH() {
		return ridingEntity != null;
	}

	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public BlockPos func_180425_c() {
		return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
	}

	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b()) {
			return null;
		}
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	public EntityItem func_145779_a(Item item, int size) {
		return func_70099_a(new ItemStack(item, size), 0.0F);
	}

	public NBTTagCompound func_189511_e(NBTTagCompound compound) {
		// Minecraft stores these as the lists Pos, Motion and Rotation among many more keys; here
		// these flat keys are read back only by func_70020_e.
		compound.func_74780_a("PosX", field_70165_t);
		compound.func_74780_a("PosY", field_70163_u);
		compound.func_74780_a("PosZ", field_70161_v);
		compound.func_74780_a("MotionX", field_70159_w);
		compound.func_74780_a("MotionY", field_70181_x);
		compound.func_74780_a("MotionZ", field_70179_y);
		compound.func_74776_a("Yaw", field_70177_z);
		compound.func_74776_a("Pitch", field_70125_A);
		compound.func_74772_a("UUIDMost", uuid.getMostSignificantBits());
		compound.func_74772_a("UUIDLeast", uuid.getLeastSignificantBits());
		func_70014_b(compound);
		return compound;
	}

	public void func_70020_e(NBTTagCompound compound) {
		func_70107_b(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"));
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70159_w = compound.func_74769_h("MotionX");
		field_70181_x = compound.func_74769_h("MotionY");
		field_70179_y = compound.func_74769_h("MotionZ");
		field_70126_B = field_70177_z = compound.func_74760_g("Yaw");
		field_70127_C = field_70125_A = compound.func_74760_g("Pitch");
		uuid = new UUID(compound.func_74763_f("UUIDMost"), compound.func_74763_f("UUIDLeast"));
		func_70037_a(compound);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public float func_70032_d(Entity entity) {
		return MathHelper.func_76133_a(func_70068_e(entity));
	}

	public double func_70068_e(Entity entity) {
		double x = field_70165_t - entity.field_70165_t;
		double y = field_70163_u - entity.field_70163_u;
		double z = field_70161_v - entity.field_70161_v;
		return x * x + y * y + z * z;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneak) {
		sneaking = sneak;
	}

	public boolean func_70067_L() {
		return false;
	}

	public float func_70111_Y() {
		return 0.0F;
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	/** The unit vector the entity looks along, its rotation interpolated by partialTicks. */
	public Vec3d func_70676_i(float partialTicks) {
		float yaw = (field_70126_B + (field_70177_z - field_70126_B) * partialTicks) * 0.017453292F;
		float pitch = (field_70127_C + (field_70125_A - field_70127_C) * partialTicks) * 0.017453292F;
		float cosPitch = MathHelper.func_76134_b(pitch);
		return new Vec3d(-MathHelper.func_76126_a(yaw) * cosPitch, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * cosPitch);
	}

	public World func_130014_f_() {
		return field_70170_p;
	}
}
