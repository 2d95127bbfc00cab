/*
 * Defines an item whose use action combines two enchantment lists read from the slots on either
 * side of the selected index f_35977_. When that index is between 1 and 7 and both neighbours
 * report a non-zero m_41613_, the left list is merged into the right one, keeping the higher lvl
 * for matching ids. The result is stored under Enchantments on the right item and that key is
 * removed from the left one. Each merge takes one from the held stack and plays a sound.
 */
package com.calrilia.ogvorpalench.items;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UnconditionalEnchanter extends Item {

    public UnconditionalEnchanter(Properties props) {
        super(props);
    }

    // Moves the enchantments of the hotbar item left of the selected slot onto the item right of it,
    // keeping the higher level where both items share an enchantment.
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {

        ItemStack itemStack = player.m_21120_(hand);

        // The range keeps both neighbour indices valid: for example, 3 reads slots 2 and 4, while
        // 0 would need slot -1 and 8 would need slot 9.
        if (player.m_150109_().f_35977_ >= 1 && player.m_150109_().f_35977_ <= 7) {
            if (player.m_150109_().m_8020_(player.m_150109_().f_35977_ - 1).m_41613_() != 0) {
                if (player.m_150109_().m_8020_(player.m_150109_().f_35977_ + 1).m_41613_() != 0) {
                    if (player.m_150109_().m_8020_(player.m_150109_().f_35977_ - 1).m_41785_().m_128728_(0).m_128461_("id") != "") {

                        ListTag ench1 = player.m_150109_().m_8020_(player.m_150109_().f_35977_ - 1).m_41785_();
                        ListTag ench2 = player.m_150109_().m_8020_(player.m_150109_().f_35977_ + 1).m_41785_();
                        // The merged list is built fresh: left entries come first in their order,
                        // then any right entries left unmatched.
                        ListTag ench3 = new ListTag();
                        for (int i = 0; i < ench1.size(); i++) {
                            CompoundTag ench = ench1.m_128728_(i);
                            if (ench2 != null) {
                                for (int j = 0; j < ench2.size(); j++) {
                                    // On a shared id the higher lvl wins, and a tie keeps the left
                                    // entry; for example, left lvl 2 and right lvl 5 store the
                                    // right entry.
                                    if (ench1.m_128728_(i).m_128461_("id").contains(ench2.m_128728_(j).m_128461_("id"))) {
                                        if (ench1.m_128728_(i).m_128448_("lvl") < ench2.m_128728_(j).m_128448_("lvl"))
                                            ench = ench2.m_128728_(j);
                                        // Dropping the matched right entry keeps it from being
                                        // appended a second time by the loop after this one.
                                        ench2.remove(j);
                                    }
                                }
                            }

                            ench3.add(ench);
                        }
                        // With left {A:2} and right {A:5, B:1}, the result is A:5 followed by B:1.
                        if(ench2 != null) {
                            for (int j = 0; j < ench2.size(); j++) {
                                ench3.add(ench2.m_128728_(j));
                            }
                        }
                        // A missing tag is replaced with an empty one so that the remove and put
                        // calls below have a tag to act on.
                        if (player.m_150109_().m_8020_(player.m_150109_().f_35977_ - 1).m_41783_() == null)
                            player.m_150109_().m_8020_(player.m_150109_().f_35977_ - 1).m_41751_(new CompoundTag());
                        if (player.m_150109_().m_8020_(player.m_150109_().f_35977_ + 1).m_41783_() == null)
                            player.m_150109_().m_8020_(player.m_150109_().f_35977_ + 1).m_41751_(new CompoundTag());
                        player.m_150109_().m_8020_(player.m_150109_().f_35977_ - 1).m_41783_().m_128473_("Enchantments");
                        player.m_150109_().m_8020_(player.m_150109_().f_35977_ + 1).m_41783_().m_128365_("Enchantments", ench3);
                        // One item from the held stack is used per completed merge.
                        itemStack.m_41764_(itemStack.m_41613_() - 1);
                        world.m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1, 1);

                    }
                }
            }
        }

        // The held stack is returned through m_19096_ whether or not a merge ran.
        return InteractionResultHolder.m_19096_(itemStack);
    }


}
