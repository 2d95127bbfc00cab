/*
 * Defines an enchantment on the digger item type, plus a handler that lets a sneaking player turn
 * a right-clicked block into a dropped item. The enchantment level comes from the player's
 * func_70694_bm stack, looked up by the configured id. Three configuration switches can each veto
 * the drop. If none does, the handler builds the stack, calls func_147468_f on the block position,
 * spawns the item at the player and damages the enchanted stack.
 */
package com.calrilia.enchantment;

import com.calrilia.vorpalweapon.ConfigurationHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class DisassembleEnchantment  extends Enchantment{

    public DisassembleEnchantment(int id, int rarity) {
        super(id, rarity,EnumEnchantmentType.digger);
    }

    /**
     * Rises by 5 per level from 5 at level 1, and func_77317_b always returns 30 more than this
     * for the same level.
     */
    @Override
    public int func_77321_a(int level)
    {
        return 5 + (level - 1) * 5;
    }

    @Override
    public int func_77317_b(int level)
    {
        return this.func_77321_a(level) + 30;
    }

    @Override
    public int func_77325_b()
    {
        return 1;
    }

    public int func_77319_d() {
        return 1;
    }
    
    /**
     * The passed name is ignored and the fixed key is always stored, the same key func_77320_a
     * returns, so both must change together.
     */
    public Enchantment func_77322_b(String name)
    {
    	this.field_77350_z = "ench.disassemble.name";
    	return this;
    }

    public String func_77320_a()
    {
    	return "ench.disassemble.name";
    }


    /**
     * Static nested, so it can be created and registered without any enchantment instance.
     */
    public static class VibroHandler {
        @SubscribeEvent
        public void boostVibro (PlayerInteractEvent event) {
            if(event.entityPlayer != null && event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
                // A result of 0 means the stack lacks the enchantment, and the handler then does
                // nothing.
                int lvl = EnchantmentHelper.func_77506_a(ConfigurationHandler.DisassembleEnchID, event.entityPlayer.func_70694_bm());
                if(lvl > 0 && event.entityPlayer.func_70093_af()) { // sneaking
                    if(!event.world.restoringBlockSnapshots) { // do not drop items while block snapshots are being restored
                        if ( !event.world.field_72995_K ) // only spawn EntityItem on server
                        {
                            // flag starts true and each check below can only clear it, so every
                            // enabled check must pass before anything is dropped.
                            boolean flag = true;


                            // With DisassembleIgnoreHarvestability off, the player must be able to
                            // harvest the block given its current func_149643_k value.
                            if(ConfigurationHandler.DisassembleIgnoreHarvestability==false && event.world.func_147439_a(event.x, event.y, event.z).canHarvestBlock(event.entityPlayer,event.world.func_147439_a(event.x, event.y, event.z).func_149643_k(event.world, event.x, event.y, event.z))==false )
                            {

                                flag=false;
                            }
                            // A func_149712_f result of -1 blocks the drop unless
                            // DisassembleUnbreakableBlocks is set.
                            if(ConfigurationHandler.DisassembleUnbreakableBlocks==false && event.world.func_147439_a(event.x, event.y, event.z).func_149712_f(event.world, event.x, event.y, event.z)==-1)
                            {

                                flag=false;
                            }

                            // When the block has no direct item this is null, and
                            // DisassembleIrregularBlocks decides between giving up and falling
                            // back to the block's func_149694_d item.
                            Item tmpitem=Item.func_150898_a(event.world.func_147439_a(event.x, event.y, event.z));

                            if(tmpitem==null)
                            {
                                if(ConfigurationHandler.DisassembleIrregularBlocks==false)
                                    flag=false;
                                else
                                    tmpitem=event.world.func_147439_a(event.x, event.y, event.z).func_149694_d(event.world, event.x, event.y, event.z);
                            }

                            if(flag) {

                                // Built before func_147468_f runs, so the func_147439_a and
                                // func_149643_k lookups still read the block as it stood at that
                                // position.
                                ItemStack is = new ItemStack(tmpitem,1,event.world.func_147439_a(event.x, event.y, event.z).func_149643_k(event.world, event.x, event.y, event.z));

                                event.world.func_147468_f(event.x, event.y, event.z);

                                // Uses the player's coordinate fields rather than the block's, so
                                // the item appears where the player stands.
                                EntityItem ei=new EntityItem(event.world, event.entityPlayer.field_70165_t, event.entityPlayer.field_70163_u, event.entityPlayer.field_70161_v,is);
                                event.world.func_72838_d(ei);

                                // Costs one point of damage on the same stack whose level was
                                // read, using the player's random source.
                                event.entityPlayer.func_70694_bm().func_96631_a(1, event.entityPlayer.func_70681_au());

                            }


                        }




                    }






                }


            }
        }
    }

}
