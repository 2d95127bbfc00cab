// Stand-in for Forge's DeferredRegister, written from this project's calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<Runnable> pending = new ArrayList<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /**
     * Names are not checked, so a duplicate name silently replaces the earlier entry when
     * registration runs. A call made after registration is only queued. Forge's DeferredRegister
     * throws in both cases.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(modid + ":" + name, null);
        pending.add(() -> registry.entries.put(object.key, object.value = supplier.get()));
        return object;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    /** Host: at registration each supplier runs once and its object enters the registry. */
    @SubscribeEvent
    public void onRegister(RegisterEvent event) {
        // Every pending supplier runs on any registration event, whereas Forge's version fills
        // only the registry that the event names.
        pending.forEach(Runnable::run);
        pending.clear();
    }
}
