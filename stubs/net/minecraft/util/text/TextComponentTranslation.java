// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.util.text;

/** The stand-in has no translator: the text is the key. */
public class TextComponentTranslation implements ITextComponent {
	private final String key;

	public TextComponentTranslation(String key, Object... args) {
		this.key = key;
	}

	@Override
	public String func_150260_c() {
		return key;
	}
}
