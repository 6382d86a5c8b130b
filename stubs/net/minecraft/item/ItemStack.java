// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int count;
	private int meta;
	private NBTTagCompound tag;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int count) {
		this(block, count, 0);
	}

	public ItemStack(Block block, int count, int meta) {
		this(Item.func_150898_a(block), count, meta);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.meta = meta;
	}

	/** Reads "id" (a registry name), "Count", "Damage" and an optional "tag"; an unknown id gives an empty stack. */
	public ItemStack(NBTTagCompound compound) {
		ResourceLocation id = new ResourceLocation(compound.func_74779_i("id"));
		Item found = null;
		for (Item candidate : Item.ITEMS) {
			if (id.equals(candidate.getRegistryName())) {
				found = candidate;
			}
		}
		item = found;
		count = compound.func_74771_c("Count");
		meta = Math.max(0, compound.func_74765_d("Damage"));
		if (compound.func_150297_b("tag", 10)) {
			tag = compound.func_74775_l("tag");
		}
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int amount) {
		count += amount;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public int func_77960_j() {
		return meta;
	}

	public int func_77952_i() {
		return meta;
	}

	public ItemStack func_77946_l() {
		if (func_190926_b()) {
			return field_190927_a;
		}
		ItemStack copy = new ItemStack(item, count, meta);
		if (tag != null) {
			copy.tag = tag.func_74737_b();
		}
		return copy;
	}

	/** Takes up to amount off this stack into a new one. */
	public ItemStack func_77979_a(int amount) {
		int taken = Math.min(amount, func_190916_E());
		ItemStack split = func_77946_l();
		split.func_190920_e(taken);
		func_190918_g(taken);
		return split;
	}

	public boolean func_77942_o() {
		return tag != null;
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound compound) {
		compound.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
		// Writes 0 for an empty stack, where the real class writes the raw count.
		compound.func_74774_a("Count", (byte) func_190916_E());
		compound.func_74777_a("Damage", (short) meta);
		if (tag != null) {
			compound.func_74782_a("tag", tag);
		}
		return compound;
	}

	public String func_77977_a() {
		return func_77973_b().func_77667_c(this);
	}

	/** Same item and metadata. */
	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && func_77973_b() == other.func_77973_b() && meta == other.meta;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		// Compares only the tags; the real class also returns true when both stacks are empty and
		// false when just one is.
		return Objects.equals(a.tag, b.tag);
	}

	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	public boolean func_77985_e() {
		// Ignores damage, where the real class also refuses a damageable stack that is damaged.
		return func_77976_d() > 1;
	}
}
