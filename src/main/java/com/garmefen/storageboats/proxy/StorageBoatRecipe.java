/*
 * Defines a crafting recipe that combines one boat item and one chest item into a storage boat.
 * The constructor stores both items and builds a registry name from the given name, and setters
 * can replace either item later. func_77569_a checks that the grid holds the two items and nothing
 * else. Both output methods pick the result from the stored items alone: which chest block chooses
 * between the two storage-boat items, and which boat chooses the metadata.
 */
package com.garmefen.storageboats.proxy;

import com.garmefen.storageboats.items.StorageItems;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class StorageBoatRecipe implements IRecipe{

    /**
     * Read by getRegistryName, which falls back to a fixed name when this is null.
     */
    ResourceLocation registryName;
    /**
     * Compared by identity (==) both against grid slots and in output selection, so only this
     * exact item instance counts.
     */
    Item chest;
    Item boat;

    public StorageBoatRecipe(Item boat, Item chest, String name){
        this.boat = boat;
        this.chest = chest;
        // For name "x" this gives "storageboats:recipes/x.json", with "storageboats" as the
        // domain.
        registryName = new ResourceLocation("storageboats:recipes/" + name + ".json");
    }

    /**
     * Returns this so the call can be chained. Passing null makes getRegistryName use its
     * fallback.
     */
    public IRecipe setRegistryName(ResourceLocation name){
        this.registryName = name;
        return this;
    }

    public void setBoat(Item boat){
        this.boat = boat;
    }
    public void setChest(Item chest){
        this.chest = chest;
    }

    public Class<IRecipe> getRegistryType() {
        return null;
    }

    public ResourceLocation getRegistryName() {
        // The constructor always sets the field, so this branch only runs after
        // setRegistryName(null).
        if(registryName!=null)
            return registryName;
        else
            return new ResourceLocation("storageboats:recipes/itemstorageboat_oak.json");
    }

    // Matches when the grid holds both the boat and the chest item and nothing else.
    public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
        // These flags only record presence, so two boats and a chest still match because counts
        // are never checked.
        boolean hasBoat = false;
        boolean hasChest = false;
        // width is read once and used as the row stride: with width 3, i = 1, j = 2 reads slot 5.
        for(int i = 0, width = inv.func_174922_i(); i < inv.func_174922_i(); i++)
            for(int j = 0; j < inv.func_174923_h(); j++){
                if(inv.func_70301_a(i * width + j).func_77973_b() == chest)
                    hasChest = true;
                if(inv.func_70301_a(i * width + j).func_77973_b() == boat)
                    hasBoat = true;

                // Any other item in the grid blocks a match.
                if(!inv.func_70301_a(i * width + j).func_190926_b() && inv.func_70301_a(i * width + j).func_77973_b() != chest && inv.func_70301_a(i * width + j).func_77973_b() != boat)
                    return false;
            }
        // An empty grid leaves both flags false and returns false.
        return hasBoat && hasChest;
    }

    // The result's metadata selects the wood type of the storage boat.
    public ItemStack func_77571_b() {
        // The chest is compared with the item form of a block. Only the two block cases listed
        // lead to a specific variant.
        if(chest == Item.func_150898_a(Blocks.field_150486_ae)){
            if (boat == Items.field_151124_az)
                return new ItemStack(StorageItems.itemStorageBoat, 1, 0);
            else if(boat == Items.field_185151_aI)
                return new ItemStack(StorageItems.itemStorageBoat, 1, 2);
            else if(boat == Items.field_185150_aH)
                return new ItemStack(StorageItems.itemStorageBoat, 1, 1);
            else if(boat == Items.field_185152_aJ)
                return new ItemStack(StorageItems.itemStorageBoat, 1, 3);
            else if(boat == Items.field_185153_aK)
                return new ItemStack(StorageItems.itemStorageBoat, 1, 4);
            else if(boat == Items.field_185154_aL)
                return new ItemStack(StorageItems.itemStorageBoat, 1, 5);
        }
        else if(chest == Item.func_150898_a(Blocks.field_150477_bB)){
            if (boat == Items.field_151124_az)
                return new ItemStack(StorageItems.itemEnderStorageBoat, 1, 0);
            else if(boat == Items.field_185151_aI)
                return new ItemStack(StorageItems.itemEnderStorageBoat, 1, 2);
            else if(boat == Items.field_185150_aH)
                return new ItemStack(StorageItems.itemEnderStorageBoat, 1, 1);
            else if(boat == Items.field_185152_aJ)
                return new ItemStack(StorageItems.itemEnderStorageBoat, 1, 3);
            else if(boat == Items.field_185153_aK)
                return new ItemStack(StorageItems.itemEnderStorageBoat, 1, 4);
            else if(boat == Items.field_185154_aL)
                return new ItemStack(StorageItems.itemEnderStorageBoat, 1, 5);
        }
        // Reached when the chest fits neither block case, or the boat fits none of the listed
        // items. It gives one storage boat with default metadata.
        return new ItemStack(StorageItems.itemStorageBoat);
    }

    /**
     * Does not read inv; the result depends only on the boat and chest fields. In the second chest
     * branch the checks run in a different order from func_77571_b but map each boat to the same
     * metadata, so both methods return equal results.
     */
    public ItemStack func_77572_b(InventoryCrafting inv) {
        if(chest == Item.func_150898_a(Blocks.field_150486_ae)){
            if (boat == Items.field_151124_az)
                return new ItemStack(StorageItems.itemStorageBoat, 1, 0);
            else if(boat == Items.field_185151_aI)
                return new ItemStack(StorageItems.itemStorageBoat, 1, 2);
            else if(boat == Items.field_185150_aH)
                return new ItemStack(StorageItems.itemStorageBoat, 1, 1);
            else if(boat == Items.field_185152_aJ)
                return new ItemStack(StorageItems.itemStorageBoat, 1, 3);
            else if(boat == Items.field_185153_aK)
                return new ItemStack(StorageItems.itemStorageBoat, 1, 4);
            else if(boat == Items.field_185154_aL)
                return new ItemStack(StorageItems.itemStorageBoat, 1, 5);
        }
        else if(chest == Item.func_150898_a(Blocks.field_150477_bB)){
            if (boat == Items.field_151124_az)
                return new ItemStack(StorageItems.itemEnderStorageBoat, 1, 0);
            else if(boat == Items.field_185150_aH)
                return new ItemStack(StorageItems.itemEnderStorageBoat, 1, 1);
            else if(boat == Items.field_185151_aI)
                return new ItemStack(StorageItems.itemEnderStorageBoat, 1, 2);
            else if(boat == Items.field_185152_aJ)
                return new ItemStack(StorageItems.itemEnderStorageBoat, 1, 3);
            else if(boat == Items.field_185153_aK)
                return new ItemStack(StorageItems.itemEnderStorageBoat, 1, 4);
            else if(boat == Items.field_185154_aL)
                return new ItemStack(StorageItems.itemEnderStorageBoat, 1, 5);
        }
        return new ItemStack(StorageItems.itemStorageBoat);
    }

    /**
     * Accepts every width and height, so the grid scan in func_77569_a alone decides whether the
     * recipe applies.
     */
    public boolean func_194133_a(int width, int height) {
        return true;
    }
}
