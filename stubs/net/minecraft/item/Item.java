// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Numeric ids are the order items are made in. */
public class Item extends IForgeRegistryEntry.Impl<Item> {
	static final List<Item> ITEMS = new ArrayList<Item>();
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();

	private boolean hasSubtypes;
	private CreativeTabs tab;
	private String unlocalizedName;

	public Item() {
		ITEMS.add(this);
	}

	public static int func_150891_b(Item item) {
		return ITEMS.indexOf(item);
	}

	public static Item func_150899_d(int id) {
		return ITEMS.get(id);
	}

	public static Item func_150898_a(Block block) {
		Item item = BLOCK_TO_ITEM.get(block);
		return item == null ? Items.field_190931_a : item;
	}

	public Item func_77627_a(boolean hasSubtypes) {
		this.hasSubtypes = hasSubtypes;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	/** One stack of this item when the tab is its own or the search tab. */
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		// The real class also requires this item's tab to be set, so here an item with no tab
		// still matches a null argument.
		if (tab == this.tab || tab == CreativeTabs.field_78027_g) {
			items.add(new ItemStack(this));
		}
	}

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_77667_c(ItemStack stack) {
		return func_77658_a();
	}

	/**
	 * Fixed at 64, where the real class returns the maximum set on the item, which defaults to 64.
	 */
	public int func_77639_j() {
		return 64;
	}
}
