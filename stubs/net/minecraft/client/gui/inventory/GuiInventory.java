// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public class GuiInventory extends GuiContainer {
	/** Over a plain container of the player's 36 main slots. */
	public GuiInventory(final EntityPlayer player) {
		super(new Container() {
			{
				for (int i = 0; i < 36; i++) {
					func_75146_a(new Slot(player.field_71071_by, i, 0, 0));
				}
			}

			@Override
			public boolean func_75145_c(EntityPlayer p) {
				return true;
			}
		});
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
