// Stand-in for FMLInitializationEvent, written from this project's calls.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
