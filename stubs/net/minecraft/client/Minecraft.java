// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

/** The client: a client world with one player in it, and the screen shown. */
public class Minecraft {
	private static Minecraft instance;

	/** Public and non-final so runs can replace them. */
	public World field_71441_e = new World(true);
	public EntityPlayer field_71439_g = new EntityPlayer(field_71441_e);
	public GuiScreen field_71462_r;
	public FontRenderer field_71466_p = new FontRenderer();
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	private final TextureManager textureManager = new TextureManager();

	private Minecraft() {
		field_71441_e.func_72838_d(field_71439_g);
	}

	public static Minecraft func_71410_x() {
		if (instance == null) {
			instance = new Minecraft();
		}
		return instance;
	}

	/** Posts a GuiOpenEvent; unless cancelled, its screen replaces the current one (null closes it). */
	public void func_147108_a(GuiScreen screen) {
		GuiOpenEvent event = new GuiOpenEvent(screen);
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return;
		}
		if (field_71462_r != null) {
			field_71462_r.func_146281_b();
		}
		field_71462_r = event.getGui();
		if (field_71462_r != null) {
			field_71462_r.func_146280_a(this, field_71443_c, field_71440_d);
		}
	}

	public void func_152344_a(Runnable task) {
		task.run();
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}
}
