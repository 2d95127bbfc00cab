// Stand-in for Forge's registration event, which the host posts on a mod bus; written from this project's calls.
package net.minecraftforge.registries;

public class RegisterEvent {
}
