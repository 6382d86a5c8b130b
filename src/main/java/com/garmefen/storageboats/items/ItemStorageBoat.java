/*
 * Defines a boat item whose chest kind is fixed per instance by a string and whose wood is the
 * stack's metadata. The string picks the prefix of every name the item returns, and the metadata
 * adds the wood suffix. On use, a ray trace from the player's eyes finds a block; if no entity box
 * encloses the eyes and the spot has no collision, an EntityStorageBoat with the stack's wood and
 * this item's chest string is spawned there.
 */
package com.garmefen.storageboats.items;

import com.garmefen.storageboats.entity.EntityStorageBoat;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Each instance serves one chest string and every wood through metadata 0 up to the number of
 * EntityStorageBoat.Type constants minus one.
 */
public class ItemStorageBoat extends Item
{
	/**
	 * Holds the metadata of the last stack passed to func_77667_c; the instance is shared by every
	 * stack of this item, so getEnderUnlocalizedName and getFurnaceUnlocalizedName read whatever
	 * stack was named most recently.
	 */
	int type;
	/**
	 * Matched by equals against four known strings; any other value falls back to the oak
	 * chest-boat name.
	 */
	String chestType;

	public ItemStorageBoat(String chestType)
	{
		this.func_77627_a(true);
		this.chestType = chestType;
	}

	/**
	 * Ignores metadata: "hopper" gives "item.itemhopperboat". StorageItems.init uses this as the
	 * registry name, so editing these strings renames registered items.
	 */
	public String func_77658_a()
	{
		if(this.chestType.equals("minecraft"))
		{
			return "item.itemstorageboat";
		}
		else if(this.chestType.equals("minecraft_enderchest"))
		{
			return "item.itemenderstorageboat";
		}
		else if(this.chestType.equals("furnace"))
		{
			return "item.itemfurnaceboat";
		}
		else if(this.chestType.equals("hopper"))
		{
			return "item.itemhopperboat";
		}
		else
		{
			return "item.itemstorageboat_oak";
		}
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		this.type = stack.func_77952_i();

		// Example: chestType "furnace" with metadata 2 gives "item.itemfurnaceboat_" plus the name
		// of EntityBoat.Type 2. The wood here comes from EntityBoat.Type, while the two helpers
		// below use EntityStorageBoat.Type.
		String wood = EntityBoat.Type.func_184979_a(this.type).func_184980_a();
		if(this.chestType.equals("minecraft"))
		{
			return "item.itemstorageboat_" + wood;
		}
		else if(this.chestType.equals("minecraft_enderchest"))
		{
			return "item.itemenderstorageboat_" + wood;
		}
		else if(this.chestType.equals("furnace"))
		{
			return "item.itemfurnaceboat_" + wood;
		}
		else if(this.chestType.equals("hopper"))
		{
			return "item.itemhopperboat_" + wood;
		}
		else
		{
			// An unrecognised chest string gives this oak name whatever the metadata.
			return "item.itemstorageboat_oak";
		}
	}

	public String getEnderUnlocalizedName()
	{

		// Before any stack has been named, type holds Java's default 0, so this gives the name for
		// id 0.
		return "item.itemenderstorageboat_" + EntityStorageBoat.Type.byId(this.type).getName();
	}
	
