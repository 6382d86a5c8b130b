// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.client.model;

/** The three parts, without boxes in the stand-in. */
public class ModelBanner extends ModelBase {
	public ModelRenderer field_178690_a = new ModelRenderer(this, 0, 0);
	public ModelRenderer field_178688_b = new ModelRenderer(this, 44, 0);
	public ModelRenderer field_178689_c = new ModelRenderer(this, 0, 42);

	public void func_178687_a() {
		field_178690_a.func_78785_a(0.0625F);
		field_178688_b.func_78785_a(0.0625F);
		field_178689_c.func_78785_a(0.0625F);
	}
}
