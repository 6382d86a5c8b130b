/*
 * Builds and decodes the storage boat leash packet on StorageBoatsChannel. The sender writes a
 * type int of 0, the boat's entity id and the leash holder's UUID string, and the client reader
 * expects that same order. The client then finds both entities in the world's entity list and
 * leashes the boat only when both are found. The server-side handler is empty.
 */
package com.garmefen.storageboats.proxy;

import com.garmefen.storageboats.entity.EntityStorageBoat;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;
import net.minecraftforge.fml.relauncher.Side;

public class PacketStorageBoats {

    public static FMLProxyPacket createEntityStorageBoatPacket(EntityStorageBoat entity, int entityId, String leashedToEntityID) {
    	
    	System.out.println("Sending packet on Server Side to Client Side!");
    	
        ByteBufOutputStream bbos = new ByteBufOutputStream(Unpooled.buffer());
        
        try {
            // Type 0 is the only value the client reader acts on; a packet with any other type is
            // read and then ignored.
            bbos.writeInt(0);
            bbos.writeInt(entityId);
            
            // writeUTF prefixes the string with a two-byte length, which readUTF uses on the
            // client; the string must be a UUID or UUID.fromString throws there.
            bbos.writeUTF(leashedToEntityID);
            
            bbos.close();
            
        } catch (IOException e) {
            e.printStackTrace();
        }

        return new FMLProxyPacket(new PacketBuffer(bbos.buffer()), "StorageBoatsChannel");
    }

    public static void processPacketOnClientSide(ByteBuf bb, Side target) {
        int packetTypeID = bb.readInt();
        System.out.println("Received packet on Client Side!");
        
        if (packetTypeID == 0) {
            ByteBufInputStream bbis = new ByteBufInputStream(bb);
            try {
                int entityID = bbis.readInt();
                
                String leashedToEntityID = bbis.readUTF();
                bbis.close();
                
                // The client thread owns the world's entity list, so the lookup and the leash run
                // there.
                Minecraft.func_71410_x().func_152344_a(() -> {
                    // Entry 0 is the entity matching the int id, entry 1 the one matching the
                    // UUID; either stays null when nothing matches.
                    Entity[] entities = getEntity(entityID, UUID.fromString(leashedToEntityID));
                    
                    System.out.println(Minecraft.func_71410_x().field_71441_e.func_73045_a(entityID));
                    // The cast assumes the id names an EntityStorageBoat; any other entity type
                    // there throws ClassCastException.
                    if(entities[0] != null && entities[1] != null) {
                    	((EntityStorageBoat)entities[0]).setLeashedToEntity(entities[1], true);
                    }
                });

            } catch (IOException e) {
                e.printStackTrace();
            }
        }       
    }

    public static void processPacketOnServerSide(ByteBuf payload, Side target) {
    	
    }
    
    public static Entity[] getEntity(int entityID, UUID entityUUID) {
        Minecraft minecraft = Minecraft.func_71410_x();
        Entity[] entities = new Entity[2];
        
        for(int i = 0; i < minecraft.field_71441_e.func_72910_y().size(); i++) {
        	Entity entity = minecraft.field_71441_e.func_72910_y().get(i);
        	
        	// Both checks run on every entity without stopping early, so if several entities
        	// match, the last one in list order is kept.
        	if(entity.func_145782_y() == entityID) {
        		System.out.println("Found entity!");
        		entities[0] = entity;
        	}
        	if(entity.func_110124_au().equals(entityUUID)) {
        		System.out.println("Found entity!");
        		entities[1] = entity;
        	}
        } 
        return entities;
    }
}
