// Stand-in for Forge 1.12.2 (not the real class): only what the mod calls.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private Side side = Side.CLIENT;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public Side getSide() {
		return side;
	}

	/** Stand-in: the loader (or a test) picks the side; Forge knows it from how the game started. */
	public void setSide(Side side) {
		this.side = side;
	}
}