	public String getFurnaceUnlocalizedName()
	{

		return "item.itemfurnaceboat_" + EntityStorageBoat.Type.byId(this.type).getName();
	}
	
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems)
	{
		// Each EntityStorageBoat.Type constant gets a creative entry with its id as metadata. For any
		// other tab nothing is added.
		for (int i = 0; i < EntityStorageBoat.Type.values().length; ++i)
		{
			if (tab == CreativeTabs.field_78029_e || tab == CreativeTabs.field_78027_g)
			{
				// Metadata i is the id func_77659_a later passes to EntityStorageBoat.Type.byId,
				// so each entry places its own wood.
				subItems.add(new ItemStack(this, 1, i));
			}
		}
	}

	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand hand)
	{
		// Ray trace up to 5 blocks along the player's look direction
		float pitch = playerIn.field_70127_C + (playerIn.field_70125_A - playerIn.field_70127_C) * 1.0F;
		// Blending previous and current values with factor 1.0 leaves the current value, here and
		// for the position below, where func_70047_e is added to y.
		float yaw = playerIn.field_70126_B + (playerIn.field_70177_z - playerIn.field_70126_B) * 1.0F;
		double x = playerIn.field_70169_q + (playerIn.field_70165_t - playerIn.field_70169_q) * 1.0D;
		double y = playerIn.field_70167_r + (playerIn.field_70163_u - playerIn.field_70167_r) * 1.0D + playerIn.func_70047_e();
		double z = playerIn.field_70166_s + (playerIn.field_70161_v - playerIn.field_70166_s) * 1.0D;
		Vec3d eyes = new Vec3d(x, y, z);
		// 0.017453292 is pi/180. Example: yaw 0 and pitch 0 give yawCos = -1, yawSin ≈ 0,
		// pitchCos = -1, pitchSin = 0, so the direction is (0, 0, 1).
		float yawCos = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
		float yawSin = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
		float pitchCos = -MathHelper.func_76134_b(-pitch * 0.017453292F);
		float pitchSin = MathHelper.func_76126_a(-pitch * 0.017453292F);
		float lookX = yawSin * pitchCos;
		float lookZ = yawCos * pitchCos;
		Vec3d reach = eyes.func_72441_c(lookX * 5.0D, pitchSin * 5.0D, lookZ * 5.0D);
		RayTraceResult raytraceresult = worldIn.func_72901_a(eyes, reach, true);
		ItemStack itemStackIn = playerIn.func_184586_b(hand);
		if (raytraceresult == null)
		{
			
			return new ActionResult<ItemStack>(EnumActionResult.PASS, itemStackIn);
		}
		else
		{

			Vec3d look = playerIn.func_70676_i(1.0F);
			boolean startInsideEntity = false;
			// Candidates come from the player's box taken along five times the look vector and
			// widened by 1.0.
			List<Entity> list = worldIn.func_72839_b(playerIn, playerIn.func_174813_aQ().func_72321_a(look.field_72450_a * 5.0D, look.field_72448_b * 5.0D, look.field_72449_c * 5.0D).func_186662_g(1.0D));

			for (int i = 0; i < list.size(); ++i)
			{
				Entity entity = list.get(i);

				if (entity.func_70067_L())
				{
					AxisAlignedBB axisalignedbb = entity.func_174813_aQ().func_186662_g(entity.func_70111_Y());

					// Once any box holds the eye point the flag stays true, and placement is
					// refused below.
					if (axisalignedbb.func_186667_c(eyes))
					{
						startInsideEntity = true;
					}
				}
			}

			if (startInsideEntity)
			{

				return new ActionResult<ItemStack>(EnumActionResult.PASS, itemStackIn);
			}
			else if (raytraceresult.field_72313_a != RayTraceResult.Type.BLOCK)
			{

				return new ActionResult<ItemStack>(EnumActionResult.PASS, itemStackIn);
			}
			else
			{
				Block block = worldIn.func_180495_p(raytraceresult.func_178782_a()).func_177230_c();
				// On either of these two blocks the boat sits 0.12 below the hit point; elsewhere
				// at the hit's y.
				boolean onWater = block == Blocks.field_150355_j || block == Blocks.field_150358_i;
				EntityStorageBoat entityboat = new EntityStorageBoat(worldIn, raytraceresult.field_72307_f.field_72450_a, onWater ? raytraceresult.field_72307_f.field_72448_b - 0.12D : raytraceresult.field_72307_f.field_72448_b, raytraceresult.field_72307_f.field_72449_c);
				// Wood comes from the held stack's metadata and the chest kind from this item, so
				// the boat matches its item.
				entityboat.setBoatType(EntityStorageBoat.Type.byId(itemStackIn.func_77952_i()));
				entityboat.setChestType(this.chestType);
				entityboat.field_70177_z = playerIn.field_70177_z;

				// If func_184144_a returns any box for the boat's box adjusted by -0.1, the use
				// fails and the stack keeps its count.
				if (!worldIn.func_184144_a(entityboat, entityboat.func_174813_aQ().func_186662_g(-0.1D)).isEmpty())
				{

					return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemStackIn);
				}
				
				else
				{

					// Only the side where field_72995_K is false adds the entity; the count change
					// below runs on both sides.
					if (!worldIn.field_72995_K)
					{
						worldIn.func_72838_d(entityboat);
					}

					if (!playerIn.field_71075_bZ.field_75098_d)
					{
						itemStackIn.func_190920_e(itemStackIn.func_190916_E() - 1);
					}


					return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemStackIn);
				}
			}
		}
	}
}
