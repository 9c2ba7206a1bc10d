/*
 * Dagger factory for the mapper. create hands out one shared factory instance, but every get call
 * builds a new mapper.
 */
package com.pelbeza.android.api.vote.mapper;

import dagger.internal.Factory;

public final class SocialVoiceAudioMapper_Factory implements Factory<SocialVoiceAudioMapper> {

    private static final SocialVoiceAudioMapper_Factory instance = new SocialVoiceAudioMapper_Factory();

    @Override
    public SocialVoiceAudioMapper get() {
        return provideInstance();
    }

    public static SocialVoiceAudioMapper provideInstance() {
        return new SocialVoiceAudioMapper();
    }

    public static SocialVoiceAudioMapper_Factory create() {
        return instance;
    }

    /**
     * Builds a mapper directly, the same way provideInstance does, without going through a
     * factory.
     */
    public static SocialVoiceAudioMapper newSocialVoiceAudioMapper() {
        return new SocialVoiceAudioMapper();
    }
}
