/*
 * Builds a client screen for a 9 by 3 chest, caches both inventories' display names once, then
 * paints a two-strip texture background and draws both names as labels.
 */
package com.garmefen.storageboats.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiStorageChest extends GuiContainer
{
    ResourceLocation background = new ResourceLocation("storageboats:/textures/gui/StorageChest.png");
    String playerInvName;
    String inventoryName;

    public GuiStorageChest(InventoryPlayer playerInv, StorageChestInventory inventory)
    {
        super(new ContainerStorageChest(playerInv, inventory, "IronChest", 9, 3, 176, 166));
        field_146999_f = 176;
        field_147000_g = 166;
        playerInvName = playerInv.func_145748_c_().func_150260_c();
        inventoryName = inventory.func_145748_c_().func_150260_c();
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {

        this.field_146297_k.func_110434_K().func_110577_a(this.background);
        // Centers the 176 by 168 panel: half the screen dimension minus half the panel, so 427
        // gives 213 minus 88, which is 125.
        int left = this.field_146294_l / 2 - 176 / 2;
        int top = this.field_146295_m / 2 - 168 / 2;
        this.func_73729_b(left, top, 0, 0, 176, 17);
        // Skips texture rows 17 to 70 and takes the remaining 151 rows from row 71, directly below
        // the 17-row header strip.
        this.func_73729_b(left, top + 17, 0, 71, 176, 168 - 17);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        field_146289_q.func_175065_a(inventoryName, 4, 4, 0, false);
        // Placed at y 72, below the chest rows.
        field_146289_q.func_175065_a(playerInvName, 4f, 72, 0, false);
    }
}
