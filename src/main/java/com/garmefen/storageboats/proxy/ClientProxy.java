/*
 * Adds client-only setup on top of the shared pre-initialization. Once the common channel, items
 * and boat entity are registered, it registers the item models and binds the storage boat entity
 * to its renderer.
 */
package com.garmefen.storageboats.proxy;

import com.garmefen.storageboats.entity.EntityStorageBoat;
import com.garmefen.storageboats.entity.model.RenderStorageBoat;
import com.garmefen.storageboats.items.StorageItems;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The common setup runs first, so StorageItems.init has been called before the models are
		// registered.
		super.preInit(event);
		
		StorageItems.registerModels();
		
		// Forge calls this factory later with the render manager, and each call builds a new
		// RenderStorageBoat.
		RenderingRegistry.registerEntityRenderingHandler(EntityStorageBoat.class, new IRenderFactory<EntityStorageBoat>() {
			@Override
			public Render<? super EntityStorageBoat> createRenderFor(RenderManager manager) {
				return new RenderStorageBoat(manager);
			}
		});
	}
}
