/*
 * Registers five sound events in one deferred register, which ExampleMod's constructor attaches to
 * the mod bus; until then the fields hold no value.
 */
package com.example.examplemod.sounds;

import com.example.examplemod.ExampleMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The Portal Guardian's sounds, listed in assets/examplemod/sounds.json.
 */
public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ExampleMod.MODID);

    public static final RegistryObject<SoundEvent> PORTAL_GUARDIAN_IDLE = registerSoundEvent("portal_guardian_idle");
    public static final RegistryObject<SoundEvent> PORTAL_GUARDIAN_HURT = registerSoundEvent("portal_guardian_hurt");
    public static final RegistryObject<SoundEvent> PORTAL_GUARDIAN_DEATH = registerSoundEvent("portal_guardian_death");
    public static final RegistryObject<SoundEvent> PORTAL_GUARDIAN_STEP = registerSoundEvent("portal_guardian_step");
    public static final RegistryObject<SoundEvent> PORTAL_GUARDIAN_ATTACK = registerSoundEvent("portal_guardian_attack");

    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        // The event's location repeats the registry id, so portal_guardian_idle becomes
        // examplemod:portal_guardian_idle for both, and that path is the key the game looks up in
        // sounds.json.
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(ExampleMod.MODID, name)));
    }
}
